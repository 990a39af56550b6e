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

/**
 * Binding for the fragment_info layout.
 * The product parameter list under the title bar. No variable.
 */
public abstract class InfoFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TitleBarBinding toolbar;

  protected InfoFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInfo, TitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInfo = rvInfo;
    this.toolbar = toolbar;
    // The included title bar is rebound together with this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static InfoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<InfoFragBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static InfoFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InfoFragBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  public static InfoFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_info layout for the cast to hold.
    return (InfoFragBinding)bind(component, view, R.layout.fragment_info);
  }
}
