/*
 * Declares the view fields and view-model property of the fragment_order_detail layout, along with
 * the static entry points that build a binding for it. The constructor receives every view already
 * located in the layout, stores it, and registers the included title bar as a child binding. Every
 * inflate and bind overload resolves R.layout.fragment_order_detail through ViewDataBinding and
 * casts the result; the non-deprecated ones supply DataBindingUtil's default component. The view
 * model lives in mViewModel, which a subclass sets through setViewModel and getViewModel returns.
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
import com.elsatix.xinyanyuantrading.order.detail.OrderDetailViewModel;

public abstract class OrderDetailFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrderDetail;

  @NonNull
  public final TitleBarBinding toolbar;

  @NonNull
  public final TextView tvOrderAddr;

  @NonNull
  public final TextView tvOrderDetailContent;

  @NonNull
  public final TextView tvOrderDetailNum;

  @NonNull
  public final TextView tvOrderDetailPayDate;

  @NonNull
  public final TextView tvOrderDetailPrice;

  @NonNull
  public final TextView tvOrderDetailPriceFreight;

  @NonNull
  public final TextView tvOrderDetailPriceProd;

  @NonNull
  public final TextView tvOrderDetailPriceTotal;

  @NonNull
  public final TextView tvOrderDetailTitle;

  @NonNull
  public final TextView tvOrderPhone;

  @NonNull
  public final TextView tvOrderReceiver;

  @NonNull
  public final TextView tvOrderStatus;

  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register by
   * slot number.
   */
  protected OrderDetailFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrderDetail, TitleBarBinding toolbar, TextView tvOrderAddr,
      TextView tvOrderDetailContent, TextView tvOrderDetailNum, TextView tvOrderDetailPayDate,
      TextView tvOrderDetailPrice, TextView tvOrderDetailPriceFreight,
      TextView tvOrderDetailPriceProd, TextView tvOrderDetailPriceTotal,
      TextView tvOrderDetailTitle, TextView tvOrderPhone, TextView tvOrderReceiver,
      TextView tvOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderDetail = ivOrderDetail;
    this.toolbar = toolbar;
    // Making the title bar a contained binding ties its rebinds to this binding instead of leaving
    // it to run on its own.
    setContainedBinding(this.toolbar);
    this.tvOrderAddr = tvOrderAddr;
    this.tvOrderDetailContent = tvOrderDetailContent;
    this.tvOrderDetailNum = tvOrderDetailNum;
    this.tvOrderDetailPayDate = tvOrderDetailPayDate;
    this.tvOrderDetailPrice = tvOrderDetailPrice;
    this.tvOrderDetailPriceFreight = tvOrderDetailPriceFreight;
    this.tvOrderDetailPriceProd = tvOrderDetailPriceProd;
    this.tvOrderDetailPriceTotal = tvOrderDetailPriceTotal;
    this.tvOrderDetailTitle = tvOrderDetailTitle;
    this.tvOrderPhone = tvOrderPhone;
    this.tvOrderReceiver = tvOrderReceiver;
    this.tvOrderStatus = tvOrderStatus;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailFragBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDetailFragBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_order_detail; the cast in the overload assumes the
   * binding made for that layout is an OrderDetailFragBinding.
   */
  public static OrderDetailFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderDetailFragBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
