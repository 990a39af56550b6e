/*
 * Base type for the audit page binding: it inflates or binds fragment_audit and exposes the
 * refresh layout and the list inside it. The overloads without a component pass the default
 * component to the deprecated ones, which call inflateInternal or bind with this layout id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_audit layout.
 * The orders under audit: a list in a refresh layout. No variable.
 */
public abstract class AuditFragBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views and final, so a rebind never replaces it.
   */
  @NonNull
  public final SmartRefreshLayout rlOrderAudit;

  @NonNull
  public final RecyclerView rvOrderAudit;

  /**
   * The local field count comes from the subclass, which passes 0 because nothing is observed.
   */
  protected AuditFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout rlOrderAudit, RecyclerView rvOrderAudit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlOrderAudit = rlOrderAudit;
    this.rvOrderAudit = rvOrderAudit;
  }

  @NonNull
  public static AuditFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuditFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<AuditFragBinding>inflateInternal(inflater, R.layout.fragment_audit, root, attachToRoot, component);
  }

  @NonNull
  public static AuditFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuditFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied and the view is not added
    // to any parent.
    return ViewDataBinding.<AuditFragBinding>inflateInternal(inflater, R.layout.fragment_audit, null, false, component);
  }

  /**
   * Reuses a view tree that already exists instead of inflating a new one.
   */
  public static AuditFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_audit layout for the cast to hold.
    return (AuditFragBinding)bind(component, view, R.layout.fragment_audit);
  }
}
