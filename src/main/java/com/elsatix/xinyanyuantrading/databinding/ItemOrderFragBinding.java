/*
 * Typed handle on item_order: one image view and five text views exposed as final fields, with
 * static inflate and bind factories. All overloads hand the item_order id to ViewDataBinding, and
 * those without a component argument first supply DataBindingUtil's default.
 * ItemOrderFragBindingImpl finds the six views by id and passes them into the protected
 * constructor, which stores them and declares no other state.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;

/**
 * View references for item_order. There is no bound variable, so callers fill these
 * views directly.
 */
public abstract class ItemOrderFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final TextView tvOrderBrand;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * Arguments come in alphabetical field order. ItemOrderFragBindingImpl reorders its slots to
   * match and passes 0 observed fields.
   */
  protected ItemOrderFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrder, TextView tvOrderBrand, TextView tvOrderId, TextView tvOrderPrice,
      TextView tvOrderStatus, TextView tvOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrder = ivOrder;
    this.tvOrderBrand = tvOrderBrand;
    this.tvOrderId = tvOrderId;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTitle = tvOrderTitle;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller attaches the
   * view later.
   */
  @NonNull
  public static ItemOrderFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root immediately.
    return ViewDataBinding.<ItemOrderFragBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is a detached inflation with no parent, so root layout params from the XML are not
    // applied.
    return ViewDataBinding.<ItemOrderFragBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  /**
   * The view must be the root of item_order.
   */
  public static ItemOrderFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails at the cast if the view did not come from item_order.
    return (ItemOrderFragBinding)bind(component, view, R.layout.item_order);
  }
}
