/*
 * Declares the appointment form's views as final fields fixed at construction, along with the
 * bindable view model reference. Static factories either inflate the fragment_appointment layout
 * or bind an existing view tree. A concrete subclass supplies setViewModel and the work that links
 * the view model to the views. The inflate overloads that lack a component delegate with the
 * default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.appointment.AppointmentViewModel;

/**
 * Base binding for the fragment_appointment layout: the machine fields, the photo list and the
 * confirm button, bound to an AppointmentViewModel.
 */
public abstract class AppointmentFragBinding extends ViewDataBinding {
  /**
   * The thirteen EditText fields from here on are the form inputs, in the order the constructor
   * takes them.
   */
  @NonNull
  public final EditText etSellAmount;

  @NonNull
  public final EditText etSellBrand;

  @NonNull
  public final EditText etSellCondition;

  @NonNull
  public final EditText etSellDownmode;

  @NonNull
  public final EditText etSellHydraulicpumptype;

  @NonNull
  public final EditText etSellLocationmode;

  @NonNull
  public final EditText etSellModel;

  @NonNull
  public final EditText etSellPlace;

  @NonNull
  public final EditText etSellPrice;

  @NonNull
  public final EditText etSellScrew;

  @NonNull
  public final EditText etSellSeries;

  @NonNull
  public final EditText etSellStatus;

  @NonNull
  public final EditText etSellTime;

  @NonNull
  public final RecyclerView rvSellPhoto;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected AppointmentViewModel mViewModel;

  protected AppointmentFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSellAmount, EditText etSellBrand, EditText etSellCondition,
      EditText etSellDownmode, EditText etSellHydraulicpumptype, EditText etSellLocationmode,
      EditText etSellModel, EditText etSellPlace, EditText etSellPrice, EditText etSellScrew,
      EditText etSellSeries, EditText etSellStatus, EditText etSellTime, RecyclerView rvSellPhoto,
      TextView tvConfirm) {
    // Parameters follow the fields' alphabetical order. Most share the type EditText, so the
    // compiler cannot catch two swapped arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSellAmount = etSellAmount;
    this.etSellBrand = etSellBrand;
    this.etSellCondition = etSellCondition;
    this.etSellDownmode = etSellDownmode;
    this.etSellHydraulicpumptype = etSellHydraulicpumptype;
    this.etSellLocationmode = etSellLocationmode;
    this.etSellModel = etSellModel;
    this.etSellPlace = etSellPlace;
    this.etSellPrice = etSellPrice;
    this.etSellScrew = etSellScrew;
    this.etSellSeries = etSellSeries;
    this.etSellStatus = etSellStatus;
    this.etSellTime = etSellTime;
    this.rvSellPhoto = rvSellPhoto;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable AppointmentViewModel viewModel);

  /**
   * Returns whatever mViewModel holds, which is null until a view model has been set.
   */
  @Nullable
  public AppointmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true, the new view is added to root.
   */
  @NonNull
  public static AppointmentFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppointmentFragBinding>inflateInternal(inflater, R.layout.fragment_appointment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from one.
   */
  @NonNull
  public static AppointmentFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppointmentFragBinding>inflateInternal(inflater, R.layout.fragment_appointment, null, false, component);
  }

  public static AppointmentFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from fragment_appointment instead of inflating a new one.
   */
  @Deprecated
  public static AppointmentFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppointmentFragBinding)bind(component, view, R.layout.fragment_appointment);
  }
}
