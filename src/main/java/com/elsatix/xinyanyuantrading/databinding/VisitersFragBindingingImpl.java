/*
 * Concrete binding for visiters_fragment. Its constructor maps the inflated tree once through
 * mapBindings, placing each view at the index set by the static include and id tables, and passes
 * the results to the parent. One dirty-flag word, locked on this, tracks pending work:
 * invalidateAll and onChangeToolbar set bits, and executeBindings clears them. Rebinding never
 * reads the view model; it only runs the included title bar binding.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.elsatix.xinyanyuantrading.R;

/**
 * 访客列表UI
 *
 * @title: VisitersFragBindingingImpl
 * @Package: com.elsatix.xinyanyuantrading.databinding
 */
public class VisitersFragBindingingImpl extends VisitersFragBindinging {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root layout, 1 is the included title bar, and 2 to 4 are the
        // id-mapped views below.
        sIncludes = new IncludedLayouts(5);
        // The title_bar include lives in the view at index 0 and its binding goes to index 1,
        // which the private constructor casts to TitleBarBinding.
        sIncludes.setIncludes(
                0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // rl_visiter takes slot 2, ch_visiter slot 3 and rv_visiter slot 4; these indices must
        // match the casts in the private constructor.
        sViewsWithIds.put(R.id.rl_visiter, 2);
        sViewsWithIds.put(R.id.ch_visiter, 3);
        sViewsWithIds.put(R.id.rv_visiter, 4);
    }

    public VisitersFragBindingingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VisitersFragBindingingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the toolbar slot 0, as onFieldChange expects.
        super(bindingComponent, root, 1
                , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Removes the layout tag from the root view; setRootTag then tags root with this binding
        // so bind on that view can retrieve it.
        this.visiters.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flags for 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment discards any pending 0x1 toolbar bit, but the nonzero 0x4 keeps
            // hasPendingBindings true until the next rebind.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work counts, since executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.elsatix.xinyanyuantrading.visiter.VisitersViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.elsatix.xinyanyuantrading.visiter.VisitersViewModel ViewModel) {
        // Stores the reference only; no flag is set and no rebind is scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title bar follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.elsatix.xinyanyuantrading.databinding.TitleBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 records the toolbar change, and returning true asks the base class
                    // to rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags under the lock, so changes made during rebinding set new
            // bits for another pass; the copy is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
