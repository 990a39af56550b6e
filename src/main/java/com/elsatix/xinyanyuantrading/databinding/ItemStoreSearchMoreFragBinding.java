/*
 * Declares the typed view holder for the item_store_search_more layout. It exposes the loading
 * image and the text view as final fields and keeps the StoreSearchViewModel that a concrete
 * subclass binds to them. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with that one layout id, so the object returned is whatever binding the data-binding mapper
 * creates for it. The overloads without a component argument only add DataBindingUtil's default
 * component.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.store.own.search.StoreSearchViewModel;

public abstract class ItemStoreSearchMoreFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoreLoad;

  @NonNull
  public final TextView tvMoreText;

  /**
   * This is set only through setViewModel in the subclass and stays null until then. getViewModel
   * returns it as it is.
   */
  @Bindable
  protected StoreSearchViewModel mViewModel;

  protected ItemStoreSearchMoreFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoreLoad, TextView tvMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoreLoad = ivMoreLoad;
    this.tvMoreText = tvMoreText;
  }

  /**
   * Implementations store the model, set a dirty bit and schedule a rebind instead of updating the
   * views at once.
   */
  public abstract void setViewModel(@Nullable StoreSearchViewModel viewModel);

  @Nullable
  public StoreSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStoreSearchMoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreSearchMoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreSearchMoreFragBinding>inflateInternal(inflater, R.layout.item_store_search_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreSearchMoreFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root comes back unattached and without layout params from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreSearchMoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreSearchMoreFragBinding>inflateInternal(inflater, R.layout.item_store_search_more, null, false, component);
  }

  public static ItemStoreSearchMoreFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreSearchMoreFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the data-binding mapper for the binding of this layout id over the given view and
    // narrows it to this type.
    return (ItemStoreSearchMoreFragBinding)bind(component, view, R.layout.item_store_search_more);
  }
}
