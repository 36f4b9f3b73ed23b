/*
 * Supplies the static calls that inflate or bind the second_activity layout. The binding exposes
 * no view fields, so callers reach views only through its root. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which pass this layout's
 * id to inflateInternal.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.award.R;

public abstract class SecondActivityBinding extends ViewDataBinding {
    /**
     * There are no views or variables to store, so only the superclass state is set.
     */
    protected SecondActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SecondActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root leaves the inflated view detached even if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SecondActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SecondActivityBinding>inflateInternal(inflater, R.layout.second_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SecondActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SecondActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the result is detached and has no container layout
        // params.
        return ViewDataBinding.<SecondActivityBinding>inflateInternal(inflater, R.layout.second_activity, null, false, component);
    }

    public static SecondActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SecondActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds while the library maps R.layout.second_activity to this type. The
        // inherited bind takes the component before the view.
        return (SecondActivityBinding)bind(component, view, R.layout.second_activity);
    }
}
