/*
 * Abstract binding for item_store_removed that exposes one image view and six text views as public
 * final fields for callers to fill. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.item_store_removed, optionally under a parent. bind wraps an existing root of that
 * layout. The overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete
 * subclass must pass the seven views to the protected constructor in its parameter order.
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
 * View references for item_store_removed. There is no bound variable, so callers fill these
 * views directly.
 */
public abstract class ItemStoreRemovedFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemFav;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemPriceCustomer;

  @NonNull
  public final TextView tvPutonsale;

  protected ItemStoreRemovedFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemFav, TextView tvDelete, TextView tvItemDate, TextView tvItemName,
      TextView tvItemPrice, TextView tvItemPriceCustomer, TextView tvPutonsale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemFav = ivItemFav;
    this.tvDelete = tvDelete;
    this.tvItemDate = tvItemDate;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPriceCustomer = tvItemPriceCustomer;
    this.tvPutonsale = tvPutonsale;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller attaches the
   * view later.
   */
  @NonNull
  public static ItemStoreRemovedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload, which calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreRemovedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root as a child.
    // With false, root only shapes the layout params.
    return ViewDataBinding.<ItemStoreRemovedFragBinding>inflateInternal(inflater, R.layout.item_store_removed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreRemovedFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreRemovedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout params on the XML root are dropped, so the caller must supply
    // params when it attaches the view.
    return ViewDataBinding.<ItemStoreRemovedFragBinding>inflateInternal(inflater, R.layout.item_store_removed, null, false, component);
  }

  /**
   * The view must be the root of item_store_removed.
   */
  public static ItemStoreRemovedFragBinding bind(@NonNull View view) {
    // Uses the default component, as the two-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreRemovedFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's ViewDataBinding result is cast to this type, and the cast holds when the
    // view came from item_store_removed.
    return (ItemStoreRemovedFragBinding)bind(component, view, R.layout.item_store_removed);
  }
}
