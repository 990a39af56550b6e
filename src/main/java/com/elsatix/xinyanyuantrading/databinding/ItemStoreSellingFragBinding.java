/*
 * Declares the typed view holder for the item_store_selling row. It exposes seventeen views as
 * final fields: three image views, eight text views, one LinearLayout, four RelativeLayouts and a
 * plain View. It holds no bindable variable, so callers fill these views directly. Each inflate
 * and bind overload ends in inflateInternal or bind with the item_store_selling id, and the
 * overloads without a component pass the default one.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;

public abstract class ItemStoreSellingFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHotType;

  @NonNull
  public final ImageView ivItemFav;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llStoreOwnBtn;

  /**
   * This field is typed as RelativeLayout, unlike llStoreOwnBtn, which is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llStoreOwnOperate;

  @NonNull
  public final RelativeLayout rlStoreChange;

  @NonNull
  public final RelativeLayout rlStoreRemoved;

  @NonNull
  public final RelativeLayout rlStoreTotop;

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

  @NonNull
  public final TextView tvStoreOperate;

  @NonNull
  public final TextView tvStoreTotop;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view3;

  /**
   * The subclass passes each view from its fixed slot in the mapped bindings array, and the order
   * of these parameters must match that call.
   */
  protected ItemStoreSellingFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHotType, ImageView ivItemFav, ImageView ivShare,
      LinearLayout llStoreOwnBtn, RelativeLayout llStoreOwnOperate, RelativeLayout rlStoreChange,
      RelativeLayout rlStoreRemoved, RelativeLayout rlStoreTotop, TextView tvItemDate,
      TextView tvItemDes, TextView tvItemName, TextView tvItemPrice,
      TextView tvItemPriceCustomer, TextView tvItemStorename, TextView tvStoreOperate,
      TextView tvStoreTotop, View view3) {
    // The local field count goes to the base class, which sizes its observable-listener table from
    // it. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHotType = ivHotType;
    this.ivItemFav = ivItemFav;
    this.ivShare = ivShare;
    this.llStoreOwnBtn = llStoreOwnBtn;
    this.llStoreOwnOperate = llStoreOwnOperate;
    this.rlStoreChange = rlStoreChange;
    this.rlStoreRemoved = rlStoreRemoved;
    this.rlStoreTotop = rlStoreTotop;
    this.tvItemDate = tvItemDate;
    this.tvItemDes = tvItemDes;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPriceCustomer = tvItemPriceCustomer;
    this.tvItemStorename = tvItemStorename;
    this.tvStoreOperate = tvStoreOperate;
    this.tvStoreTotop = tvStoreTotop;
    this.view3 = view3;
  }

  @NonNull
  public static ItemStoreSellingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreSellingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_store_selling under root and attaches it only when attachToRoot is true. The
    // layout params come from root when one is given.
    return ViewDataBinding.<ItemStoreSellingFragBinding>inflateInternal(inflater, R.layout.item_store_selling, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreSellingFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreSellingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is created unattached and without parent layout params.
    return ViewDataBinding.<ItemStoreSellingFragBinding>inflateInternal(inflater, R.layout.item_store_selling, null, false, component);
  }

  public static ItemStoreSellingFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreSellingFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and narrows it to this
    // type.
    return (ItemStoreSellingFragBinding)bind(component, view, R.layout.item_store_selling);
  }
}
