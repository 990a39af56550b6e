/*
 * Holds typed references to the address form's text fields, the default-address switch and the
 * included title bar, and keeps the ConfirmAddrViewModel that a generated subclass binds into
 * them. Callers get an instance from the static inflate or bind factories. All of them resolve to
 * the fragment_add_addr layout through the base class, which builds the matching subclass. That
 * subclass fills the final view fields once in the constructor, and setViewModel supplies the data
 * afterwards.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.addr.confirm.ConfirmAddrViewModel;

/**
 * Base binding for the fragment_add_addr layout: receiver name, phone, area, detail address, the
 * default-address switch and the title bar, bound to a ConfirmAddrViewModel.
 */
public abstract class ConfirmAddrFragBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddrArea;

  @NonNull
  public final Switch etAddrDef;

  @NonNull
  public final EditText etAddrDetail;

  @NonNull
  public final EditText etAddrName;

  @NonNull
  public final EditText etAddrPhone;

  @NonNull
  public final TitleBarBinding toolbar;

  /**
   * Set only through the subclass's setViewModel, so getViewModel returns null until that call.
   */
  @Bindable
  protected ConfirmAddrViewModel mViewModel;

  /**
   * Receives views that were already found in the inflated layout. _localFieldCount tells the base
   * class how many observed fields the subclass tracks.
   */
  protected ConfirmAddrFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddrArea, Switch etAddrDef, EditText etAddrDetail, EditText etAddrName,
      EditText etAddrPhone, TitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddrArea = etAddrArea;
    this.etAddrDef = etAddrDef;
    this.etAddrDetail = etAddrDetail;
    this.etAddrName = etAddrName;
    this.etAddrPhone = etAddrPhone;
    this.toolbar = toolbar;
    // Registers the title bar as a child binding so that its pending bindings run with this one.
    // toolbar must be assigned before this call.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable ConfirmAddrViewModel viewModel);

  @Nullable
  public ConfirmAddrViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConfirmAddrFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmAddrFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates fragment_add_addr and returns the generated subclass, already cast
    // to this type.
    return ViewDataBinding.<ConfirmAddrFragBinding>inflateInternal(inflater, R.layout.fragment_add_addr, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmAddrFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmAddrFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from one and comes back
    // unattached.
    return ViewDataBinding.<ConfirmAddrFragBinding>inflateInternal(inflater, R.layout.fragment_add_addr, null, false, component);
  }

  public static ConfirmAddrFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmAddrFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of an inflated fragment_add_addr layout.
    return (ConfirmAddrFragBinding)bind(component, view, R.layout.fragment_add_addr);
  }
}
