/*
 * Declares the binding for the fragment_detail layout. It holds the layout's views and the
 * included title bar binding as public final fields and keeps the DetailViewModel variable, which
 * the subclass sets through setViewModel. Static inflate and bind factories create an instance
 * either from a LayoutInflater or from an existing root view.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.detail.DetailViewModel;

public abstract class DetailFragBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rlDetailAdvice;

  @NonNull
  public final RelativeLayout rlDetailFav;

  @NonNull
  public final RelativeLayout rlDetailIm;

  @NonNull
  public final RelativeLayout rlDetailPutOnSale;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TitleBarBinding toolbar;

  @NonNull
  public final TextView tvDetailAdvice;

  @NonNull
  public final TextView tvDetailIm;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvPutOnSale;

  /**
   * Holds the view model read by getViewModel. It is written by the subclass's setViewModel, which
   * also marks the bindings as dirty.
   */
  @Bindable
  protected DetailViewModel mViewModel;

  protected DetailFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RelativeLayout rlDetailAdvice, RelativeLayout rlDetailFav,
      RelativeLayout rlDetailIm, RelativeLayout rlDetailPutOnSale, RecyclerView rvDetail,
      TitleBarBinding toolbar, TextView tvDetailAdvice, TextView tvDetailIm, TextView tvFav,
      TextView tvPutOnSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.rlDetailAdvice = rlDetailAdvice;
    this.rlDetailFav = rlDetailFav;
    this.rlDetailIm = rlDetailIm;
    this.rlDetailPutOnSale = rlDetailPutOnSale;
    this.rvDetail = rvDetail;
    this.toolbar = toolbar;
    // Registers the included title bar as a child of this binding so its rebinds are coordinated
    // with this one.
    setContainedBinding(this.toolbar);
    this.tvDetailAdvice = tvDetailAdvice;
    this.tvDetailIm = tvDetailIm;
    this.tvFav = tvFav;
    this.tvPutOnSale = tvPutOnSale;
  }

  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. root and attachToRoot follow LayoutInflater
    // semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_detail and returns the binding created for it.
    return ViewDataBinding.<DetailFragBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DetailFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<DetailFragBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  public static DetailFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as the root of fragment_detail.
    return (DetailFragBinding)bind(component, view, R.layout.fragment_detail);
  }
}
