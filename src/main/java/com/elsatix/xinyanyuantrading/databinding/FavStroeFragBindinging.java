/*
 * Exposes the followed-stores refresh layout and its list, and keeps a FavStoreViewModel for a
 * generated subclass to hold. The static inflate and bind factories all resolve to the
 * fav_stroe_fragment layout through the base class. The base class creates the subclass, which
 * passes the found views to this constructor and implements setViewModel.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.store.fav.FavStoreViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the fav_stroe_fragment layout.
 * The followed stores list in its refresh layout. The view model is only held; its load-more
 * fields are shown by the footer row.
 */
public abstract class FavStroeFragBindinging extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout rlFavStore;

  @NonNull
  public final RecyclerView rvFavStore;

  /**
   * Assigned only by the subclass's setViewModel, so getViewModel returns null before that call.
   */
  @Bindable
  protected FavStoreViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks, and the
   * two views arrive already found.
   */
  protected FavStroeFragBindinging(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout rlFavStore, RecyclerView rvFavStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFavStore = rlFavStore;
    this.rvFavStore = rvFavStore;
  }

  public abstract void setViewModel(@Nullable FavStoreViewModel viewModel);

  @Nullable
  public FavStoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FavStroeFragBindinging inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavStroeFragBindinging inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<FavStroeFragBindinging>inflateInternal(inflater, R.layout.fav_stroe_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FavStroeFragBindinging inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavStroeFragBindinging inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the root view is neither attached nor given a parent's layout
    // params.
    return ViewDataBinding.<FavStroeFragBindinging>inflateInternal(inflater, R.layout.fav_stroe_fragment, null, false, component);
  }

  public static FavStroeFragBindinging bind(@NonNull View view) {
    // Uses the default component to bind to a view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavStroeFragBindinging bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fav_stroe_fragment layout for the cast to hold.
    return (FavStroeFragBindinging)bind(component, view, R.layout.fav_stroe_fragment);
  }
}
