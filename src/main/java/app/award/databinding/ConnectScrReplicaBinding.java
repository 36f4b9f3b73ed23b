/*
 * Declares typed references to every view with an id in the connect_scr_replica layout, plus a
 * bindable States value whose upload and download volumes feed two text views. Callers get an
 * instance from one of the static inflate or bind overloads. Each overload without a component
 * argument fills in DataBindingUtil's default component and then delegates to the variant that
 * takes one. The concrete subclass fills every final view field through the protected constructor
 * and implements setState. getState returns whatever setState last stored, or null before the
 * first call.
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

import app.award.R;
import app.award.update.models.States;

import com.airbnb.lottie.LottieAnimationView;
import com.haipq.android.flagkit.FlagImageView;

public abstract class ConnectScrReplicaBinding extends ViewDataBinding {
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
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llRateus;

  @NonNull
  public final LinearLayout llServerSelect;

  @NonNull
  public final FlagImageView serverImage;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final TextView speedtextd;

  @NonNull
  public final TextView speedtextu;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView13;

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
  public final TextView tvStatus;

  @NonNull
  public final TextView txtMbsDownload;

  @NonNull
  public final TextView txtMbsupload;

  @NonNull
  public final TextView txtsessiontym;

  /**
   * Current screen state; setState in the subclass writes it and getState reads it, and the
   * annotation lets property-change notifications name it.
   */
  @Bindable
  protected States mState;

  /**
   * Takes the views already located by the subclass and stores them. _localFieldCount is the
   * number of observable objects the subclass may register, which is 1 for the state. Each
   * argument is stored in the field of the same name, so the subclass must pass them in exactly
   * this parameter order.
   */
  protected ConnectScrReplicaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ConatinerIcon, LottieAnimationView animationView,
      LottieAnimationView animationViewConnected, LottieAnimationView animationViewDisconnected,
      CardView btnBestLocation, TextView btnConnectDisconnect, FrameLayout flAdplaceholder,
      ImageView imageView3, ImageView imageView31, ImageView imageView312,
      ImageView ivConnectDesConnect, LinearLayout layoutt, LinearLayout llPoints,
      LinearLayout llRateus, LinearLayout llServerSelect, FlagImageView serverImage,
      TextView serverName, TextView speedtextd, TextView speedtextu, TextView textView10,
      TextView textView101, TextView textView13, TextView textView131, TextView textView132,
      TextView textView2, TextView textView3, TextView textView5, TextView textView6,
      TextView textView66, TextView textView91, TextView textViewCountdown, TextView tvStatus,
      TextView txtMbsDownload, TextView txtMbsupload, TextView txtsessiontym) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConatinerIcon = ConatinerIcon;
    this.animationView = animationView;
    this.animationViewConnected = animationViewConnected;
    this.animationViewDisconnected = animationViewDisconnected;
    this.btnBestLocation = btnBestLocation;
    this.btnConnectDisconnect = btnConnectDisconnect;
    this.flAdplaceholder = flAdplaceholder;
    this.imageView3 = imageView3;
    this.imageView31 = imageView31;
    this.imageView312 = imageView312;
    this.ivConnectDesConnect = ivConnectDesConnect;
    this.layoutt = layoutt;
    this.llPoints = llPoints;
    this.llRateus = llRateus;
    this.llServerSelect = llServerSelect;
    this.serverImage = serverImage;
    this.serverName = serverName;
    this.speedtextd = speedtextd;
    this.speedtextu = speedtextu;
    this.textView10 = textView10;
    this.textView101 = textView101;
    this.textView13 = textView13;
    this.textView131 = textView131;
    this.textView132 = textView132;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView66 = textView66;
    this.textView91 = textView91;
    this.textViewCountdown = textViewCountdown;
    this.tvStatus = tvStatus;
    this.txtMbsDownload = txtMbsDownload;
    this.txtMbsupload = txtMbsupload;
    this.txtsessiontym = txtsessiontym;
  }

  /**
   * Implementations store the value, register for its changes and schedule a rebind so the volume
   * texts follow it.
   */
  public abstract void setState(@Nullable States state);

  /**
   * Null until a state is set, and null again after setState(null).
   */
  @Nullable
  public States getState() {
    return mState;
  }

  /**
   * Inflates the layout into root's context and, if attachToRoot is true, adds it to root, using
   * the default binding component.
   */
  @NonNull
  public static ConnectScrReplicaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the parentless variant below, with the layout id fixed to
   * connect_scr_replica.
   */
  @NonNull
  @Deprecated
  public static ConnectScrReplicaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectScrReplicaBinding>inflateInternal(inflater, R.layout.connect_scr_replica, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent; it forwards the default component to the overload below.
   */
  @NonNull
  public static ConnectScrReplicaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated root is returned without being
   * added to any view group.
   */
  @NonNull
  @Deprecated
  public static ConnectScrReplicaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConnectScrReplicaBinding>inflateInternal(inflater, R.layout.connect_scr_replica, null, false, component);
  }

  /**
   * Attaches a binding to a view that already holds this layout, using the default component.
   */
  public static ConnectScrReplicaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectScrReplicaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from connect_scr_replica, whose id is passed
    // so that binding resolves that layout.
    return (ConnectScrReplicaBinding)bind(component, view, R.layout.connect_scr_replica);
  }
}
