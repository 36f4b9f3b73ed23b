/*
 * Gives typed access to the nine views of the parent_server_layout_tv layout, including its root
 * RelativeLayout, plus the static calls that create or attach such a binding.
 * ParentServerLayoutTvBindingImpl and ParentServerLayoutTvBindingLandImpl both extend this type
 * and fill its fields from identical id tables. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which pass this layout's
 * id to inflateInternal.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.award.R;

import com.haipq.android.flagkit.FlagImageView;

public abstract class ParentServerLayoutTvBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout ConstarinMain;

    @NonNull
    public final ConstraintLayout Main;

    @NonNull
    public final ImageView imgDropIc;

    @NonNull
    public final ImageButton imgSelectsrv;

    @NonNull
    public final FlagImageView imgparentsrv;

    @NonNull
    public final RecyclerView recyclerParent;

    @NonNull
    public final TextView txtSelectSrv;

    @NonNull
    public final TextView txtsrvnameparent;

    @NonNull
    public final View view8;

    /**
     * Stores each parameter in its field, so subclasses must pass views in this order. The two
     * TextView arguments can be swapped without a compile error. Both subclasses shown pass 0 for
     * _localFieldCount.
     */
    protected ParentServerLayoutTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout ConstarinMain, ConstraintLayout Main, ImageView imgDropIc,
            ImageButton imgSelectsrv, FlagImageView imgparentsrv, RecyclerView recyclerParent,
            TextView txtSelectSrv, TextView txtsrvnameparent, View view8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ConstarinMain = ConstarinMain;
        this.Main = Main;
        this.imgDropIc = imgDropIc;
        this.imgSelectsrv = imgSelectsrv;
        this.imgparentsrv = imgparentsrv;
        this.recyclerParent = recyclerParent;
        this.txtSelectSrv = txtSelectSrv;
        this.txtsrvnameparent = txtsrvnameparent;
        this.view8 = view8;
    }

    @NonNull
    public static ParentServerLayoutTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root leaves the view detached regardless of attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ParentServerLayoutTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the binding the library maps to
        // R.layout.parent_server_layout_tv. The cast holds only while that mapping points at a
        // subclass of this type.
        return ViewDataBinding.<ParentServerLayoutTvBinding>inflateInternal(inflater, R.layout.parent_server_layout_tv, root, attachToRoot, component);
    }

    @NonNull
    public static ParentServerLayoutTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ParentServerLayoutTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the result is detached and gets no layout params from a
        // container.
        return ViewDataBinding.<ParentServerLayoutTvBinding>inflateInternal(inflater, R.layout.parent_server_layout_tv, null, false, component);
    }

    public static ParentServerLayoutTvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParentServerLayoutTvBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind takes the component first and the view second, reversing this
        // method's order.
        return (ParentServerLayoutTvBinding)bind(component, view, R.layout.parent_server_layout_tv);
    }
}
