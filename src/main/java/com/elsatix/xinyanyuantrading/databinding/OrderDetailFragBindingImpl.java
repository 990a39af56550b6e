/*
 * Binds the fragment_order_detail layout to an OrderDetailViewModel. The constructor fills sixteen
 * slots: the root, thirteen text or container views, the included title bar and one image. Each of
 * the twelve ObservableFields read from the view model owns one bit in mDirtyFlags. setViewModel
 * or a field change sets bits and requests a rebind, and executeBindings then snapshots the bits,
 * re-reads and re-registers only the affected fields, and writes their values into the matching
 * views. The included toolbar binding is invalidated, queried and executed alongside this one.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsatix.xinyanyuantrading.R;

public class OrderDetailFragBindingImpl extends OrderDetailFragBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen matches the bindings array size; the title_bar layout is included under the root
        // (slot 0), and its binding fills slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {14},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The image has an id but no bound expression, so it is found by id and placed after the
        // include in slot 15.
        sViewsWithIds.put(R.id.iv_order_detail, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container in slot 12 whose visibility follows viewModel.orderPayTimeVisibile.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;

    public OrderDetailFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16-slot array from the view tree, using sIncludes for the toolbar
        // binding and sViewsWithIds for the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OrderDetailFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed local fields, ids 0 to 12 as dispatched in onFieldChange;
        // the arguments follow the superclass parameter order, not slot order, e.g. tvOrderStatus
        // is slot 1 but the last argument.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[15]
            , (com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        // Clears the tags on each view that executeBindings writes to, after mapBindings has used
        // them to place the views in their slots.
        this.tvOrderAddr.setTag(null);
        this.tvOrderDetailContent.setTag(null);
        this.tvOrderDetailNum.setTag(null);
        this.tvOrderDetailPayDate.setTag(null);
        this.tvOrderDetailPrice.setTag(null);
        this.tvOrderDetailPriceFreight.setTag(null);
        this.tvOrderDetailPriceProd.setTag(null);
        this.tvOrderDetailPriceTotal.setTag(null);
        this.tvOrderDetailTitle.setTag(null);
        this.tvOrderPhone.setTag(null);
        this.tvOrderReceiver.setTag(null);
        this.tvOrderStatus.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so that the first pass reads every field of whatever view
        // model has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is part of every mask in executeBindings (each is 0x6000 plus one field
                // bit, or 0x7000 or 0x7ffb), so this single bit makes all twelve fields be re-read
                // and written.
                mDirtyFlags = 0x4000L;
        }
        // The included title bar keeps its own dirty flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if either this binding or the included toolbar still has dirty
        // flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2 is viewModel
        if (2 == variableId) {
            // A non-null value that is not an OrderDetailViewModel fails this cast with
            // ClassCastException; null is accepted and clears the view model.
            setViewModel((com.elsatix.xinyanyuantrading.order.detail.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elsatix.xinyanyuantrading.order.detail.OrderDetailViewModel ViewModel) {
        // Only stores the model. Reading happens in executeBindings, where every section's mask
        // includes 0x2000, so a new model causes all twelve fields to be re-read and their
        // listeners moved to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Uses the same id 2 that setVariable maps to viewModel, so observers of this binding
        // learn the property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title bar observes under the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler sets the bit 1 <<
        // localFieldId, e.g. field 12 sets 0x1000. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderProdPriceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelOrderBrandStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderPayTimeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOrderReciverStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOrderStatusStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOrderAddrStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelOrderOrderNumStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelOrderFreightPriceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelOrderPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelOrderPayTimeVisibile((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelOrderTotalPriceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderTitleStr(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderTitleStr, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; any other id is
        // ignored and leads to no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderProdPriceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderProdPriceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.elsatix.xinyanyuantrading.databinding.TitleBarBinding Toolbar, int fieldId) {
        // Bit 0x4 appears in no mask of executeBindings, so a toolbar change alone writes no view
        // here and only leads to executeBindingsOn(toolbar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderBrandStr(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderBrandStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderPayTimeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderPayTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderReciverStr(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderReciverStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStatusStr(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderStatusStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderAddrStr(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderAddrStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderOrderNumStr(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderOrderNumStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderFreightPriceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderFreightPriceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Holds an Integer rather than a String; its value becomes the visibility of mboundView12.
     */
    private boolean onChangeViewModelOrderPayTimeVisibile(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOrderPayTimeVisibile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderTotalPriceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderTotalPriceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // When a section runs with a null view model or a null field, its local keeps this
        // default, so the view gets null text or visibility 0, which equals View.VISIBLE.
        long dirtyFlags = 0;
        java.lang.String viewModelOrderTitleStrGet = null;
        java.lang.String viewModelOrderTotalPriceStrGet = null;
        java.lang.String viewModelStatusReceiverOrderReciverStr = null;
        java.lang.String viewModelOrderBrandStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderAddrStr = null;
        java.lang.String viewModelOrderFreightPriceStrGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOrderPayTimeVisibile = null;
        java.lang.String viewModelChargeStrPhoneOrderPhoneStr = null;
        int viewModelOrderPayTimeVisibileGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderOrderNumStr = null;
        java.lang.String viewModelOrderPayTimeStrGet = null;
        // Read once, so the whole pass works on one model even if setViewModel runs in the
        // meantime.
        com.elsatix.xinyanyuantrading.order.detail.OrderDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderAddrStrGet = null;
        java.lang.String viewModelStatusOrderStatusStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusReceiverOrderReciverStr1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusOrderStatusStr = null;
        java.lang.String viewModelOrderOrderNumStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChargeStrPhoneOrderPhoneStr1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderFreightPriceStr = null;
        java.lang.String viewModelOrderProdPriceStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderBrandStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderTotalPriceStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderTitleStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderPayTimeStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderProdPriceStr = null;

        // Snapshotting and clearing the flags under the lock means a change that arrives during
        // this pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7ffb covers every bit except the toolbar's 0x4, so all reads below are skipped when
        // only the toolbar changed.
        if ((dirtyFlags & 0x7ffbL) != 0) {


            // Runs when the title field changed (0x1), the model was replaced (0x2000) or
            // everything was invalidated (0x4000); e.g. after setViewModel alone, 0x2000 & 0x6001
            // is non-zero.
            if ((dirtyFlags & 0x6001L) != 0) {
                    // read viewModel != null ? viewModel.orderTitleStr : null
                    viewModelOrderTitleStr = (viewModel != null) ? viewModel.getOrderTitleStr() : null;

                    // Moves the listener in slot 0 to the field now held, so a later set on it
                    // reaches onChangeViewModelOrderTitleStr; with a null field the slot stops
                    // listening.
                    updateRegistration(0, viewModelOrderTitleStr);
                if((dirtyFlags & 0x6001L) != 0) {
                    if(viewModelOrderTitleStr != null) {
                        // read viewModel.orderTitleStr.get()
                        viewModelOrderTitleStrGet = viewModelOrderTitleStr.get();
                    }
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    // read viewModel != null ? viewModel.orderProdPriceStr : null
                    viewModelOrderProdPriceStr = (viewModel != null) ? viewModel.getOrderProdPriceStr() : null;

                    updateRegistration(1, viewModelOrderProdPriceStr);
                if((dirtyFlags & 0x6002L) != 0) {
                    if(viewModelOrderProdPriceStr != null) {
                        // read viewModel.orderProdPriceStr.get()
                        viewModelOrderProdPriceStrGet = viewModelOrderProdPriceStr.get();
                    }
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    // read viewModel != null ? viewModel.orderBrandStr : null
                    viewModelOrderBrandStr = (viewModel != null) ? viewModel.getOrderBrandStr() : null;

                    updateRegistration(3, viewModelOrderBrandStr);
                if((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelOrderBrandStr != null) {
                        // read viewModel.orderBrandStr.get()
                        viewModelOrderBrandStrGet = viewModelOrderBrandStr.get();
                    }
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    // read viewModel != null ? viewModel.orderPayTimeStr : null
                    viewModelOrderPayTimeStr = (viewModel != null) ? viewModel.getOrderPayTimeStr() : null;

                    updateRegistration(4, viewModelOrderPayTimeStr);
                if((dirtyFlags & 0x6010L) != 0) {
                    if(viewModelOrderPayTimeStr != null) {
                        // read viewModel.orderPayTimeStr.get()
                        viewModelOrderPayTimeStrGet = viewModelOrderPayTimeStr.get();
                    }
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    // read viewModel != null ? viewModel.orderReciverStr : null
                    viewModelStatusReceiverOrderReciverStr1 = (viewModel != null) ? viewModel.getOrderReciverStr() : null;

                    // Slot 5 is the receiver field; the same slot number selects
                    // onChangeViewModelOrderReciverStr and bit 0x20.
                    updateRegistration(5, viewModelStatusReceiverOrderReciverStr1);
                if((dirtyFlags & 0x6020L) != 0) {
                    if(viewModelStatusReceiverOrderReciverStr1 != null) {
                        // read viewModel.orderReciverStr.get()
                        viewModelStatusReceiverOrderReciverStr = viewModelStatusReceiverOrderReciverStr1.get();
                    }
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    // read viewModel != null ? viewModel.orderStatusStr : null
                    viewModelStatusOrderStatusStr = (viewModel != null) ? viewModel.getOrderStatusStr() : null;

                    updateRegistration(6, viewModelStatusOrderStatusStr);
                if((dirtyFlags & 0x6040L) != 0) {
                    if(viewModelStatusOrderStatusStr != null) {
                        // read viewModel.orderStatusStr.get()
                        viewModelStatusOrderStatusStrGet = viewModelStatusOrderStatusStr.get();
                    }
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    // read viewModel != null ? viewModel.orderAddrStr : null
                    viewModelOrderAddrStr = (viewModel != null) ? viewModel.getOrderAddrStr() : null;

                    updateRegistration(7, viewModelOrderAddrStr);
                if((dirtyFlags & 0x6080L) != 0) {
                    if(viewModelOrderAddrStr != null) {
                        // read viewModel.orderAddrStr.get()
                        viewModelOrderAddrStrGet = viewModelOrderAddrStr.get();
                    }
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    // read viewModel != null ? viewModel.orderOrderNumStr : null
                    viewModelOrderOrderNumStr = (viewModel != null) ? viewModel.getOrderOrderNumStr() : null;

                    updateRegistration(8, viewModelOrderOrderNumStr);
                if((dirtyFlags & 0x6100L) != 0) {
                    if(viewModelOrderOrderNumStr != null) {
                        // read viewModel.orderOrderNumStr.get()
                        viewModelOrderOrderNumStrGet = viewModelOrderOrderNumStr.get();
                    }
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    // read viewModel != null ? viewModel.orderFreightPriceStr : null
                    viewModelOrderFreightPriceStr = (viewModel != null) ? viewModel.getOrderFreightPriceStr() : null;

                    updateRegistration(9, viewModelOrderFreightPriceStr);
                if((dirtyFlags & 0x6200L) != 0) {
                    if(viewModelOrderFreightPriceStr != null) {
                        // read viewModel.orderFreightPriceStr.get()
                        viewModelOrderFreightPriceStrGet = viewModelOrderFreightPriceStr.get();
                    }
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    // read viewModel != null ? viewModel.orderPhoneStr : null
                    viewModelChargeStrPhoneOrderPhoneStr1 = (viewModel != null) ? viewModel.getOrderPhoneStr() : null;

                    updateRegistration(10, viewModelChargeStrPhoneOrderPhoneStr1);
                if((dirtyFlags & 0x6400L) != 0) {
                    if(viewModelChargeStrPhoneOrderPhoneStr1 != null) {
                        // read viewModel.orderPhoneStr.get()
                        viewModelChargeStrPhoneOrderPhoneStr = viewModelChargeStrPhoneOrderPhoneStr1.get();
                    }
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    // read viewModel != null ? viewModel.orderPayTimeVisibile : null
                    viewModelOrderPayTimeVisibile = (viewModel != null) ? viewModel.getOrderPayTimeVisibile() : null;

                    updateRegistration(11, viewModelOrderPayTimeVisibile);
                if((dirtyFlags & 0x6800L) != 0) {
                    if(viewModelOrderPayTimeVisibile != null) {
                        // read viewModel.orderPayTimeVisibile.get()
                        viewModelOrderPayTimeVisibileGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderPayTimeVisibile.get());
                    }
                }
            }
            // 0x7000 is the total-price bit 0x1000 plus the view-model and invalidation bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                    // read viewModel != null ? viewModel.orderTotalPriceStr : null
                    viewModelOrderTotalPriceStr = (viewModel != null) ? viewModel.getOrderTotalPriceStr() : null;

                    updateRegistration(12, viewModelOrderTotalPriceStr);
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelOrderTotalPriceStr != null) {
                        // read viewModel.orderTotalPriceStr.get()
                        viewModelOrderTotalPriceStrGet = viewModelOrderTotalPriceStr.get();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // The Integer goes straight to setVisibility, so the model has to hold View constants
            // such as VISIBLE or GONE.
            this.mboundView12.setVisibility(viewModelOrderPayTimeVisibileGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAddr, viewModelOrderAddrStrGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // tvOrderDetailContent shows orderBrandStr and is refreshed by bit 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailContent, viewModelOrderBrandStrGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailNum, viewModelOrderOrderNumStrGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailPayDate, viewModelOrderPayTimeStrGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // One value feeds two views, tvOrderDetailPrice and tvOrderDetailPriceTotal, so both
            // change together on bit 0x1000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailPrice, viewModelOrderTotalPriceStrGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailPriceTotal, viewModelOrderTotalPriceStrGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailPriceFreight, viewModelOrderFreightPriceStrGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailPriceProd, viewModelOrderProdPriceStrGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailTitle, viewModelOrderTitleStrGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // Filled from orderPhoneStr, refreshed by bit 0x400.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPhone, viewModelChargeStrPhoneOrderPhoneStr);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderReceiver, viewModelStatusReceiverOrderReciverStr);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, viewModelStatusOrderStatusStrGet);
        }
        // Runs the included title bar's pending bindings after this binding's own views have been
        // written.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderTitleStr
        flag 1 (0x2L): viewModel.orderProdPriceStr
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel.orderBrandStr
        flag 4 (0x10L): viewModel.orderPayTimeStr
        flag 5 (0x20L): viewModel.orderReciverStr
        flag 6 (0x40L): viewModel.orderStatusStr
        flag 7 (0x80L): viewModel.orderAddrStr
        flag 8 (0x100L): viewModel.orderOrderNumStr
        flag 9 (0x200L): viewModel.orderFreightPriceStr
        flag 10 (0x400L): viewModel.orderPhoneStr
        flag 11 (0x800L): viewModel.orderPayTimeVisibile
        flag 12 (0x1000L): viewModel.orderTotalPriceStr
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
