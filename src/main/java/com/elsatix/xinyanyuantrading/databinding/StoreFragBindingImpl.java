/*
 * Concrete fragment_store binding that keeps four TextViews in step with four
 * ObservableField<String> members of StoreViewModel. Setting a model, or a change in one observed
 * field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits and re-reads only the fields whose own bit, the model bit or the full-refresh bit is
 * set. It moves each re-read field's listener slot onto the field it found, and last writes the
 * read strings into the views. Flag changes inside methods are made under synchronized(this), so
 * concurrent field changes and rebinds do not lose bits.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;

/**
 * The store card follows four fields of the view model: storeName, prodCounts, follows and
 * followBtn. Pending work is kept as one bit per source, as listed in the flag mapping at the end.
 */
public class StoreFragBindingImpl extends StoreFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1-4 are the bound texts, found by their tags; 5-8 are found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_detail_store, 5);
        sViewsWithIds.put(R.id.rg_store, 6);
        sViewsWithIds.put(R.id.rb_store_goods, 7);
        sViewsWithIds.put(R.id.rv_store, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 shows prodCounts and mboundView3 shows follows; they are not in sViewsWithIds,
     * so they are reachable only through these private fields.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public StoreFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the four tagged texts, then the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StoreFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per observed string (ids 0-3 in the order of the flags).
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags served only to locate these views in mapBindings; once the views are
        // held in fields, the tags are cleared.
        this.btnFollow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDetailStoreName.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this call replaces that all-ones start
        // value and schedules the first pass, so the texts are written once even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings, so all four texts are re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again whenever a field
            // change or setViewModel adds a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the viewModel id.
        if (2 == variableId) {
            setViewModel((com.elsatix.xinyanyuantrading.store.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elsatix.xinyanyuantrading.store.StoreViewModel ViewModel) {
        // The reference is stored before the bit is set, so a pass triggered by that bit already
        // sees the new model; executeBindings reads it once into a local.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four masks, so the new model's four fields are re-read and every
            // listener slot is moved from the old model's fields to the new ones.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of the binding itself, through the @Bindable property, that viewModel
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; slots 0-3 map
        // to bits 0x1, 0x2, 0x4 and 0x8. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProdCounts((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFollows((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFollowBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStoreName(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreName, int fieldId) {
        // ObservableField.set reports its change with field id 0. Only then is the bit set and
        // true returned, and the base class rebinds only on true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProdCounts(androidx.databinding.ObservableField<java.lang.String> ViewModelProdCounts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollows(androidx.databinding.ObservableField<java.lang.String> ViewModelFollows, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowBtn, int fieldId) {
        // A set on followBtn marks only 0x8, so the next pass rewrites btnFollow alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here, under the lock, means a field change arriving during this pass sets a
            // fresh bit and causes another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.elsatix.xinyanyuantrading.store.StoreViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreName = null;
        java.lang.String viewModelStoreNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdCounts = null;
        java.lang.String viewModelProdCountsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFollows = null;
        java.lang.String viewModelFollowsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFollowBtn = null;
        java.lang.String viewModelFollowBtnGet = null;

        // 0x3f covers all six flag bits; with none set, nothing is read and no text is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 = storeName 0x1 | viewModel 0x10 | full 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    // With no model the field stays null, so the slot is unregistered below and
                    // the text is set to null.
                    if (viewModel != null) {
                        // read viewModel.storeName
                        viewModelStoreName = viewModel.getStoreName();
                    }
                    // Registering before the get means a later set on this field calls back into
                    // onFieldChange with slot 0. Passing null drops the slot's listener, and
                    // passing a different field moves it.
                    updateRegistration(0, viewModelStoreName);

                    if (viewModelStoreName != null) {
                        // read viewModel.storeName.get()
                        viewModelStoreNameGet = viewModelStoreName.get();
                    }
            }
            // 0x32 = prodCounts 0x2 | viewModel 0x10 | full 0x20.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prodCounts
                        viewModelProdCounts = viewModel.getProdCounts();
                    }
                    updateRegistration(1, viewModelProdCounts);

                    if (viewModelProdCounts != null) {
                        // read viewModel.prodCounts.get()
                        viewModelProdCountsGet = viewModelProdCounts.get();
                    }
            }
            // 0x34 = follows 0x4 | viewModel 0x10 | full 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.follows
                        viewModelFollows = viewModel.getFollows();
                    }
                    updateRegistration(2, viewModelFollows);

                    if (viewModelFollows != null) {
                        // read viewModel.follows.get()
                        viewModelFollowsGet = viewModelFollows.get();
                    }
            }
            // 0x38 = followBtn 0x8 | viewModel 0x10 | full 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followBtn
                        viewModelFollowBtn = viewModel.getFollowBtn();
                    }
                    updateRegistration(3, viewModelFollowBtn);

                    if (viewModelFollowBtn != null) {
                        // read viewModel.followBtn.get()
                        viewModelFollowBtnGet = viewModelFollowBtn.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: storeName.set("A") sets 0x1. In the next pass 0x1 & 0x31 is nonzero, but
            // 0x1 & 0x32, 0x34 and 0x38 are zero, so only the store name is read and only
            // tvDetailStoreName is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailStoreName, viewModelStoreNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProdCountsGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // follows goes to the unnamed mboundView3 rather than to a public field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFollowsGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollow, viewModelFollowBtnGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.storeName
        flag 1 (0x2L): viewModel.prodCounts
        flag 2 (0x4L): viewModel.follows
        flag 3 (0x8L): viewModel.followBtn
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
