/*
 * Declares the four view handles of the item_subordinate layout and the static ways to obtain a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_subordinate, and both bind overloads end in the library's bind with the same
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor.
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
 * View references for item_subordinate. There is no bound variable, so callers fill these
 * views directly.
 */
public abstract class ItemSubordinateFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSubordinate;

  @NonNull
  public final TextView tvSuboedinate;

  @NonNull
  public final TextView tvSubordinateContact;

  @NonNull
  public final TextView tvSubordinateSum;

  /**
   * Views arrive in parameter order, so a subclass must pass them in this exact sequence. Three of
   * them are TextViews, so a swap would still compile. _localFieldCount goes to ViewDataBinding as
   * the number of observable fields to watch.
   */
  protected ItemSubordinateFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSubordinate, TextView tvSuboedinate, TextView tvSubordinateContact,
      TextView tvSubordinateSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubordinate = ivSubordinate;
    this.tvSuboedinate = tvSuboedinate;
    this.tvSubordinateContact = tvSubordinateContact;
    this.tvSubordinateSum = tvSubordinateSum;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller attaches the
   * view later.
   */
  @NonNull
  public static ItemSubordinateFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubordinateFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag and returns the binding built for the new
    // view tree, cast to this type.
    return ViewDataBinding.<ItemSubordinateFragBinding>inflateInternal(inflater, R.layout.item_subordinate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubordinateFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubordinateFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated unattached and without a parent's
    // layout params.
    return ViewDataBinding.<ItemSubordinateFragBinding>inflateInternal(inflater, R.layout.item_subordinate, null, false, component);
  }

  /**
   * The view must be the root of item_subordinate.
   */
  public static ItemSubordinateFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubordinateFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build. The cast assumes the result is an
    // ItemSubordinateFragBinding.
    return (ItemSubordinateFragBinding)bind(component, view, R.layout.item_subordinate);
  }
}
