/*
 * Typed access to the two text views of item_info, a name and a value, with factories that either
 * inflate the layout or wrap an existing root. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default one. All of them hand the item_info id to
 * ViewDataBinding. The view fields are filled once by ItemInfoFragBindingImpl through the
 * protected constructor and, being final, never change afterwards.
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

import com.elsatix.xinyanyuantrading.R;

/**
 * View references for item_info. There is no bound variable, so callers fill these
 * views directly.
 */
public abstract class ItemInfoFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvInfoValue;

  /**
   * _localFieldCount is the number of observed slots. ItemInfoFragBindingImpl passes 0, since
   * item_info binds nothing.
   */
  protected ItemInfoFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfoName, TextView tvInfoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfoName = tvInfoName;
    this.tvInfoValue = tvInfoValue;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller attaches the
   * view later.
   */
  @NonNull
  public static ItemInfoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInfoFragBinding>inflateInternal(inflater, R.layout.item_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfoFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the root stays detached and its XML layout params are
    // not applied.
    return ViewDataBinding.<ItemInfoFragBinding>inflateInternal(inflater, R.layout.item_info, null, false, component);
  }

  /**
   * The view must be the root of item_info.
   */
  public static ItemInfoFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInfoFragBinding)bind(component, view, R.layout.item_info);
  }
}
