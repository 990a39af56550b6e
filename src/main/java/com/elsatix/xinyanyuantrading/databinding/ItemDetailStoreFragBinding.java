/*
 * Holds typed references to the store section's five views and provides the ways to create the
 * binding for the item_detail_store layout. The five views are one ImageView and four TextViews.
 * The constructor keeps them in public final fields, so callers set text, images and listeners on
 * them directly. The inflate overloads end in ViewDataBinding.inflateInternal, and the bind
 * overloads end in the library's bind. The shorter forms supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the item_detail_store layout.
 * The store section of the product detail: picture, name, follow button and the two counts.
 * The adapter and DetailViewModel fill the views; no variable.
 */
public abstract class ItemDetailStoreFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final ImageView ivDetailStore;

  @NonNull
  public final TextView tvDetailStoreName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvProdCount;

  /**
   * The view arguments come in alphabetical order of field name, not layout order. The
   * implementation picks each one from its own binding slot, so both lists must stay aligned.
   */
  protected ItemDetailStoreFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFollow, ImageView ivDetailStore, TextView tvDetailStoreName, TextView tvFollow,
      TextView tvProdCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivDetailStore = ivDetailStore;
    this.tvDetailStoreName = tvDetailStoreName;
    this.tvFollow = tvFollow;
    this.tvProdCount = tvProdCount;
  }

  @NonNull
  public static ItemDetailStoreFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailStoreFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ItemDetailStoreFragBinding>inflateInternal(inflater, R.layout.item_detail_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailStoreFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailStoreFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the inflated root gets no parent layout params until it is attached
    // somewhere.
    return ViewDataBinding.<ItemDetailStoreFragBinding>inflateInternal(inflater, R.layout.item_detail_store, null, false, component);
  }

  public static ItemDetailStoreFragBinding bind(@NonNull View view) {
    // A view that already carries a binding yields that same binding rather than a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailStoreFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_detail_store layout for the cast to hold.
    return (ItemDetailStoreFragBinding)bind(component, view, R.layout.item_detail_store);
  }
}
