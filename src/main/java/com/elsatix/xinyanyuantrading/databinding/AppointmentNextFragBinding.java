/*
 * Base type for the binding of the last appointment step. It inflates or binds
 * fragment_appointment_next, exposes the finish TextView and holds the AppointmentViewModel that
 * the generated subclass reads. Each inflate or bind overload without a component passes the
 * default component to the deprecated overload that does the work. Callers therefore only choose
 * whether to give a parent and an attach flag.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.appointment.AppointmentViewModel;

/**
 * Binding for the fragment_appointment_next layout.
 * The last step of an appointment: the title, kept two-way in viewModel.titleStr, and the finish
 * button.
 */
public abstract class AppointmentNextFragBinding extends ViewDataBinding {
  /**
   * Taken from the tv_finish id by the subclass and final, so it stays the same view for the life
   * of the binding.
   */
  @NonNull
  public final TextView tvFinish;

  /**
   * Only the subclass's setViewModel writes it, and that call also schedules the rebind; it stays
   * null until one is set.
   */
  @Bindable
  protected AppointmentViewModel mViewModel;

  protected AppointmentNextFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFinish = tvFinish;
  }

  /**
   * The subclass marks the view model dirty here and rebinds the title text from its titleStr.
   */
  public abstract void setViewModel(@Nullable AppointmentViewModel viewModel);

  @Nullable
  public AppointmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppointmentNextFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentNextFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<AppointmentNextFragBinding>inflateInternal(inflater, R.layout.fragment_appointment_next, root, attachToRoot, component);
  }

  @NonNull
  public static AppointmentNextFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentNextFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied and the view is not added
    // to any parent.
    return ViewDataBinding.<AppointmentNextFragBinding>inflateInternal(inflater, R.layout.fragment_appointment_next, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating a new one.
   */
  public static AppointmentNextFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentNextFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_appointment_next layout for the cast to hold.
    return (AppointmentNextFragBinding)bind(component, view, R.layout.fragment_appointment_next);
  }
}
