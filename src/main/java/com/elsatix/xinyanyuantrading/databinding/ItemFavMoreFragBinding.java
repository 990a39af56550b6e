/*
 * Declares the binding for the item_fav_more layout, with one directly referenced view,
 * ivMoreLoad, and one bindable variable, a FavViewModel. The variable is read through getViewModel
 * and written through the abstract setViewModel, which the implementation uses to record the
 * change and schedule a rebind. The inflate and bind overloads create or look up the binding for
 * R.layout.item_fav_more, and the short forms supply DataBindingUtil.getDefaultComponent().
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.fav.FavViewModel;

/**
 * Binding for the item_fav_more layout.
 * The load-more footer of the favourites list. Its text and spinner follow the view model's
 * loadMoreString and loadViewVisibility.
 */
public abstract class ItemFavMoreFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoreLoad;

  /**
   * Written only through setViewModel and may be null; with no model the implementation binds a
   * null text and visibility 0.
   */
  @Bindable
  protected FavViewModel mViewModel;

  protected ItemFavMoreFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoreLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoreLoad = ivMoreLoad;
  }

  /**
   * Implementations must store the value in mViewModel as well as schedule a rebind, because
   * getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable FavViewModel viewModel);

  @Nullable
  public FavViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFavMoreFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavMoreFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ItemFavMoreFragBinding>inflateInternal(inflater, R.layout.item_fav_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavMoreFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavMoreFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params until it is attached.
    return ViewDataBinding.<ItemFavMoreFragBinding>inflateInternal(inflater, R.layout.item_fav_more, null, false, component);
  }

  public static ItemFavMoreFragBinding bind(@NonNull View view) {
    // A view that already carries a binding yields that binding rather than a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavMoreFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_fav_more layout for the cast to hold.
    return (ItemFavMoreFragBinding)bind(component, view, R.layout.item_fav_more);
  }
}
