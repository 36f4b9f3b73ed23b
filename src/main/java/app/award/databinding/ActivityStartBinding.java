/*
 * Gives typed access to the five views of the activity_start layout and creates the binding
 * through static inflate and bind helpers. The helpers without a component pass DataBindingUtil's
 * default component on to deprecated overloads, which call ViewDataBinding's inflateInternal or
 * bind with the layout ID. A concrete subclass supplies every view through the protected
 * constructor.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.award.R;

public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnTrial;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final LinearLayout layoutDots;

  /**
   * A ViewPager; layoutDots sits beside it in the layout, but nothing here links the two.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * Subclasses must pass the views in this order; btnLogin and btnTrial share a type, so swapping
   * them still compiles.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnTrial, ImageView ivSplash, LinearLayout layoutDots,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnTrial = btnTrial;
    this.ivSplash = ivSplash;
    this.layoutDots = layoutDots;
    this.pager = pager;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_start, so the fields match that layout.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_start.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
