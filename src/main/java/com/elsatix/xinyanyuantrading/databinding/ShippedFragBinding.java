/*
 * Abstract binding type for the fragment_shipped layout that holds its two views as final fields
 * and offers the static ways to obtain one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_shipped, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The views themselves are located by the subclass and
 * handed in through the protected constructor.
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

/**
 * Binding for the fragment_shipped layout.
 * The shipped orders: a list in a refresh layout. No variable.
 */
public abstract class ShippedFragBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout rlOrderShipped;

  @NonNull
  public final RecyclerView rvOrderShipped;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots; the view
   * fields are set once here and never reassigned.
   */
  protected ShippedFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout rlOrderShipped, RecyclerView rvOrderShipped) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlOrderShipped = rlOrderShipped;
    this.rvOrderShipped = rvOrderShipped;
  }

  @NonNull
  public static ShippedFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippedFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ShippedFragBinding>inflateInternal(inflater, R.layout.fragment_shipped, root, attachToRoot, component);
  }

  @NonNull
  public static ShippedFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippedFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShippedFragBinding>inflateInternal(inflater, R.layout.fragment_shipped, null, false, component);
  }

  /**
   * For a view already inflated from fragment_shipped without data binding, such as a fragment's
   * root view.
   */
  public static ShippedFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippedFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_shipped layout for the cast to hold.
    return (ShippedFragBinding)bind(component, view, R.layout.fragment_shipped);
  }
}
