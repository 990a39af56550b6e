/*
 * Declares typed view handles for the fragment_fav layout: a pull-to-refresh container, its
 * classic header, a recycler view and an included title bar binding, with no bindable variables.
 * Every inflate and bind factory resolves to R.layout.fragment_fav. The non-deprecated factories
 * pass DataBindingUtil.getDefaultComponent() as the binding component, and a concrete subclass
 * supplies the mapped views to the constructor.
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

public abstract class FavFragBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader chBuy;

  @NonNull
  public final SmartRefreshLayout rlFav;

  @NonNull
  public final RecyclerView rvFav;

  @NonNull
  public final TitleBarBinding toolbar;

  protected FavFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader chBuy, SmartRefreshLayout rlFav, RecyclerView rvFav, TitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chBuy = chBuy;
    this.rlFav = rlFav;
    this.rvFav = rvFav;
    this.toolbar = toolbar;
    // Makes the title bar binding a child of this one, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static FavFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root; otherwise root only
    // provides layout params.
    return ViewDataBinding.<FavFragBinding>inflateInternal(inflater, R.layout.fragment_fav, root, attachToRoot, component);
  }

  @NonNull
  public static FavFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container's layout params are applied to the root view.
    return ViewDataBinding.<FavFragBinding>inflateInternal(inflater, R.layout.fragment_fav, null, false, component);
  }

  public static FavFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_fav, so that the lookup for that
    // layout id yields this binding type.
    return (FavFragBinding)bind(component, view, R.layout.fragment_fav);
  }
}
