/*
 * Binds the push rule item layout item_pushrule to two variables, a NotificationSettingViewModel
 * and a MsgRole. It exposes a SwipeLayout, its bottom LinearLayout and a rule-name TextView as
 * public fields. The static inflate and bind overloads all resolve to inflateInternal or the
 * inherited bind with this layout id; the forms without a component use
 * DataBindingUtil.getDefaultComponent(). Both variables are stored here but change only through
 * the abstract setters, which the subclass implements to mark views dirty and schedule a rebind.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.elsatix.basedatamodule.bean.MsgRole;
import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.notification.NotificationSettingViewModel;

public abstract class ItemPushRuleFragBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final SwipeLayout slMsgrule;

  @NonNull
  public final TextView tvRuleName;

  /**
   * Last model set. The subclass reads it only when a click arrives, never while binding views.
   */
  @Bindable
  protected NotificationSettingViewModel mViewModel;

  /**
   * Last rule set. It may be null, in which case the subclass shows null text.
   */
  @Bindable
  protected MsgRole mMsgRule;

  protected ItemPushRuleFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomWrapper, SwipeLayout slMsgrule, TextView tvRuleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWrapper = bottomWrapper;
    this.slMsgrule = slMsgrule;
    this.tvRuleName = tvRuleName;
  }

  public abstract void setViewModel(@Nullable NotificationSettingViewModel viewModel);

  @Nullable
  public NotificationSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so that the implementation can set the rule's dirty bit and request a rebind along
   * with storing the value.
   */
  public abstract void setMsgRule(@Nullable MsgRole msgRule);

  @Nullable
  public MsgRole getMsgRule() {
    return mMsgRule;
  }

  @NonNull
  public static ItemPushRuleFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushRuleFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal, so the result is the concrete binding for
    // item_pushrule.
    return ViewDataBinding.<ItemPushRuleFragBinding>inflateInternal(inflater, R.layout.item_pushrule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushRuleFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushRuleFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPushRuleFragBinding>inflateInternal(inflater, R.layout.item_pushrule, null, false, component);
  }

  public static ItemPushRuleFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushRuleFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_pushrule.
    return (ItemPushRuleFragBinding)bind(component, view, R.layout.item_pushrule);
  }
}
