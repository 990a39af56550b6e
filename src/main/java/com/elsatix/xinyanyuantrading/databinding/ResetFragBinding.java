/*
 * Declares the widgets and the included toolbar binding of the fragment_reset layout, along with a
 * bindable ResetViewModel slot. Its static inflate and bind methods create or attach a binding for
 * that layout. The subclass chosen by inflateInternal or bind supplies setViewModel and the work
 * of pushing values into the views. The constructor stores each widget, then registers the toolbar
 * as a contained binding.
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
import com.elsatix.xinyanyuantrading.reset.ResetViewModel;

public abstract class ResetFragBinding extends ViewDataBinding {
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

  /**
   * Binding of the included title bar layout, held as a child binding and not as a plain view.
   */
  @NonNull
  public final TitleBarBinding toolbar;

  @NonNull
  public final TextView tvRegisterTerm;

  /**
   * Holds the view model set through the subclass's setViewModel. getViewModel returns it as is,
   * which may be null before one is set.
   */
  @Bindable
  protected ResetViewModel mViewModel;

  protected ResetFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    // Marks the toolbar as contained in this binding, so its rebind requests are routed through
    // this parent.
    setContainedBinding(this.toolbar);
    this.tvRegisterTerm = tvRegisterTerm;
  }

  public abstract void setViewModel(ResetViewModel viewModel);

  public ResetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ResetFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_reset and returns the binding created for it, typed as
    // ResetFragBinding.
    return ViewDataBinding.<ResetFragBinding>inflateInternal(inflater, R.layout.fragment_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ResetFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from a container are not applied and the view is not
    // attached.
    return ViewDataBinding.<ResetFragBinding>inflateInternal(inflater, R.layout.fragment_reset, null, false, component);
  }

  public static ResetFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetFragBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_reset layout. The result is cast to ResetFragBinding.
    return (ResetFragBinding)bind(component, view, R.layout.fragment_reset);
  }
}
