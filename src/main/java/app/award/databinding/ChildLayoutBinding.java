/*
 * Gives typed access to the views of the child_layout layout, with static factories to inflate it
 * or bind an existing view. The overloads without a component pass DataBindingUtil's default
 * component to deprecated overloads, which call ViewDataBinding's inflateInternal or bind with the
 * child_layout ID. All seven fields are final and filled once by a subclass through the protected
 * constructor.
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

public abstract class ChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ConstarinMain;

  @NonNull
  public final ConstraintLayout LayoutChild;

  /**
   * Typed as a RadioButton despite its name, so it exposes RadioButton behavior.
   */
  @NonNull
  public final RadioButton checkBox;

  @NonNull
  public final ImageView ivLatency;

  @NonNull
  public final TextView tvLetancy;

  @NonNull
  public final TextView txtChildSrvName;

  /**
   * Held as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view5;

  /**
   * A subclass must pass views in this order; tvLetancy and txtChildSrvName are both TextViews, so
   * a swap compiles but mislabels them.
   */
  protected ChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ConstarinMain, ConstraintLayout LayoutChild, RadioButton checkBox,
      ImageView ivLatency, TextView tvLetancy, TextView txtChildSrvName, View view5) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstarinMain = ConstarinMain;
    this.LayoutChild = LayoutChild;
    this.checkBox = checkBox;
    this.ivLatency = ivLatency;
    this.tvLetancy = tvLetancy;
    this.txtChildSrvName = txtChildSrvName;
    this.view5 = view5;
  }

  @NonNull
  public static ChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, parent only supplies layout parameters, the usual choice when
    // another component attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates child_layout, so the fields match that layout.
    return ViewDataBinding.<ChildLayoutBinding>inflateInternal(inflater, R.layout.child_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildLayoutBinding>inflateInternal(inflater, R.layout.child_layout, null, false, component);
  }

  public static ChildLayoutBinding bind(@NonNull View view) {
    // Reuses a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from child_layout.
    return (ChildLayoutBinding)bind(component, view, R.layout.child_layout);
  }
}
