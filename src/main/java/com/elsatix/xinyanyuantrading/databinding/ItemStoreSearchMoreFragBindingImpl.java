/*
 * Binds a StoreSearchViewModel to the load-more row. The model's loadViewVisibility field drives
 * the image's visibility, and its loadMoreString field drives the text. Calling setViewModel or
 * invalidateAll, or a change in either observable field, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. The two observable fields are watched as local fields 0 and 1, and
 * they are registered again each time they are read.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStoreSearchMoreFragBindingImpl extends ItemStoreSearchMoreFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds the three views
        // by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStoreSearchMoreFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is the text view and 2 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStoreSearchMoreFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivMoreLoad.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone triggers a full pass, because both branch masks 0xd and 0xe
                // contain it. It also replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // rejected and reported as false.
        if (4 == variableId) {
            setViewModel((com.elsatix.xinyanyuantrading.store.own.search.StoreSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elsatix.xinyanyuantrading.store.own.search.StoreSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new model refreshes both views and moves both field
            // registrations onto the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadMoreString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLoadViewVisibility, int fieldId) {
        // Property id 0 is what an ObservableField reports when its value is set. Other ids leave
        // the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the visibility branch matches 0x1, because 0xd contains it and 0xe does
                    // not. A visibility change therefore never re-reads the text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreString(androidx.databinding.ObservableField<java.lang.String> ViewModelLoadMoreString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in 0xe but not in 0xd, so only the text is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one step means a change that arrives during this
            // pass sets fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadViewVisibility = 0;
        java.lang.String viewModelLoadMoreString = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLoadViewVisibilityField = null;
        com.elsatix.xinyanyuantrading.store.own.search.StoreSearchViewModel viewModel = mViewModel;
        java.lang.Integer viewModelLoadViewVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoadMoreStringField = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadViewVisibility
                        viewModelLoadViewVisibilityField = viewModel.getLoadViewVisibility();
                    }
                    // Registering even when the field is null drops any listener left on the
                    // previous model's field.
                    updateRegistration(0, viewModelLoadViewVisibilityField);


                    if (viewModelLoadViewVisibilityField != null) {
                        // read viewModel.loadViewVisibility.get()
                        viewModelLoadViewVisibilityGet = viewModelLoadViewVisibilityField.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadViewVisibility.get())
                    viewModelLoadViewVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadViewVisibilityGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadMoreString
                        viewModelLoadMoreStringField = viewModel.getLoadMoreString();
                    }
                    updateRegistration(1, viewModelLoadMoreStringField);


                    if (viewModelLoadMoreStringField != null) {
                        // read viewModel.loadMoreString.get()
                        viewModelLoadMoreString = viewModelLoadMoreStringField.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivMoreLoad.setVisibility(viewModelLoadViewVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, after invalidateAll the flags are 0x8, and 0x8 & 0xe is nonzero, so the
            // text is set, to null if there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreText, viewModelLoadMoreString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
