/*
 * Abstract data-binding holder for the title_bar layout. It exposes the back icon, the title text,
 * a function icon, a function text and the RelativeLayout root as public final fields. It has no
 * layout variables. Instances come from the static inflate overloads, from bind on an existing
 * view, or, inside other layouts, as an included child binding such as
 * SubordinateFragBindinging.toolbar. The overloads without a component forward to deprecated ones
 * using DataBindingUtil's default component.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;

public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnTitleFunction;

  @NonNull
  public final ImageView ivBack;

  /**
   * The root view of title_bar, not a nested toolbar widget. TitleBarBindingImpl fills it from
   * slot 0.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFunction;

  /**
   * Views are stored in the parameter order, which differs from the slot order in
   * TitleBarBindingImpl.
   */
  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnTitleFunction, ImageView ivBack, RelativeLayout toolbar, TextView tvTitle,
      TextView tvTitleFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTitleFunction = btnTitleFunction;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleFunction = tvTitleFunction;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.title_bar against root. It is attached only when attachToRoot is true.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent. The caller adds the view itself.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, null, false, component);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a title_bar layout.
    return (TitleBarBinding)bind(component, view, R.layout.title_bar);
  }
}
