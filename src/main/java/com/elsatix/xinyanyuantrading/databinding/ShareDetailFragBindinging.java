/*
 * Abstract binding for share_detail_fragment. It exposes a SmartRefreshLayout with its
 * ClassicsHeader and RecyclerView, two ConstraintLayouts, a set of item views (two ImageViews and
 * five TextViews) and the included title bar. It also carries a bindable ShareDetailViewModel. The
 * inflate and bind overloads fill in the default component when none is given, then call
 * inflateInternal or bind with R.layout.share_detail_fragment. The concrete subclass passes the
 * mapped views into the protected constructor and implements setViewModel.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.share.ShareDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class ShareDetailFragBindinging extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader chShare;

  @NonNull
  public final ConstraintLayout clHomeItem;

  @NonNull
  public final ImageView ivHotType;

  @NonNull
  public final ImageView ivItemFav;

  @NonNull
  public final SmartRefreshLayout rlShare;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final ConstraintLayout sharedetail;

  /**
   * The title bar is held as its own binding, with separate bindings of its own to run.
   */
  @NonNull
  public final TitleBarBinding toolbar;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemDes;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemStorename;

  /**
   * Holds the last model given to setViewModel; null until then.
   */
  @Bindable
  protected ShareDetailViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the concrete subclass tracks; each view argument is
   * stored once in a final field.
   */
  protected ShareDetailFragBindinging(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader chShare, ConstraintLayout clHomeItem, ImageView ivHotType, ImageView ivItemFav,
      SmartRefreshLayout rlShare, RecyclerView rvShare, ConstraintLayout sharedetail,
      TitleBarBinding toolbar, TextView tvItemDate, TextView tvItemDes, TextView tvItemName,
      TextView tvItemPrice, TextView tvItemStorename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chShare = chShare;
    this.clHomeItem = clHomeItem;
    this.ivHotType = ivHotType;
    this.ivItemFav = ivItemFav;
    this.rlShare = rlShare;
    this.rvShare = rvShare;
    this.sharedetail = sharedetail;
    this.toolbar = toolbar;
    // Must follow the toolbar assignment, since it marks this binding as the container of the
    // binding held in that field.
    setContainedBinding(this.toolbar);
    this.tvItemDate = tvItemDate;
    this.tvItemDes = tvItemDes;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemStorename = tvItemStorename;
  }

  /**
   * Implemented by the concrete subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable ShareDetailViewModel viewModel);

  @Nullable
  public ShareDetailViewModel getViewModel() {
    // Returns the stored model, or null when none has been set.
    return mViewModel;
  }

  @NonNull
  public static ShareDetailFragBindinging inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDetailFragBindinging inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view.
    return ViewDataBinding.<ShareDetailFragBindinging>inflateInternal(inflater, R.layout.share_detail_fragment, null, false, component);
  }

  @NonNull
  public static ShareDetailFragBindinging inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDetailFragBindinging inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the root to the given parent only when attachToRoot is true.
    return ViewDataBinding.<ShareDetailFragBindinging>inflateInternal(inflater, R.layout.share_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShareDetailFragBindinging bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDetailFragBindinging bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from share_detail_fragment, the layout id passed to bind.
    return (ShareDetailFragBindinging)bind(component, view, R.layout.share_detail_fragment);
  }
}
