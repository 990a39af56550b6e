/*
 * Declares the typed handle for the item_detail_service layout, which exposes no views and no
 * variables, only the ways to create it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_detail_service. Each bind overload ends in
 * the library's bind for the same layout. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;

/**
 * Binding for the item_detail_service layout.
 * The service section of the product detail: a fixed text. No variable.
 */
public abstract class ItemDetailServiceFragBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable slots the subclass watches; the
   * implementation passes 0 because the layout observes nothing.
   */
  protected ItemDetailServiceFragBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDetailServiceFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailServiceFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ItemDetailServiceFragBinding>inflateInternal(inflater, R.layout.item_detail_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailServiceFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailServiceFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the inflated root has no parent layout params
    // until something adds it to a container.
    return ViewDataBinding.<ItemDetailServiceFragBinding>inflateInternal(inflater, R.layout.item_detail_service, null, false, component);
  }

  /**
   * If the view already carries a binding, the library returns that binding instead of creating a
   * second one.
   */
  public static ItemDetailServiceFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailServiceFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_detail_service layout for the cast to hold.
    return (ItemDetailServiceFragBinding)bind(component, view, R.layout.item_detail_service);
  }
}
