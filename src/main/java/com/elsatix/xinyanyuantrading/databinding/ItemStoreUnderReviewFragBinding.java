/*
 * Declares the typed view holder for the item_store_under_review row. It exposes a
 * ConstraintLayout, two image views, six text views including a status text, and a plain View, all
 * as final fields. It holds no bindable variable. Every inflate and bind overload ends in
 * inflateInternal or bind with the item_store_under_review id, and the ones without a component
 * argument use DataBindingUtil's default component.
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

public abstract class ItemStoreUnderReviewFragBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHomeItem;

  @NonNull
  public final ImageView ivHotType;

  @NonNull
  public final ImageView ivItemFav;

  @NonNull
  public final TextView tvItemDes;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemPriceCustomer;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemStorename;

  /**
   * Typed only as View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View view5;

  /**
   * The caller supplies each view in this exact order. Swapping two arguments of the same type
   * would still compile and bind the wrong view.
   */
  protected ItemStoreUnderReviewFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHomeItem, ImageView ivHotType, ImageView ivItemFav,
      TextView tvItemDes, TextView tvItemName, TextView tvItemPrice,
      TextView tvItemPriceCustomer, TextView tvItemStatus, TextView tvItemStorename, View view5) {
    // The local field count sizes the base class's listener table for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeItem = clHomeItem;
    this.ivHotType = ivHotType;
    this.ivItemFav = ivItemFav;
    this.tvItemDes = tvItemDes;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPriceCustomer = tvItemPriceCustomer;
    this.tvItemStatus = tvItemStatus;
    this.tvItemStorename = tvItemStorename;
    this.view5 = view5;
  }

  @NonNull
  public static ItemStoreUnderReviewFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreUnderReviewFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the row to root only when attachToRoot is true, and root also supplies its layout
    // params.
    return ViewDataBinding.<ItemStoreUnderReviewFragBinding>inflateInternal(inflater, R.layout.item_store_under_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreUnderReviewFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreUnderReviewFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is returned detached and without parent layout params.
    return ViewDataBinding.<ItemStoreUnderReviewFragBinding>inflateInternal(inflater, R.layout.item_store_under_review, null, false, component);
  }

  public static ItemStoreUnderReviewFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreUnderReviewFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for an existing view of this layout to this type.
    return (ItemStoreUnderReviewFragBinding)bind(component, view, R.layout.item_store_under_review);
  }
}
