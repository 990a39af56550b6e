/*
 * Base type for the brand search result binding: it inflates or binds fragment_search and exposes
 * the result list rlSearch and the tvNoResult hint. Each overload without a component passes the
 * default component to its deprecated twin, which calls inflateInternal or bind with this layout
 * id.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.xinyanyuantrading.R;

/**
 * Binding for the fragment_search layout.
 * The brand search results with the "no result" hint. No variable.
 */
public abstract class BrandSearchFragBindinging extends ViewDataBinding {
  /**
   * Taken from the rl_search id by the subclass and final, so it stays the same view for the
   * binding's life.
   */
  @NonNull
  public final RecyclerView rlSearch;

  /**
   * No binding expression touches it, so its visibility is whatever the code using the binding
   * sets.
   */
  @NonNull
  public final TextView tvNoResult;

  protected BrandSearchFragBindinging(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlSearch, TextView tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSearch = rlSearch;
    this.tvNoResult = tvNoResult;
  }

  @NonNull
  public static BrandSearchFragBindinging inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandSearchFragBindinging inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<BrandSearchFragBindinging>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static BrandSearchFragBindinging inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandSearchFragBindinging inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied and the view is not
    // attached.
    return ViewDataBinding.<BrandSearchFragBindinging>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one.
   */
  public static BrandSearchFragBindinging bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandSearchFragBindinging bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_search layout for the cast to hold.
    return (BrandSearchFragBindinging)bind(component, view, R.layout.fragment_search);
  }
}
