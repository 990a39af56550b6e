/*
 * Declares the typed view holder for the item_store_sold row. It exposes the root
 * ConstraintLayout, two image views and six text views as final fields. No bindable variable is
 * held, so callers fill the views. Each inflate and bind overload ends in inflateInternal or bind
 * with the item_store_sold id, and the overloads without a component pass the default one.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;

public abstract class ItemStoreSoldFragBinding extends ViewDataBinding {
  /**
   * This field holds the row's root view, so changing its properties affects the whole item.
   */
  @NonNull
  public final ConstraintLayout clHomeItem;

  @NonNull
  public final ImageView ivHotType;

  @NonNull
  public final ImageView ivItemFav;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemDes;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemPriceCustomer;

  @NonNull
  public final TextView tvItemStorename;

  /**
   * Parameters arrive in declaration order from the subclass, which picks each view from its
   * mapped slot.
   */
  protected ItemStoreSoldFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHomeItem, ImageView ivHotType, ImageView ivItemFav, TextView tvItemDate,
      TextView tvItemDes, TextView tvItemName, TextView tvItemPrice,
      TextView tvItemPriceCustomer, TextView tvItemStorename) {
    // The local field count sizes the base class's table of observable listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeItem = clHomeItem;
    this.ivHotType = ivHotType;
    this.ivItemFav = ivItemFav;
    this.tvItemDate = tvItemDate;
    this.tvItemDes = tvItemDes;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPriceCustomer = tvItemPriceCustomer;
    this.tvItemStorename = tvItemStorename;
  }

  @NonNull
  public static ItemStoreSoldFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreSoldFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreSoldFragBinding>inflateInternal(inflater, R.layout.item_store_sold, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreSoldFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreSoldFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent returns an unattached row with no parent layout params.
    return ViewDataBinding.<ItemStoreSoldFragBinding>inflateInternal(inflater, R.layout.item_store_sold, null, false, component);
  }

  public static ItemStoreSoldFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreSoldFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from item_store_sold.
    return (ItemStoreSoldFragBinding)bind(component, view, R.layout.item_store_sold);
  }
}
