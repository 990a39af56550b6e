/*
 * Keeps thirteen EditText views of the appointment layout in two-way sync with thirteen
 * ObservableField<String> properties of an AppointmentViewModel. Changes from the model side
 * arrive through onFieldChange or setViewModel. These set bits in the shared mDirtyFlags mask and
 * request a rebind. executeBindings later takes and clears that mask, rereads only the properties
 * whose bits are set, and pushes their text into the matching views. Changes from the view side
 * flow back through one InverseBindingListener per view, which the text watchers installed in
 * passes following invalidateAll call after each edit. Every read or write of the mask happens
 * under the instance lock, so bits set while a pass is running are kept for the next pass.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.appointment.AppointmentViewModel;

public class AppointmentFragBindingImpl extends AppointmentFragBinding  {

    /**
     * Null, so mapBindings maps no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives binding-array slots to views that have an id but appear in no binding expression, so
     * the base class can still expose them as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The photo list gets slot 14 and the confirm text gets slot 15. These come after the root
        // (slot 0) and the thirteen edit texts (slots 1 to 13), which matches the 16-slot array
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_sell_photo, 14);
        sViewsWithIds.put(R.id.tv_confirm, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    // Inverse Binding Event Handlers: copy edited text back into the view model fields
    private InverseBindingListener amountListener = new InverseBindingListener() {
        // Reads the current text of etSellAmount and writes it into amountStr. With a null view
        // model or a null field, the edit stays in the view only. The listener reads mViewModel at
        // call time, so after setViewModel it writes into the new model without being reinstalled.
        // The set fires onFieldChange with slot 9, bit 0x200, and the next pass rewrites only
        // etSellAmount.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSellAmount);
            AppointmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getAmountStr();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Copies etSellBrand into brandStr. The set comes back as local field 4, bit 0x10, so the next
     * pass touches only the 0x6010 block and etSellBrand.
     */
    private InverseBindingListener brandListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSellBrand);
            AppointmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getBrandStr();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Copies etSellCondition into productConditionStr. The set returns as slot 2, bit 0x4, which
     * is matched by the 0x6004 read block and the etSellCondition setText.
     */
    private InverseBindingListener conditionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSellCondition);
            AppointmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getProductConditionStr();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Copies etSellDownmode into downModeStr. The set returns as slot 6, bit 0x40, selecting only
     * the 0x6040 blocks.
     */
    private InverseBindingListener downModeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSellDownmode);
            AppointmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getDownModeStr();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Copies etSellHydraulicpumptype into hydraulicPumpTypeStr. The set returns as slot 3, bit
     * 0x8, selecting only the 0x6008 blocks.
     */
    private InverseBindingListener hydraulicPumpTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSellHydraulicpumptype);
            AppointmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getHydraulicPumpTypeStr();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Copies etSellLocationmode into locationModeStr. The set returns as slot 0, bit 0x1,
     * selecting only the 0x6001 blocks.
     */
    private InverseBindingListener locationModeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSellLocationmode);
            AppointmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getLocationModeStr();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Copies etSellModel into modelStr. The set returns as slot 12, bit 0x1000. That bit plus bits
     * 13 and 14 gives the 0x7000 masks used for this property.
     */
    private InverseBindingListener modelListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSellModel);
            AppointmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getModelStr();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Copies etSellPlace into productionPlaceStr. The set returns as slot 11, bit 0x800, selecting
     * only the 0x6800 blocks.
     */
    private InverseBindingListener placeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSellPlace);
            AppointmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getProductionPlaceStr();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Copies etSellPrice into priceStr. The set returns as slot 7, bit 0x80, selecting only the
     * 0x6080 blocks.
     */
    private InverseBindingListener priceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSellPrice);
            AppointmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getPriceStr();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Copies etSellScrew into screwStr. The set returns as slot 5, bit 0x20, selecting only the
     * 0x6020 blocks.
     */
    private InverseBindingListener screwListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSellScrew);
            AppointmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getScrewStr();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Copies etSellSeries into seriesStr. The set returns as slot 10, bit 0x400, selecting only
     * the 0x6400 blocks.
     */
    private InverseBindingListener seriesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSellSeries);
            AppointmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getSeriesStr();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Copies etSellStatus into deviceStatusStr. The set returns as slot 8, bit 0x100, selecting
     * only the 0x6100 blocks.
     */
    private InverseBindingListener statusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSellStatus);
            AppointmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getDeviceStatusStr();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Copies etSellTime into timeStr. The set returns as slot 1, bit 0x2, selecting only the
     * 0x6002 blocks.
     */
    private InverseBindingListener timeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSellTime);
            AppointmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getTimeStr();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree into a 16-slot array (root, thirteen edit texts,
     * list, confirm text) and hands it to the private constructor.
     */
    public AppointmentFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AppointmentFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable slots this binding may register, matching local field
        // ids 0 to 12 used by updateRegistration and onFieldChange. Each cast throws
        // ClassCastException if the layout puts a different view type in that slot.
        super(bindingComponent, root, 13
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The tags were needed only so mapBindings could locate these views. Each is reset to null
        // once its view has been mapped.
        this.etSellAmount.setTag(null);
        this.etSellBrand.setTag(null);
        this.etSellCondition.setTag(null);
        this.etSellDownmode.setTag(null);
        this.etSellHydraulicpumptype.setTag(null);
        this.etSellLocationmode.setTag(null);
        this.etSellModel.setTag(null);
        this.etSellPlace.setTag(null);
        this.etSellPrice.setTag(null);
        this.etSellScrew.setTag(null);
        this.etSellSeries.setTag(null);
        this.etSellStatus.setTag(null);
        this.etSellTime.setTag(null);
        // The root sits in slot 0 of the array, ahead of the thirteen edit texts.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Runs after every field is assigned, because the pass it schedules reads the views and
        // listeners. The all-ones initial mask is replaced by bit 14 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 14 by itself selects every read block, every setText and
        // the watcher block in executeBindings, so earlier pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the pass collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, whether it came from a field edit, a new view model or a
            // full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, and it goes to setViewModel. Any other id returns false and
     * leaves the binding unchanged. Under id 2, a value that is not an AppointmentViewModel throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.elsatix.xinyanyuantrading.appointment.AppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elsatix.xinyanyuantrading.appointment.AppointmentViewModel ViewModel) {
        // The reference is stored before the bit is set, so a pass that sees bit 13 already reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 13 (0x2000) is part of every property mask. The next pass therefore rereads all
            // thirteen properties and re-registers each slot, which moves the listeners from the
            // old model's fields to the new ones. The watcher block is not selected by this bit.
            mDirtyFlags |= 0x2000L;
        }
        // Tells property-change callbacks registered on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
        // bit 1 << n. For example, slot 7 marks 0x80 for priceStr. An unknown slot returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationModeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProductConditionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHydraulicPumpTypeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBrandStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelScrewStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDownModeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPriceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDeviceStatusStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAmountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSeriesStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelProductionPlaceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelModelStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationModeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelLocationModeStr, int fieldId) {
        // ObservableField.set reports a whole-value change as field id 0. Only that id marks the
        // property dirty. The true result makes the base class request a rebind, and any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeStr, int fieldId) {
        // Marks bit 0x2, which only the 0x6002 blocks test, so only etSellTime is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductConditionStr(androidx.databinding.ObservableField<java.lang.String> ViewModelProductConditionStr, int fieldId) {
        // Marks bit 0x4 for the 0x6004 blocks, which feed etSellCondition.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHydraulicPumpTypeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelHydraulicPumpTypeStr, int fieldId) {
        // Marks bit 0x8 for the 0x6008 blocks, which feed etSellHydraulicpumptype.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandStr, int fieldId) {
        // Marks bit 0x10 for the 0x6010 blocks, which feed etSellBrand.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScrewStr(androidx.databinding.ObservableField<java.lang.String> ViewModelScrewStr, int fieldId) {
        // Marks bit 0x20 for the 0x6020 blocks, which feed etSellScrew.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownModeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelDownModeStr, int fieldId) {
        // Marks bit 0x40 for the 0x6040 blocks, which feed etSellDownmode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceStr, int fieldId) {
        // Marks bit 0x80 for the 0x6080 blocks, which feed etSellPrice.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceStatusStr(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceStatusStr, int fieldId) {
        // Marks bit 0x100 for the 0x6100 blocks, which feed etSellStatus.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountStr(androidx.databinding.ObservableField<java.lang.String> ViewModelAmountStr, int fieldId) {
        // Marks bit 0x200 for the 0x6200 blocks, which feed etSellAmount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeriesStr(androidx.databinding.ObservableField<java.lang.String> ViewModelSeriesStr, int fieldId) {
        // Marks bit 0x400 for the 0x6400 blocks, which feed etSellSeries.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductionPlaceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelProductionPlaceStr, int fieldId) {
        // Marks bit 0x800 for the 0x6800 blocks, which feed etSellPlace.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelStr(androidx.databinding.ObservableField<java.lang.String> ViewModelModelStr, int fieldId) {
        // Marks bit 0x1000 for the 0x7000 blocks, which feed etSellModel.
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
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. An edit that sets a bit while this
        // pass runs lands in the fresh mask and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null when its block is skipped. That is harmless, because every setText
        // below is guarded by the same mask as the block that fills its value.
        java.lang.String viewModelLocationModeStrGet = null;
        java.lang.String viewModelTimeStrGet = null;
        java.lang.String viewModelAmountStrGet = null;
        // The view model is read once, so all thirteen properties in this pass come from the same
        // model even if setViewModel runs meanwhile.
        com.elsatix.xinyanyuantrading.appointment.AppointmentViewModel viewModel = mViewModel;
        java.lang.String viewModelBrandStrGet = null;
        java.lang.String viewModelProductConditionStrGet = null;
        java.lang.String viewModelDownModeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocationModeStr = null;
        java.lang.String viewModelHydraulicPumpTypeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHydraulicPumpTypeStr = null;
        java.lang.String viewModelScrewStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductConditionStr = null;
        java.lang.String viewModelDeviceStatusStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrandStr = null;
        java.lang.String viewModelPriceStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDownModeStr = null;
        java.lang.String viewModelProductionPlaceStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScrewStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceStatusStr = null;
        java.lang.String viewModelSeriesStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeriesStr = null;
        java.lang.String viewModelModelStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmountStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductionPlaceStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelStr = null;

        // The reads run only if some bit from 0 to 14 is set.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is the property's own bit 0x1 plus bit 13 (new model) and bit 14 (full
            // refresh). After setViewModel the mask 0x2000 matches. After a timeStr edit the mask
            // 0x2 does not, so locationModeStr is neither reread nor re-registered. The blocks are
            // independent of each other, so their order does not matter.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationModeStr
                        viewModelLocationModeStr = viewModel.getLocationModeStr();
                    }
                    // Runs even when the field is null, which detaches slot 0 from any earlier
                    // field. A non-null field gets a listener that reports back through
                    // onFieldChange with slot 0.
                    updateRegistration(0, viewModelLocationModeStr);


                    // A null field leaves the value null, so the view is given null text, which a
                    // TextView shows as empty.
                    if (viewModelLocationModeStr != null) {
                        // read viewModel.locationModeStr.get()
                        viewModelLocationModeStrGet = viewModelLocationModeStr.get();
                    }
            }
            // Same pattern for timeStr on slot 1, with its own bit 0x2.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeStr
                        viewModelTimeStr = viewModel.getTimeStr();
                    }
                    updateRegistration(1, viewModelTimeStr);


                    if (viewModelTimeStr != null) {
                        // read viewModel.timeStr.get()
                        viewModelTimeStrGet = viewModelTimeStr.get();
                    }
            }
            // amountStr uses slot 9 and bit 0x200, so its mask is 0x6200.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountStr
                        viewModelAmountStr = viewModel.getAmountStr();
                    }
                    updateRegistration(9, viewModelAmountStr);


                    if (viewModelAmountStr != null) {
                        // read viewModel.amountStr.get()
                        viewModelAmountStrGet = viewModelAmountStr.get();
                    }
            }
            // brandStr uses slot 4, and its mask is 0x4000 | 0x2000 | 0x10.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandStr
                        viewModelBrandStr = viewModel.getBrandStr();
                    }
                    updateRegistration(4, viewModelBrandStr);


                    if (viewModelBrandStr != null) {
                        // read viewModel.brandStr.get()
                        viewModelBrandStrGet = viewModelBrandStr.get();
                    }
            }
            // productConditionStr uses slot 2, bit 0x4.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productConditionStr
                        viewModelProductConditionStr = viewModel.getProductConditionStr();
                    }
                    updateRegistration(2, viewModelProductConditionStr);


                    if (viewModelProductConditionStr != null) {
                        // read viewModel.productConditionStr.get()
                        viewModelProductConditionStrGet = viewModelProductConditionStr.get();
                    }
            }
            // downModeStr uses slot 6, bit 0x40.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downModeStr
                        viewModelDownModeStr = viewModel.getDownModeStr();
                    }
                    updateRegistration(6, viewModelDownModeStr);


                    if (viewModelDownModeStr != null) {
                        // read viewModel.downModeStr.get()
                        viewModelDownModeStrGet = viewModelDownModeStr.get();
                    }
            }
            // hydraulicPumpTypeStr uses slot 3, bit 0x8.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hydraulicPumpTypeStr
                        viewModelHydraulicPumpTypeStr = viewModel.getHydraulicPumpTypeStr();
                    }
                    updateRegistration(3, viewModelHydraulicPumpTypeStr);


                    if (viewModelHydraulicPumpTypeStr != null) {
                        // read viewModel.hydraulicPumpTypeStr.get()
                        viewModelHydraulicPumpTypeStrGet = viewModelHydraulicPumpTypeStr.get();
                    }
            }
            // modelStr's own bit 0x1000 plus bits 13 and 14 gives 0x7000.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modelStr
                        viewModelModelStr = viewModel.getModelStr();
                    }
                    updateRegistration(12, viewModelModelStr);


                    if (viewModelModelStr != null) {
                        // read viewModel.modelStr.get()
                        viewModelModelStrGet = viewModelModelStr.get();
                    }
            }
            // productionPlaceStr uses slot 11, bit 0x800.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productionPlaceStr
                        viewModelProductionPlaceStr = viewModel.getProductionPlaceStr();
                    }
                    updateRegistration(11, viewModelProductionPlaceStr);


                    if (viewModelProductionPlaceStr != null) {
                        // read viewModel.productionPlaceStr.get()
                        viewModelProductionPlaceStrGet = viewModelProductionPlaceStr.get();
                    }
            }
            // priceStr uses slot 7, bit 0x80.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceStr
                        viewModelPriceStr = viewModel.getPriceStr();
                    }
                    updateRegistration(7, viewModelPriceStr);


                    if (viewModelPriceStr != null) {
                        // read viewModel.priceStr.get()
                        viewModelPriceStrGet = viewModelPriceStr.get();
                    }
            }
            // screwStr uses slot 5, bit 0x20.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screwStr
                        viewModelScrewStr = viewModel.getScrewStr();
                    }
                    updateRegistration(5, viewModelScrewStr);


                    if (viewModelScrewStr != null) {
                        // read viewModel.screwStr.get()
                        viewModelScrewStrGet = viewModelScrewStr.get();
                    }
            }
            // seriesStr uses slot 10, bit 0x400.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seriesStr
                        viewModelSeriesStr = viewModel.getSeriesStr();
                    }
                    updateRegistration(10, viewModelSeriesStr);


                    if (viewModelSeriesStr != null) {
                        // read viewModel.seriesStr.get()
                        viewModelSeriesStrGet = viewModelSeriesStr.get();
                    }
            }
            // deviceStatusStr uses slot 8, bit 0x100.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceStatusStr
                        viewModelDeviceStatusStr = viewModel.getDeviceStatusStr();
                    }
                    updateRegistration(8, viewModelDeviceStatusStr);


                    if (viewModelDeviceStatusStr != null) {
                        // read viewModel.deviceStatusStr.get()
                        viewModelDeviceStatusStrGet = viewModelDeviceStatusStr.get();
                    }
            }
        }
        // Writes the view only when the amount bit, bit 13 or bit 14 is set. The library setText
        // returns early when the new content equals what the view shows. Because of that, the echo
        // of the user's own edit, arriving through amountListener and onFieldChange, does not
        // reset the text or the cursor.
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellAmount, viewModelAmountStrGet);
        }
        // Only a pass that follows invalidateAll installs the watchers. setViewModel does not need
        // to reinstall them, because each listener looks up mViewModel when it fires. The before,
        // on and after callbacks are null, so each text change calls only the inverse listener.
        // The adapter tracks the watcher it added and removes it before adding a new one, so
        // repeated full passes do not stack watchers.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellBrand, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, brandListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellCondition, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, conditionListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellDownmode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, downModeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellHydraulicpumptype, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hydraulicPumpTypeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellLocationmode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, locationModeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellModel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modelListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellPlace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, placeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellScrew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, screwListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellSeries, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, seriesListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellStatus, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, statusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeListener);
        }
        // Written only for bit 0x10, bit 13 or bit 14, using the value read in the 0x6010 block.
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellBrand, viewModelBrandStrGet);
        }
        // Written only for bit 0x4, bit 13 or bit 14, using the value read in the 0x6004 block.
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellCondition, viewModelProductConditionStrGet);
        }
        // Written only for bit 0x40, bit 13 or bit 14, using the value read in the 0x6040 block.
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellDownmode, viewModelDownModeStrGet);
        }
        // Written only for bit 0x8, bit 13 or bit 14, using the value read in the 0x6008 block.
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellHydraulicpumptype, viewModelHydraulicPumpTypeStrGet);
        }
        // Written only for bit 0x1, bit 13 or bit 14, using the value read in the 0x6001 block.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellLocationmode, viewModelLocationModeStrGet);
        }
        // Written only for bit 0x1000, bit 13 or bit 14, using the value read in the 0x7000 block.
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellModel, viewModelModelStrGet);
        }
        // Written only for bit 0x800, bit 13 or bit 14, using the value read in the 0x6800 block.
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellPlace, viewModelProductionPlaceStrGet);
        }
        // Written only for bit 0x80, bit 13 or bit 14. For example, an edit of priceStr alone
        // leaves a mask of 0x80, and this is the only setText that runs.
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellPrice, viewModelPriceStrGet);
        }
        // Written only for bit 0x20, bit 13 or bit 14, using the value read in the 0x6020 block.
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellScrew, viewModelScrewStrGet);
        }
        // Written only for bit 0x400, bit 13 or bit 14, using the value read in the 0x6400 block.
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellSeries, viewModelSeriesStrGet);
        }
        // Written only for bit 0x100, bit 13 or bit 14, using the value read in the 0x6100 block.
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellStatus, viewModelDeviceStatusStrGet);
        }
        // Written only for bit 0x2, bit 13 or bit 14, using the value read in the 0x6002 block.
        if ((dirtyFlags & 0x6002L) != 0) {

            // A null view model at this point sets null text here, as in every other guarded
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellTime, viewModelTimeStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.locationModeStr
        flag 1 (0x2L): viewModel.timeStr
        flag 2 (0x4L): viewModel.productConditionStr
        flag 3 (0x8L): viewModel.hydraulicPumpTypeStr
        flag 4 (0x10L): viewModel.brandStr
        flag 5 (0x20L): viewModel.screwStr
        flag 6 (0x40L): viewModel.downModeStr
        flag 7 (0x80L): viewModel.priceStr
        flag 8 (0x100L): viewModel.deviceStatusStr
        flag 9 (0x200L): viewModel.amountStr
        flag 10 (0x400L): viewModel.seriesStr
        flag 11 (0x800L): viewModel.productionPlaceStr
        flag 12 (0x1000L): viewModel.modelStr
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
