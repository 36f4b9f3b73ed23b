/*
 * Gives typed access to the six views of the recentloclayout layout, with tableLayout as the root,
 * and the static calls that create or attach the binding. RecentloclayoutBindingImpl and
 * RecentloclayoutBindingLandImpl both extend it. The second has no server_ping view and passes
 * null for serverPing. Overloads without a component read DataBindingUtil's default component and
 * forward to the deprecated ones, which hand this layout's id to inflateInternal.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.award.R;

import com.haipq.android.flagkit.FlagImageView;

public abstract class RecentloclayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLetancy;

    @NonNull
    public final RadioButton rbSelected;

    @NonNull
    public final FlagImageView rcountryimg;

    @NonNull
    public final TextView rcountrynamebox;

    /**
     * Null when the binding is a RecentloclayoutBindingLandImpl, so code reading it must allow for
     * null.
     */
    @NonNull
    public final TextView serverPing;

    @NonNull
    public final RelativeLayout tableLayout;

    /**
     * Stores arguments in order. The two TextView parameters can be swapped without a compile
     * error, so subclasses must follow this sequence.
     */
    protected RecentloclayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLetancy, RadioButton rbSelected, FlagImageView rcountryimg,
            TextView rcountrynamebox, TextView serverPing, RelativeLayout tableLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLetancy = ivLetancy;
        this.rbSelected = rbSelected;
        this.rcountryimg = rcountryimg;
        this.rcountrynamebox = rcountrynamebox;
        this.serverPing = serverPing;
        this.tableLayout = tableLayout;
    }

    @NonNull
    public static RecentloclayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root leaves the result detached even when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecentloclayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecentloclayoutBinding>inflateInternal(inflater, R.layout.recentloclayout, root, attachToRoot, component);
    }

    @NonNull
    public static RecentloclayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecentloclayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the result is detached and gets no layout params from a container.
        return ViewDataBinding.<RecentloclayoutBinding>inflateInternal(inflater, R.layout.recentloclayout, null, false, component);
    }

    public static RecentloclayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecentloclayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds while the library maps R.layout.recentloclayout to a subclass of this
        // type. The inherited bind takes the component before the view.
        return (RecentloclayoutBinding)bind(component, view, R.layout.recentloclayout);
    }
}
