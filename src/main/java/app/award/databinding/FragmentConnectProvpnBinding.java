/*
 * Declares the view fields and the States variable for the layout fragment_connect_provpn.
 * Instances are created by inflating that layout or by attaching to an already inflated view. Each
 * inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that hands the
 * layout id to ViewDataBinding. Subclasses supply the views to the constructor and implement
 * setState, while this class keeps mState for getState to read.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.award.update.models.States;

import com.airbnb.lottie.LottieAnimationView;
import com.haipq.android.flagkit.FlagImageView;

/**
 * Abstract because setState is left to subclasses; instances come from inflate or bind.
 */
public abstract class FragmentConnectProvpnBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ConatinerIcon;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationViewConnected;

  @NonNull
  public final LottieAnimationView animationViewDisconnected;

  @NonNull
  public final CardView btnBestLocation;

  @NonNull
  public final TextView btnConnectDisconnect;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView312;

  @NonNull
  public final ImageView ivConnectDesConnect;

  @NonNull
  public final LinearLayout layoutt;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llPoints;

  /**
   * Typed as plain View, unlike the other row fields, so callers get only View methods on it
   * without a cast.
   */
  @NonNull
  public final View llRateus;

  @NonNull
  public final LinearLayout llServerSelect;

  /**
   * FlagImageView from the flagkit library rather than a plain ImageView.
   */
  @NonNull
  public final FlagImageView serverImage;

  @NonNull
  public final ImageView serverImagee;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final TextView serverNamee;

  @NonNull
  public final TextView speedtextd;

  @NonNull
  public final TextView speedtextu;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textViewCountdown;

  @NonNull
  public final TextView tvDots;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvURL;

  @NonNull
  public final TextView txtMbsDownload;

  @NonNull
  public final TextView txtMbsupload;

  @NonNull
  public final TextView txtsessiontym;

  @Bindable
  protected States mState;

  /**
   * Assigns every argument to the field of the same name after super stores the component, root
   * and local field count. Swapping two arguments of the same type would still compile and
   * silently bind the wrong view.
   */
  protected FragmentConnectProvpnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ConatinerIcon, LottieAnimationView animationView,
      LottieAnimationView animationViewConnected, LottieAnimationView animationViewDisconnected,
      CardView btnBestLocation, TextView btnConnectDisconnect, FrameLayout flAdplaceholder,
      ImageView icInfo, ImageView imageView3, ImageView imageView31, ImageView imageView312,
      ImageView ivConnectDesConnect, LinearLayout layoutt, LinearLayout linearLayout15,
      LinearLayout linearLayout3, LinearLayout llPoints, View llRateus,
      LinearLayout llServerSelect, FlagImageView serverImage, ImageView serverImagee,
      TextView serverName, TextView serverNamee, TextView speedtextd, TextView speedtextu,
      TextView textView101, TextView textView131, TextView textView132, TextView textView2,
      TextView textView3, TextView textView5, TextView textView6, TextView textView66,
      TextView textView91, TextView textViewCountdown, TextView tvDots, TextView tvStatus,
      TextView tvURL, TextView txtMbsDownload, TextView txtMbsupload, TextView txtsessiontym) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConatinerIcon = ConatinerIcon;
    this.animationView = animationView;
    this.animationViewConnected = animationViewConnected;
    this.animationViewDisconnected = animationViewDisconnected;
    this.btnBestLocation = btnBestLocation;
    this.btnConnectDisconnect = btnConnectDisconnect;
    this.flAdplaceholder = flAdplaceholder;
    this.icInfo = icInfo;
    this.imageView3 = imageView3;
    this.imageView31 = imageView31;
    this.imageView312 = imageView312;
    this.ivConnectDesConnect = ivConnectDesConnect;
    this.layoutt = layoutt;
    this.linearLayout15 = linearLayout15;
    this.linearLayout3 = linearLayout3;
    this.llPoints = llPoints;
    this.llRateus = llRateus;
    this.llServerSelect = llServerSelect;
    this.serverImage = serverImage;
    this.serverImagee = serverImagee;
    this.serverName = serverName;
    this.serverNamee = serverNamee;
    this.speedtextd = speedtextd;
    this.speedtextu = speedtextu;
    this.textView101 = textView101;
    this.textView131 = textView131;
    this.textView132 = textView132;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView66 = textView66;
    this.textView91 = textView91;
    this.textViewCountdown = textViewCountdown;
    this.tvDots = tvDots;
    this.tvStatus = tvStatus;
    this.tvURL = tvURL;
    this.txtMbsDownload = txtMbsDownload;
    this.txtMbsupload = txtMbsupload;
    this.txtsessiontym = txtsessiontym;
  }

  /**
   * Subclasses decide how a new States is stored and whether a rebind follows.
   */
  public abstract void setState(@Nullable States State);

  @Nullable
  public States getState() {
    return mState;
  }

  @NonNull
  public static FragmentConnectProvpnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConnectProvpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root; with attachToRoot true the hierarchy
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectProvpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout fragment_connect_provpn and returns the binding created for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentConnectProvpnBinding>inflateInternal(inflater, app.award.R.layout.fragment_connect_provpn, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConnectProvpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attaching.
    return ViewDataBinding.<FragmentConnectProvpnBinding>inflateInternal(inflater, app.award.R.layout.fragment_connect_provpn, null, false, component);
  }

  public static FragmentConnectProvpnBinding bind(@NonNull View view) {
    // view is expected to be the root of a fragment_connect_provpn hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectProvpnBinding bind(@NonNull View view, @Nullable Object component) {
    // The static helper from ViewDataBinding looks up the binding for view under this layout id,
    // and the cast assumes the result is of this type.
    return (FragmentConnectProvpnBinding)bind(component, view, app.award.R.layout.fragment_connect_provpn);
  }
}
