/*
 * Gives fragment code typed access to four views of fragment_setting_pro_vpn: a SwitchButton, a
 * plain View and two TextViews. Each static inflate and bind method passes
 * R.layout.fragment_setting_pro_vpn to ViewDataBinding. The concrete subclass built by the data
 * binding library hands the views it found by id to the protected constructor, which stores each
 * one once in a final field.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.award.R;

import com.suke.widget.SwitchButton;

/**
 * Holds the views of fragment_setting_pro_vpn. viewToogle lies over the split-tunnelling switch
 * and takes its taps while the switch is disabled.
 */
public abstract class FragmentSettingProVpnBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton proxytoglebtn;

  @NonNull
  public final TextView txtKillswitch;

  @NonNull
  public final TextView txtProxyTraffic;

  @NonNull
  public final View viewToogle;

  /**
   * Arguments come in alphabetical order of the field names, not in slot order:
   * FragmentSettingProVpnBindingImpl passes slots 2, 4, 1 and 3 in that order. Swapping the two
   * TextView parameters would still compile but would swap txtKillswitch and txtProxyTraffic.
   */
  protected FragmentSettingProVpnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton proxytoglebtn, TextView txtKillswitch, TextView txtProxyTraffic,
      View viewToogle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proxytoglebtn = proxytoglebtn;
    this.txtKillswitch = txtKillswitch;
    this.txtProxyTraffic = txtProxyTraffic;
    this.viewToogle = viewToogle;
  }

  @NonNull
  public static FragmentSettingProVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingProVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingProVpnBinding>inflateInternal(inflater, R.layout.fragment_setting_pro_vpn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingProVpnBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last installed, or
    // null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingProVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout_ attributes are not
    // turned into layout params, and the returned view stays detached.
    return ViewDataBinding.<FragmentSettingProVpnBinding>inflateInternal(inflater, R.layout.fragment_setting_pro_vpn, null, false, component);
  }

  public static FragmentSettingProVpnBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_setting_pro_vpn layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingProVpnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingProVpnBinding)bind(component, view, R.layout.fragment_setting_pro_vpn);
  }
}
