/*
 * Holds typed references to the registration form views in fragment_register and the
 * RegisterViewModel bound to it. All inflate and bind overloads resolve through ViewDataBinding by
 * R.layout.fragment_register. The overloads without a component use the default
 * DataBindingComponent. setViewModel is left to the concrete subclass, and getViewModel returns
 * whatever was last stored, or null before that. The included title bar keeps its own binding in
 * toolbar, linked as a child binding.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.register.RegisterViewModel;

public abstract class RegisterFragBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final CheckBox cbRegisterTerm;

  @NonNull
  public final EditText etRegisterPassword;

  @NonNull
  public final EditText etRegisterPasswordConfirm;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TitleBarBinding toolbar;

  @NonNull
  public final TextView tvRegisterTerm;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. Each view is kept in
   * a final field for the binding's lifetime.
   */
  protected RegisterFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, Button btnVerify, CheckBox cbRegisterTerm, EditText etRegisterPassword,
      EditText etRegisterPasswordConfirm, EditText etRegisterPhone, EditText etVerifyCode,
      LinearLayout llEdit, TitleBarBinding toolbar, TextView tvRegisterTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.btnVerify = btnVerify;
    this.cbRegisterTerm = cbRegisterTerm;
    this.etRegisterPassword = etRegisterPassword;
    this.etRegisterPasswordConfirm = etRegisterPasswordConfirm;
    this.etRegisterPhone = etRegisterPhone;
    this.etVerifyCode = etVerifyCode;
    this.llEdit = llEdit;
    this.toolbar = toolbar;
    // Links the title bar as a child binding so it can be invalidated and executed along with this
    // one. It must follow the assignment because it reads this.toolbar.
    setContainedBinding(this.toolbar);
    this.tvRegisterTerm = tvRegisterTerm;
  }

  /**
   * The concrete class decides how the model is stored and rebound; null is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegisterFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<RegisterFragBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the root view to a container.
    return ViewDataBinding.<RegisterFragBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static RegisterFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterFragBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from fragment_register, because the cast relies on the base bind resolving
    // that layout id.
    return (RegisterFragBinding)bind(component, view, R.layout.fragment_register);
  }
}
