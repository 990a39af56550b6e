/*
 * Abstract binding for the fragment_sell layout. It exposes that layout's text inputs, share
 * switch, service button, photo list and title bar as typed non-null fields, and carries a
 * bindable SellViewModel. The static inflate and bind overloads supply DataBindingUtil's default
 * component when the caller gives none. They then delegate to ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_sell, which produce the concrete subclass. That subclass passes the
 * mapped views into the protected constructor and implements setViewModel.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.elsatix.xinyanyuantrading.main.sell.SellViewModel;

public abstract class SellFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSellService;

  @NonNull
  public final Switch btnSellShare;

  @NonNull
  public final EditText etSellBrand;

  @NonNull
  public final EditText etSellCondition;

  @NonNull
  public final EditText etSellCount;

  @NonNull
  public final EditText etSellDis;

  @NonNull
  public final EditText etSellDownmode;

  @NonNull
  public final EditText etSellHydraulicpumptype;

  @NonNull
  public final EditText etSellLocationmode;

  @NonNull
  public final EditText etSellModel;

  @NonNull
  public final EditText etSellNum;

  @NonNull
  public final EditText etSellPhone;

  @NonNull
  public final EditText etSellPlace;

  @NonNull
  public final EditText etSellPrice;

  @NonNull
  public final EditText etSellPriceCustomer;

  @NonNull
  public final EditText etSellScrew;

  @NonNull
  public final EditText etSellSeries;

  @NonNull
  public final EditText etSellStatus;

  @NonNull
  public final EditText etSellTime;

  @NonNull
  public final EditText etSellTitle;

  @NonNull
  public final ImageView ivSellNum;

  @NonNull
  public final RecyclerView rvSellPhoto;

  /**
   * The included title bar is held as its own binding rather than a plain view, so it has separate
   * bindings of its own to run.
   */
  @NonNull
  public final TitleBarBinding toolbar;

  @NonNull
  public final TextView tvAddNumPhoto;

  @NonNull
  public final TextView tvAddPhotoTitle;

  /**
   * Holds whatever was last passed to setViewModel in the subclass; it stays null until then.
   */
  @Bindable
  protected SellViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the concrete subclass tracks by local field id; the
   * view arguments come from that subclass's mapping of the inflated layout.
   */
  protected SellFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSellService, Switch btnSellShare, EditText etSellBrand,
      EditText etSellCondition, EditText etSellCount, EditText etSellDis, EditText etSellDownmode,
      EditText etSellHydraulicpumptype, EditText etSellLocationmode, EditText etSellModel,
      EditText etSellNum, EditText etSellPhone, EditText etSellPlace, EditText etSellPrice,
      EditText etSellPriceCustomer, EditText etSellScrew, EditText etSellSeries,
      EditText etSellStatus, EditText etSellTime, EditText etSellTitle, ImageView ivSellNum,
      RecyclerView rvSellPhoto, TitleBarBinding toolbar, TextView tvAddNumPhoto,
      TextView tvAddPhotoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSellService = btnSellService;
    this.btnSellShare = btnSellShare;
    this.etSellBrand = etSellBrand;
    this.etSellCondition = etSellCondition;
    this.etSellCount = etSellCount;
    this.etSellDis = etSellDis;
    this.etSellDownmode = etSellDownmode;
    this.etSellHydraulicpumptype = etSellHydraulicpumptype;
    this.etSellLocationmode = etSellLocationmode;
    this.etSellModel = etSellModel;
    this.etSellNum = etSellNum;
    this.etSellPhone = etSellPhone;
    this.etSellPlace = etSellPlace;
    this.etSellPrice = etSellPrice;
    this.etSellPriceCustomer = etSellPriceCustomer;
    this.etSellScrew = etSellScrew;
    this.etSellSeries = etSellSeries;
    this.etSellStatus = etSellStatus;
    this.etSellTime = etSellTime;
    this.etSellTitle = etSellTitle;
    this.ivSellNum = ivSellNum;
    this.rvSellPhoto = rvSellPhoto;
    this.toolbar = toolbar;
    // This must come after toolbar is assigned, because it marks this binding as the container of
    // the toolbar binding held in that field.
    setContainedBinding(this.toolbar);
    this.tvAddNumPhoto = tvAddNumPhoto;
    this.tvAddPhotoTitle = tvAddPhotoTitle;
  }

  /**
   * Implemented by the concrete subclass, which stores the model in mViewModel and schedules a
   * rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable SellViewModel viewModel);

  @Nullable
  public SellViewModel getViewModel() {
    // Returns the stored model, or null if setViewModel has not been called or was called with
    // null.
    return mViewModel;
  }

  @NonNull
  public static SellFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, then takes the parentless path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, so no parent
    // layout params are applied; the caller adds the root view itself.
    return ViewDataBinding.<SellFragBinding>inflateInternal(inflater, R.layout.fragment_sell, null, false, component);
  }

  @NonNull
  public static SellFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as being returned.
    return ViewDataBinding.<SellFragBinding>inflateInternal(inflater, R.layout.fragment_sell, root, attachToRoot, component);
  }

  @NonNull
  public static SellFragBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_sell view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_sell, since the layout id
    // passed here picks which binding class is built.
    return (SellFragBinding)bind(component, view, R.layout.fragment_sell);
  }
}
