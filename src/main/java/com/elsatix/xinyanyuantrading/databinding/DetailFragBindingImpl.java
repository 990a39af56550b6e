/*
 * Binds fragment_detail to a DetailViewModel one way: only viewModel.getCollectedStr() is shown,
 * in tvFav. The other views are exposed purely as fields for app code. Flags track the collected
 * text (0x1), the title bar (0x2), a view model swap (0x4) and a full refresh (0x8).
 * executeBindings clears them under the lock and refreshes tvFav when any relevant bit is set.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.detail.DetailViewModel;

public class DetailFragBindingImpl extends DetailFragBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 12 slots. The root is slot 0, tvFav is slot 1 (found by tag) and
        // the title bar binding is slot 2. The id map places the views without binding expressions
        // in slots 3 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_detail, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.rl_detail_advice, 5);
        sViewsWithIds.put(R.id.tv_detail_advice, 6);
        sViewsWithIds.put(R.id.rl_detail_im, 7);
        sViewsWithIds.put(R.id.tv_detail_im, 8);
        sViewsWithIds.put(R.id.rl_detail_putOnSale, 9);
        sViewsWithIds.put(R.id.tv_putOnSale, 10);
        sViewsWithIds.put(R.id.rl_detail_fav, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;
    public DetailFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DetailFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers slot 0 for collectedStr and slot 1 for the included
        // toolbar.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvFav is the only view besides the root whose tag is cleared, because it is the only one
        // carrying a binding expression.
        this.tvFav.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xd mask, so the pass that follows construction or
                // invalidation always sets tvFav.
                mDirtyFlags = 0x8L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Other ids return false, and an object of the wrong type
        // fails at the cast.
        if (2 == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the 0xd mask, so swapping the view model re-reads collectedStr and
            // re-registers slot 0 on the new field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCollectedStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCollectedStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCollectedStr, int fieldId) {
        // Only the whole-object change (fieldId 0) sent by ObservableField.set marks tvFav stale.
        // Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.elsatix.xinyanyuantrading.databinding.TitleBarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is outside 0xd, so a toolbar change leaves tvFav alone and is applied
                    // through executeBindingsOn(toolbar).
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step, so changes made during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCollectedStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCollectedStr = null;
        DetailViewModel viewModel = mViewModel;

        // 0xd is 0x1, 0x4 and 0x8 combined. Example: flags 0x2 alone give 0x2 & 0xd = 0, so
        // nothing is read here.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCollectedStr()
                    viewModelCollectedStr = viewModel.getCollectedStr();
                }

            // With a null view model this registers null, which detaches the old field so it no
            // longer sets flag 0x1.
            updateRegistration(0, viewModelCollectedStr);


                if (viewModelCollectedStr != null) {
                    // read viewModel.getCollectedStr().get()
                    viewModelCollectedStrGet = viewModelCollectedStr.get();
                }
        }
        // A missing view model or field leaves the text null, and tvFav is set with null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFav, viewModelCollectedStrGet);
        }
        // The title bar's pending bindings run on every pass, whatever this binding's flags are.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.collectedStr
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
