/*
 * Binds the "mine" screen layout to a MineViewModel and keeps it up to date. A static table
 * assigns each of 25 view slots an index: slot 8 holds the included title bar, and slots 9–24 hold
 * views that have an id but no expression. The constructor hands the mapped views to the
 * superclass. setViewModel and the per-field change handlers OR bits into the long mDirtyFlags and
 * request a rebind. executeBindings takes and clears that mask under the lock, re-reads and
 * re-registers only the view-model fields whose bits are set, writes text and visibility into the
 * views, and then runs the included toolbar's bindings.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MineFragBindingImpl extends MineFragBinding {

    /**
     * Sized for 25 slots; only the root layout (slot 0) declares an include, placing the
     * "title_bar" binding at slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {8},
            new int[] {com.elsatix.xinyanyuantrading.R.layout.title_bar});
        // Maps id-only views to their slots 9–24 in the bindings array; slots 1–7 are the
        // expression-bound views, which are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.rl_head, 9);
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.iv_head, 10);
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.ll_mine_order, 11);
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.ll_mine_goods, 12);
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.ll_mine_store, 13);
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.ll_mine_fav, 14);
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.ll_mine_visiter, 15);
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.ll_mine_fav_store, 16);
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.ll_mine_addr, 17);
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.ll_mine_chat, 18);
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.ll_mine_server, 19);
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.ll_mine_notification, 20);
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.ll_mine_download, 21);
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.ll_mine_fankui, 22);
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.ll_mine_version, 23);
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.tv_mine_version, 24);
    }
    /**
     * The root LinearLayout (slot 0); only this class holds it, and it needs no binding logic
     * beyond having its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 6, a plain View whose visibility follows viewModel.partnerVisible together with three
     * other views.
     */
    @NonNull
    private final android.view.View mboundView6;

    /**
     * mapBindings walks the inflated tree and returns a 25-element array indexed by slot, which
     * the private constructor then unpacks.
     */
    public MineFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MineFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable sources this binding tracks: local field ids 0–5 in
        // onFieldChange. Each cast must match the view type in the layout at that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the expression-bound views once the array is built; setRootTag then
        // associates the root view with this binding.
        this.ivPartner.setTag(null);
        this.llMineLogout.setTag(null);
        this.llMineSubordinate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.textView4.setTag(null);
        this.tvMineAuth.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to be a full pass, so every view gets its initial value
        // from the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Cascades the invalidation so the included title bar also rebinds fully.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the writers use; a nonzero mask in this binding or
        // any pending work in the toolbar counts as pending.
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
        if (4 == variableId) {
            setViewModel((com.elsatix.xinyanyuantrading.main.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elsatix.xinyanyuantrading.main.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included title bar shares this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPartnerVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelAuthVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelAuthStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLogOutVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPhone, int fieldId) {
        // Only fieldId 0 marks the field dirty; a change reported under any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartnerVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPartnerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.elsatix.xinyanyuantrading.databinding.TitleBarBinding Toolbar, int fieldId) {
        // Sets 0x4, but every test mask in executeBindings leaves out bit 2. A toolbar-only change
        // therefore skips all view-model work and reaches only executeBindingsOn(toolbar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAuthVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthStr(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogOutVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLogOutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask inside the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserPhoneGet = null;
        int viewModelPartnerVisibleGetVal = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAuthVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPartnerVisible = null;
        int viewModelAuthVisibleGetVal = 0;
        java.lang.Integer viewModelPartnerVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone2 = null;
        int viewModelLogOutVisible = 0;
        java.lang.Integer viewModelAuthVisibleAndroidViewVie = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLogOutVisible1 = null;
        java.lang.Integer viewModelLogOutVisibleAndroidViewVie = null;
        java.lang.String viewModelAuthStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthStr1 = null;
        com.elsatix.xinyanyuantrading.main.mine.MineViewModel viewModel = mViewModel;

        // 0xfb is every bit except 0x4 (the toolbar), so view-model reads are skipped when only
        // the title bar changed.
        if ((dirtyFlags & 0xfbL) != 0) {


                // 0xc1 is bit 0 (userPhone), bit 6 (view model replaced) and bit 7 (full
                // invalidation). For example, after setViewModel the mask is 0x40, and 0x40 & 0xc1
                // = 0x40, so this block runs.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userPhone
                            viewModelUserPhone2 = viewModel.getUserPhone();
                        }
                        // Registers even when the value is null, so a listener left on a previous
                        // model's field is removed and changes to the new field reach
                        // onFieldChange as id 0.
                        updateRegistration(0, viewModelUserPhone2);


                        if (viewModelUserPhone2 != null) {
                            // read viewModel.userPhone.get()
                            viewModelUserPhoneGet = viewModelUserPhone2.get();
                        }
                }
                // Same pattern for partnerVisible with 0xc2. safeUnbox turns a null Integer into
                // 0, which as a visibility value is View.VISIBLE.
                if ((dirtyFlags & 0xc2L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.partnerVisible
                            viewModelPartnerVisible = viewModel.getPartnerVisible();
                        }
                        updateRegistration(1, viewModelPartnerVisible);


                        if (viewModelPartnerVisible != null) {
                            // read viewModel.partnerVisible.get()
                            viewModelPartnerVisibleGet = viewModelPartnerVisible.get();
                        }
                    // read safeUnbox(viewModel.partnerVisible.get())
                    viewModelPartnerVisibleGetVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPartnerVisibleGet);
                }
                // 0xc8 covers authVisible (bit 3); a missing model or field gives visibility 0.
                if ((dirtyFlags & 0xc8L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.authVisible
                            viewModelAuthVisible = viewModel.getAuthVisible();
                        }
                        updateRegistration(3, viewModelAuthVisible);


                        if (viewModelAuthVisible != null) {
                            // read viewModel.authVisible.get()
                            viewModelAuthVisibleAndroidViewVie = viewModelAuthVisible.get();
                        }
                    // read safeUnbox(viewModel.authVisible.get())
                    viewModelAuthVisibleGetVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuthVisibleAndroidViewVie);
                }
                // 0xd0 covers authStr (bit 4); the text stays null when the model or field is
                // absent.
                if ((dirtyFlags & 0xd0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.authStr
                            viewModelAuthStr1 = viewModel.getAuthStr();
                        }
                        updateRegistration(4, viewModelAuthStr1);


                        if (viewModelAuthStr1 != null) {
                            // read viewModel.authStr.get()
                            viewModelAuthStr = viewModelAuthStr1.get();
                        }
                }
                // 0xe0 covers logOutVisible (bit 5) with the same null-to-0 unboxing.
                if ((dirtyFlags & 0xe0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.logOutVisible
                            viewModelLogOutVisible1 = viewModel.getLogOutVisible();
                        }
                        updateRegistration(5, viewModelLogOutVisible1);


                        if (viewModelLogOutVisible1 != null) {
                            // read viewModel.logOutVisible.get()
                            viewModelLogOutVisibleAndroidViewVie = viewModelLogOutVisible1.get();
                        }
                    // read safeUnbox(viewModel.logOutVisible.get())
                    viewModelLogOutVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogOutVisibleAndroidViewVie);
                }
        }
        // The apply phase reuses the read masks, so a view is written only when its source may
        // have changed. One partnerVisible value drives four views.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.ivPartner.setVisibility(viewModelPartnerVisibleGetVal);
            this.llMineSubordinate.setVisibility(viewModelPartnerVisibleGetVal);
            this.mboundView6.setVisibility(viewModelPartnerVisibleGetVal);
            this.textView4.setVisibility(viewModelPartnerVisibleGetVal);
        }
        // Only the logout row follows logOutVisible.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.llMineLogout.setVisibility(viewModelLogOutVisible);
        }
        // tvMineAuth takes both its text (authStr, 0xd0) and its visibility (authVisible, 0xc8),
        // each under its own mask.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineAuth, viewModelAuthStr);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.tvMineAuth.setVisibility(viewModelAuthVisibleGetVal);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Shows the value of userPhone in tvUserName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserPhoneGet);
        }
        // Runs the included title bar's bindings on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userPhone
        flag 1 (0x2L): viewModel.partnerVisible
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel.authVisible
        flag 4 (0x10L): viewModel.authStr
        flag 5 (0x20L): viewModel.logOutVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
