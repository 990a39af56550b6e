/*
 * Declares the binding for the fragment_dispatched layout: a pull-to-refresh container, its
 * ClassicsHeader and a RecyclerView, held as public final fields. It declares no variables, so
 * nothing in it is bound from a view model. Static inflate and bind factories either inflate the
 * layout or wrap an existing root view.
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

public abstract class DispatchedFragBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader chOrderDispatched;

  @NonNull
  public final SmartRefreshLayout rlOrderDispatched;

  @NonNull
  public final RecyclerView rvOrderDispatched;

  /**
   * Only stores the views that the subclass found. Further setup is left to the code that uses the
   * binding.
   */
  protected DispatchedFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader chOrderDispatched, SmartRefreshLayout rlOrderDispatched,
      RecyclerView rvOrderDispatched) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chOrderDispatched = chOrderDispatched;
    this.rlOrderDispatched = rlOrderDispatched;
    this.rvOrderDispatched = rvOrderDispatched;
  }

  @NonNull
  public static DispatchedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_dispatched. attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<DispatchedFragBinding>inflateInternal(inflater, R.layout.fragment_dispatched, root, attachToRoot, component);
  }

  @NonNull
  public static DispatchedFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<DispatchedFragBinding>inflateInternal(inflater, R.layout.fragment_dispatched, null, false, component);
  }

  public static DispatchedFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DispatchedFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_dispatched root view and casts the result to this type.
    return (DispatchedFragBinding)bind(component, view, R.layout.fragment_dispatched);
  }
}
