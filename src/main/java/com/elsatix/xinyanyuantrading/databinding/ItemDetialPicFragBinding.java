/*
 * Holds typed references to the picture section's sixteen views and provides the ways to create
 * the binding for the item_detail_pic layout. The views are the ConstraintLayout root, seven
 * ImageViews and eight TextViews. Unlike the other detail sections here, the root itself is a
 * public field, clDetailPic, which gives callers a typed handle on the container. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.item_detail_pic, and the bind
 * overloads end in the library's bind. The shorter forms supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;

/**
 * Binding for the item_detail_pic layout.
 * The picture section of the product detail. The adapter hides the fixed pictures and stacks
 * the product's own pictures below tvFrontModel inside clDetailPic (the root). No variable.
 */
public abstract class ItemDetialPicFragBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, the same object the binding's getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clDetailPic;

  @NonNull
  public final ImageView ivBackSafe;

  @NonNull
  public final ImageView ivDisBox;

  @NonNull
  public final ImageView ivFrontModel;

  @NonNull
  public final ImageView ivFrontSafe;

  @NonNull
  public final ImageView ivLockedState;

  @NonNull
  public final ImageView ivManuSign;

  @NonNull
  public final ImageView ivRemoveModel;

  @NonNull
  public final TextView tvBackSafe;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvDisBox;

  @NonNull
  public final TextView tvFrontModel;

  @NonNull
  public final TextView tvFrontSafe;

  @NonNull
  public final TextView tvLockedState;

  @NonNull
  public final TextView tvManuSign;

  @NonNull
  public final TextView tvRemoveModel;

  /**
   * Parameters follow alphabetical field order, not layout order. The implementation supplies each
   * one from its binding slot, so the two lists must stay aligned when a view is added or removed.
   */
  protected ItemDetialPicFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetailPic, ImageView ivBackSafe, ImageView ivDisBox, ImageView ivFrontModel,
      ImageView ivFrontSafe, ImageView ivLockedState, ImageView ivManuSign, ImageView ivRemoveModel,
      TextView tvBackSafe, TextView tvCheckMore, TextView tvDisBox, TextView tvFrontModel,
      TextView tvFrontSafe, TextView tvLockedState, TextView tvManuSign, TextView tvRemoveModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetailPic = clDetailPic;
    this.ivBackSafe = ivBackSafe;
    this.ivDisBox = ivDisBox;
    this.ivFrontModel = ivFrontModel;
    this.ivFrontSafe = ivFrontSafe;
    this.ivLockedState = ivLockedState;
    this.ivManuSign = ivManuSign;
    this.ivRemoveModel = ivRemoveModel;
    this.tvBackSafe = tvBackSafe;
    this.tvCheckMore = tvCheckMore;
    this.tvDisBox = tvDisBox;
    this.tvFrontModel = tvFrontModel;
    this.tvFrontSafe = tvFrontSafe;
    this.tvLockedState = tvLockedState;
    this.tvManuSign = tvManuSign;
    this.tvRemoveModel = tvRemoveModel;
  }

  @NonNull
  public static ItemDetialPicFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetialPicFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ItemDetialPicFragBinding>inflateInternal(inflater, R.layout.item_detail_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetialPicFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetialPicFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root has no parent layout params until something attaches it.
    return ViewDataBinding.<ItemDetialPicFragBinding>inflateInternal(inflater, R.layout.item_detail_pic, null, false, component);
  }

  public static ItemDetialPicFragBinding bind(@NonNull View view) {
    // If the view already carries a binding, the library returns that one instead of creating
    // another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetialPicFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_detail_pic layout for the cast to hold.
    return (ItemDetialPicFragBinding)bind(component, view, R.layout.item_detail_pic);
  }
}
