/*
 * Holds typed references to the login screen's views and its LoginViewModel variable, with static
 * factories that inflate or bind fragment_login. A concrete subclass resolves the views from the
 * layout and passes them to the constructor, which stores each one as given. The toolbar is a
 * nested binding for the included title bar, not a plain view. The overloads without a component
 * use the default component and delegate to the deprecated overloads, which do the actual
 * inflating or binding.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.login.LoginViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for the fragment_login layout: phone, password and verify code fields, the login
 * mode tabs and links, and the title bar, bound to a LoginViewModel.
 */
public abstract class LoginFragBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TabLayout tlLogin;

  /**
   * To reach a title bar view, go through this binding's own fields rather than calling
   * findViewById on the root.
   */
  @NonNull
  public final TitleBarBinding toolbar;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final TextView tvVerifyLogin;

  /**
   * getViewModel returns null until a view model is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The toolbar must be
   * assigned before setContainedBinding is called on it.
   */
  protected LoginFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnVerify, EditText etLoginPassword, EditText etLoginPhone,
      EditText etVerifyCode, LinearLayout llEdit, TabLayout tlLogin, TitleBarBinding toolbar,
      TextView tvForget, TextView tvPasswordLogin, TextView tvRegister, TextView tvSecret,
      TextView tvVerifyLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnVerify = btnVerify;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.etVerifyCode = etVerifyCode;
    this.llEdit = llEdit;
    this.tlLogin = tlLogin;
    this.toolbar = toolbar;
    // Registers the title bar binding as contained in this one, so a rebind it requests goes
    // through this binding.
    setContainedBinding(this.toolbar);
    this.tvForget = tvForget;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvRegister = tvRegister;
    this.tvSecret = tvSecret;
    this.tvVerifyLogin = tvVerifyLogin;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged to the new binding.
    return ViewDataBinding.<LoginFragBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back unattached and the root layout params from the XML are
    // not applied.
    return ViewDataBinding.<LoginFragBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static LoginFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_login.
    return (LoginFragBinding)bind(component, view, R.layout.fragment_login);
  }
}
