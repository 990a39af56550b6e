/*
 * Declares typed view handles for the fragment_estimate layout: a confirm button, seven text
 * inputs and an included title bar binding, plus the bindable view model they show. Callers obtain
 * an instance through the inflate or bind factories, all of which resolve to
 * R.layout.fragment_estimate. A concrete subclass fills the fields from the mapped views and
 * implements setViewModel. The non-deprecated factories pass DataBindingUtil.getDefaultComponent()
 * as the binding component.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.estimate.EstimateViewModel;

public abstract class EstimateFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEstimateConfirm;

  @NonNull
  public final EditText etEstimateBrand;

  @NonNull
  public final EditText etEstimateCondition;

  @NonNull
  public final EditText etEstimateModel;

  @NonNull
  public final EditText etEstimatePhone;

  @NonNull
  public final EditText etEstimatePlace;

  @NonNull
  public final EditText etEstimateSeries;

  @NonNull
  public final EditText etEstimateTime;

  @NonNull
  public final TitleBarBinding toolbar;

  /**
   * Marked bindable so that setViewModel can raise notifyPropertyChanged for it; only the subclass
   * writes it.
   */
  @Bindable
  protected EstimateViewModel mViewModel;

  protected EstimateFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEstimateConfirm, EditText etEstimateBrand, EditText etEstimateCondition,
      EditText etEstimateModel, EditText etEstimatePhone, EditText etEstimatePlace,
      EditText etEstimateSeries, EditText etEstimateTime, TitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEstimateConfirm = btnEstimateConfirm;
    this.etEstimateBrand = etEstimateBrand;
    this.etEstimateCondition = etEstimateCondition;
    this.etEstimateModel = etEstimateModel;
    this.etEstimatePhone = etEstimatePhone;
    this.etEstimatePlace = etEstimatePlace;
    this.etEstimateSeries = etEstimateSeries;
    this.etEstimateTime = etEstimateTime;
    this.toolbar = toolbar;
    // Registers the included title bar as a child binding, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable EstimateViewModel viewModel);

  @Nullable
  public EstimateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EstimateFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EstimateFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the binding's root is the
    // inflated view; with true, the view is added to root.
    return ViewDataBinding.<EstimateFragBinding>inflateInternal(inflater, R.layout.fragment_estimate, root, attachToRoot, component);
  }

  @NonNull
  public static EstimateFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EstimateFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container's layout params are applied to the root view.
    return ViewDataBinding.<EstimateFragBinding>inflateInternal(inflater, R.layout.fragment_estimate, null, false, component);
  }

  public static EstimateFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EstimateFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_estimate, so that the lookup for
    // that layout id yields this binding type.
    return (EstimateFragBinding)bind(component, view, R.layout.fragment_estimate);
  }
}
