/*
 * Abstract data-binding holder for the fragment_to_pay layout. It exposes a refresh header, a
 * refresh layout and a RecyclerView as public final fields and declares no layout variables.
 * Instances come from the static inflate overloads or from bind on an existing view. The overloads
 * without a component forward to deprecated ones using DataBindingUtil's default component, and
 * the concrete subclass supplies the views to the protected constructor.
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

public abstract class ToPayFragBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader chOrderPay;

  @NonNull
  public final SmartRefreshLayout rlOrderPay;

  @NonNull
  public final RecyclerView rvOrderPay;

  /**
   * The root view is not stored here; the subclass keeps it privately.
   */
  protected ToPayFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader chOrderPay, SmartRefreshLayout rlOrderPay, RecyclerView rvOrderPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chOrderPay = chOrderPay;
    this.rlOrderPay = rlOrderPay;
    this.rvOrderPay = rvOrderPay;
  }

  @NonNull
  public static ToPayFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToPayFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_to_pay against root. It is attached only when attachToRoot is
    // true, otherwise root just supplies layout params.
    return ViewDataBinding.<ToPayFragBinding>inflateInternal(inflater, R.layout.fragment_to_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ToPayFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToPayFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent. The caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ToPayFragBinding>inflateInternal(inflater, R.layout.fragment_to_pay, null, false, component);
  }

  @NonNull
  public static ToPayFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToPayFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's layout is fragment_to_pay.
    return (ToPayFragBinding)bind(component, view, R.layout.fragment_to_pay);
  }
}
