package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.brand.BrandViewModel;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * Binding for the brand_fragment layout.
 * The brand picker: a search box over the indexed brand list, with the search results fragment
 * laid over the list. The view model is only held.
 */
public abstract class BrandFragBindinging extends ViewDataBinding {
  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final SearchView svBrand;

  @Bindable
  protected BrandViewModel mViewModel;

  protected BrandFragBindinging(Object _bindingComponent, View _root, int _localFieldCount,
      IndexableLayout indexableLayout, SearchView svBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexableLayout = indexableLayout;
    this.svBrand = svBrand;
  }

  public abstract void setViewModel(@Nullable BrandViewModel viewModel);

  @Nullable
  public BrandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BrandFragBindinging inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandFragBindinging inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<BrandFragBindinging>inflateInternal(inflater, R.layout.brand_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BrandFragBindinging inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandFragBindinging inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BrandFragBindinging>inflateInternal(inflater, R.layout.brand_fragment, null, false, component);
  }

  public static BrandFragBindinging bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandFragBindinging bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a brand_fragment layout for the cast to hold.
    return (BrandFragBindinging)bind(component, view, R.layout.brand_fragment);
  }
}
