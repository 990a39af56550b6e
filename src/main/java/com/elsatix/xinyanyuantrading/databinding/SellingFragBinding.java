/*
 * Abstract binding for fragment_selling that gives typed access to a SmartRefreshLayout, its
 * ClassicsHeader and a RecyclerView; it declares no view model variable. The inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given. They then delegate to
 * inflateInternal or bind with R.layout.fragment_selling; the concrete subclass passes the mapped
 * views into the protected constructor.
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

public abstract class SellingFragBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader chSelling;

  @NonNull
  public final SmartRefreshLayout rlSelling;

  @NonNull
  public final RecyclerView rvSelling;

  /**
   * The concrete subclass passes 0 for _localFieldCount, as nothing in this layout is observed.
   */
  protected SellingFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader chSelling, SmartRefreshLayout rlSelling, RecyclerView rvSelling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chSelling = chSelling;
    this.rlSelling = rlSelling;
    this.rvSelling = rvSelling;
  }

  @NonNull
  public static SellingFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for the parentless inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached from any parent; the caller must add the root view.
    return ViewDataBinding.<SellingFragBinding>inflateInternal(inflater, R.layout.fragment_selling, null, false, component);
  }

  @NonNull
  public static SellingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellingFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<SellingFragBinding>inflateInternal(inflater, R.layout.fragment_selling, root, attachToRoot, component);
  }

  @NonNull
  public static SellingFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellingFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_selling, the layout id given
    // here.
    return (SellingFragBinding)bind(component, view, R.layout.fragment_selling);
  }
}
