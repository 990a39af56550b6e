/*
 * Base type for the chat list page binding: it inflates or binds chat_list_fragment and holds a
 * ChatListViewModel for the generated subclass. It exposes no view fields. Every overload without
 * a component passes the default component to its deprecated twin, which does the inflating or
 * binding.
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

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.nim.chatlist.ChatListViewModel;

/**
 * Binding for the chat_list_fragment layout.
 * The chat list page: only the title bar. The view model is only held.
 */
public abstract class ChatListFragBindinging extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes it; it stays null until one is set.
   */
  @Bindable
  protected ChatListViewModel mViewModel;

  /**
   * Passes on only the component, the root and the local field count, since no view is exposed.
   */
  protected ChatListFragBindinging(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the generated subclass, which decides whether setting it triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ChatListViewModel viewModel);

  @Nullable
  public ChatListViewModel getViewModel() {
    // Returns the value last set, or null before any set.
    return mViewModel;
  }

  @NonNull
  public static ChatListFragBindinging inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatListFragBindinging inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ChatListFragBindinging>inflateInternal(inflater, R.layout.chat_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatListFragBindinging inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatListFragBindinging inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied and the view is not
    // attached.
    return ViewDataBinding.<ChatListFragBindinging>inflateInternal(inflater, R.layout.chat_list_fragment, null, false, component);
  }

  public static ChatListFragBindinging bind(@NonNull View view) {
    // Binds an existing view tree with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatListFragBindinging bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_list_fragment layout for the cast to hold.
    return (ChatListFragBindinging)bind(component, view, R.layout.chat_list_fragment);
  }
}
