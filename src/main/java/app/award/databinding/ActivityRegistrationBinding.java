/*
 * Declares the views of the main screen layout that code reaches by id, each one as a public final
 * field set once in the constructor. A generated subclass such as ActivityRegistrationBindingImpl
 * finds the views in the inflated hierarchy and passes them to the constructor in parameter order.
 * The static inflate and bind methods go through ViewDataBinding, which picks the subclass for the
 * layout variant in use.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.award.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds the views of the main screen, activity_registration. The landscape variant lacks
 * LayoutHome, imageView15 and txtHome, so those fields are null there.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  /**
   * Bound from the view with id Layout_home; the field name drops the underscore.
   */
  @NonNull
  public final LinearLayout LayoutHome;

  @NonNull
  public final LinearLayout LayoutServer;

  @NonNull
  public final LinearLayout LayoutSetting;

  /**
   * Bound from the view with id Parent_layout.
   */
  @NonNull
  public final ConstraintLayout ParentLayout;

  @NonNull
  public final RelativeLayout RelativeLayoutBottom;

  @NonNull
  public final LinearLayout TopLayout;

  /**
   * Bound from the view with id adplaceholder_fl.
   */
  @NonNull
  public final FrameLayout adplaceholderFl;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout container;

  /**
   * Bound from the view with id drawer, which is not the layout root; relativeLayout is.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  /**
   * Bound from the view with id img_icon_Home.
   */
  @NonNull
  public final ImageView imgIconHome;

  @NonNull
  public final ImageView imgIconServer;

  @NonNull
  public final ImageView imgIconSetting;

  @NonNull
  public final ImageView imgmenu;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llRemoveAds;

  /**
   * Bound from the view with id nav_view; this is the bottom bar, not the drawer's navigation
   * panel.
   */
  @NonNull
  public final BottomNavigationView navView;

  /**
   * This view has no id entry in the map and is found through its binding tag instead.
   */
  @NonNull
  public final NavigationView navigationView;

  /**
   * The layout root, taken from slot 0 rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtServer;

  @NonNull
  public final TextView txtSetting;

  /**
   * Bound from the view with id txt_topName, and it is an ImageView despite the txt prefix.
   */
  @NonNull
  public final ImageView txtTopName;

  @NonNull
  public final TextView txtcoins;

  /**
   * Parameters follow the field order, which is plain character order with upper-case names first,
   * for example txtTopName before txtcoins. The subclass passes views in exactly this order, so
   * adding a view means changing both classes.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LayoutHome, LinearLayout LayoutServer, LinearLayout LayoutSetting,
      ConstraintLayout ParentLayout, RelativeLayout RelativeLayoutBottom, LinearLayout TopLayout,
      FrameLayout adplaceholderFl, ConstraintLayout constraintLayout2, FrameLayout container,
      DrawerLayout drawer, ImageView imageView14, ImageView imageView15, ImageView imgIconHome,
      ImageView imgIconServer, ImageView imgIconSetting, ImageView imgmenu,
      ImageView ivNotification, ImageView ivSearch, LinearLayout llRemoveAds,
      BottomNavigationView navView, NavigationView navigationView, RelativeLayout relativeLayout,
      TextView textView57, TextView tvTitle, TextView txtHome, TextView txtServer,
      TextView txtSetting, ImageView txtTopName, TextView txtcoins) {
    // _localFieldCount is the number of observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutHome = LayoutHome;
    this.LayoutServer = LayoutServer;
    this.LayoutSetting = LayoutSetting;
    this.ParentLayout = ParentLayout;
    this.RelativeLayoutBottom = RelativeLayoutBottom;
    this.TopLayout = TopLayout;
    this.adplaceholderFl = adplaceholderFl;
    this.constraintLayout2 = constraintLayout2;
    this.container = container;
    this.drawer = drawer;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imgIconHome = imgIconHome;
    this.imgIconServer = imgIconServer;
    this.imgIconSetting = imgIconSetting;
    this.imgmenu = imgmenu;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.llRemoveAds = llRemoveAds;
    this.navView = navView;
    this.navigationView = navigationView;
    this.relativeLayout = relativeLayout;
    this.textView57 = textView57;
    this.tvTitle = tvTitle;
    this.txtHome = txtHome;
    this.txtServer = txtServer;
    this.txtSetting = txtSetting;
    this.txtTopName = txtTopName;
    this.txtcoins = txtcoins;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id here means the binding created is the one for activity_registration.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout parameters, and the root is not attached anywhere.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  public static ActivityRegistrationBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_registration layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the view is bound as the root of activity_registration.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
