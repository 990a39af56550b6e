/*
 * Abstract data-binding holder for the store_search_fragment layout. It exposes that layout's
 * views as public final fields and keeps a @Bindable StoreSearchViewModel, which a concrete
 * subclass assigns through setViewModel. Callers get an instance from an inflate overload, which
 * inflates the layout, or from bind, which attaches to a view that is already inflated. Each
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. The subclass finds the views in the tree and hands them to the protected
 * constructor.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.store.own.search.StoreSearchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class StoreSearchFragBindinging extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader chOwnStoreSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final SmartRefreshLayout rlOwnStoreSearch;

  @NonNull
  public final RecyclerView rvStoreSearch;

  @NonNull
  public final ConstraintLayout storesearch;

  @NonNull
  public final SearchView svBuy;

  @Bindable
  protected StoreSearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable local fields to watch. The view
   * arguments are stored in the order given, so a subclass must pass each view into the matching
   * parameter.
   */
  protected StoreSearchFragBindinging(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader chOwnStoreSearch, ImageView ivBack, LinearLayout linearLayout2,
      SmartRefreshLayout rlOwnStoreSearch, RecyclerView rvStoreSearch,
      ConstraintLayout storesearch, SearchView svBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chOwnStoreSearch = chOwnStoreSearch;
    this.ivBack = ivBack;
    this.linearLayout2 = linearLayout2;
    this.rlOwnStoreSearch = rlOwnStoreSearch;
    this.rvStoreSearch = rvStoreSearch;
    this.storesearch = storesearch;
    this.svBuy = svBuy;
  }

  public abstract void setViewModel(@Nullable StoreSearchViewModel viewModel);

  @Nullable
  public StoreSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StoreSearchFragBindinging inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreSearchFragBindinging inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.store_search_fragment against root. As with
    // LayoutInflater, root supplies layout params and only becomes the parent when attachToRoot is
    // true.
    return ViewDataBinding.<StoreSearchFragBindinging>inflateInternal(inflater, R.layout.store_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StoreSearchFragBindinging inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreSearchFragBindinging inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<StoreSearchFragBindinging>inflateInternal(inflater, R.layout.store_search_fragment, null, false, component);
  }

  @NonNull
  public static StoreSearchFragBindinging bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreSearchFragBindinging bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a store_search_fragment layout, because the
    // binding class is chosen from that layout id.
    return (StoreSearchFragBindinging)bind(component, view, R.layout.store_search_fragment);
  }
}
