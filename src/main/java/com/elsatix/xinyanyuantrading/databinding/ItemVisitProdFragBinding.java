/*
 * Holds direct references to the four views of the item_visit_prod layout and offers factories
 * that inflate or bind that layout. No view model or observable field is attached, so nothing
 * updates these views on its own; code that inflates the row writes the text and image views
 * itself.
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
 * View references for item_visit_prod. There is no bound variable, so callers fill these
 * views directly.
 */
public abstract class ItemVisitProdFragBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHomeItem;

  @NonNull
  public final ImageView ivItemFav;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemName;

  /**
   * The subclass passes the four views already located in the inflated tree; the base class
   * receives the count of observable fields it may watch.
   */
  protected ItemVisitProdFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHomeItem, ImageView ivItemFav, TextView tvItemDate, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeItem = clHomeItem;
    this.ivItemFav = ivItemFav;
    this.tvItemDate = tvItemDate;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static ItemVisitProdFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitProdFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a parent end here, naming item_visit_prod as the layout to inflate.
    return ViewDataBinding.<ItemVisitProdFragBinding>inflateInternal(inflater, R.layout.item_visit_prod, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitProdFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitProdFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root has no container until the caller
    // adds it.
    return ViewDataBinding.<ItemVisitProdFragBinding>inflateInternal(inflater, R.layout.item_visit_prod, null, false, component);
  }

  /**
   * The view must be the root of item_visit_prod.
   */
  public static ItemVisitProdFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitProdFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class registered for item_visit_prod before the result is
    // narrowed to this type.
    return (ItemVisitProdFragBinding)bind(component, view, R.layout.item_visit_prod);
  }
}
