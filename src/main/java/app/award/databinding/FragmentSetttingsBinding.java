/*
 * Exposes each view of fragment_setttings as a final field, set once through the protected
 * constructor by a subclass such as FragmentSetttingsBindingImpl, which pulls the views out of its
 * mapBindings array by slot. The static inflate overloads inflate the layout and return the
 * binding, while bind wraps a root that is already inflated. The overloads without a component
 * pass the default component to the deprecated overloads, which do the work.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.award.R;

/**
 * Holds the views of fragment_setttings: the plan header, the option boxes and the link rows.
 */
public abstract class FragmentSetttingsBinding extends ViewDataBinding {
  /**
   * Filled from slot 7 of the Impl's array; the field name starts with a capital, as the layout id
   * does.
   */
  @NonNull
  public final NestedScrollView Scrollview;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final CardView cardhide;

  /**
   * The two CheckBox fields share a type, so swapping their slots in the Impl would compile but
   * bind each field to the other box.
   */
  @NonNull
  public final CheckBox checkBoxKillSwitch;

  @NonNull
  public final CheckBox checkBoxautoconn;

  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtExpiryDate;

  @NonNull
  public final TextView txtFAQ;

  @NonNull
  public final TextView txtPlan;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtSupport;

  @NonNull
  public final TextView txtTermServices;

  /**
   * Typed as a plain View, so code using it gets only View methods without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Parameters follow the field order, sorted by name with capitals first; most share the TextView
   * type, so a misplaced argument still compiles but binds the wrong view.
   */
  protected FragmentSetttingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView Scrollview, Button btnLogout, CardView cardhide, CheckBox checkBoxKillSwitch,
      CheckBox checkBoxautoconn, ConstraintLayout frameLayout2, FrameLayout frameLayout6,
      TextView textView4, TextView txtExpiryDate, TextView txtFAQ, TextView txtPlan,
      TextView txtPrivacyPolicy, TextView txtRating, TextView txtShare, TextView txtSupport,
      TextView txtTermServices, View view2) {
    // The Impl passes 0 here, since this layout observes no objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.Scrollview = Scrollview;
    this.btnLogout = btnLogout;
    this.cardhide = cardhide;
    this.checkBoxKillSwitch = checkBoxKillSwitch;
    this.checkBoxautoconn = checkBoxautoconn;
    this.frameLayout2 = frameLayout2;
    this.frameLayout6 = frameLayout6;
    this.textView4 = textView4;
    this.txtExpiryDate = txtExpiryDate;
    this.txtFAQ = txtFAQ;
    this.txtPlan = txtPlan;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtRating = txtRating;
    this.txtShare = txtShare;
    this.txtSupport = txtSupport;
    this.txtTermServices = txtTermServices;
    this.view2 = view2;
  }

  @NonNull
  public static FragmentSetttingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetttingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root, and the binding is still returned.
    return ViewDataBinding.<FragmentSetttingsBinding>inflateInternal(inflater, R.layout.fragment_setttings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetttingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetttingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached; the caller must add it to a parent.
    return ViewDataBinding.<FragmentSetttingsBinding>inflateInternal(inflater, R.layout.fragment_setttings, null, false, component);
  }

  public static FragmentSetttingsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_setttings layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetttingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by bind to this type.
    return (FragmentSetttingsBinding)bind(component, view, R.layout.fragment_setttings);
  }
}
