/*
 * Keeps a sell form in two-way sync with a SellViewModel. Values from the model's ObservableFields
 * are copied into eighteen EditTexts, a Switch, and the visibility of two plain views. User edits
 * flow back through InverseBindingListeners that write into the same fields. All pending work is
 * tracked in one bitmask, mDirtyFlags, guarded by synchronized(this). setViewModel, invalidateAll
 * and onFieldChange only set bits and request a rebind. executeBindings later takes and clears the
 * bits, re-reads and re-registers only the affected fields, and pushes their values into the
 * views. The included title bar binding is invalidated, given the lifecycle owner and executed
 * alongside this one.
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

import com.elsatix.xinyanyuantrading.BR;
import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.main.sell.SellViewModel;

/**
 * Concrete binding for the sell layout; the view fields it casts and tags (btnSellShare, the
 * etSell* fields, toolbar, mViewModel) are declared in SellFragBinding and filled by the private
 * constructor.
 */
public class SellFragBindingImpl extends SellFragBinding  {

    /**
     * Describes the one <include> in the layout: a title_bar layout hosted by the root view, whose
     * binding ends up in slot 22 of the 28-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots 23 to 27, so mapBindings can
     * still find those views for the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the size of the bindings array, slots 0 to 27. It must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Slot 0 is the root view hosting the include. The included TitleBarBinding goes into slot
        // 22, which the constructor casts and passes as the toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {22},
            new int[] {R.layout.title_bar});
        // Only id lookups live here. Slot 23 and 25 become TextViews, 24 an ImageView, 26 a
        // RecyclerView and 27 an ImageButton in the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_num_photo, 23);
        sViewsWithIds.put(R.id.iv_sell_num, 24);
        sViewsWithIds.put(R.id.tv_add_photo_title, 25);
        sViewsWithIds.put(R.id.rv_sell_photo, 26);
        sViewsWithIds.put(R.id.btn_sell_service, 27);
    }
    /**
     * Root ConstraintLayout from slot 0; it has no binding expressions, but its tag is cleared and
     * the root tag set in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Plain View in slot 6 whose only binding is its visibility, driven by viewModel.numVisible
     * together with mboundView7.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * LinearLayout in slot 7; it shares the numVisible visibility binding with mboundView6 and is
     * otherwise untouched.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener btnSellShareandroidCheckedAttrChanged = new InverseBindingListener() {
        // Fired by CompoundButtonBindingAdapter when the switch is toggled. It copies the checked
        // state into viewModel.isShare, closing the two-way loop for the Switch.
        @Override
        public void onChange() {
            // writes btnSellShare.checked back to viewModel.isShare
            boolean checked = btnSellShare.isChecked();
            // mViewModel is read once into a local, so a setViewModel call on another thread
            // cannot swap it between the null check and the use.
            SellViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // With no view model, or a null isShare field, the toggle is simply dropped and
                // the model is left unchanged.
                ObservableField<java.lang.Boolean> viewModelIsShare = viewModel.isShare();
                if (viewModelIsShare != null) {
                    // Setting the field notifies its callback, which marks bit 0x10 and schedules
                    // a rebind. That rebind calls setChecked with the same value, and the adapter
                    // skips equal values, so no feedback loop forms.
                    viewModelIsShare.set(checked);
                }
            }
        }
    };
    /**
     * Inverse listener for etSellBrand. Each text change writes the whole current text into
     * viewModel.prodBrand.
     */
    private InverseBindingListener etSellBrandandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the EditText's current CharSequence into a String, so the model
            // always receives the full text rather than the change delta.
            java.lang.String text = TextViewBindingAdapter.getTextString(etSellBrand);
            SellViewModel viewModel = mViewModel;
            // A null model or field means the edit stays only in the view. It is not queued for a
            // later model.
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelProdBrand = viewModel.getProdBrand();
                if (viewModelProdBrand != null) {
                    // The set() call re-marks bit 0x20000. The following setText sees identical
                    // text and leaves the EditText alone, keeping the cursor where the user typed.
                    viewModelProdBrand.set(text);
                }
            }
        }
    };
    /**
     * Inverse listener pairing etSellCondition with viewModel.prodCondition. It follows the same
     * null checks and set() round trip as the brand listener.
     */
    private InverseBindingListener etSellConditionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etSellCondition);
            SellViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelProdCondition = viewModel.getProdCondition();
                if (viewModelProdCondition != null) {
                    viewModelProdCondition.set(text);
                }
            }
        }
    };
    /**
     * Inverse listener pairing etSellCount with viewModel.prodCount; the text is stored as
     * entered, with no numeric parsing.
     */
    private InverseBindingListener etSellCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etSellCount);
            SellViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelProdCount = viewModel.getProdCount();
                if (viewModelProdCount != null) {
                    viewModelProdCount.set(text);
                }
            }
        }
    };
    /**
     * Inverse listener for etSellDis. Despite the view's name, it writes into
     * viewModel.prodDescription, matching the one-way binding that fills etSellDis from
     * prodDescription.
     */
    private InverseBindingListener etSellDisandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etSellDis);
            SellViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelProdDescription = viewModel.getProdDescription();
                if (viewModelProdDescription != null) {
                    viewModelProdDescription.set(text);
                }
            }
        }
    };
    /**
     * Inverse listener pairing etSellDownmode with viewModel.prodDownMode, using the same
     * null-tolerant copy as the other text fields.
     */
    private InverseBindingListener etSellDownmodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etSellDownmode);
            SellViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelProdDownMode = viewModel.getProdDownMode();
                if (viewModelProdDownMode != null) {
                    viewModelProdDownMode.set(text);
                }
            }
        }
    };
    /**
     * Inverse listener pairing etSellHydraulicpumptype with viewModel.prodHydraulicPumpType.
     */
    private InverseBindingListener etSellHydraulicpumptypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etSellHydraulicpumptype);
            SellViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelProdHydraulicPumpType = viewModel.getProdHydraulicPumpType();
                if (viewModelProdHydraulicPumpType != null) {
                    viewModelProdHydraulicPumpType.set(text);
                }
            }
        }
    };
    /**
     * Inverse listener pairing etSellLocationmode with viewModel.prodLocationMode. Its field is
     * registered in slot 19, since slot 18 belongs to the toolbar.
     */
    private InverseBindingListener etSellLocationmodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etSellLocationmode);
            SellViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelProdLocationMode = viewModel.getProdLocationMode();
                if (viewModelProdLocationMode != null) {
                    viewModelProdLocationMode.set(text);
                }
            }
        }
    };
    /**
     * Inverse listener pairing etSellModel with viewModel.prodModel.
     */
    private InverseBindingListener etSellModelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etSellModel);
            SellViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelProdModel = viewModel.getProdModel();
                if (viewModelProdModel != null) {
                    viewModelProdModel.set(text);
                }
            }
        }
    };
    /**
     * Inverse listener pairing etSellNum with viewModel.prodNum; the text is kept as a String with
     * no validation.
     */
    private InverseBindingListener etSellNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etSellNum);
            SellViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelProdNum = viewModel.getProdNum();
                if (viewModelProdNum != null) {
                    viewModelProdNum.set(text);
                }
            }
        }
    };
    /**
     * Inverse listener pairing etSellPhone with viewModel.prodPhone; any characters the EditText
     * accepts are passed through unchanged.
     */
    private InverseBindingListener etSellPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etSellPhone);
            SellViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelProdPhone = viewModel.getProdPhone();
                if (viewModelProdPhone != null) {
                    viewModelProdPhone.set(text);
                }
            }
        }
    };
    /**
     * Inverse listener pairing etSellPlace with viewModel.prodPlace, whose field uses the highest
     * registration slot, 20.
     */
    private InverseBindingListener etSellPlaceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etSellPlace);
            SellViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelProdPlace = viewModel.getProdPlace();
                if (viewModelProdPlace != null) {
                    viewModelProdPlace.set(text);
                }
            }
        }
    };
    /**
     * Inverse listener pairing etSellPrice with viewModel.prodPrice; the price is kept as raw
     * text, so any conversion has to happen in the model or later.
     */
    private InverseBindingListener etSellPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etSellPrice);
            SellViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelProdPrice = viewModel.getProdPrice();
                if (viewModelProdPrice != null) {
                    viewModelProdPrice.set(text);
                }
            }
        }
    };
    /**
     * Inverse listener pairing etSellPriceCustomer with viewModel.prodPriceCustomer, a field
     * separate from prodPrice.
     */
    private InverseBindingListener etSellPriceCustomerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etSellPriceCustomer);
            SellViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelProdPriceCustomer = viewModel.getProdPriceCustomer();
                if (viewModelProdPriceCustomer != null) {
                    viewModelProdPriceCustomer.set(text);
                }
            }
        }
    };
    /**
     * Inverse listener pairing etSellScrew with viewModel.prodScrew.
     */
    private InverseBindingListener etSellScrewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etSellScrew);
            SellViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelProdScrew = viewModel.getProdScrew();
                if (viewModelProdScrew != null) {
                    viewModelProdScrew.set(text);
                }
            }
        }
    };
    /**
     * Inverse listener pairing etSellSeries with viewModel.prodSeries.
     */
    private InverseBindingListener etSellSeriesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etSellSeries);
            SellViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelProdSeries = viewModel.getProdSeries();
                if (viewModelProdSeries != null) {
                    viewModelProdSeries.set(text);
                }
            }
        }
    };
    /**
     * Inverse listener for etSellStatus. It writes into viewModel.prodDeviceStatus, the same field
     * that fills this view in executeBindings.
     */
    private InverseBindingListener etSellStatusandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etSellStatus);
            SellViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelProdDeviceStatus = viewModel.getProdDeviceStatus();
                if (viewModelProdDeviceStatus != null) {
                    viewModelProdDeviceStatus.set(text);
                }
            }
        }
    };
    /**
     * Inverse listener pairing etSellTime with viewModel.prodTime; the value is plain text, not a
     * parsed time.
     */
    private InverseBindingListener etSellTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etSellTime);
            SellViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelProdTime = viewModel.getProdTime();
                if (viewModelProdTime != null) {
                    viewModelProdTime.set(text);
                }
            }
        }
    };
    /**
     * Inverse listener pairing etSellTitle with viewModel.prodTitle.
     */
    private InverseBindingListener etSellTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etSellTitle);
            SellViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelProdTitle = viewModel.getProdTitle();
                if (viewModelProdTitle != null) {
                    viewModelProdTitle.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root once and fills a 28-slot array, using sIncludes for the
     * title bar and sViewsWithIds for id-only views. It then hands the array to the private
     * constructor.
     */
    public SellFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array and assigns typed view fields. The slot numbers here must
     * agree with sIncludes, sViewsWithIds and the layout itself.
     */
    private SellFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable registration slots, matching local field ids 0 to 20 used
        // by updateRegistration and onFieldChange. The cast arguments follow the superclass
        // constructor's parameter order, so reordering either side breaks the view assignments.
        super(bindingComponent, root, 21
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.Switch) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tags mapBindings used to locate bound views, so the views carry no leftover
        // binding markers once they are wired.
        this.btnSellShare.setTag(null);
        this.etSellBrand.setTag(null);
        this.etSellCondition.setTag(null);
        this.etSellCount.setTag(null);
        this.etSellDis.setTag(null);
        this.etSellDownmode.setTag(null);
        this.etSellHydraulicpumptype.setTag(null);
        this.etSellLocationmode.setTag(null);
        this.etSellModel.setTag(null);
        this.etSellNum.setTag(null);
        this.etSellPhone.setTag(null);
        this.etSellPlace.setTag(null);
        this.etSellPrice.setTag(null);
        this.etSellPriceCustomer.setTag(null);
        this.etSellScrew.setTag(null);
        this.etSellSeries.setTag(null);
        this.etSellStatus.setTag(null);
        this.etSellTime.setTag(null);
        this.etSellTitle.setTag(null);
        // The three views with bindings but no field in SellFragBinding are kept here: root slot 0
        // and the numVisible targets in slots 6 and 7.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so the binding can later be retrieved from its
        // root.
        setRootTag(root);
        // Sets only bit 22 before anything else runs. The first executeBindings therefore attaches
        // all watchers and pushes every model value, including nulls when no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replacing the all-ones starting value with bit 22
                // alone. Every mask in executeBindings that touches the model or listeners
                // includes bit 22, so this single bit forces a full pass.
                mDirtyFlags = 0x400000L;
        }
        // The included title bar keeps its own dirty state, so it has to be invalidated
        // separately.
        toolbar.invalidateAll();
        // Schedules executeBindings rather than running it inline; the pass happens on the next
        // frame or on executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the toolbar bit 0x40000, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included title bar also makes this binding report pending, so
        // callers flushing bindings cover both.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.elsatix.xinyanyuantrading.main.sell.SellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elsatix.xinyanyuantrading.main.sell.SellViewModel ViewModel) {
        // The field is written before the flag, so the rebind that the flag triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 21 is part of every per-field mask in executeBindings, so a new model makes all
            // 20 model fields be re-read and re-registered in one pass.
            mDirtyFlags |= 0x200000L;
        }
        // 2 is the same variable id accepted by setVariable. Observers of this binding are told
        // that the view model property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included title bar, so both bindings observe lifecycle-aware
        // data under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProdTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProdDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProdCondition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNumVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShare((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelProdNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProdModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelProdDeviceStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelProdCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelProdScrew((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelProdDownMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelProdSeries((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelProdPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelProdHydraulicPumpType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelProdPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelProdPriceCustomer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelProdTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelProdBrand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeToolbar((com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) object, fieldId);
            case 19 :
                return onChangeViewModelProdLocationMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelProdPlace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProdTime(androidx.databinding.ObservableField<java.lang.String> ViewModelProdTime, int fieldId) {
        // Slot 0, bit 0x1. Only a whole-object change (BR._all, the id ObservableField.set
        // reports) marks prodTime dirty. A notification for a specific property id returns false
        // and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. It makes executeBindings re-read prodDescription and rewrite etSellDis.
     */
    private boolean onChangeViewModelProdDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelProdDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. It drives the re-read of prodCondition and the setText on etSellCondition.
     */
    private boolean onChangeViewModelProdCondition(androidx.databinding.ObservableField<java.lang.String> ViewModelProdCondition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. A numVisible change re-applies visibility to both mboundView6 and
     * mboundView7.
     */
    private boolean onChangeViewModelNumVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNumVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. An isShare change leads to setChecked on btnSellShare, including the echo
     * of the user's own toggle.
     */
    private boolean onChangeViewModelIsShare(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. It refreshes etSellNum from prodNum.
     */
    private boolean onChangeViewModelProdNum(androidx.databinding.ObservableField<java.lang.String> ViewModelProdNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. It refreshes etSellModel from prodModel.
     */
    private boolean onChangeViewModelProdModel(androidx.databinding.ObservableField<java.lang.String> ViewModelProdModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80. It refreshes etSellStatus from prodDeviceStatus.
     */
    private boolean onChangeViewModelProdDeviceStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelProdDeviceStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. It refreshes etSellCount from prodCount.
     */
    private boolean onChangeViewModelProdCount(androidx.databinding.ObservableField<java.lang.String> ViewModelProdCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200. It refreshes etSellScrew from prodScrew.
     */
    private boolean onChangeViewModelProdScrew(androidx.databinding.ObservableField<java.lang.String> ViewModelProdScrew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400. It refreshes etSellDownmode from prodDownMode.
     */
    private boolean onChangeViewModelProdDownMode(androidx.databinding.ObservableField<java.lang.String> ViewModelProdDownMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800. It refreshes etSellSeries from prodSeries.
     */
    private boolean onChangeViewModelProdSeries(androidx.databinding.ObservableField<java.lang.String> ViewModelProdSeries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000. It refreshes etSellPrice from prodPrice.
     */
    private boolean onChangeViewModelProdPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelProdPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000. It refreshes etSellHydraulicpumptype from prodHydraulicPumpType.
     */
    private boolean onChangeViewModelProdHydraulicPumpType(androidx.databinding.ObservableField<java.lang.String> ViewModelProdHydraulicPumpType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000. It refreshes etSellPhone from prodPhone.
     */
    private boolean onChangeViewModelProdPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelProdPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000. It refreshes etSellPriceCustomer from prodPriceCustomer.
     */
    private boolean onChangeViewModelProdPriceCustomer(androidx.databinding.ObservableField<java.lang.String> ViewModelProdPriceCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000. It refreshes etSellTitle from prodTitle.
     */
    private boolean onChangeViewModelProdTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelProdTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000. It refreshes etSellBrand from prodBrand.
     */
    private boolean onChangeViewModelProdBrand(androidx.databinding.ObservableField<java.lang.String> ViewModelProdBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000, for the included title bar. No step in executeBindings tests this bit
     * alone, and the 0x7bffff gate excludes it. Setting it only schedules a pass that ends in
     * executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(com.elsatix.xinyanyuantrading.databinding.TitleBarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000. It refreshes etSellLocationmode from prodLocationMode.
     */
    private boolean onChangeViewModelProdLocationMode(androidx.databinding.ObservableField<java.lang.String> ViewModelProdLocationMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000, the highest field bit. It refreshes etSellPlace from prodPlace.
     */
    private boolean onChangeViewModelProdPlace(androidx.databinding.ObservableField<java.lang.String> ViewModelProdPlace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step. A change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read result starts as null, 0 or false. With no view model, each bound view is
        // therefore written with an empty or default value rather than skipped.
        java.lang.String viewModelProdTimeGet = null;
        java.lang.String viewModelProdDescriptionGet = null;
        java.lang.String viewModelProdConditionGet = null;
        // The model is read once, so the whole pass works against a single instance even if
        // setViewModel runs meanwhile.
        com.elsatix.xinyanyuantrading.main.sell.SellViewModel viewModel = mViewModel;
        // Defaults for the unboxed values when the model or field is null: visibility 0 and
        // unchecked.
        int safeUnboxViewModelNumVisibleGet = 0;
        java.lang.Integer viewModelNumVisibleGet = null;
        java.lang.Boolean viewModelIsShareGet = null;
        boolean safeUnboxViewModelIsShareGet = false;
        java.lang.String viewModelProdNumGet = null;
        java.lang.String viewModelProdModelGet = null;
        java.lang.String viewModelProdDeviceStatusGet = null;
        java.lang.String viewModelProdCountGet = null;
        java.lang.String viewModelProdScrewGet = null;
        java.lang.String viewModelProdDownModeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShare = null;
        java.lang.String viewModelProdSeriesGet = null;
        java.lang.String viewModelProdPriceGet = null;
        java.lang.String viewModelProdHydraulicPumpTypeGet = null;
        java.lang.String viewModelProdPhoneGet = null;
        java.lang.String viewModelProdPriceCustomerGet = null;
        java.lang.String viewModelProdTitleGet = null;
        java.lang.String viewModelProdBrandGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdCondition = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdBrand = null;
        java.lang.String viewModelProdLocationModeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdHydraulicPumpType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdDeviceStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdPriceCustomer = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdPlace = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdDownMode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdScrew = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdSeries = null;
        java.lang.String viewModelProdPlaceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdLocationMode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdDescription = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNumVisible = null;

        // 0x7bffff covers bits 0 to 17 and 19 to 22, everything except the toolbar bit 0x40000. A
        // pass triggered only by the title bar skips all model reads. For example, 0x40000 &
        // 0x7bffff is 0, so only executeBindingsOn(toolbar) runs.
        if ((dirtyFlags & 0x7bffffL) != 0) {

            // The mask is bit 0 (prodTime changed), bit 21 (new model) or bit 22 (full refresh).
            // For example, after setViewModel the flags are 0x200000, and 0x200000 & 0x600001 is
            // non-zero, so this block runs.
            if ((dirtyFlags & 0x600001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prodTime
                    viewModelProdTime = viewModel.getProdTime();
                }
                // Registration runs even when the field is null. This moves the slot-0 listener
                // off any previous ObservableField, or clears it, so an old model's field can no
                // longer dirty this binding.
                updateRegistration(0, viewModelProdTime);


                // A null field leaves viewModelProdTimeGet null, which setText later writes to
                // etSellTime.
                if (viewModelProdTime != null) {
                    // read viewModel.prodTime.get()
                    viewModelProdTimeGet = viewModelProdTime.get();
                }
            }
            // Same pattern for prodDescription in slot 1. Slot numbers here must match the
            // onFieldChange switch, or changes would mark the wrong bits.
            if ((dirtyFlags & 0x600002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prodDescription
                    viewModelProdDescription = viewModel.getProdDescription();
                }
                updateRegistration(1, viewModelProdDescription);


                if (viewModelProdDescription != null) {
                    // read viewModel.prodDescription.get()
                    viewModelProdDescriptionGet = viewModelProdDescription.get();
                }
            }
            // prodCondition in slot 2, read when bit 0x4, 21 or 22 is set.
            if ((dirtyFlags & 0x600004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prodCondition
                    viewModelProdCondition = viewModel.getProdCondition();
                }
                updateRegistration(2, viewModelProdCondition);


                if (viewModelProdCondition != null) {
                    // read viewModel.prodCondition.get()
                    viewModelProdConditionGet = viewModelProdCondition.get();
                }
            }
            // numVisible in slot 3; its Integer value is later unboxed for setVisibility.
            if ((dirtyFlags & 0x600008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.numVisible
                    viewModelNumVisible = viewModel.getNumVisible();
                }
                updateRegistration(3, viewModelNumVisible);


                if (viewModelNumVisible != null) {
                    // read viewModel.numVisible.get()
                    viewModelNumVisibleGet = viewModelNumVisible.get();
                }
                // safeUnbox turns a null Integer into 0. A missing model or field therefore gives
                // visibility 0, View.VISIBLE, and both views stay shown.
                safeUnboxViewModelNumVisibleGet = ViewDataBinding.safeUnbox(viewModelNumVisibleGet);
            }
            // isShare in slot 4, a Boolean field, read through isShare() rather than a
            // get-prefixed accessor.
            if ((dirtyFlags & 0x600010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShare
                    viewModelIsShare = viewModel.isShare();
                }
                updateRegistration(4, viewModelIsShare);


                if (viewModelIsShare != null) {
                    // read viewModel.isShare.get()
                    viewModelIsShareGet = viewModelIsShare.get();
                }
                // A null Boolean unboxes to false, so the switch is shown unchecked when the model
                // or field is absent.
                safeUnboxViewModelIsShareGet = ViewDataBinding.safeUnbox(viewModelIsShareGet);
            }
            // prodNum in slot 5.
            if ((dirtyFlags & 0x600020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prodNum
                    viewModelProdNum = viewModel.getProdNum();
                }
                updateRegistration(5, viewModelProdNum);


                if (viewModelProdNum != null) {
                    // read viewModel.prodNum.get()
                    viewModelProdNumGet = viewModelProdNum.get();
                }
            }
            // prodModel in slot 6.
            if ((dirtyFlags & 0x600040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prodModel
                    viewModelProdModel = viewModel.getProdModel();
                }
                updateRegistration(6, viewModelProdModel);


                if (viewModelProdModel != null) {
                    // read viewModel.prodModel.get()
                    viewModelProdModelGet = viewModelProdModel.get();
                }
            }
            // prodDeviceStatus in slot 7, later written to etSellStatus.
            if ((dirtyFlags & 0x600080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prodDeviceStatus
                    viewModelProdDeviceStatus = viewModel.getProdDeviceStatus();
                }
                updateRegistration(7, viewModelProdDeviceStatus);


                if (viewModelProdDeviceStatus != null) {
                    // read viewModel.prodDeviceStatus.get()
                    viewModelProdDeviceStatusGet = viewModelProdDeviceStatus.get();
                }
            }
            // prodCount in slot 8.
            if ((dirtyFlags & 0x600100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prodCount
                    viewModelProdCount = viewModel.getProdCount();
                }
                updateRegistration(8, viewModelProdCount);


                if (viewModelProdCount != null) {
                    // read viewModel.prodCount.get()
                    viewModelProdCountGet = viewModelProdCount.get();
                }
            }
            // prodScrew in slot 9.
            if ((dirtyFlags & 0x600200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prodScrew
                    viewModelProdScrew = viewModel.getProdScrew();
                }
                updateRegistration(9, viewModelProdScrew);


                if (viewModelProdScrew != null) {
                    // read viewModel.prodScrew.get()
                    viewModelProdScrewGet = viewModelProdScrew.get();
                }
            }
            // prodDownMode in slot 10.
            if ((dirtyFlags & 0x600400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prodDownMode
                    viewModelProdDownMode = viewModel.getProdDownMode();
                }
                updateRegistration(10, viewModelProdDownMode);


                if (viewModelProdDownMode != null) {
                    // read viewModel.prodDownMode.get()
                    viewModelProdDownModeGet = viewModelProdDownMode.get();
                }
            }
            // prodSeries in slot 11.
            if ((dirtyFlags & 0x600800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prodSeries
                    viewModelProdSeries = viewModel.getProdSeries();
                }
                updateRegistration(11, viewModelProdSeries);


                if (viewModelProdSeries != null) {
                    // read viewModel.prodSeries.get()
                    viewModelProdSeriesGet = viewModelProdSeries.get();
                }
            }
            // prodPrice in slot 12.
            if ((dirtyFlags & 0x601000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prodPrice
                    viewModelProdPrice = viewModel.getProdPrice();
                }
                updateRegistration(12, viewModelProdPrice);


                if (viewModelProdPrice != null) {
                    // read viewModel.prodPrice.get()
                    viewModelProdPriceGet = viewModelProdPrice.get();
                }
            }
            // prodHydraulicPumpType in slot 13.
            if ((dirtyFlags & 0x602000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prodHydraulicPumpType
                    viewModelProdHydraulicPumpType = viewModel.getProdHydraulicPumpType();
                }
                updateRegistration(13, viewModelProdHydraulicPumpType);


                if (viewModelProdHydraulicPumpType != null) {
                    // read viewModel.prodHydraulicPumpType.get()
                    viewModelProdHydraulicPumpTypeGet = viewModelProdHydraulicPumpType.get();
                }
            }
            // prodPhone in slot 14.
            if ((dirtyFlags & 0x604000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prodPhone
                    viewModelProdPhone = viewModel.getProdPhone();
                }
                updateRegistration(14, viewModelProdPhone);


                if (viewModelProdPhone != null) {
                    // read viewModel.prodPhone.get()
                    viewModelProdPhoneGet = viewModelProdPhone.get();
                }
            }
            // prodPriceCustomer in slot 15.
            if ((dirtyFlags & 0x608000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prodPriceCustomer
                    viewModelProdPriceCustomer = viewModel.getProdPriceCustomer();
                }
                updateRegistration(15, viewModelProdPriceCustomer);


                if (viewModelProdPriceCustomer != null) {
                    // read viewModel.prodPriceCustomer.get()
                    viewModelProdPriceCustomerGet = viewModelProdPriceCustomer.get();
                }
            }
            // prodTitle in slot 16.
            if ((dirtyFlags & 0x610000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prodTitle
                    viewModelProdTitle = viewModel.getProdTitle();
                }
                updateRegistration(16, viewModelProdTitle);


                if (viewModelProdTitle != null) {
                    // read viewModel.prodTitle.get()
                    viewModelProdTitleGet = viewModelProdTitle.get();
                }
            }
            // prodBrand in slot 17.
            if ((dirtyFlags & 0x620000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prodBrand
                    viewModelProdBrand = viewModel.getProdBrand();
                }
                updateRegistration(17, viewModelProdBrand);


                if (viewModelProdBrand != null) {
                    // read viewModel.prodBrand.get()
                    viewModelProdBrandGet = viewModelProdBrand.get();
                }
            }
            // prodLocationMode uses slot 19 and bit 0x80000; slot 18 is taken by the toolbar, so
            // the numbering skips it here.
            if ((dirtyFlags & 0x680000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prodLocationMode
                    viewModelProdLocationMode = viewModel.getProdLocationMode();
                }
                updateRegistration(19, viewModelProdLocationMode);


                if (viewModelProdLocationMode != null) {
                    // read viewModel.prodLocationMode.get()
                    viewModelProdLocationModeGet = viewModelProdLocationMode.get();
                }
            }
            // prodPlace in slot 20. The mask 0x700000 is bit 20 plus the model and full-refresh
            // bits.
            if ((dirtyFlags & 0x700000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prodPlace
                    viewModelProdPlace = viewModel.getProdPlace();
                }
                updateRegistration(20, viewModelProdPlace);


                if (viewModelProdPlace != null) {
                    // read viewModel.prodPlace.get()
                    viewModelProdPlaceGet = viewModelProdPlace.get();
                }
            }
        }
        // Uses the same mask as the isShare read, so safeUnboxViewModelIsShareGet is always
        // freshly computed when used here.
        if ((dirtyFlags & 0x600010L) != 0) {

            // CompoundButtonBindingAdapter.setChecked does nothing when the state already matches,
            // which stops the listener round trip from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnSellShare, safeUnboxViewModelIsShareGet);
        }
        // Listeners are attached only on bit 22 (invalidateAll), not on setViewModel. They need no
        // re-attachment because each one reads mViewModel at the time of the event.
        if ((dirtyFlags & 0x400000L) != 0) {

            // No plain OnCheckedChangeListener is set; only the inverse listener receives toggles
            // and pushes them into isShare.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.btnSellShare, (android.widget.CompoundButton.OnCheckedChangeListener)null, btnSellShareandroidCheckedAttrChanged);
            // Only the final InverseBindingListener argument is non-null. The adapter installs one
            // TextWatcher that reports every text change of etSellBrand to its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellBrand, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellBrandandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellCondition, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellConditionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellCountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellDis, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellDisandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellDownmode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellDownmodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellHydraulicpumptype, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellHydraulicpumptypeandroidTextAttrChanged);
            // Each of the eighteen EditTexts gets exactly one watcher paired with its own
            // listener. Pairing a view with another view's listener would write its text into the
            // wrong model field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellLocationmode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellLocationmodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellModel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellModelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellPlace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellPlaceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellPriceCustomer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellPriceCustomerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellScrew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellScrewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellSeries, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellSeriesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellStatus, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellStatusandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellTitleandroidTextAttrChanged);
        }
        // Each setText step uses the same mask as the matching read step above, so the local value
        // it writes was set in this pass.
        if ((dirtyFlags & 0x620000L) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when the text is equal.
            // This prevents the inverse-listener echo from resetting the cursor or looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellBrand, viewModelProdBrandGet);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellCondition, viewModelProdConditionGet);
        }
        if ((dirtyFlags & 0x600100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellCount, viewModelProdCountGet);
        }
        if ((dirtyFlags & 0x600002L) != 0) {

            // etSellDis is filled from prodDescription, the same field its inverse listener
            // writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellDis, viewModelProdDescriptionGet);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellDownmode, viewModelProdDownModeGet);
        }
        if ((dirtyFlags & 0x602000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellHydraulicpumptype, viewModelProdHydraulicPumpTypeGet);
        }
        if ((dirtyFlags & 0x680000L) != 0) {

            // Gated on bit 0x80000, slot 19's bit, not bit 18.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellLocationmode, viewModelProdLocationModeGet);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellModel, viewModelProdModelGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellNum, viewModelProdNumGet);
        }
        if ((dirtyFlags & 0x604000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellPhone, viewModelProdPhoneGet);
        }
        if ((dirtyFlags & 0x700000L) != 0) {

            // Gated on 0x700000, which includes prodPlace's bit 20 as well as the model and
            // full-refresh bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellPlace, viewModelProdPlaceGet);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellPrice, viewModelProdPriceGet);
        }
        if ((dirtyFlags & 0x608000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellPriceCustomer, viewModelProdPriceCustomerGet);
        }
        if ((dirtyFlags & 0x600200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellScrew, viewModelProdScrewGet);
        }
        if ((dirtyFlags & 0x600800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellSeries, viewModelProdSeriesGet);
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            // etSellStatus shows prodDeviceStatus, the pairing also used by its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellStatus, viewModelProdDeviceStatusGet);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            // A null prodTime value is written as-is, which the adapter shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellTime, viewModelProdTimeGet);
        }
        if ((dirtyFlags & 0x610000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellTitle, viewModelProdTitleGet);
        }
        // Both views take the same int from numVisible. It is passed straight to setVisibility, so
        // the model must hold a valid visibility constant such as VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x600008L) != 0) {

            this.mboundView6.setVisibility(safeUnboxViewModelNumVisibleGet);
            this.mboundView7.setVisibility(safeUnboxViewModelNumVisibleGet);
        }
        // Runs on every pass regardless of flags. The title bar binding checks its own dirty state
        // and returns early if it has nothing to do.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.prodTime
        flag 1 (0x2L): viewModel.prodDescription
        flag 2 (0x4L): viewModel.prodCondition
        flag 3 (0x8L): viewModel.numVisible
        flag 4 (0x10L): viewModel.isShare
        flag 5 (0x20L): viewModel.prodNum
        flag 6 (0x40L): viewModel.prodModel
        flag 7 (0x80L): viewModel.prodDeviceStatus
        flag 8 (0x100L): viewModel.prodCount
        flag 9 (0x200L): viewModel.prodScrew
        flag 10 (0x400L): viewModel.prodDownMode
        flag 11 (0x800L): viewModel.prodSeries
        flag 12 (0x1000L): viewModel.prodPrice
        flag 13 (0x2000L): viewModel.prodHydraulicPumpType
        flag 14 (0x4000L): viewModel.prodPhone
        flag 15 (0x8000L): viewModel.prodPriceCustomer
        flag 16 (0x10000L): viewModel.prodTitle
        flag 17 (0x20000L): viewModel.prodBrand
        flag 18 (0x40000L): toolbar
        flag 19 (0x80000L): viewModel.prodLocationMode
        flag 20 (0x100000L): viewModel.prodPlace
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null
    flag mapping end*/
}
