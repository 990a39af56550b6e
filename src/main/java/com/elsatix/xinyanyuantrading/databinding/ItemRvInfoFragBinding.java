/*
 * Binds the detail info row layout item_detail_rv_info to a DetailAdapter.MachineInfo and exposes
 * two TextViews, textView and tvInfoTitle, as public fields. The inflate and bind overloads
 * resolve to inflateInternal or the inherited bind with this layout id, and the no-component forms
 * use DataBindingUtil.getDefaultComponent(). The info object is kept in mMachineInfo and changed
 * only through the abstract setMachineInfo, so the concrete binding returned by inflate can
 * refresh the views.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.detail.DetailAdapter;

public abstract class ItemRvInfoFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * Last info object set; the getter returns it unchanged, including null.
   */
  @Bindable
  protected DetailAdapter.MachineInfo mMachineInfo;

  protected ItemRvInfoFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.tvInfoTitle = tvInfoTitle;
  }

  /**
   * Abstract so that the concrete binding can record a rebind along with storing the value.
   */
  public abstract void setMachineInfo(@Nullable DetailAdapter.MachineInfo machineInfo);

  @Nullable
  public DetailAdapter.MachineInfo getMachineInfo() {
    return mMachineInfo;
  }

  @NonNull
  public static ItemRvInfoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the row to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvInfoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvInfoFragBinding>inflateInternal(inflater, R.layout.item_detail_rv_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvInfoFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvInfoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row without a parent, so it has no parent layout parameters yet.
    return ViewDataBinding.<ItemRvInfoFragBinding>inflateInternal(inflater, R.layout.item_detail_rv_info, null, false, component);
  }

  public static ItemRvInfoFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvInfoFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_detail_rv_info.
    return (ItemRvInfoFragBinding)bind(component, view, R.layout.item_detail_rv_info);
  }
}
