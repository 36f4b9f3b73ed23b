/*
 * Gives typed access to the views of the parent_server_layout layout and the static calls that
 * produce such a binding. Fourteen final view fields, one of them the root RelativeLayout, are set
 * once by the protected constructor, which a concrete subclass calls with views it has already
 * located. The inflate overloads without a component read DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass this layout's id to inflateInternal. bind
 * attaches a binding to a view that is already inflated.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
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

public abstract class ParentServerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout ConstarinMain;

    @NonNull
    public final ConstraintLayout Main;

    @NonNull
    public final RadioButton checkBox;

    @NonNull
    public final ImageView imgDropIc;

    @NonNull
    public final ImageButton imgSelectsrv;

    @NonNull
    public final FlagImageView imgparentsrv;

    @NonNull
    public final ImageView ivLatency;

    @NonNull
    public final View parentListLine;

    @NonNull
    public final RecyclerView recyclerParent;

    @NonNull
    public final TextView tvLetancy;

    @NonNull
    public final TextView tvTotalServer;

    @NonNull
    public final TextView txtSelectSrv;

    @NonNull
    public final TextView txtsrvnameparent;

    @NonNull
    public final View view8;

    /**
     * Stores each parameter in its field, so a subclass must pass views in exactly this order.
     * There are four TextView and two View parameters, so a swapped pair still compiles but binds
     * the wrong widget. _localFieldCount sizes the table of observed fields, and the subclass
     * shown passes 0.
     */
    protected ParentServerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout ConstarinMain, ConstraintLayout Main, RadioButton checkBox,
            ImageView imgDropIc, ImageButton imgSelectsrv, FlagImageView imgparentsrv,
            ImageView ivLatency, View parentListLine, RecyclerView recyclerParent,
            TextView tvLetancy, TextView tvTotalServer, TextView txtSelectSrv,
            TextView txtsrvnameparent, View view8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ConstarinMain = ConstarinMain;
        this.Main = Main;
        this.checkBox = checkBox;
        this.imgDropIc = imgDropIc;
        this.imgSelectsrv = imgSelectsrv;
        this.imgparentsrv = imgparentsrv;
        this.ivLatency = ivLatency;
        this.parentListLine = parentListLine;
        this.recyclerParent = recyclerParent;
        this.tvLetancy = tvLetancy;
        this.tvTotalServer = tvTotalServer;
        this.txtSelectSrv = txtSelectSrv;
        this.txtsrvnameparent = txtsrvnameparent;
        this.view8 = view8;
    }

    @NonNull
    public static ParentServerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root the result is not attached, whatever attachToRoot says. The default
        // component may itself be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ParentServerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding the library maps to R.layout.parent_server_layout, so
        // the declared type holds only while that mapping points at a subclass of this class.
        return ViewDataBinding.<ParentServerLayoutBinding>inflateInternal(inflater, R.layout.parent_server_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ParentServerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ParentServerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the new tree gets no layout params from a container and is left
        // detached.
        return ViewDataBinding.<ParentServerLayoutBinding>inflateInternal(inflater, R.layout.parent_server_layout, null, false, component);
    }

    public static ParentServerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParentServerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited three-argument bind takes the component first and the view second, the
        // reverse of this method's parameters.
        return (ParentServerLayoutBinding)bind(component, view, R.layout.parent_server_layout);
    }
}
