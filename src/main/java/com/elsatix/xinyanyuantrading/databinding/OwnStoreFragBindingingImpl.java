/*
 * Pushes four string fields of OwnStoreViewModel into four text views and tracks what changed in a
 * bit mask. Setting the view model, or a change in any observed ObservableField, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later copies the mask and clears it under the
 * lock. It then re-reads only the fields whose bits are set, re-registers observers on the current
 * field objects and writes the text. The included title bar binding is invalidated, handed the
 * lifecycle owner and executed together with this one.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsatix.xinyanyuantrading.R;

public class OwnStoreFragBindingingImpl extends OwnStoreFragBindinging  {

    /**
     * One include is described: the view in slot 0 contains title_bar, whose binding is placed in
     * slot 5. The array has 20 slots in total.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {5},
            new int[] {com.elsatix.xinyanyuantrading.R.layout.title_bar});
        // Maps view ids with no binding expression to their slots, 6 to 19. Slots 1 to 4 hold the
        // four text views that get expressions, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_store_top, 6);
        sViewsWithIds.put(R.id.iv_detail_store, 7);
        sViewsWithIds.put(R.id.textView5, 8);
        sViewsWithIds.put(R.id.textView9, 9);
        sViewsWithIds.put(R.id.btn_follow, 10);
        sViewsWithIds.put(R.id.ll_btn_own, 11);
        sViewsWithIds.put(R.id.rg_store, 12);
        sViewsWithIds.put(R.id.rb_selling, 13);
        sViewsWithIds.put(R.id.rb_under_review, 14);
        sViewsWithIds.put(R.id.rb_removed, 15);
        sViewsWithIds.put(R.id.rb_sold, 16);
        sViewsWithIds.put(R.id.rl_own_store, 17);
        sViewsWithIds.put(R.id.ch_own_store, 18);
        sViewsWithIds.put(R.id.rv_own_store, 19);
    }
    /**
     * Bits 0 to 4 stand for the toolbar and the four observed fields, bit 5 for a new view model
     * and bit 6 for a full refresh. The value starts with all bits set, and invalidateAll narrows
     * it in the constructor.
     */
    private long mDirtyFlags = -1L;

    public OwnStoreFragBindingingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 20-slot array from tags and the id map
        // above, so the private constructor can cast each view by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OwnStoreFragBindingingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are used: slot 0 is the toolbar, and slots 1 to 4 are prodCounts,
        // storeName, follows and selectStr, matching the ids in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the views that carry expressions once mapping is done, so their tags
        // are free again.
        this.cdLookmine.setTag(null);
        this.ownstore.setTag(null);
        this.tvDetailStoreName.setTag(null);
        this.tvFollow.setTag(null);
        this.tvProdCount.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding on
        // that view finds it.
        setRootTag(root);
        // Forces a first full pass so the text views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 6 set. Every read mask in
                // executeBindings (0x62, 0x64, 0x68, 0x70) includes 0x40, so all four text views
                // are refreshed.
                mDirtyFlags = 0x40L;
        }
        // The title bar keeps its own dirty mask, so it has to be invalidated separately.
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
        // Pending work in the included title bar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the viewModel variable, the same id passed to notifyPropertyChanged. Any
            // other id returns false so the caller can tell the variable was not applied.
            case 2 :
                setViewModel((com.elsatix.xinyanyuantrading.store.own.OwnStoreViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.elsatix.xinyanyuantrading.store.own.OwnStoreViewModel ViewModel) {
        // Bit 5 (0x20) is in all four read masks, so a new model makes executeBindings read every
        // field again from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the title bar binding, so both follow one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration. Each handler sets its own bit, and
        // a true result tells the base class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelProdCounts((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFollows((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed; changes to any other property id are ignored.
     */
    private boolean onChangeToolbar(com.elsatix.xinyanyuantrading.databinding.TitleBarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule holds for each field handler below: only a whole-value change (fieldId 0) sets
     * that field's bit.
     */
    private boolean onChangeViewModelProdCounts(androidx.databinding.ObservableField<java.lang.String> ViewModelProdCounts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreName(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollows(androidx.databinding.ObservableField<java.lang.String> ViewModelFollows, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectStr(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock. Changes that arrive during this pass
        // therefore set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectStrGet = null;
        java.lang.String viewModelProdCountsGet = null;
        java.lang.String viewModelStoreNameGet = null;
        com.elsatix.xinyanyuantrading.store.own.OwnStoreViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdCounts = null;
        java.lang.String viewModelFollowsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFollows = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectStr = null;

        // 0x62 is bit 1 (prodCounts changed), bit 5 (new view model) and bit 6 (full refresh). For
        // example, after setViewModel the mask is 0x20, and 0x20 & 0x62 is nonzero, so prodCounts
        // is read again.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.prodCounts
                    viewModelProdCounts = viewModel.getProdCounts();
                }
                // Runs even when the field is null. This replaces or drops the observer in slot 1,
                // so a field object from an older model no longer triggers changes.
                updateRegistration(1, viewModelProdCounts);


                // A null model or null field leaves the value null, and the view is then given
                // null text.
                if (viewModelProdCounts != null) {
                    // read viewModel.prodCounts.get()
                    viewModelProdCountsGet = viewModelProdCounts.get();
                }
        }
        // 0x64 swaps in bit 2 for storeName alongside the model and refresh bits. The follows
        // block (0x68) and the selectStr block (0x70) follow the same pattern with bits 3 and 4.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.storeName
                    viewModelStoreName = viewModel.getStoreName();
                }
                updateRegistration(2, viewModelStoreName);


                if (viewModelStoreName != null) {
                    // read viewModel.storeName.get()
                    viewModelStoreNameGet = viewModelStoreName.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.follows
                    viewModelFollows = viewModel.getFollows();
                }
                updateRegistration(3, viewModelFollows);


                if (viewModelFollows != null) {
                    // read viewModel.follows.get()
                    viewModelFollowsGet = viewModelFollows.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectStr
                    viewModelSelectStr = viewModel.getSelectStr();
                }
                updateRegistration(4, viewModelSelectStr);


                if (viewModelSelectStr != null) {
                    // read viewModel.selectStr.get()
                    viewModelSelectStrGet = viewModelSelectStr.get();
                }
        }
        // Writes use the same masks as the reads, so a view is only touched when its value was
        // just re-read; selectStr goes to cdLookmine.
        if ((dirtyFlags & 0x70L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so unchanged values do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cdLookmine, viewModelSelectStrGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailStoreName, viewModelStoreNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, viewModelFollowsGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProdCount, viewModelProdCountsGet);
        }
        // The title bar's own pending bindings run at the end of every pass, whatever bits were
        // set here.
        executeBindingsOn(toolbar);
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.prodCounts
        flag 2 (0x4L): viewModel.storeName
        flag 3 (0x8L): viewModel.follows
        flag 4 (0x10L): viewModel.selectStr
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
