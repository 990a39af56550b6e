/*
 * Gives code a typed handle on the item_home_top layout: a banner and four text views held as
 * final fields, plus static factories that either inflate the layout or wrap a view that is
 * already inflated. Every overload ends in ViewDataBinding with the item_home_top id, and the
 * shorter ones first supply DataBindingUtil's default component. ItemHomeTopFragBindingImpl finds
 * the views in the tree and passes them to the protected constructor, which only stores them.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;
import com.youth.banner.Banner;

/**
 * View references for item_home_top. There is no bound variable, so callers fill these
 * views directly.
 */
public abstract class ItemHomeTopFragBinding extends ViewDataBinding {
  @NonNull
  public final Banner itemTopBanner;

  @NonNull
  public final TextView tvHomeAppraisal;

  @NonNull
  public final TextView tvHomeBuy;

  @NonNull
  public final TextView tvHomeSell;

  @NonNull
  public final TextView tvHomeService;

  /**
   * The view arguments arrive in field-name order, not layout order. ItemHomeTopFragBindingImpl
   * passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected ItemHomeTopFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner itemTopBanner, TextView tvHomeAppraisal, TextView tvHomeBuy, TextView tvHomeSell,
      TextView tvHomeService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTopBanner = itemTopBanner;
    this.tvHomeAppraisal = tvHomeAppraisal;
    this.tvHomeBuy = tvHomeBuy;
    this.tvHomeSell = tvHomeSell;
    this.tvHomeService = tvHomeService;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller attaches the
   * view later.
   */
  @NonNull
  public static ItemHomeTopFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTopFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTopFragBinding>inflateInternal(inflater, R.layout.item_home_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTopFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTopFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout params are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<ItemHomeTopFragBinding>inflateInternal(inflater, R.layout.item_home_top, null, false, component);
  }

  /**
   * The view must be the root of item_home_top.
   */
  public static ItemHomeTopFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTopFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding the library resolves for item_home_top is this type.
    return (ItemHomeTopFragBinding)bind(component, view, R.layout.item_home_top);
  }
}
