/*
 * Exposes one address row's image view and six text views as final fields, so code outside can
 * fill them directly. The layout declares no data variable. The static inflate and bind factories
 * all go through the base class with the item_addr layout id. The base class creates the generated
 * subclass, which supplies the found views to this constructor.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;

/**
 * Binding for the item_addr layout.
 * One address row: receiver, phone, address, the default mark and the edit and delete actions.
 * The adapter fills every view; no variable.
 */
public abstract class ItemAddrFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAddrDelete;

  @NonNull
  public final TextView tvAddrEdit;

  @NonNull
  public final TextView tvAddrName;

  @NonNull
  public final TextView tvAddrPhone;

  @NonNull
  public final TextView tvCb;

  /**
   * Parameters follow the alphabetical order of the field names, not their place in the row. The
   * subclass picks each one from its slot.
   */
  protected ItemAddrFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCb, TextView tvAddr, TextView tvAddrDelete, TextView tvAddrEdit,
      TextView tvAddrName, TextView tvAddrPhone, TextView tvCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCb = ivCb;
    this.tvAddr = tvAddr;
    this.tvAddrDelete = tvAddrDelete;
    this.tvAddrEdit = tvAddrEdit;
    this.tvAddrName = tvAddrName;
    this.tvAddrPhone = tvAddrPhone;
    this.tvCb = tvCb;
  }

  @NonNull
  public static ItemAddrFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddrFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ItemAddrFragBinding>inflateInternal(inflater, R.layout.item_addr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddrFragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed on this path, so the row's root view gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddrFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the row unattached. The caller must add it to a parent.
    return ViewDataBinding.<ItemAddrFragBinding>inflateInternal(inflater, R.layout.item_addr, null, false, component);
  }

  public static ItemAddrFragBinding bind(@NonNull View view) {
    // Uses the default component to bind to a row view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddrFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_addr layout for the cast to hold.
    return (ItemAddrFragBinding)bind(component, view, R.layout.item_addr);
  }
}
