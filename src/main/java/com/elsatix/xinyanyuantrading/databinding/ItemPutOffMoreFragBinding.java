/*
 * Binds the load-more row layout item_putoff_more to a PutOffViewModel and exposes its image and
 * text views as public fields. The static inflate and bind overloads funnel into inflateInternal
 * or the inherited bind with this layout id, so the returned object is the concrete subclass that
 * writes the views. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). Replacing the model goes through the abstract
 * setViewModel, where the subclass marks views dirty and requests a rebind.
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
import com.elsatix.xinyanyuantrading.goods.putoff.PutOffViewModel;

public abstract class ItemPutOffMoreFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoreLoad;

  @NonNull
  public final TextView tvMoreText;

  /**
   * Holds the last model passed to the subclass setter; null is allowed and is returned as is by
   * the getter.
   */
  @Bindable
  protected PutOffViewModel mViewModel;

  protected ItemPutOffMoreFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoreLoad, TextView tvMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoreLoad = ivMoreLoad;
    this.tvMoreText = tvMoreText;
  }

  public abstract void setViewModel(@Nullable PutOffViewModel viewModel);

  @Nullable
  public PutOffViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPutOffMoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated row is added to root; otherwise
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPutOffMoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPutOffMoreFragBinding>inflateInternal(inflater, R.layout.item_putoff_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPutOffMoreFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPutOffMoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the row on its own, without parent layout
    // parameters.
    return ViewDataBinding.<ItemPutOffMoreFragBinding>inflateInternal(inflater, R.layout.item_putoff_more, null, false, component);
  }

  public static ItemPutOffMoreFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPutOffMoreFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_putoff_more, since bind looks up the binding class
    // by that layout id.
    return (ItemPutOffMoreFragBinding)bind(component, view, R.layout.item_putoff_more);
  }
}
