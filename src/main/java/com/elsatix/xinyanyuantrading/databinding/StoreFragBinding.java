/*
 * Abstract binding type for fragment_store: six views held as final fields, one bindable
 * StoreViewModel in mViewModel, and static inflate and bind entry points that all resolve
 * R.layout.fragment_store through ViewDataBinding. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent(). The setter is left abstract so the subclass can mark its
 * dirty bits and schedule a rebind when the model changes. The getter returns the stored reference
 * as it is.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.store.StoreViewModel;

/**
 * Binding for the fragment_store layout.
 * A store seen by a visitor: its card (name, product and follower counts and the follow button
 * follow the view model's fields) and its goods list.
 */
public abstract class StoreFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final ImageView ivDetailStore;

  @NonNull
  public final RadioButton rbStoreGoods;

  @NonNull
  public final RadioGroup rgStore;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView tvDetailStoreName;

  @Bindable
  protected StoreViewModel mViewModel;

  /**
   * The views arrive in name order, so StoreFragBindingImpl passes its slots 4, 5, 7, 6, 8 and 1
   * to line them up with these parameters.
   */
  protected StoreFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFollow, ImageView ivDetailStore, RadioButton rbStoreGoods, RadioGroup rgStore,
      RecyclerView rvStore, TextView tvDetailStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivDetailStore = ivDetailStore;
    this.rbStoreGoods = rbStoreGoods;
    this.rgStore = rgStore;
    this.rvStore = rvStore;
    this.tvDetailStoreName = tvDetailStoreName;
  }

  /**
   * setVariable with the viewModel id also ends here, so both routes mark the same dirty bit.
   */
  public abstract void setViewModel(@Nullable StoreViewModel viewModel);

  @Nullable
  public StoreViewModel getViewModel() {
    // Null until setViewModel is called, and null again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static StoreFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<StoreFragBinding>inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, component);
  }

  @NonNull
  public static StoreFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreFragBinding>inflateInternal(inflater, R.layout.fragment_store, null, false, component);
  }

  public static StoreFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_store layout for the cast to hold.
    return (StoreFragBinding)bind(component, view, R.layout.fragment_store);
  }
}
