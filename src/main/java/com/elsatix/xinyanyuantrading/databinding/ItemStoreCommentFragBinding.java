/*
 * Abstract binding for item_store_comment that holds a head image and four text views as public
 * final fields. Every inflate overload and both bind overloads end in ViewDataBinding with
 * R.layout.item_store_comment. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). ItemStoreCommentFragBindingImpl is the subclass that
 * resolves the views and passes them to the protected constructor.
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
 * View references for item_store_comment. There is no bound variable, so callers fill these
 * views directly.
 */
public abstract class ItemStoreCommentFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final TextView tvCommentBrand;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentNickname;

  @NonNull
  public final TextView tvCommentTime;

  /**
   * The fields are stored in argument order: head, brand, content, nickname, time. The subclass
   * casts its bindings array entries to match that order, so reordering the parameters would
   * silently swap which view each field holds.
   */
  protected ItemStoreCommentFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommentHead, TextView tvCommentBrand, TextView tvCommentContent,
      TextView tvCommentNickname, TextView tvCommentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommentHead = ivCommentHead;
    this.tvCommentBrand = tvCommentBrand;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNickname = tvCommentNickname;
    this.tvCommentTime = tvCommentTime;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller attaches the
   * view later.
   */
  @NonNull
  public static ItemStoreCommentFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload, which calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreCommentFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true and a non-null root, the inflated view is added to
    // root as a child.
    return ViewDataBinding.<ItemStoreCommentFragBinding>inflateInternal(inflater, R.layout.item_store_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreCommentFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreCommentFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout params on the XML root are not applied.
    return ViewDataBinding.<ItemStoreCommentFragBinding>inflateInternal(inflater, R.layout.item_store_comment, null, false, component);
  }

  /**
   * The view must be the root of item_store_comment.
   */
  public static ItemStoreCommentFragBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreCommentFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result, and it holds when the view came from
    // item_store_comment.
    return (ItemStoreCommentFragBinding)bind(component, view, R.layout.item_store_comment);
  }
}
