/*
 * Typed handle on item_mine_goods: one image view and five text views exposed as final fields,
 * together with static factories. Each inflate or bind overload ends in ViewDataBinding with the
 * item_mine_goods id, and the overloads that take no component pass DataBindingUtil's default.
 * ItemMineGoodsFragBindingImpl locates the six views and hands them to the protected constructor,
 * which only stores them; the class declares no other state.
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
 * View references for item_mine_goods. There is no bound variable, so callers fill these
 * views directly.
 */
public abstract class ItemMineGoodsFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemFav;

  @NonNull
  public final TextView tvItemDes;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvPriceTitle;

  /**
   * Parameters are in alphabetical field order. ItemMineGoodsFragBindingImpl maps them from slots
   * numbered in a different order and passes 0 observed fields.
   */
  protected ItemMineGoodsFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemFav, TextView tvItemDes, TextView tvItemName, TextView tvItemPrice,
      TextView tvItemStatus, TextView tvPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemFav = ivItemFav;
    this.tvItemDes = tvItemDes;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemStatus = tvItemStatus;
    this.tvPriceTitle = tvPriceTitle;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller attaches the
   * view later.
   */
  @NonNull
  public static ItemMineGoodsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineGoodsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineGoodsFragBinding>inflateInternal(inflater, R.layout.item_mine_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineGoodsFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineGoodsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<ItemMineGoodsFragBinding>inflateInternal(inflater, R.layout.item_mine_goods, null, false, component);
  }

  /**
   * The view must be the root of item_mine_goods.
   */
  public static ItemMineGoodsFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineGoodsFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_mine_goods inflation; for any other layout the cast can fail.
    return (ItemMineGoodsFragBinding)bind(component, view, R.layout.item_mine_goods);
  }
}
