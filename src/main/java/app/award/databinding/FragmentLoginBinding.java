/*
 * Exposes four views of fragment_login as final fields and offers static factories that inflate or
 * bind the layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads. Those call inflateInternal or the base bind with
 * R.layout.fragment_login, so every path builds the binding for that one layout.
 */
package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.award.R;

/**
 * Holds the views of fragment_login: the user name and password fields, the show-password button
 * and the login button.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUserEmail;

  @NonNull
  public final ImageButton ibPassword;

  /**
   * FragmentLoginBindingImpl passes 0 as _localFieldCount because the layout observes nothing,
   * then the four views it mapped.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText edtPassword, EditText edtUserEmail, ImageButton ibPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtPassword = edtPassword;
    this.edtUserEmail = edtUserEmail;
    this.ibPassword = ibPassword;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_login and returns the binding built for it.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_login layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base bind builds the fragment_login binding for this view.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
