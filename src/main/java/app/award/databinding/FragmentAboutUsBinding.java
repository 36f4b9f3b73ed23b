/*
 * Declares typed references to the five id'd views of the fragment_about_us layout: a back-style
 * button, a header text and three contact rows. The layout declares no variables, so the type
 * offers only views and the static inflate and bind entry points. Overloads that omit the
 * component use DataBindingUtil's default component and delegate to the variant that takes one.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.award.R;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llWebSite;

  @NonNull
  public final LinearLayout llWhatsApp;

  @NonNull
  public final TextView tvHeader;

  /**
   * The subclass passes the views it located, and each one is stored in the field of the same
   * name.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnLeft, LinearLayout llEmail, LinearLayout llWebSite, LinearLayout llWhatsApp,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.llEmail = llEmail;
    this.llWebSite = llWebSite;
    this.llWhatsApp = llWhatsApp;
    this.tvHeader = tvHeader;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
   * context for inflation.
   */
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout id to fragment_about_us, so every inflate path produces the same view tree.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root without adding it to any
    // view group.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from fragment_about_us, whose id is passed in.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
