/*
 * Exposes the RecyclerView of the item_detail_fav layout through a public final field, so outside
 * code can give it an adapter and data. The layout has no variable and no setter. The static
 * inflate methods create the views and return this binding, while bind attaches one to an existing
 * view. The overloads without a component argument pass the default component on to the deprecated
 * ones.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.xinyanyuantrading.R;

/**
 * Binding for the item_detail_fav layout.
 * The "you may like" section of the product detail. No variable.
 */
public abstract class ItemDetailFavFragBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass finds it by its id.
   */
  @NonNull
  public final RecyclerView rvDetailFav;

  protected ItemDetailFavFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDetailFav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDetailFav = rvDetailFav;
  }

  /**
   * The parent supplies layout params even when attachToRoot is false.
   */
  @NonNull
  public static ItemDetailFavFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailFavFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ItemDetailFavFragBinding>inflateInternal(inflater, R.layout.item_detail_fav, root, attachToRoot, component);
  }

  /**
   * With no parent the root gets no layout params until it is added to a container.
   */
  @NonNull
  public static ItemDetailFavFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailFavFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailFavFragBinding>inflateInternal(inflater, R.layout.item_detail_fav, null, false, component);
  }

  /**
   * Uses the default component; the two-argument form states what the view must be.
   */
  public static ItemDetailFavFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailFavFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_detail_fav layout for the cast to hold.
    return (ItemDetailFavFragBinding)bind(component, view, R.layout.item_detail_fav);
  }
}
