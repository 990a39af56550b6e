/*
 * Gives typed access to a refresh layout, its header and a list in fragment_put_off, a layout that
 * has no bound variables. All inflate and bind overloads end in ViewDataBinding with
 * R.layout.fragment_put_off. The overloads without a component pass the default
 * DataBindingComponent from DataBindingUtil.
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

public abstract class PutOffFragBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader chPutoff;

  @NonNull
  public final SmartRefreshLayout rlPutoff;

  @NonNull
  public final RecyclerView rvPutoff;

  /**
   * _localFieldCount is the number of observable slots the base class watches. The three views are
   * kept in final fields.
   */
  protected PutOffFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader chPutoff, SmartRefreshLayout rlPutoff, RecyclerView rvPutoff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chPutoff = chPutoff;
    this.rlPutoff = rlPutoff;
    this.rvPutoff = rvPutoff;
  }

  @NonNull
  public static PutOffFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PutOffFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<PutOffFragBinding>inflateInternal(inflater, R.layout.fragment_put_off, root, attachToRoot, component);
  }

  @NonNull
  public static PutOffFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PutOffFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view to a container.
    return ViewDataBinding.<PutOffFragBinding>inflateInternal(inflater, R.layout.fragment_put_off, null, false, component);
  }

  public static PutOffFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PutOffFragBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from fragment_put_off, because the cast relies on the base bind resolving
    // that layout id.
    return (PutOffFragBinding)bind(component, view, R.layout.fragment_put_off);
  }
}
