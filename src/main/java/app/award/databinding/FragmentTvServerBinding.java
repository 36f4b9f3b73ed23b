/*
 * Gives fragment code typed access to the three server lists and the empty-list text of
 * fragment_tv_server. Each static factory passes R.layout.fragment_tv_server to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass built by the data binding
 * library, such as FragmentTvServerBindingImpl, finds the views by id and passes them to the
 * protected constructor, which stores each one once in a final field.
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
import androidx.recyclerview.widget.RecyclerView;

import app.award.R;

/**
 * Holds the views of fragment_tv_server, the landscape server browser: the best location row, the
 * recommended list, the list by country and the empty-list text.
 */
public abstract class FragmentTvServerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAllServerList;

  @NonNull
  public final RecyclerView rvBestLocation;

  @NonNull
  public final RecyclerView rvRecommended;

  @NonNull
  public final TextView tvEmptyRecord;

  /**
   * The three RecyclerView parameters share a type, so their order alone decides which list lands
   * in which field. FragmentTvServerBindingImpl passes slots 3, 4 and 1 for rvAllServerList,
   * rvBestLocation and rvRecommended, then slot 2 for tvEmptyRecord, so this signature and that
   * call must change together.
   */
  protected FragmentTvServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAllServerList, RecyclerView rvBestLocation, RecyclerView rvRecommended,
      TextView tvEmptyRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAllServerList = rvAllServerList;
    this.rvBestLocation = rvBestLocation;
    this.rvRecommended = rvRecommended;
    this.tvEmptyRecord = tvEmptyRecord;
  }

  @NonNull
  public static FragmentTvServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTvServerBinding>inflateInternal(inflater, R.layout.fragment_tv_server, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvServerBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent supplies the component set through DataBindingUtil.setDefaultComponent,
    // or null. Inflation has no parent here, so the caller must attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTvServerBinding>inflateInternal(inflater, R.layout.fragment_tv_server, null, false, component);
  }

  public static FragmentTvServerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_tv_server layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvServerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTvServerBinding)bind(component, view, R.layout.fragment_tv_server);
  }
}
