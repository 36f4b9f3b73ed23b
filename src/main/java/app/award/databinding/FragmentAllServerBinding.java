/*
 * Declares typed references to the id'd views of the fragment_all_server layout: a search field, a
 * best-location row with a radio button, a server RecyclerView, an empty-record text and a native
 * ad container. The layout has no binding variables, so the type holds only view references plus
 * static inflate and bind helpers. The helpers that omit a component pass DataBindingUtil's
 * default component to the overload that takes one. A concrete subclass locates the views and
 * supplies them, in parameter order, to the protected constructor.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.award.R;

public abstract class FragmentAllServerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout NativeAdsServer;

  @NonNull
  public final EditText edtSearchServers;

  @NonNull
  public final LinearLayout framelayout;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout llBestLocation;

  /**
   * List that shows the servers; its adapter and layout manager are set by code outside this type.
   */
  @NonNull
  public final RecyclerView rvAllServerList;

  @NonNull
  public final RadioButton tbBestChoice;

  @NonNull
  public final TextView textView14;

  /**
   * Text shown in place of the list when there is nothing to show; its visibility is controlled
   * elsewhere.
   */
  @NonNull
  public final TextView tvEmptyRecord;

  @NonNull
  public final TextView txtDeductPpt;

  /**
   * _localFieldCount is passed through to ViewDataBinding; each view argument is stored in the
   * field of the same name, so the subclass must keep this order.
   */
  protected FragmentAllServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout NativeAdsServer, EditText edtSearchServers, LinearLayout framelayout,
      ImageView imageView11, ImageView imageView4, LinearLayout llBestLocation,
      RecyclerView rvAllServerList, RadioButton tbBestChoice, TextView textView14,
      TextView tvEmptyRecord, TextView txtDeductPpt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NativeAdsServer = NativeAdsServer;
    this.edtSearchServers = edtSearchServers;
    this.framelayout = framelayout;
    this.imageView11 = imageView11;
    this.imageView4 = imageView4;
    this.llBestLocation = llBestLocation;
    this.rvAllServerList = rvAllServerList;
    this.tbBestChoice = tbBestChoice;
    this.textView14 = textView14;
    this.tvEmptyRecord = tvEmptyRecord;
    this.txtDeductPpt = txtDeductPpt;
  }

  /**
   * When attachToRoot is false, root is used only for inflation context and the view is not added
   * to it.
   */
  @NonNull
  public static FragmentAllServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path arrives here or in the parentless overload, always with the
   * fragment_all_server layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentAllServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllServerBinding>inflateInternal(inflater, R.layout.fragment_all_server, root, attachToRoot, component);
  }

  /**
   * Parentless inflation with the default component.
   */
  @NonNull
  public static FragmentAllServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, returning a detached root view.
    return ViewDataBinding.<FragmentAllServerBinding>inflateInternal(inflater, R.layout.fragment_all_server, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from this layout.
   */
  public static FragmentAllServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllServerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the fragment_all_server id, so the cast holds only for views of that
    // layout.
    return (FragmentAllServerBinding)bind(component, view, R.layout.fragment_all_server);
  }
}
