/*
 * Exposes the views of the fragment_connect_new layout as final fields and carries one layout
 * variable, a States value, held in mState. A concrete subclass supplies the views through the
 * constructor, which stores each one unchanged. getState reads mState, while setState is abstract,
 * so how a new state reaches the views is left to the subclass. The static inflate and bind
 * methods resolve R.layout.fragment_connect_new, filling in the default binding component when
 * none is given, and return the concrete binding for that layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.award.R;
import app.award.update.models.States;

import com.airbnb.lottie.LottieAnimationView;
import com.haipq.android.flagkit.FlagImageView;

public abstract class FragmentConnectNewBinding extends ViewDataBinding {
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

  /**
   * Typed as a TextView here, unlike the Button in FragmentConnectBinding, so code meant for both
   * bindings can rely only on TextView methods for this view.
   */
  @NonNull
  public final TextView btnConnectDisconnect;

  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * Guideline views only give other views in a ConstraintLayout a position to constrain to; they
   * draw nothing themselves.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView imageView127;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView ivConnectDesConnect;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatusTv;

  @NonNull
  public final LinearLayout layoutt;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout llConnection;

  @NonNull
  public final LinearLayout llPin;

  @NonNull
  public final LinearLayout llPinTv;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llRateus;

  @NonNull
  public final ConstraintLayout llServerSelect;

  @NonNull
  public final LinearLayout llTutorial;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout lltos;

  /**
   * Typed as FlagImageView from the flagkit library, while serverImagee is a plain ImageView, so
   * only this field exposes that view's own methods.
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
  public final TextView tapStatus;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView429;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView522;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textViewCountdown;

  @NonNull
  public final TextView textViewCountdownTv;

  @NonNull
  public final TextView tvDots;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvGuideDes;

  @NonNull
  public final TextView tvPinTitle;

  @NonNull
  public final TextView tvPinTitleDes;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTv;

  @NonNull
  public final TextView tvURL;

  @NonNull
  public final TextView txtPinDes;

  @NonNull
  public final TextView txtPinTitle;

  @NonNull
  public final TextView txtsessiontym;

  @Bindable
  protected States mState;

  /**
   * The constructor does not touch mState, so getState returns null until a subclass assigns it.
   * _localFieldCount goes to ViewDataBinding unchanged and limits how many observable fields can
   * be tracked.
   */
  protected FragmentConnectNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ConatinerIcon, LottieAnimationView animationView,
      LottieAnimationView animationViewConnected, LottieAnimationView animationViewDisconnected,
      CardView btnBestLocation, TextView btnConnectDisconnect, FrameLayout flAdplaceholder,
      Guideline guideline2, Guideline guideline3, ImageView icInfo, ImageView imageView127,
      ImageView imageView13, ImageView imageView15, ImageView imageView17, ImageView imageView18,
      ImageView ivConnectDesConnect, ImageView ivStatus, ImageView ivStatusTv,
      LinearLayout layoutt, LinearLayout linearLayout15, LinearLayout linearLayout16,
      LinearLayout llConnection, LinearLayout llPin, LinearLayout llPinTv, LinearLayout llPoints,
      LinearLayout llRateus, ConstraintLayout llServerSelect, LinearLayout llTutorial,
      LinearLayout llUpdate, LinearLayout lltos, FlagImageView serverImage, ImageView serverImagee,
      TextView serverName, TextView serverNamee, TextView tapStatus, TextView textView101,
      TextView textView429, TextView textView49, TextView textView50, TextView textView52,
      TextView textView522, TextView textView53, TextView textView66, TextView textViewCountdown,
      TextView textViewCountdownTv, TextView tvDots, TextView tvGuide, TextView tvGuideDes,
      TextView tvPinTitle, TextView tvPinTitleDes, TextView tvStatus, TextView tvStatusTv,
      TextView tvURL, TextView txtPinDes, TextView txtPinTitle, TextView txtsessiontym) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConatinerIcon = ConatinerIcon;
    this.animationView = animationView;
    this.animationViewConnected = animationViewConnected;
    this.animationViewDisconnected = animationViewDisconnected;
    this.btnBestLocation = btnBestLocation;
    this.btnConnectDisconnect = btnConnectDisconnect;
    this.flAdplaceholder = flAdplaceholder;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.icInfo = icInfo;
    this.imageView127 = imageView127;
    this.imageView13 = imageView13;
    this.imageView15 = imageView15;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.ivConnectDesConnect = ivConnectDesConnect;
    this.ivStatus = ivStatus;
    this.ivStatusTv = ivStatusTv;
    this.layoutt = layoutt;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.llConnection = llConnection;
    this.llPin = llPin;
    this.llPinTv = llPinTv;
    this.llPoints = llPoints;
    this.llRateus = llRateus;
    this.llServerSelect = llServerSelect;
    this.llTutorial = llTutorial;
    this.llUpdate = llUpdate;
    this.lltos = lltos;
    this.serverImage = serverImage;
    this.serverImagee = serverImagee;
    this.serverName = serverName;
    this.serverNamee = serverNamee;
    this.tapStatus = tapStatus;
    this.textView101 = textView101;
    this.textView429 = textView429;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView52 = textView52;
    this.textView522 = textView522;
    this.textView53 = textView53;
    this.textView66 = textView66;
    this.textViewCountdown = textViewCountdown;
    this.textViewCountdownTv = textViewCountdownTv;
    this.tvDots = tvDots;
    this.tvGuide = tvGuide;
    this.tvGuideDes = tvGuideDes;
    this.tvPinTitle = tvPinTitle;
    this.tvPinTitleDes = tvPinTitleDes;
    this.tvStatus = tvStatus;
    this.tvStatusTv = tvStatusTv;
    this.tvURL = tvURL;
    this.txtPinDes = txtPinDes;
    this.txtPinTitle = txtPinTitle;
    this.txtsessiontym = txtsessiontym;
  }

  /**
   * Abstract so each concrete binding decides how a new state is stored and applied to the views.
   * The annotation allows null.
   */
  public abstract void setState(@Nullable States state);

  @Nullable
  public States getState() {
    // Returns whatever a subclass last stored, or null if nothing has been stored since
    // construction.
    return mState;
  }

  @NonNull
  public static FragmentConnectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated overload that accepts
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters. With true, the inflated view
    // is also added to root.
    return ViewDataBinding.<FragmentConnectNewBinding>inflateInternal(inflater, R.layout.fragment_connect_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the returned root view carries no container layout parameters until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentConnectNewBinding>inflateInternal(inflater, R.layout.fragment_connect_new, null, false, component);
  }

  public static FragmentConnectNewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_connect_new, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectNewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind matches the view against this layout id, and the result is cast to
    // this binding type.
    return (FragmentConnectNewBinding)bind(component, view, R.layout.fragment_connect_new);
  }
}
