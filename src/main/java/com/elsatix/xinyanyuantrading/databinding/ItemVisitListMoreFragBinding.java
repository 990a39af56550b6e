/*
 * Declares the typed holder for the item_visit_list_more layout: two public view fields, a
 * nullable VisiterListViewModel slot and static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with item_visit_list_more, and each bind overload ends in the
 * base bind for the same layout id. Callers get back a concrete subclass, whose setViewModel is
 * what drives updates of the image and text.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.visiter.list.VisiterListViewModel;

/**
 * Binding for the item_visit_list_more layout. It exposes the loading image and the text view, and
 * holds one VisiterListViewModel variable.
 */
public abstract class ItemVisitListMoreFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoreLoad;

  @NonNull
  public final TextView tvMoreText;

  /**
   * Written by the concrete subclass's setViewModel; getViewModel returns it as is, so it reads
   * null until a model has been set.
   */
  @Bindable
  protected VisiterListViewModel mViewModel;

  /**
   * The subclass hands over the two views already located in the inflated tree, plus the count of
   * observable fields the base class must track.
   */
  protected ItemVisitListMoreFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoreLoad, TextView tvMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoreLoad = ivMoreLoad;
    this.tvMoreText = tvMoreText;
  }

  /**
   * Implementations store the model and schedule a rebind so the two views pick up its values.
   */
  public abstract void setViewModel(@Nullable VisiterListViewModel viewModel);

  @Nullable
  public VisiterListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVisitListMoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisitListMoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the new root gets layout params from the parent but is
    // not added to it.
    return ViewDataBinding.<ItemVisitListMoreFragBinding>inflateInternal(inflater, R.layout.item_visit_list_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitListMoreFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisitListMoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<ItemVisitListMoreFragBinding>inflateInternal(inflater, R.layout.item_visit_list_more, null, false, component);
  }

  public static ItemVisitListMoreFragBinding bind(@NonNull View view) {
    // The view must come from an item_visit_list_more inflation for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitListMoreFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding class registered for this layout id; the result is then
    // narrowed to this type.
    return (ItemVisitListMoreFragBinding)bind(component, view, R.layout.item_visit_list_more);
  }
}
