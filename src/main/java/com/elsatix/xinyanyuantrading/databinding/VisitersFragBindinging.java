/*
 * Typed handle for the visiters fragment layout. The static inflate and bind methods produce a
 * binding for R.layout.visiters_fragment. The final fields expose its classic refresh header,
 * refresh container, list, included title bar binding and root constraint layout. The subclass
 * assigns these fields and implements setViewModel, while getViewModel reads the mViewModel field
 * that the setter fills.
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
import com.elsatix.xinyanyuantrading.visiter.VisitersViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 访客列表UI
 *
 * @title: VisitersFragBindinging
 * @Package: com.elsatix.xinyanyuantrading.databinding
 */
public abstract class VisitersFragBindinging extends ViewDataBinding {
  @NonNull public final ClassicsHeader chVisiter;
  @NonNull public final SmartRefreshLayout rlVisiter;
  @NonNull public final RecyclerView rvVisiter;
  @NonNull public final TitleBarBinding toolbar;
  @NonNull public final ConstraintLayout visiters;
  /**
   * Holds the view model last given to setViewModel, and stays null before any call; getViewModel
   * returns it as is.
   */
  @Bindable protected VisitersViewModel mViewModel;

  protected VisitersFragBindinging(Object _bindingComponent, View _root, int _localFieldCount,
       ClassicsHeader chVisiter, SmartRefreshLayout rlVisiter, RecyclerView rvVisiter,
      TitleBarBinding toolbar, ConstraintLayout visiters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chVisiter = chVisiter;
    this.rlVisiter = rlVisiter;
    this.rvVisiter = rvVisiter;
    this.toolbar = toolbar;
    // Makes the title bar binding a child of this one, so its rebinds are requested through this
    // binding.
    setContainedBinding(this.toolbar);
    this.visiters = visiters;
  }

  public abstract void setViewModel(@Nullable VisitersViewModel viewModel);

  @Nullable
  public VisitersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VisitersFragBindinging inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers can skip that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitersFragBindinging inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates visiters_fragment and returns its generated binding; the view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<VisitersFragBindinging>inflateInternal(inflater, R.layout.visiters_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VisitersFragBindinging inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitersFragBindinging inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<VisitersFragBindinging>inflateInternal(inflater, R.layout.visiters_fragment, null, false, component);
  }

  public static VisitersFragBindinging bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitersFragBindinging bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of visiters_fragment; views from other layouts
    // produce a different binding type.
    return (VisitersFragBindinging)bind(component, view, R.layout.visiters_fragment);
  }
}
