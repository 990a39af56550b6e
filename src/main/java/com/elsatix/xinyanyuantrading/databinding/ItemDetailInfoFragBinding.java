/*
 * Exposes the item_detail_info layout's grid RecyclerView and link TextView through public final
 * fields, so outside code can fill them and attach a click listener. There is no variable and no
 * setter. The static inflate methods create the views and return this binding, while bind attaches
 * one to an existing view. The overloads without a component argument pass the default component
 * on to the deprecated ones.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.xinyanyuantrading.R;

/**
 * Binding for the item_detail_info layout.
 * The parameter section of the product detail: the grid and the link to all parameters. No
 * variable.
 */
public abstract class ItemDetailInfoFragBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass finds it by its id.
   */
  @NonNull
  public final RecyclerView rvDetailInfo;

  @NonNull
  public final TextView tvDetailInfo;

  /**
   * The grid comes before the link here, the reverse of their slot numbers in the subclass.
   */
  protected ItemDetailInfoFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDetailInfo, TextView tvDetailInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDetailInfo = rvDetailInfo;
    this.tvDetailInfo = tvDetailInfo;
  }

  /**
   * The parent supplies layout params even when attachToRoot is false.
   */
  @NonNull
  public static ItemDetailInfoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailInfoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ItemDetailInfoFragBinding>inflateInternal(inflater, R.layout.item_detail_info, root, attachToRoot, component);
  }

  /**
   * With no parent the root gets no layout params until it is added to a container.
   */
  @NonNull
  public static ItemDetailInfoFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailInfoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailInfoFragBinding>inflateInternal(inflater, R.layout.item_detail_info, null, false, component);
  }

  /**
   * Uses the default component; the two-argument form states what the view must be.
   */
  public static ItemDetailInfoFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailInfoFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_detail_info layout for the cast to hold.
    return (ItemDetailInfoFragBinding)bind(component, view, R.layout.item_detail_info);
  }
}
