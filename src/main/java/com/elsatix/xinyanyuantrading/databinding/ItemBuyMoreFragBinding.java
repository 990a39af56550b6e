/*
 * Gives typed access to the item_buy_more layout: the static inflate methods build the views and
 * return this binding, and bind attaches one to views that are already inflated. The concrete
 * subclass supplies setViewModel and the work that copies model values into the views. The spinner
 * image is held in a public final field, while the current BuyViewModel sits in a protected field
 * that the subclass writes and getViewModel reads. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones.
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
import com.elsatix.xinyanyuantrading.main.buy.BuyViewModel;

/**
 * Binding for the item_buy_more layout.
 * The load-more footer of the market list. Its text and spinner follow the view model's
 * loadMoreString and loadViewVisibility.
 */
public abstract class ItemBuyMoreFragBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so callers reach the spinner directly without a view lookup.
   */
  @NonNull
  public final ImageView ivMoreLoad;

  @Bindable
  protected BuyViewModel mViewModel;

  protected ItemBuyMoreFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoreLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoreLoad = ivMoreLoad;
  }

  /**
   * ItemBuyMoreFragBindingImpl stores the model, marks it dirty and requests a rebind. Null is
   * accepted and leaves the spinner at visibility 0 with no text.
   */
  public abstract void setViewModel(@Nullable BuyViewModel viewModel);

  /**
   * Null until setViewModel is first called.
   */
  @Nullable
  public BuyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBuyMoreFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyMoreFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ItemBuyMoreFragBinding>inflateInternal(inflater, R.layout.item_buy_more, root, attachToRoot, component);
  }

  /**
   * With no parent the root gets no layout params until it is added to a container.
   */
  @NonNull
  public static ItemBuyMoreFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyMoreFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyMoreFragBinding>inflateInternal(inflater, R.layout.item_buy_more, null, false, component);
  }

  /**
   * Uses the default component; the two-argument form states what the view must be.
   */
  public static ItemBuyMoreFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyMoreFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_buy_more layout for the cast to hold.
    return (ItemBuyMoreFragBinding)bind(component, view, R.layout.item_buy_more);
  }
}
