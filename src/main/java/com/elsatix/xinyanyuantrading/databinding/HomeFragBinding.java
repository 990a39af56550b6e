/*
 * Base binding for the fragment_home layout that exposes its single list view and declares no data
 * variable. The static inflate and bind factories all resolve to the same layout id through the
 * base class. The base class creates the generated subclass, which passes the found list view to
 * this constructor.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsatix.xinyanyuantrading.R;

/**
 * Binding for the fragment_home layout.
 * The home page list. No variable.
 */
public abstract class HomeFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlHome;

  /**
   * Stores the list view found during inflation. With no variables, the subclass passes 0 as the
   * observed field count.
   */
  protected HomeFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlHome = rlHome;
  }

  @NonNull
  public static HomeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<HomeFragBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the root view unattached and without a parent's layout params.
    return ViewDataBinding.<HomeFragBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static HomeFragBinding bind(@NonNull View view) {
    // Uses the default component to bind to a view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home layout for the cast to hold.
    return (HomeFragBinding)bind(component, view, R.layout.fragment_home);
  }
}
