/*
 * Binds the notification-settings screen to a NotificationSettingViewModel in both directions. The
 * model's visible field controls four views, and its isNotification field sets the switch. A
 * listener writes the switch's state back into isNotification. Changes reach the bitmask
 * mDirtyFlags through setViewModel and the onChange handlers. executeBindings clears that mask,
 * re-reads the dirty fields and applies them, attaches the switch listener only on a full
 * invalidation, and then runs the toolbar's bindings.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationSettingFragBindingImpl extends NotificationSettingFragBinding {

    /**
     * Sized for 10 slots: the root includes title_bar at slot 6, and id-only views take slots 7–9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {6},
            new int[] {com.elsatix.xinyanyuantrading.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.iv_notification_brand, 7);
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.iv_notification_area, 8);
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.tv_notification_time, 9);
    }
    /**
     * The root layout, slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 2 and 4; these layouts are shown or hidden together with the two RecyclerViews.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Two-way path for the switch. On a toggle it reads isChecked and stores the value into
     * viewModel.isNotification. It does nothing if no model is set or the model has no field.
     */
    private androidx.databinding.InverseBindingListener swNotificationandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isNotification
            //         is viewModel.isNotification.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = swNotification.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elsatix.xinyanyuantrading.notification.NotificationSettingViewModel viewModel = mViewModel;
            // viewModel.isNotification()
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNotification = null;
            // viewModel.isNotification != null
            boolean viewModelIsNotificationJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsNotification = viewModel.isNotification();

                viewModelIsNotificationJavaLangObjectNull = (viewModelIsNotification) != (null);
                if (viewModelIsNotificationJavaLangObjectNull) {




                    // Setting the field notifies its listeners, which marks bit 0x4 through
                    // onFieldChange and schedules a pass that writes the same value back to the
                    // switch.
                    viewModelIsNotification.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public NotificationSettingFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NotificationSettingFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 toolbar, 1 visible, 2 isNotification; the toolbar takes id 0 here.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Switch) bindings[1]
            , (com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Clears tags on the views this binding drives, then associates the root view with this
        // binding.
        this.rvNotificationArea.setTag(null);
        this.rvNotificationBrand.setTag(null);
        this.swNotification.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies every value and attaches the switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask is nonzero or the title bar has pending work.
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
        // Only variable id 2 (the view model) is accepted; other ids return false.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.elsatix.xinyanyuantrading.notification.NotificationSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elsatix.xinyanyuantrading.notification.NotificationSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNotification((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.elsatix.xinyanyuantrading.databinding.TitleBarBinding Toolbar, int fieldId) {
        // As in each handler, only fieldId 0 sets the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotification(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock so changes made during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNot = false;
        int viewModelVisibleGetVal = 0;
        com.elsatix.xinyanyuantrading.notification.NotificationSettingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVisible = null;
        java.lang.Integer viewModelVisibleAndroidViewVie = null;
        java.lang.Boolean viewModelIsNotificationGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNotification = null;

        // 0x1e excludes bit 0 (toolbar), so a title-bar-only change skips the model reads.
        if ((dirtyFlags & 0x1eL) != 0) {


                // 0x1a is bit 1 (visible), bit 3 (model) and bit 4 (full). A null model or field
                // unboxes to 0, which as a visibility value is VISIBLE.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.visible
                            viewModelVisible = viewModel.getVisible();
                        }
                        updateRegistration(1, viewModelVisible);


                        if (viewModelVisible != null) {
                            // read viewModel.visible.get()
                            viewModelVisibleAndroidViewVie = viewModelVisible.get();
                        }
                    // read safeUnbox(viewModel.visible.get())
                    viewModelVisibleGetVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleAndroidViewVie);
                }
                // 0x1c is bit 2 (isNotification), bit 3 and bit 4. A null Boolean unboxes to
                // false, leaving the switch unchecked.
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isNotification
                            viewModelIsNotification = viewModel.isNotification();
                        }
                        updateRegistration(2, viewModelIsNotification);


                        if (viewModelIsNotification != null) {
                            // read viewModel.isNotification.get()
                            viewModelIsNotificationGet = viewModelIsNotification.get();
                        }
                    // read safeUnbox(viewModel.isNotification.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNot = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNotificationGet);
                }
        }
        // One visibility value is applied to both rows and both lists.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelVisibleGetVal);
            this.mboundView4.setVisibility(viewModelVisibleGetVal);
            this.rvNotificationArea.setVisibility(viewModelVisibleGetVal);
            this.rvNotificationBrand.setVisibility(viewModelVisibleGetVal);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Pushes the model's value into the switch under the same mask used to read it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swNotification, androidxDatabindingViewDataBindingSafeUnboxViewModelIsNot);
        }
        // Attaches the inverse listener only on a full invalidation (0x10), with no plain
        // OnCheckedChangeListener.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swNotification, (android.widget.CompoundButton.OnCheckedChangeListener)(null), (androidx.databinding.InverseBindingListener)swNotificationandroidCheckedAttrChanged);
        }
        // Runs the title bar's bindings on every pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel.isNotification
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
