/*
 * Binds one MachineInfo row. The constructor takes the root LinearLayout and two TextViews from
 * the tag-mapped array, clears their tags and calls invalidateAll, so the first pass writes both
 * texts. setVariable and setMachineInfo store the item, OR in bit 0x1 and request a rebind.
 * executeBindings later takes the pending bits and copies the title and value into the views.
 * mDirtyFlags is the state these methods share, and every method here that reads or writes it does
 * so inside synchronized(this).
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows MachineInfo.title in tvInfoTitle and MachineInfo.value in textView. MachineInfo is a plain
 * class, so only a new MachineInfo (0x1) or a full rebind (0x2) refreshes the texts.
 */
public class ItemRvInfoFragBindingImpl extends ItemRvInfoFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRvInfoFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, textView at 1 and tvInfoTitle at 2, all found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRvInfoFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable slots, which matches onFieldChange watching
        // nothing; bindings[1] becomes textView and bindings[2] becomes tvInfoTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.tvInfoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits; 0x2 lies inside
                // mask 0x3, so the next pass rewrites both texts.
                mDirtyFlags = 0x2L;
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
        // 1 is the MachineInfo id.
        if (1 == variableId) {
            setMachineInfo((com.elsatix.xinyanyuantrading.detail.DetailAdapter.MachineInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMachineInfo(@Nullable com.elsatix.xinyanyuantrading.detail.DetailAdapter.MachineInfo MachineInfo) {
        // The field is written before the bit is set, so the pass that the bit triggers reads this
        // value; notifyPropertyChanged(1) tells listeners on this binding's own MachineInfo
        // property.
        this.mMachineInfo = MachineInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is read.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a setMachineInfo call during the pass
        // sets 0x1 again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String machineInfoTitle = null;
        java.lang.String machineInfoValue = null;
        com.elsatix.xinyanyuantrading.detail.DetailAdapter.MachineInfo machineInfo = mMachineInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null MachineInfo leaves both strings null, so both views get null text instead
                // of keeping the previous item's strings.
                if (machineInfo != null) {
                    // read MachineInfo.title
                    machineInfoTitle = machineInfo.getTitle();
                    // read MachineInfo.value
                    machineInfoValue = machineInfo.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together because one bit covers both; for example, 0x1 & 0x3
            // and 0x2 & 0x3 are each non-zero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, machineInfoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoTitle, machineInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MachineInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
