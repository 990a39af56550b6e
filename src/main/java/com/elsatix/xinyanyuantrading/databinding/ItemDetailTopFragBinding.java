/*
 * Holds typed references to the top section's five views and provides the ways to create the
 * binding for the item_detail_top layout. The views are a Banner from the com.youth.banner
 * library, a share ImageView and three TextViews. The constructor keeps them in public final
 * fields so callers can fill them directly. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_detail_top, and the bind overloads end in the
 * library's bind. The shorter forms add DataBindingUtil.getDefaultComponent().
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
import com.youth.banner.Banner;

/**
 * Binding for the item_detail_top layout.
 * The top section of the product detail: the picture banner, the title, the prices and the share
 * button. No variable.
 */
public abstract class ItemDetailTopFragBinding extends ViewDataBinding {
  @NonNull
  public final Banner baDetail;

  @NonNull
  public final ImageView ivDetailShare;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvDetailPriceCustomer;

  @NonNull
  public final TextView tvDetailPriceTotal;

  /**
   * Views are passed in alphabetical order of field name. The implementation maps each one from
   * its slot, so the parameter order here and the cast order there must agree.
   */
  protected ItemDetailTopFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner baDetail, ImageView ivDetailShare, TextView tvDetailName,
      TextView tvDetailPriceCustomer, TextView tvDetailPriceTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baDetail = baDetail;
    this.ivDetailShare = ivDetailShare;
    this.tvDetailName = tvDetailName;
    this.tvDetailPriceCustomer = tvDetailPriceCustomer;
    this.tvDetailPriceTotal = tvDetailPriceTotal;
  }

  @NonNull
  public static ItemDetailTopFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailTopFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ItemDetailTopFragBinding>inflateInternal(inflater, R.layout.item_detail_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailTopFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailTopFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params until something attaches
    // it.
    return ViewDataBinding.<ItemDetailTopFragBinding>inflateInternal(inflater, R.layout.item_detail_top, null, false, component);
  }

  public static ItemDetailTopFragBinding bind(@NonNull View view) {
    // If the view already holds a binding, that same binding is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailTopFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_detail_top layout for the cast to hold.
    return (ItemDetailTopFragBinding)bind(component, view, R.layout.item_detail_top);
  }
}
