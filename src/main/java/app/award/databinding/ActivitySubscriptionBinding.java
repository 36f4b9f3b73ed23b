/*
 * Gives typed access to the ten views of the subscription layout, either by inflating it through
 * ViewDataBinding.inflateInternal or by binding an already inflated root. The overloads without a
 * component pass the default component to the deprecated overloads that take one. Every path ends
 * in inflateInternal or the static ViewDataBinding bind, keyed by R.layout.activity_subscription.
 * The fields are final and set once by the constructor, which a concrete subclass calls with the
 * views it has found.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.award.R;

/**
 * Holds the views of activity_subscription. Its root ConstraintLayout carries the id frameLayout.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout NativeBannerAdsSubscription;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imgbtnback;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView txtbasic;

  @NonNull
  public final TextView txtgetpremium;

  /**
   * Views are taken by position in the same order as the fields are declared, so callers must keep
   * that order. For example, swapping the textView11 and textView12 arguments still compiles,
   * since both are TextViews, but it silently exchanges the two fields.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout NativeBannerAdsSubscription, ConstraintLayout frameLayout, ImageView imgbtnback,
      LinearLayout linearLayout3, RecyclerView recyclerview, TextView textView11,
      TextView textView12, TextView textView25, TextView txtbasic, TextView txtgetpremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NativeBannerAdsSubscription = NativeBannerAdsSubscription;
    this.frameLayout = frameLayout;
    this.imgbtnback = imgbtnback;
    this.linearLayout3 = linearLayout3;
    this.recyclerview = recyclerview;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView25 = textView25;
    this.txtbasic = txtbasic;
    this.txtgetpremium = txtgetpremium;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet it is still the method that the three-argument overload delegates to.
   */
  @Deprecated
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root comes back detached, and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_subscription layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding created for activity_subscription being a subclass of this
    // type.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
