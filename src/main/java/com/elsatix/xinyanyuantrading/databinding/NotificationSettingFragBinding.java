/*
 * Base class for the notification-settings layout binding. It holds final references to the
 * layout's views and its included title bar, plus a bindable view-model field. Every static
 * factory resolves to R.layout.fragment_notification_setting. The subclass supplies setViewModel
 * and all change tracking.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.notification.NotificationSettingViewModel;

public abstract class NotificationSettingFragBinding extends ViewDataBinding {
  /**
   * The fields are assigned once in the constructor and are not reassigned afterwards.
   */
  @NonNull
  public final ImageView ivNotificationArea;

  @NonNull
  public final ImageView ivNotificationBrand;

  @NonNull
  public final RecyclerView rvNotificationArea;

  @NonNull
  public final RecyclerView rvNotificationBrand;

  @NonNull
  public final Switch swNotification;

  /**
   * Binding of the included title bar layout, not a plain view.
   */
  @NonNull
  public final TitleBarBinding toolbar;

  @NonNull
  public final TextView tvNotificationTime;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected NotificationSettingViewModel mViewModel;

  protected NotificationSettingFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotificationArea, ImageView ivNotificationBrand, RecyclerView rvNotificationArea,
      RecyclerView rvNotificationBrand, Switch swNotification, TitleBarBinding toolbar,
      TextView tvNotificationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotificationArea = ivNotificationArea;
    this.ivNotificationBrand = ivNotificationBrand;
    this.rvNotificationArea = rvNotificationArea;
    this.rvNotificationBrand = rvNotificationBrand;
    this.swNotification = swNotification;
    this.toolbar = toolbar;
    // Registers the title bar as a child binding of this one.
    setContainedBinding(this.toolbar);
    this.tvNotificationTime = tvNotificationTime;
  }

  public abstract void setViewModel(@Nullable NotificationSettingViewModel viewModel);

  @Nullable
  public NotificationSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the app's default binding component.
   */
  @NonNull
  public static NotificationSettingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static NotificationSettingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout; when attachToRoot is true the result is added to root.
    return ViewDataBinding.<NotificationSettingFragBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NotificationSettingFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static NotificationSettingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout is not attached and its root gets no layout params from a
    // container.
    return ViewDataBinding.<NotificationSettingFragBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static NotificationSettingFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static NotificationSettingFragBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_notification_setting.
    return (NotificationSettingFragBinding)bind(bindingComponent, view, R.layout.fragment_notification_setting);
  }
}
