/*
 * Holds final references to the views of the child_layout_tv layout and offers static helpers to
 * inflate it or bind an existing view. Each helper without a component forwards DataBindingUtil's
 * default component to a deprecated overload, which calls ViewDataBinding's inflateInternal or
 * bind with the child_layout_tv ID. It differs from ChildLayoutBinding in its field set: it adds
 * imgparentsrv, ivActive and ivFavSer and has no tvLetancy or view5.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.award.R;

public abstract class ChildLayoutTvBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ConstarinMain;

  @NonNull
  public final ConstraintLayout LayoutChild;

  /**
   * Typed as a RadioButton despite its name.
   */
  @NonNull
  public final RadioButton checkBox;

  @NonNull
  public final ImageView imgparentsrv;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivFavSer;

  @NonNull
  public final ImageView ivLatency;

  @NonNull
  public final TextView txtChildSrvName;

  /**
   * Four ImageView parameters sit next to each other, so a subclass that swaps any two of them
   * still compiles but wires the wrong icon to a field.
   */
  protected ChildLayoutTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ConstarinMain, ConstraintLayout LayoutChild, RadioButton checkBox,
      ImageView imgparentsrv, ImageView ivActive, ImageView ivFavSer, ImageView ivLatency,
      TextView txtChildSrvName) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstarinMain = ConstarinMain;
    this.LayoutChild = LayoutChild;
    this.checkBox = checkBox;
    this.imgparentsrv = imgparentsrv;
    this.ivActive = ivActive;
    this.ivFavSer = ivFavSer;
    this.ivLatency = ivLatency;
    this.txtChildSrvName = txtChildSrvName;
  }

  @NonNull
  public static ChildLayoutTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildLayoutTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout ID ties the result to child_layout_tv.
    return ViewDataBinding.<ChildLayoutTvBinding>inflateInternal(inflater, R.layout.child_layout_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ChildLayoutTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildLayoutTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildLayoutTvBinding>inflateInternal(inflater, R.layout.child_layout_tv, null, false, component);
  }

  public static ChildLayoutTvBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildLayoutTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from child_layout_tv.
    return (ChildLayoutTvBinding)bind(component, view, R.layout.child_layout_tv);
  }
}
