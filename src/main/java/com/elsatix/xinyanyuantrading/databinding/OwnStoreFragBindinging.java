/*
 * Holds typed references to the views of the own_store_fragment layout and the OwnStoreViewModel
 * bound to it, so callers reach views without looking them up by id. Every static inflate and bind
 * overload ends in ViewDataBinding with R.layout.own_store_fragment, which resolves the concrete
 * binding and hands the views to the constructor. Callers inflate or bind first and then call
 * setViewModel, which the concrete subclass implements. getViewModel returns whatever was last
 * stored, or null before any call. The included title bar has its own binding object, held in
 * toolbar.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.store.own.OwnStoreViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class OwnStoreFragBindinging extends ViewDataBinding {
  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView cdLookmine;

  @NonNull
  public final ClassicsHeader chOwnStore;

  @NonNull
  public final ConstraintLayout clStoreTop;

  @NonNull
  public final ImageView ivDetailStore;

  @NonNull
  public final LinearLayout llBtnOwn;

  @NonNull
  public final ConstraintLayout ownstore;

  @NonNull
  public final RadioButton rbRemoved;

  @NonNull
  public final RadioButton rbSelling;

  @NonNull
  public final RadioButton rbSold;

  @NonNull
  public final RadioButton rbUnderReview;

  @NonNull
  public final RadioGroup rgStore;

  @NonNull
  public final SmartRefreshLayout rlOwnStore;

  @NonNull
  public final RecyclerView rvOwnStore;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TitleBarBinding toolbar;

  @NonNull
  public final TextView tvDetailStoreName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvProdCount;

  @Bindable
  protected OwnStoreViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class watches for change events.
   * Each view argument is kept in a final field for the lifetime of the binding.
   */
  protected OwnStoreFragBindinging(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFollow, TextView cdLookmine, ClassicsHeader chOwnStore,
      ConstraintLayout clStoreTop, ImageView ivDetailStore, LinearLayout llBtnOwn,
      ConstraintLayout ownstore, RadioButton rbRemoved, RadioButton rbSelling, RadioButton rbSold,
      RadioButton rbUnderReview, RadioGroup rgStore, SmartRefreshLayout rlOwnStore,
      RecyclerView rvOwnStore, TextView textView5, TextView textView9, TitleBarBinding toolbar,
      TextView tvDetailStoreName, TextView tvFollow, TextView tvProdCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.cdLookmine = cdLookmine;
    this.chOwnStore = chOwnStore;
    this.clStoreTop = clStoreTop;
    this.ivDetailStore = ivDetailStore;
    this.llBtnOwn = llBtnOwn;
    this.ownstore = ownstore;
    this.rbRemoved = rbRemoved;
    this.rbSelling = rbSelling;
    this.rbSold = rbSold;
    this.rbUnderReview = rbUnderReview;
    this.rgStore = rgStore;
    this.rlOwnStore = rlOwnStore;
    this.rvOwnStore = rvOwnStore;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    // Links the title bar as a child binding so its pending work, invalidation and lifecycle can
    // be driven from this binding. It must follow the assignment because it reads this.toolbar.
    setContainedBinding(this.toolbar);
    this.tvDetailStoreName = tvDetailStoreName;
    this.tvFollow = tvFollow;
    this.tvProdCount = tvProdCount;
  }

  /**
   * The concrete class stores the model, marks its dirty bits and requests a rebind; passing null
   * is allowed.
   */
  public abstract void setViewModel(@Nullable OwnStoreViewModel viewModel);

  @Nullable
  public OwnStoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent registered through DataBindingUtil.
   */
  @NonNull
  public static OwnStoreFragBindinging inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnStoreFragBindinging inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<OwnStoreFragBindinging>inflateInternal(inflater, R.layout.own_store_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OwnStoreFragBindinging inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnStoreFragBindinging inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<OwnStoreFragBindinging>inflateInternal(inflater, R.layout.own_store_fragment, null, false, component);
  }

  public static OwnStoreFragBindinging bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OwnStoreFragBindinging bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from own_store_fragment, because the base bind resolves
    // the binding by that layout id.
    return (OwnStoreFragBindinging)bind(component, view, R.layout.own_store_fragment);
  }
}
