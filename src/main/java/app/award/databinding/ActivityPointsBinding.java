/*
 * Exposes the RecyclerView of the activity_points layout as a typed field and offers static
 * factories that inflate or bind that layout. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_points. The object returned is a subclass such as
 * ActivityPointsBindingImpl, which finds the view by id and hands it to the constructor.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.award.R;

/**
 * Holds the views of activity_points: the list of point entries.
 */
public abstract class ActivityPointsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPoints;

  /**
   * ActivityPointsBindingImpl passes 0 local fields and the view from slot 1 of its mapped array.
   * Because rvPoints is final, it is set once here and stays fixed for the life of the binding.
   */
  protected ActivityPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPoints = rvPoints;
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsBinding>inflateInternal(inflater, R.layout.activity_points, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated root is left unattached and gets no layout params from a
   * parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsBinding>inflateInternal(inflater, R.layout.activity_points, null, false, component);
  }

  public static ActivityPointsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_points layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPointsBinding)bind(component, view, R.layout.activity_points);
  }
}
