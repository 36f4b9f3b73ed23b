/*
 * Exposes the message text and the two images of the dialog_confirm layout as typed fields and
 * offers static factories that inflate or bind that layout. The factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_confirm. The concrete object is a
 * subclass such as DialogConfirmBindingImpl, which supplies the views it found by id.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.award.R;

/**
 * Holds the views of dialog_confirm: the message, the action image and the cancel image.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView txtMessage;

  /**
   * Parameters come in name order, not slot order: DialogConfirmBindingImpl maps ivCancel to slot
   * 1, txtMessage to 2 and ivAction to 3, then passes slots 3, 1 and 2 here. Reordering these
   * parameters therefore needs the same change in that super call.
   */
  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAction, ImageView ivCancel, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivCancel = ivCancel;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing an explicit component here overrides the default one that the non-deprecated overloads
   * use.
   */
  @Deprecated
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  public static DialogConfirmBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_confirm layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
  }
}
