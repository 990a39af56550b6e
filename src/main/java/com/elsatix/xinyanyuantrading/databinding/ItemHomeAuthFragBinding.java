/*
 * Declares the typed handle for the item_home_auth layout, which exposes no view fields. Its role
 * is to inflate that layout or attach a binding to an existing root. Overloads without a component
 * forward to the deprecated component-taking ones with DataBindingUtil's default component, and
 * only those deprecated overloads name R.layout.item_home_auth.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;

/**
 * Binding for item_home_auth. It has no bound views and no variable; callers only use the root.
 */
public abstract class ItemHomeAuthFragBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts observed fields; the Impl passes 0.
   */
  protected ItemHomeAuthFragBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller attaches the
   * view later.
   */
  @NonNull
  public static ItemHomeAuthFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAuthFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_auth with the chosen component, honouring root and attachToRoot as
    // LayoutInflater does.
    return ViewDataBinding.<ItemHomeAuthFragBinding>inflateInternal(inflater, R.layout.item_home_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeAuthFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAuthFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the returned root has no parent and no parent layout params.
    return ViewDataBinding.<ItemHomeAuthFragBinding>inflateInternal(inflater, R.layout.item_home_auth, null, false, component);
  }

  /**
   * The view must be the root of item_home_auth.
   */
  public static ItemHomeAuthFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAuthFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding against the item_home_auth layout id; the cast narrows it from
    // ViewDataBinding.
    return (ItemHomeAuthFragBinding)bind(component, view, R.layout.item_home_auth);
  }
}
