/*
 * Holds typed references to the views of the person layout and the PersonViewModel bound to it,
 * and offers static factories that inflate or bind that layout. Overloads without a component pass
 * the library's default binding component on, and the overloads that take one hand
 * R.layout.fragment_person to inflateInternal or bind. The concrete subclass supplies setViewModel
 * and the view lookup.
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
import com.elsatix.xinyanyuantrading.auth.person.PersonViewModel;

/**
 * Abstract because setViewModel is left to the subclass; callers get instances from inflate or
 * bind.
 */
public abstract class AuthPersonFragBinding extends ViewDataBinding {
  /**
   * These two text fields are kept in two-way sync with the view model by the subclass.
   */
  @NonNull
  public final EditText etAuthRealname;

  @NonNull
  public final EditText etAuthSex;

  /**
   * The subclass gives these two image views no binding expression.
   */
  @NonNull
  public final ImageView ivAuthIdcardBack;

  @NonNull
  public final ImageView ivAuthIdcardFront;

  /**
   * Only the subclass's setViewModel writes this field, so it stays null until a view model is
   * set.
   */
  @Bindable
  protected PersonViewModel mViewModel;

  /**
   * The person subclass passes 2 as _localFieldCount, one observable slot for each bound property.
   */
  protected AuthPersonFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAuthRealname, EditText etAuthSex, ImageView ivAuthIdcardBack,
      ImageView ivAuthIdcardFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAuthRealname = etAuthRealname;
    this.etAuthSex = etAuthSex;
    this.ivAuthIdcardBack = ivAuthIdcardBack;
    this.ivAuthIdcardFront = ivAuthIdcardFront;
  }

  public abstract void setViewModel(@Nullable PersonViewModel viewModel);

  @Nullable
  public PersonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthPersonFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthPersonFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthPersonFragBinding>inflateInternal(inflater, R.layout.fragment_person, root, attachToRoot, component);
  }

  @NonNull
  public static AuthPersonFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthPersonFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthPersonFragBinding>inflateInternal(inflater, R.layout.fragment_person, null, false, component);
  }

  /**
   * Expects a view that was inflated from the person layout.
   */
  public static AuthPersonFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthPersonFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthPersonFragBinding)bind(component, view, R.layout.fragment_person);
  }
}
