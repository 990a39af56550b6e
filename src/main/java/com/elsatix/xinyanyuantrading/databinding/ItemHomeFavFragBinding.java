/*
 * Declares the typed handle for the item_home_favorite layout. It holds eleven public view
 * references, set once by the constructor: one ConstraintLayout, two ImageViews and eight
 * TextViews. Static factories inflate that layout or attach to an existing root. Overloads without
 * a component forward to the deprecated component-taking ones using DataBindingUtil's default
 * component, and only those deprecated overloads name R.layout.item_home_favorite.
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

/**
 * View references for item_home_favorite. There is no bound variable, so callers fill these
 * views directly.
 */
public abstract class ItemHomeFavFragBinding extends ViewDataBinding {
  /**
   * Found by id below the root; the Impl keeps the root, a SwipeLayout, as a private field
   * instead.
   */
  @NonNull
  public final ConstraintLayout clHomeItem;

  @NonNull
  public final ImageView ivHomeOnsale;

  @NonNull
  public final ImageView ivItemFav;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemDes;

  @NonNull
  public final TextView tvItemFav;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemPriceCustomer;

  @NonNull
  public final TextView tvItemPutonsale;

  @NonNull
  public final TextView tvItemStorename;

  /**
   * Parameters follow alphabetical field order, not layout order, so the Impl's slot indices look
   * shuffled; for example, tvItemPutonsale receives bindings[1]. _localFieldCount counts observed
   * fields and is 0 here.
   */
  protected ItemHomeFavFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHomeItem, ImageView ivHomeOnsale, ImageView ivItemFav, TextView tvItemDate,
      TextView tvItemDes, TextView tvItemFav, TextView tvItemName, TextView tvItemPrice,
      TextView tvItemPriceCustomer, TextView tvItemPutonsale, TextView tvItemStorename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeItem = clHomeItem;
    this.ivHomeOnsale = ivHomeOnsale;
    this.ivItemFav = ivItemFav;
    this.tvItemDate = tvItemDate;
    this.tvItemDes = tvItemDes;
    this.tvItemFav = tvItemFav;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPriceCustomer = tvItemPriceCustomer;
    this.tvItemPutonsale = tvItemPutonsale;
    this.tvItemStorename = tvItemStorename;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller attaches the
   * view later.
   */
  @NonNull
  public static ItemHomeFavFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFavFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_home_favorite with the given component, honouring root and
    // attachToRoot as LayoutInflater does, and returns the binding created for it.
    return ViewDataBinding.<ItemHomeFavFragBinding>inflateInternal(inflater, R.layout.item_home_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFavFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFavFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root comes back unattached, without parent layout params.
    return ViewDataBinding.<ItemHomeFavFragBinding>inflateInternal(inflater, R.layout.item_home_favorite, null, false, component);
  }

  /**
   * The view must be the root of item_home_favorite.
   */
  public static ItemHomeFavFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFavFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the item_home_favorite layout id and narrows it from
    // ViewDataBinding.
    return (ItemHomeFavFragBinding)bind(component, view, R.layout.item_home_favorite);
  }
}
