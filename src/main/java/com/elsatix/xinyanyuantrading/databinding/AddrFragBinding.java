/*
 * Typed binding for the fragment_addr_list layout. It exposes a TextView, a RecyclerView and the
 * included title bar binding, and declares no layout variables of its own. Each inflate and bind
 * overload ends in ViewDataBinding's shared routine with that layout id, taking the default
 * binding component when none is given.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.xinyanyuantrading.R;

public abstract class AddrFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddr;

  @NonNull
  public final RecyclerView rlAddr;

  @NonNull
  public final TitleBarBinding toolbar;

  protected AddrFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddr, RecyclerView rlAddr, TitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddr = btnAddr;
    this.rlAddr = rlAddr;
    this.toolbar = toolbar;
    // Makes this binding the parent of the included title bar binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AddrFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddrFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so the caller chooses whether the new view
    // joins a parent.
    return ViewDataBinding.<AddrFragBinding>inflateInternal(inflater, R.layout.fragment_addr_list, root, attachToRoot, component);
  }

  @NonNull
  public static AddrFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddrFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the view is not
    // attached anywhere.
    return ViewDataBinding.<AddrFragBinding>inflateInternal(inflater, R.layout.fragment_addr_list, null, false, component);
  }

  public static AddrFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddrFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_addr_list.
    return (AddrFragBinding)bind(component, view, R.layout.fragment_addr_list);
  }
}
