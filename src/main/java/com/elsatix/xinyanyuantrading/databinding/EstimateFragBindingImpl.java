/*
 * Keeps seven text inputs of the estimate form in two-way sync with string ObservableFields on
 * EstimateViewModel, and drives the included title bar binding. Each field, the title bar and the
 * view model own one bit of mDirtyFlags, and one more bit stands for a full invalidation.
 * Listeners and setters set bits; executeBindings snapshots them, re-reads only the affected
 * fields, re-registers their observers and writes the text. Typing flows back through the
 * per-input InverseBindingListener objects, which are attached as text watchers only on a full
 * invalidation. The title bar is invalidated, checked and executed together with this binding.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsatix.xinyanyuantrading.BR;
import com.elsatix.xinyanyuantrading.R;

public class EstimateFragBindingImpl extends EstimateFragBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root 0, the seven inputs 1 to 7, the title bar 8 and the confirm button 9.
        // The include entry says that the title_bar include inside the root view (slot 0) fills
        // slot 8 with a binding for R.layout.title_bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {8},
            new int[] {com.elsatix.xinyanyuantrading.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The confirm button has an id but no binding expression, so it is found only by id and
        // placed in slot 9.
        sViewsWithIds.put(R.id.btn_estimate_confirm, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bits: 0x1 prodTime, 0x2 toolbar, 0x4 prodPhone, 0x8 prodCondition, 0x10 prodModel, 0x20
     * prodSeries, 0x40 prodPlace, 0x80 prodBrand, 0x100 viewModel, 0x200 full invalidation. The
     * all-ones start value is replaced by 0x200 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEstimateBrandandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the brand input's text watcher after its text changes. When either the view
        // model or its prodBrand field is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.prodBrand.get()
            //         is viewModel.prodBrand.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEstimateBrand);
            // localize variables for thread safety
            // viewModel.prodBrand != null
            boolean viewModelProdBrandJavaLangObjectNull = false;
    
            // viewModel.prodBrand
            androidx.databinding.ObservableField<java.lang.String> viewModelProdBrand = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elsatix.xinyanyuantrading.estimate.EstimateViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProdBrand = viewModel.getProdBrand();

                viewModelProdBrandJavaLangObjectNull = (viewModelProdBrand) != (null);
                if (viewModelProdBrandJavaLangObjectNull) {




                    // Setting the field notifies the observer that executeBindings registered in
                    // slot 7, which marks 0x80 and schedules a rebind. setText then finds equal
                    // text and leaves the input alone, so the round trip ends after one pass.
                    viewModelProdBrand.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the brand listener, but for the condition input and prodCondition; its echo
     * comes back through observer slot 3 and bit 0x8.
     */
    private androidx.databinding.InverseBindingListener etEstimateConditionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.prodCondition.get()
            //         is viewModel.prodCondition.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEstimateCondition);
            // localize variables for thread safety
            // viewModel.prodCondition
            androidx.databinding.ObservableField<java.lang.String> viewModelProdCondition = null;
            // viewModel.prodCondition != null
            boolean viewModelProdConditionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elsatix.xinyanyuantrading.estimate.EstimateViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProdCondition = viewModel.getProdCondition();

                viewModelProdConditionJavaLangObjectNull = (viewModelProdCondition) != (null);
                if (viewModelProdConditionJavaLangObjectNull) {




                    viewModelProdCondition.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the model input into prodModel; the resulting change arrives through observer slot 4
     * and sets bit 0x10.
     */
    private androidx.databinding.InverseBindingListener etEstimateModelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.prodModel.get()
            //         is viewModel.prodModel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEstimateModel);
            // localize variables for thread safety
            // viewModel.prodModel
            androidx.databinding.ObservableField<java.lang.String> viewModelProdModel = null;
            // viewModel.prodModel != null
            boolean viewModelProdModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elsatix.xinyanyuantrading.estimate.EstimateViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProdModel = viewModel.getProdModel();

                viewModelProdModelJavaLangObjectNull = (viewModelProdModel) != (null);
                if (viewModelProdModelJavaLangObjectNull) {




                    viewModelProdModel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the phone input into prodPhone; the echo arrives through observer slot 2 and sets bit
     * 0x4.
     */
    private androidx.databinding.InverseBindingListener etEstimatePhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.prodPhone.get()
            //         is viewModel.prodPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEstimatePhone);
            // localize variables for thread safety
            // viewModel
            com.elsatix.xinyanyuantrading.estimate.EstimateViewModel viewModel = mViewModel;
            // viewModel.prodPhone != null
            boolean viewModelProdPhoneJavaLangObjectNull = false;
            // viewModel.prodPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelProdPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProdPhone = viewModel.getProdPhone();

                viewModelProdPhoneJavaLangObjectNull = (viewModelProdPhone) != (null);
                if (viewModelProdPhoneJavaLangObjectNull) {




                    viewModelProdPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the place input into prodPlace; the echo arrives through observer slot 6 and sets bit
     * 0x40.
     */
    private androidx.databinding.InverseBindingListener etEstimatePlaceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.prodPlace.get()
            //         is viewModel.prodPlace.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEstimatePlace);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.prodPlace
            androidx.databinding.ObservableField<java.lang.String> viewModelProdPlace = null;
            // viewModel.prodPlace != null
            boolean viewModelProdPlaceJavaLangObjectNull = false;
            // viewModel
            com.elsatix.xinyanyuantrading.estimate.EstimateViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProdPlace = viewModel.getProdPlace();

                viewModelProdPlaceJavaLangObjectNull = (viewModelProdPlace) != (null);
                if (viewModelProdPlaceJavaLangObjectNull) {




                    viewModelProdPlace.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the series input into prodSeries; the echo arrives through observer slot 5 and sets
     * bit 0x20.
     */
    private androidx.databinding.InverseBindingListener etEstimateSeriesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.prodSeries.get()
            //         is viewModel.prodSeries.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEstimateSeries);
            // localize variables for thread safety
            // viewModel.prodSeries
            androidx.databinding.ObservableField<java.lang.String> viewModelProdSeries = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.prodSeries != null
            boolean viewModelProdSeriesJavaLangObjectNull = false;
            // viewModel
            com.elsatix.xinyanyuantrading.estimate.EstimateViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProdSeries = viewModel.getProdSeries();

                viewModelProdSeriesJavaLangObjectNull = (viewModelProdSeries) != (null);
                if (viewModelProdSeriesJavaLangObjectNull) {




                    viewModelProdSeries.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the time input into prodTime; the echo arrives through observer slot 0 and sets bit
     * 0x1.
     */
    private androidx.databinding.InverseBindingListener etEstimateTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.prodTime.get()
            //         is viewModel.prodTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEstimateTime);
            // localize variables for thread safety
            // viewModel
            com.elsatix.xinyanyuantrading.estimate.EstimateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.prodTime != null
            boolean viewModelProdTimeJavaLangObjectNull = false;
            // viewModel.prodTime
            androidx.databinding.ObservableField<java.lang.String> viewModelProdTime = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProdTime = viewModel.getProdTime();

                viewModelProdTimeJavaLangObjectNull = (viewModelProdTime) != (null);
                if (viewModelProdTimeJavaLangObjectNull) {




                    viewModelProdTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public EstimateFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the ten slots using the include table and
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EstimateFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields match observer ids 0 to 7 handled in onFieldChange. Slots are not in
        // parameter order: the place input is slot 1 and the brand input is slot 2, for example.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) bindings[8]
            );
        // Clears the tags mapBindings read to find each input, so the views no longer carry
        // binding markers.
        this.etEstimateBrand.setTag(null);
        this.etEstimateCondition.setTag(null);
        this.etEstimateModel.setTag(null);
        this.etEstimatePhone.setTag(null);
        this.etEstimatePlace.setTag(null);
        this.etEstimateSeries.setTag(null);
        this.etEstimateTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first pass; because 0x200 is set, that pass attaches the text watchers and
        // fills every input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other bits. Nothing is lost because 0x200
                // matches every mask tested in executeBindings.
                mDirtyFlags = 0x200L;
        }
        // The title bar keeps its own flags, so it must be invalidated separately to redraw along
        // with this binding.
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
        // Pending work in the included title bar counts as pending here too, since it runs from
        // this binding's executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // The cast throws ClassCastException if id 2 is given an object of another type.
            setViewModel((com.elsatix.xinyanyuantrading.estimate.EstimateViewModel) variable);
        }
        else {
            // Any other id is reported as unknown by returning false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elsatix.xinyanyuantrading.estimate.EstimateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORed so that bits already pending from field changes survive. 0x100 appears in every
            // per-field mask, so the next pass re-reads all seven fields from the new view model.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding's own viewModel property, id 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar uses the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration, and object is
        // the field that changed. Ids with no case return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProdTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelProdPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProdCondition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProdModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProdSeries((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProdPlace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelProdBrand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProdTime(androidx.databinding.ObservableField<java.lang.String> ViewModelProdTime, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableField.set sends, marks the
        // bit; returning true makes the base class schedule a rebind. For example, setting
        // prodTime marks 0x1, and the next pass matches only the 0x301 read and the etEstimateTime
        // write.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.elsatix.xinyanyuantrading.databinding.TitleBarBinding Toolbar, int fieldId) {
        // Marks 0x2 when the included title bar reports a whole change. No block in
        // executeBindings tests this bit, so the only effect is a rebind request.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProdPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelProdPhone, int fieldId) {
        // Marks 0x4, so only the 0x304 read and the phone input write run on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProdCondition(androidx.databinding.ObservableField<java.lang.String> ViewModelProdCondition, int fieldId) {
        // Marks 0x8, which selects the 0x308 read and the condition input write.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProdModel(androidx.databinding.ObservableField<java.lang.String> ViewModelProdModel, int fieldId) {
        // Marks 0x10, which selects the 0x310 read and the model input write.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProdSeries(androidx.databinding.ObservableField<java.lang.String> ViewModelProdSeries, int fieldId) {
        // Marks 0x20, which selects the 0x320 read and the series input write.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProdPlace(androidx.databinding.ObservableField<java.lang.String> ViewModelProdPlace, int fieldId) {
        // Marks 0x40, which selects the 0x340 read and the place input write.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProdBrand(androidx.databinding.ObservableField<java.lang.String> ViewModelProdBrand, int fieldId) {
        // Marks 0x80, which selects the 0x380 read and the brand input write.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null. A field whose bit is clear stays null, but it is then never
        // written to a view, because writes use the same masks.
        java.lang.String viewModelProdTimeGet = null;
        // mViewModel is read once, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.elsatix.xinyanyuantrading.estimate.EstimateViewModel viewModel = mViewModel;
        java.lang.String viewModelProdPhoneGet = null;
        java.lang.String viewModelProdConditionGet = null;
        java.lang.String viewModelProdModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdTime = null;
        java.lang.String viewModelProdSeriesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdPhone = null;
        java.lang.String viewModelProdPlaceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdCondition = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdModel = null;
        java.lang.String viewModelProdBrandGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdSeries = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdPlace = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdBrand = null;

        // 0x3fd covers every bit except the title bar's 0x2, so a pass triggered only by the title
        // bar skips all field reads.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // 0x301 means a full invalidation, a new view model or a prodTime change. For example,
            // setViewModel sets 0x100, which matches this mask and each of the six below, so every
            // field is re-read.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prodTime
                        viewModelProdTime = viewModel.getProdTime();
                    }
                    // Moves observer slot 0 onto the current prodTime field and drops the listener
                    // on any earlier instance. With a null view model or field, it only
                    // unregisters.
                    updateRegistration(0, viewModelProdTime);


                    // With no field, the value stays null and the time input receives null text.
                    if (viewModelProdTime != null) {
                        // read viewModel.prodTime.get()
                        viewModelProdTimeGet = viewModelProdTime.get();
                    }
            }
            // Same steps for prodPhone, using observer slot 2 and bit 0x4.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prodPhone
                        viewModelProdPhone = viewModel.getProdPhone();
                    }
                    updateRegistration(2, viewModelProdPhone);


                    if (viewModelProdPhone != null) {
                        // read viewModel.prodPhone.get()
                        viewModelProdPhoneGet = viewModelProdPhone.get();
                    }
            }
            // Same steps for prodCondition, using observer slot 3 and bit 0x8.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prodCondition
                        viewModelProdCondition = viewModel.getProdCondition();
                    }
                    updateRegistration(3, viewModelProdCondition);


                    if (viewModelProdCondition != null) {
                        // read viewModel.prodCondition.get()
                        viewModelProdConditionGet = viewModelProdCondition.get();
                    }
            }
            // Same steps for prodModel, using observer slot 4 and bit 0x10.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prodModel
                        viewModelProdModel = viewModel.getProdModel();
                    }
                    updateRegistration(4, viewModelProdModel);


                    if (viewModelProdModel != null) {
                        // read viewModel.prodModel.get()
                        viewModelProdModelGet = viewModelProdModel.get();
                    }
            }
            // Same steps for prodSeries, using observer slot 5 and bit 0x20.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prodSeries
                        viewModelProdSeries = viewModel.getProdSeries();
                    }
                    updateRegistration(5, viewModelProdSeries);


                    if (viewModelProdSeries != null) {
                        // read viewModel.prodSeries.get()
                        viewModelProdSeriesGet = viewModelProdSeries.get();
                    }
            }
            // Same steps for prodPlace, using observer slot 6 and bit 0x40.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prodPlace
                        viewModelProdPlace = viewModel.getProdPlace();
                    }
                    updateRegistration(6, viewModelProdPlace);


                    if (viewModelProdPlace != null) {
                        // read viewModel.prodPlace.get()
                        viewModelProdPlaceGet = viewModelProdPlace.get();
                    }
            }
            // Same steps for prodBrand, using observer slot 7 and bit 0x80.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prodBrand
                        viewModelProdBrand = viewModel.getProdBrand();
                    }
                    updateRegistration(7, viewModelProdBrand);


                    if (viewModelProdBrand != null) {
                        // read viewModel.prodBrand.get()
                        viewModelProdBrandGet = viewModelProdBrand.get();
                    }
            }
        }
        // Each write is guarded by the same mask as its read, so an input is set only when its
        // value was just read in this pass.
        if ((dirtyFlags & 0x380L) != 0) {

            // setText returns early when the input already shows equal text, so the echo from the
            // inverse listener does not rewrite what the user typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEstimateBrand, viewModelProdBrandGet);
        }
        // Only a full invalidation attaches the watchers, so they are installed on the first pass
        // and after invalidateAll, not on every field change. The adapter replaces a watcher it
        // attached earlier rather than adding a second one.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the inverse listener is supplied; the three null callbacks mean no extra
            // before, on or after text hooks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEstimateBrand, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEstimateBrandandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEstimateCondition, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEstimateConditionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEstimateModel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEstimateModelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEstimatePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEstimatePhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEstimatePlace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEstimatePlaceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEstimateSeries, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEstimateSeriesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEstimateTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEstimateTimeandroidTextAttrChanged);
        }
        // The remaining inputs are written in any order, since each depends only on its own
        // field's bit.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEstimateCondition, viewModelProdConditionGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEstimateModel, viewModelProdModelGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEstimatePhone, viewModelProdPhoneGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEstimatePlace, viewModelProdPlaceGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEstimateSeries, viewModelProdSeriesGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEstimateTime, viewModelProdTimeGet);
        }
        // Runs the title bar's pending bindings after this layout's own, so both finish in the
        // same pass.
        executeBindingsOn(toolbar);
    }
}
