/*
 * Declares the typed handle for the item_fav_store layout: four public view references set once by
 * the constructor, plus static factories that inflate that layout or attach to an existing root.
 * Each overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component. Only the deprecated overloads name R.layout.item_fav_store.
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
 * View references for item_fav_store. There is no bound variable, so callers fill these
 * views directly.
 */
public abstract class ItemFavStoreFragBinding extends ViewDataBinding {
  /**
   * Found by id below the root; the Impl keeps the root, a SwipeLayout, in a private field
   * instead.
   */
  @NonNull
  public final ConstraintLayout clFavStore;

  @NonNull
  public final ImageView ivItemFavStore;

  @NonNull
  public final TextView tvItemFavStore;

  @NonNull
  public final TextView tvItemName;

  /**
   * Views arrive in alphabetical field order, not layout order. The Impl maps its bindings slots
   * onto these parameters. _localFieldCount counts observed fields and is 0 for this layout.
   */
  protected ItemFavStoreFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFavStore, ImageView ivItemFavStore, TextView tvItemFavStore,
      TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFavStore = clFavStore;
    this.ivItemFavStore = ivItemFavStore;
    this.tvItemFavStore = tvItemFavStore;
    this.tvItemName = tvItemName;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller attaches the
   * view later.
   */
  @NonNull
  public static ItemFavStoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavStoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_fav_store with the given component, honouring root and
    // attachToRoot as LayoutInflater does, and returns the binding created for it.
    return ViewDataBinding.<ItemFavStoreFragBinding>inflateInternal(inflater, R.layout.item_fav_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavStoreFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavStoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<ItemFavStoreFragBinding>inflateInternal(inflater, R.layout.item_fav_store, null, false, component);
  }

  /**
   * The view must be the root of item_fav_store.
   */
  public static ItemFavStoreFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavStoreFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the item_fav_store layout id and narrows it from
    // ViewDataBinding.
    return (ItemFavStoreFragBinding)bind(component, view, R.layout.item_fav_store);
  }
}
