/*
 * Holds typed, final references to the views of the fragment_connect layout and offers static
 * entry points to create the binding. Each inflate overload either fills in the default binding
 * component or passes one through, then inflateInternal inflates R.layout.fragment_connect and
 * returns the binding for it. bind does the same for a view that is already inflated. The
 * constructor only stores the views it receives, so a concrete subclass decides which inflated
 * view fills each field.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.award.R;

public abstract class FragmentConnectBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnBestLocation;

  @NonNull
  public final Button btnConnectDisconnect;

  @NonNull
  public final FrameLayout flConnect;

  @NonNull
  public final ConstraintLayout ivConnectDesConnect;

  @NonNull
  public final ImageView ivConnecting;

  @NonNull
  public final ImageView ivServerLogo;

  @NonNull
  public final LinearLayout layoutt;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final LinearLayout llServerName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootlayout;

  @NonNull
  public final ImageView serverImage;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtNetwork;

  @NonNull
  public final TextView txtProgress;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can track; FragmentConnectBindingImpl passes 0. Each view argument is stored unchanged
   * in the field of the same name.
   */
  protected FragmentConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnBestLocation, Button btnConnectDisconnect, FrameLayout flConnect,
      ConstraintLayout ivConnectDesConnect, ImageView ivConnecting, ImageView ivServerLogo,
      LinearLayout layoutt, LinearLayout llConnect, LinearLayout llServerName,
      ProgressBar progressBar, LinearLayout rootlayout, ImageView serverImage, TextView serverName,
      TextView tvDaysLeft, TextView tvHeader, TextView tvServerName, TextView tvStatus,
      TextView txtNetwork, TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBestLocation = btnBestLocation;
    this.btnConnectDisconnect = btnConnectDisconnect;
    this.flConnect = flConnect;
    this.ivConnectDesConnect = ivConnectDesConnect;
    this.ivConnecting = ivConnecting;
    this.ivServerLogo = ivServerLogo;
    this.layoutt = layoutt;
    this.llConnect = llConnect;
    this.llServerName = llServerName;
    this.progressBar = progressBar;
    this.rootlayout = rootlayout;
    this.serverImage = serverImage;
    this.serverName = serverName;
    this.tvDaysLeft = tvDaysLeft;
    this.tvHeader = tvHeader;
    this.tvServerName = tvServerName;
    this.tvStatus = tvStatus;
    this.txtNetwork = txtNetwork;
    this.txtProgress = txtProgress;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters. The default component is filled in here so callers need not pass one.
   */
  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through data binding's own path for this layout id, so the object returned is
    // the concrete binding, already holding its views.
    return ViewDataBinding.<FragmentConnectBinding>inflateInternal(inflater, R.layout.fragment_connect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentConnectBinding>inflateInternal(inflater, R.layout.fragment_connect, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere, using the default component.
   */
  public static FragmentConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this type.
    return (FragmentConnectBinding)bind(component, view, R.layout.fragment_connect);
  }
}
