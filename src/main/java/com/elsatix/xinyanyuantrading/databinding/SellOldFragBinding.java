/*
 * Abstract binding for fragment_sell_old that exposes the included title bar and two text views,
 * and holds a bindable SellViewModel of the same type used by the sell binding. The inflate and
 * bind overloads fill in the default component when none is given. They then call inflateInternal
 * or bind with R.layout.fragment_sell_old; the concrete subclass passes in the views and
 * implements setViewModel.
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
import com.elsatix.xinyanyuantrading.main.sell.SellViewModel;

public abstract class SellOldFragBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding toolbar;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvPersonSum;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected SellViewModel mViewModel;

  protected SellOldFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding toolbar, TextView tvAppointment, TextView tvPersonSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Assigning the field first is required, since the contained binding registered here is read
    // from it.
    setContainedBinding(this.toolbar);
    this.tvAppointment = tvAppointment;
    this.tvPersonSum = tvPersonSum;
  }

  public abstract void setViewModel(@Nullable SellViewModel viewModel);

  @Nullable
  public SellViewModel getViewModel() {
    // Returns the last model set, or null.
    return mViewModel;
  }

  @NonNull
  public static SellOldFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellOldFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<SellOldFragBinding>inflateInternal(inflater, R.layout.fragment_sell_old, null, false, component);
  }

  @NonNull
  public static SellOldFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellOldFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the root to the given parent only when attachToRoot is true.
    return ViewDataBinding.<SellOldFragBinding>inflateInternal(inflater, R.layout.fragment_sell_old, root, attachToRoot, component);
  }

  @NonNull
  public static SellOldFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellOldFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_sell_old, the layout id passed to bind.
    return (SellOldFragBinding)bind(component, view, R.layout.fragment_sell_old);
  }
}
