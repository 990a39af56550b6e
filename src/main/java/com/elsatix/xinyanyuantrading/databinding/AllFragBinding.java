/*
 * Holds the two views of the refreshable list layout and offers static ways to get a binding:
 * inflate a new view tree, or bind one already inflated. The overloads without a component pass
 * the default component. Each one ends in ViewDataBinding, which creates the concrete binding for
 * the layout.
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
 * Binding for the fragment_all layout.
 * The "all goods" tab: a list in a refresh layout. No variable.
 */
public abstract class AllFragBinding extends ViewDataBinding {
  /**
   * Found by the id rl_all; it is final and set once by the constructor.
   */
  @NonNull
  public final SmartRefreshLayout rlAll;

  @NonNull
  public final RecyclerView rvAll;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the shown subclass passes
   * 0.
   */
  protected AllFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout rlAll, RecyclerView rvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAll = rlAll;
    this.rvAll = rvAll;
  }

  @NonNull
  public static AllFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<AllFragBinding>inflateInternal(inflater, R.layout.fragment_all, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is not attached and takes no layout params from one.
   */
  @NonNull
  public static AllFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AllFragBinding>inflateInternal(inflater, R.layout.fragment_all, null, false, component);
  }

  /**
   * Uses the default component, as the inflate overloads do.
   */
  public static AllFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_all layout for the cast to hold.
    return (AllFragBinding)bind(component, view, R.layout.fragment_all);
  }
}
