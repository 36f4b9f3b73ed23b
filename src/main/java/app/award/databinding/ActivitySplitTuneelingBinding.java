/*
 * Holds final references to the views of the activity_split_tuneeling layout and offers static
 * inflate and bind factories that return this type. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call ViewDataBinding's
 * inflateInternal or bind with the layout ID. The concrete subclass fills every field through the
 * protected constructor, and callers then reach the views directly through those fields.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.suke.widget.SwitchButton;

public abstract class ActivitySplitTuneelingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout AddAppLAyouttt;

  @NonNull
  public final ConstraintLayout ConstrainLayout;

  @NonNull
  public final ImageView bacbtnspilt;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A toggle from the com.suke.widget library, not a platform Switch.
   */
  @NonNull
  public final SwitchButton sbStatus;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView44;

  /**
   * A subclass must pass views in exactly this parameter order. Swapping two arguments of the same
   * type, such as two TextViews, still compiles but wires the wrong view to a field.
   */
  protected ActivitySplitTuneelingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout AddAppLAyouttt, ConstraintLayout ConstrainLayout, ImageView bacbtnspilt,
      ImageView imageView12, LinearLayout linearLayout2, RecyclerView recyclerView,
      SwitchButton sbStatus, TextView textView31, TextView textView32, TextView textView34,
      TextView textView44) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddAppLAyouttt = AddAppLAyouttt;
    this.ConstrainLayout = ConstrainLayout;
    this.bacbtnspilt = bacbtnspilt;
    this.imageView12 = imageView12;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.sbStatus = sbStatus;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView44 = textView44;
  }

  @NonNull
  public static ActivitySplitTuneelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplitTuneelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout resource, so the returned binding always matches activity_split_tuneeling.
    return ViewDataBinding.<ActivitySplitTuneelingBinding>inflateInternal(inflater, R.layout.activity_split_tuneeling, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplitTuneelingBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplitTuneelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, which is what the parentless overload promises.
    return ViewDataBinding.<ActivitySplitTuneelingBinding>inflateInternal(inflater, R.layout.activity_split_tuneeling, null, false, component);
  }

  public static ActivitySplitTuneelingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplitTuneelingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_split_tuneeling, since the layout ID passed is
    // that one.
    return (ActivitySplitTuneelingBinding)bind(component, view, R.layout.activity_split_tuneeling);
  }
}
