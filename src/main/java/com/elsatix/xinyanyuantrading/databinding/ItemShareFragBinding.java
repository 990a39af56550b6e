/*
 * Abstract binding for the item_share layout that holds three text views as public final fields.
 * The inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_share. ItemShareFragBindingImpl is the subclass that
 * fills the fields from the mapped views. Callers inflate or bind once, then write text into the
 * fields themselves.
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
 * View references for item_share. There is no bound variable, so callers fill these
 * views directly.
 */
public abstract class ItemShareFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShareConnect;

  @NonNull
  public final TextView tvShareDate;

  @NonNull
  public final TextView tvShareName;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the subclass passes 0 because
   * nothing is observed. The views are stored in the order connect, date, name, which the subclass
   * must match when it casts its bindings array.
   */
  protected ItemShareFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShareConnect, TextView tvShareDate, TextView tvShareName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShareConnect = tvShareConnect;
    this.tvShareDate = tvShareDate;
    this.tvShareName = tvShareName;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller attaches the
   * view later.
   */
  @NonNull
  public static ItemShareFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which the deprecated overload passes unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareFragBinding>inflateInternal(inflater, R.layout.item_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout params written on the XML root are not applied.
    return ViewDataBinding.<ItemShareFragBinding>inflateInternal(inflater, R.layout.item_share, null, false, component);
  }

  /**
   * The view must be the root of item_share.
   */
  public static ItemShareFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up by R.layout.item_share, and the cast narrows its
    // ViewDataBinding result to this type.
    return (ItemShareFragBinding)bind(component, view, R.layout.item_share);
  }
}
