package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.award.R;
import app.award.update.models.Server;

/**
 * Binding for one item_app_spinner row. It has no view fields; the row's Server is held in the
 * attribute variable.
 */
public abstract class ItemAppSpinnerBinding extends ViewDataBinding {
  @Bindable
  protected Server mAttribute;

  protected ItemAppSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value in mAttribute, which getAttribute returns.
   */
  public abstract void setAttribute(@Nullable Server attribute);

  /**
   * Returns null until setAttribute has been called.
   */
  @Nullable
  public Server getAttribute() {
    return mAttribute;
  }

  @NonNull
  public static ItemAppSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppSpinnerBinding>inflateInternal(inflater, R.layout.item_app_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppSpinnerBinding>inflateInternal(inflater, R.layout.item_app_spinner, null, false, component);
  }

  public static ItemAppSpinnerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_app_spinner layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppSpinnerBinding)bind(component, view, R.layout.item_app_spinner);
  }
}
