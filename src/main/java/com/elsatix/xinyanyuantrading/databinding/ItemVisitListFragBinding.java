/*
 * Holds the five view handles of the item_visit_list layout (one image, four texts) and offers
 * inflate and bind entry points for it. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(). Those call
 * ViewDataBinding.inflateInternal with R.layout.item_visit_list, and bind works the same way
 * through the library's bind. Subclasses fill the final fields only through the protected
 * constructor.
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
 * View references for item_visit_list. There is no bound variable, so callers fill these
 * views directly.
 */
public abstract class ItemVisitListFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemPerson;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemName;

  /**
   * Each view parameter is stored in the field of the same name. The caller's order must match,
   * because all four texts share the TextView type and a swap still compiles.
   */
  protected ItemVisitListFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemPerson, TextView tvCity, TextView tvGender, TextView tvItemDate,
      TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemPerson = ivItemPerson;
    this.tvCity = tvCity;
    this.tvGender = tvGender;
    this.tvItemDate = tvItemDate;
    this.tvItemName = tvItemName;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller attaches the
   * view later.
   */
  @NonNull
  public static ItemVisitListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout params unless attachToRoot is true, in which case the new
    // tree is also added to it.
    return ViewDataBinding.<ItemVisitListFragBinding>inflateInternal(inflater, R.layout.item_visit_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitListFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitListFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ItemVisitListFragBinding>inflateInternal(inflater, R.layout.item_visit_list, null, false, component);
  }

  /**
   * The view must be the root of item_visit_list.
   */
  public static ItemVisitListFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitListFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an already inflated view by layout id and casts it to this type.
    return (ItemVisitListFragBinding)bind(component, view, R.layout.item_visit_list);
  }
}
