/*
 * Exposes the views of the fragment_account layout and its AccountViewModel variable as one typed
 * binding. Each static inflate and bind method ends in ViewDataBinding's shared inflate or bind
 * routine with that layout id, using the default binding component when none is passed.
 * setViewModel is left abstract for the concrete binding, while getViewModel just returns the
 * stored field.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.account.AccountViewModel;

public abstract class AccountFragBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccountBirth;

  @NonNull
  public final EditText etAccountNickname;

  @NonNull
  public final EditText etAccountPlace;

  @NonNull
  public final EditText etAccountRealname;

  @NonNull
  public final EditText etAccountSex;

  @NonNull
  public final ImageView ivAuthProfile;

  @Bindable
  protected AccountViewModel mViewModel;

  @NonNull
  public final TitleBarBinding toolbar;

  protected AccountFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccountBirth, EditText etAccountNickname, EditText etAccountPlace,
      EditText etAccountRealname, EditText etAccountSex, ImageView ivAuthProfile,
      TitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountBirth = etAccountBirth;
    this.etAccountNickname = etAccountNickname;
    this.etAccountPlace = etAccountPlace;
    this.etAccountRealname = etAccountRealname;
    this.etAccountSex = etAccountSex;
    this.ivAuthProfile = ivAuthProfile;
    this.toolbar = toolbar;
    // Records this binding as the parent of the included title bar binding.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_account; root and attachToRoot pass straight through, so the
    // caller decides whether the new view joins a parent.
    return ViewDataBinding.<AccountFragBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static AccountFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountFragBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static AccountFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_account instead of inflating a new one.
    return (AccountFragBinding)bind(component, view, R.layout.fragment_account);
  }
}
