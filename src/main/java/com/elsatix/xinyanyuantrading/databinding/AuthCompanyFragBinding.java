/*
 * Holds typed references to the views of the company layout and the CompanyViewModel bound to it,
 * and offers static factories that inflate or bind that layout. Each overload without a component
 * passes the library's default binding component to the overload that takes one, which hands
 * R.layout.fragment_company to inflateInternal. bind does the same for a view that is already
 * inflated. The concrete subclass supplies setViewModel and the view lookup, so callers get an
 * instance of that subclass typed as this class.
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
import com.elsatix.xinyanyuantrading.auth.company.CompanyViewModel;

/**
 * Abstract because setViewModel is left to the subclass; instances come only through the static
 * inflate and bind methods.
 */
public abstract class AuthCompanyFragBinding extends ViewDataBinding {
  /**
   * These four text fields are set once in the constructor, and the subclass keeps them in two-way
   * sync with the view model.
   */
  @NonNull
  public final EditText etAuthPlace;

  @NonNull
  public final EditText etAuthRealname;

  @NonNull
  public final EditText etAuthSex;

  @NonNull
  public final EditText etAuthStorename;

  /**
   * These five image views can be reached here, but the subclass gives them no binding expression.
   */
  @NonNull
  public final ImageView ivAuthIdcardBack;

  @NonNull
  public final ImageView ivAuthIdcardFront;

  @NonNull
  public final ImageView ivAuthIdcardHand;

  @NonNull
  public final ImageView ivAuthProfile;

  @NonNull
  public final ImageView ivAuthStorecard;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until a view
   * model is set.
   */
  @Bindable
  protected CompanyViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate; the company
   * subclass passes 4.
   */
  protected AuthCompanyFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAuthPlace, EditText etAuthRealname, EditText etAuthSex, EditText etAuthStorename,
      ImageView ivAuthIdcardBack, ImageView ivAuthIdcardFront, ImageView ivAuthIdcardHand,
      ImageView ivAuthProfile, ImageView ivAuthStorecard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAuthPlace = etAuthPlace;
    this.etAuthRealname = etAuthRealname;
    this.etAuthSex = etAuthSex;
    this.etAuthStorename = etAuthStorename;
    this.ivAuthIdcardBack = ivAuthIdcardBack;
    this.ivAuthIdcardFront = ivAuthIdcardFront;
    this.ivAuthIdcardHand = ivAuthIdcardHand;
    this.ivAuthProfile = ivAuthProfile;
    this.ivAuthStorecard = ivAuthStorecard;
  }

  public abstract void setViewModel(@Nullable CompanyViewModel viewModel);

  @Nullable
  public CompanyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static AuthCompanyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static AuthCompanyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthCompanyFragBinding>inflateInternal(inflater, R.layout.fragment_company, root, attachToRoot, component);
  }

  @NonNull
  public static AuthCompanyFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthCompanyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthCompanyFragBinding>inflateInternal(inflater, R.layout.fragment_company, null, false, component);
  }

  /**
   * Expects a view that was inflated from the company layout, not a fresh inflation.
   */
  public static AuthCompanyFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthCompanyFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthCompanyFragBinding)bind(component, view, R.layout.fragment_company);
  }
}
