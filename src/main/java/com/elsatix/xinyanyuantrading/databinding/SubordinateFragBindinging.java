/*
 * Abstract data-binding holder for the subordinate_fragment layout. It exposes a refresh header, a
 * refresh layout and a RecyclerView, plus toolbar, which is the nested TitleBarBinding of an
 * included title_bar layout. It also keeps a @Bindable SubordinateViewModel that a subclass sets
 * through setViewModel. Instances come from the static inflate overloads or from bind on an
 * existing view; the overloads without a component forward to deprecated ones using
 * DataBindingUtil's default component.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.subordinate.SubordinateViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class SubordinateFragBindinging extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader chSubordinate;

  @NonNull
  public final SmartRefreshLayout rlSubordinate;

  @NonNull
  public final RecyclerView rvSubordinate;

  /**
   * A child binding object rather than a view, so title bar views are reached through it, for
   * example toolbar.tvTitle.
   */
  @NonNull
  public final TitleBarBinding toolbar;

  /**
   * Holds null until setViewModel assigns it. getViewModel returns it unchanged.
   */
  @Bindable
  protected SubordinateViewModel mViewModel;

  /**
   * The subclass passes a _localFieldCount that includes toolbar, so the included binding can
   * report changes back to this one.
   */
  protected SubordinateFragBindinging(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader chSubordinate, SmartRefreshLayout rlSubordinate, RecyclerView rvSubordinate,
      TitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chSubordinate = chSubordinate;
    this.rlSubordinate = rlSubordinate;
    this.rvSubordinate = rvSubordinate;
    this.toolbar = toolbar;
    // Marks this binding as the container of toolbar, so the title bar is refreshed as part of
    // this binding's work. It must run after the field is assigned.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable SubordinateViewModel viewModel);

  @Nullable
  public SubordinateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubordinateFragBindinging inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubordinateFragBindinging inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation as the other bindings, but against R.layout.subordinate_fragment. The include
    // inside it is inflated in the same call.
    return ViewDataBinding.<SubordinateFragBindinging>inflateInternal(inflater, R.layout.subordinate_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubordinateFragBindinging inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubordinateFragBindinging inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent. The caller must attach the root view.
    return ViewDataBinding.<SubordinateFragBindinging>inflateInternal(inflater, R.layout.subordinate_fragment, null, false, component);
  }

  @NonNull
  public static SubordinateFragBindinging bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubordinateFragBindinging bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is subordinate_fragment.
    return (SubordinateFragBindinging)bind(component, view, R.layout.subordinate_fragment);
  }
}
