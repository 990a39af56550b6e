/*
 * Base class for the all-orders layout binding. It holds three view references: a ClassicsHeader,
 * a SmartRefreshLayout and a RecyclerView. It declares no variables or view model. Every static
 * factory inflates or binds R.layout.fragment_all_order.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class OrderAllFragBinding extends ViewDataBinding {
  /**
   * All three fields are final, set once by the constructor, and marked non-null.
   */
  @NonNull
  public final ClassicsHeader chOrderAll;

  @NonNull
  public final SmartRefreshLayout rlOrderAll;

  @NonNull
  public final RecyclerView rvOrderAll;

  /**
   * _localFieldCount is passed through unchanged to ViewDataBinding.
   */
  protected OrderAllFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader chOrderAll, SmartRefreshLayout rlOrderAll, RecyclerView rvOrderAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chOrderAll = chOrderAll;
    this.rlOrderAll = rlOrderAll;
    this.rvOrderAll = rvOrderAll;
  }

  /**
   * Inflates using the default binding component.
   */
  @NonNull
  public static OrderAllFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OrderAllFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<OrderAllFragBinding>inflateInternal(inflater, R.layout.fragment_all_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderAllFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OrderAllFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<OrderAllFragBinding>inflateInternal(inflater, R.layout.fragment_all_order, null, false, bindingComponent);
  }

  @NonNull
  public static OrderAllFragBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OrderAllFragBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_all_order.
    return (OrderAllFragBinding)bind(bindingComponent, view, R.layout.fragment_all_order);
  }
}
