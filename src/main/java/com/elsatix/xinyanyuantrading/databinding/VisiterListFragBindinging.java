/*
 * Typed handle for the visitor fragment layout (written here as "visiter"). The static inflate and
 * bind methods create or attach a binding for R.layout.visiter_list_fragment. The final fields
 * expose the layout's refresh header, refresh container, list, included title bar binding and root
 * constraint layout. The concrete subclass fills these fields from the mapped views and implements
 * setViewModel; getViewModel reads back the shared mViewModel field that the setter writes.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.visiter.list.VisiterListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 访客列表UI
 *
 * @title: VisiterListFragBindinging
 * @Package: com.elsatix.xinyanyuantrading.databinding
 */
public abstract class VisiterListFragBindinging extends ViewDataBinding {
  @NonNull public final ClassicsHeader chVisiterList;
  @NonNull public final SmartRefreshLayout rlVisiterList;
  @NonNull public final RecyclerView rvVisiterList;
  @NonNull public final TitleBarBinding toolbar;
  @NonNull public final ConstraintLayout visiterlist;
  /**
   * Holds the view model last passed to setViewModel, and stays null until that call; getViewModel
   * returns it unchanged.
   */
  @Bindable protected VisiterListViewModel mViewModel;

  protected VisiterListFragBindinging(Object _bindingComponent, View _root, int _localFieldCount,
       ClassicsHeader chVisiterList, SmartRefreshLayout rlVisiterList, RecyclerView rvVisiterList,
      TitleBarBinding toolbar, ConstraintLayout visiterlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chVisiterList = chVisiterList;
    this.rlVisiterList = rlVisiterList;
    this.rvVisiterList = rvVisiterList;
    this.toolbar = toolbar;
    // Registers the included title bar binding as a child of this one, so its rebind requests are
    // routed through this binding rather than scheduled on their own.
    setContainedBinding(this.toolbar);
    this.visiterlist = visiterlist;
  }

  public abstract void setViewModel(@Nullable VisiterListViewModel viewModel);

  @Nullable
  public VisiterListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VisiterListFragBindinging inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisiterListFragBindinging inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the generated binding for it; when
    // attachToRoot is true the new view is added to root.
    return ViewDataBinding.<VisiterListFragBindinging>inflateInternal(inflater, R.layout.visiter_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VisiterListFragBindinging inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisiterListFragBindinging inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<VisiterListFragBindinging>inflateInternal(inflater, R.layout.visiter_list_fragment, null, false, component);
  }

  public static VisiterListFragBindinging bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisiterListFragBindinging bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of visiter_list_fragment; a view from another
    // layout yields a binding of a different type.
    return (VisiterListFragBindinging)bind(component, view, R.layout.visiter_list_fragment);
  }
}
