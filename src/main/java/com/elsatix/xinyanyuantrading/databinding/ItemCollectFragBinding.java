/*
 * Holds the eight views of one item_collect row in public final fields, so outside code can fill
 * them. There is no variable, no setter and no automatic binding. The static inflate methods build
 * a row and return this binding, while bind attaches one to an existing row. The concrete subclass
 * finds each view by its id and hands it to the constructor, which stores it.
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
 * Binding for the item_collect layout.
 * One favourite product row. The root is the swipe layout sl_collect; swiping reveals the
 * "cancel favourite" action. The adapter fills every view; no variable.
 */
public abstract class ItemCollectFragBinding extends ViewDataBinding {
  /**
   * The row's content container, which sits inside the swipe root that the subclass keeps
   * privately.
   */
  @NonNull
  public final ConstraintLayout clHomeItem;

  /**
   * Image view inside the row.
   */
  @NonNull
  public final ImageView ivItemFav;

  @NonNull
  public final TextView tvItemDate;

  /**
   * One of the text views that outside code fills; its role comes from the layout.
   */
  @NonNull
  public final TextView tvItemFav;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemPriceCustomer;

  @NonNull
  public final TextView tvItemStorename;

  /**
   * Parameters follow the field order, not the slot order in which the subclass found the views;
   * the subclass maps one to the other.
   */
  protected ItemCollectFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHomeItem, ImageView ivItemFav, TextView tvItemDate, TextView tvItemFav,
      TextView tvItemName, TextView tvItemPrice, TextView tvItemPriceCustomer,
      TextView tvItemStorename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeItem = clHomeItem;
    this.ivItemFav = ivItemFav;
    this.tvItemDate = tvItemDate;
    this.tvItemFav = tvItemFav;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPriceCustomer = tvItemPriceCustomer;
    this.tvItemStorename = tvItemStorename;
  }

  /**
   * Delegates with the default component; the parent supplies layout params even when attachToRoot
   * is false.
   */
  @NonNull
  public static ItemCollectFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ItemCollectFragBinding>inflateInternal(inflater, R.layout.item_collect, root, attachToRoot, component);
  }

  /**
   * With no parent the root gets no layout params until it is added to a container.
   */
  @NonNull
  public static ItemCollectFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectFragBinding>inflateInternal(inflater, R.layout.item_collect, null, false, component);
  }

  /**
   * Uses the default component; the two-argument form states what the view must be.
   */
  public static ItemCollectFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_collect layout for the cast to hold.
    return (ItemCollectFragBinding)bind(component, view, R.layout.item_collect);
  }
}
