/*
 * Keeps the address form in step with a ConfirmAddrViewModel in both directions. Values from the
 * view model's observable fields are pushed into four EditTexts and a Switch, and inverse
 * listeners write user edits back into those same fields. Every change is recorded as a bit in the
 * dirty-flag word and followed by a rebind request. executeBindings takes and clears those bits
 * under the object lock, then re-reads only the fields whose bits are set and updates the matching
 * views. The included title bar binding is invalidated, polled for pending work, given the
 * lifecycle owner and executed together with this binding.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.addr.confirm.ConfirmAddrViewModel;

public class ConfirmAddrFragBindingImpl extends ConfirmAddrFragBinding  {

    /**
     * The root (slot 0) includes the title_bar layout, and that layout's binding is placed in slot
     * 6 of the 7-slot bindings array. sViewsWithIds is null, so no view is located through an id
     * map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 7 matches the 7 slots that mapBindings fills in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {6},
            new int[] {R.layout.title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddrPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the phone EditText's text changes and copies the text into
        // viewModel.getPhoneStr(). The listener reads mViewModel once into a local so it works
        // with a single reference throughout. If the view model or its field is null, the edit is
        // dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhoneStr()
            //         is viewModel.getPhoneStr().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddrPhone);
            // localize variables for thread safety
            // viewModel
            ConfirmAddrViewModel viewModel = mViewModel;
            // viewModel.getPhoneStr()
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPhoneStr() != null
            boolean viewModelPhoneStrJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneStr = viewModel.getPhoneStr();
                viewModelPhoneStrJavaLangObjectNull = (viewModelPhoneStr) != (null);
                if (viewModelPhoneStrJavaLangObjectNull) {




                    // Setting the field fires its change callback, which sets flag 0x1. The next
                    // rebind then writes this same text back into etAddrPhone.
                    viewModelPhoneStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern for the Switch: its checked state is written into
     * viewModel.getDefaultChecked(). If the view model or the field is null, the change is
     * discarded.
     */
    private androidx.databinding.InverseBindingListener etAddrDefandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDefaultChecked()
            //         is viewModel.getDefaultChecked().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = etAddrDef.isChecked();
            // localize variables for thread safety
            // viewModel
            ConfirmAddrViewModel viewModel = mViewModel;
            // viewModel.getDefaultChecked()
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelDefaultChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDefaultChecked() != null
            boolean viewModelDefaultCheckedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDefaultChecked = viewModel.getDefaultChecked();

                viewModelDefaultCheckedJavaLangObjectNull = (viewModelDefaultChecked) != (null);
                if (viewModelDefaultCheckedJavaLangObjectNull) {




                    // The primitive value is autoboxed to Boolean for the
                    // ObservableField<Boolean>. This write sets flag 0x8 through
                    // onChangeViewModelDefaultChecked.
                    viewModelDefaultChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the name EditText's text into viewModel.getNameStr(), with the same null checks as
     * the phone listener. The write sets flag 0x10.
     */
    private androidx.databinding.InverseBindingListener etAddrNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getNameStr()
            //         is viewModel.getNameStr().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddrName);
            // localize variables for thread safety
            // viewModel
            ConfirmAddrViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getNameStr() != null
            boolean viewModelNameStrJavaLangObjectNull = false;
            // viewModel.getNameStr()
            androidx.databinding.ObservableField<java.lang.String> viewModelNameStr = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameStr = viewModel.getNameStr();
                viewModelNameStrJavaLangObjectNull = (viewModelNameStr) != (null);
                if (viewModelNameStrJavaLangObjectNull) {




                    viewModelNameStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the detail EditText's text into viewModel.getAreaDetailStr(). The write sets flag
     * 0x20.
     */
    private androidx.databinding.InverseBindingListener etAddrDetailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAreaDetailStr()
            //         is viewModel.getAreaDetailStr().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddrDetail);
            // localize variables for thread safety
            // viewModel
            ConfirmAddrViewModel viewModel = mViewModel;
            // viewModel.getAreaDetailStr()
            androidx.databinding.ObservableField<java.lang.String> viewModelAreaDetailStr = null;
            // viewModel.getAreaDetailStr() != null
            boolean viewModelAreaDetailStrJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAreaDetailStr = viewModel.getAreaDetailStr();
                viewModelAreaDetailStrJavaLangObjectNull = (viewModelAreaDetailStr) != (null);
                if (viewModelAreaDetailStrJavaLangObjectNull) {




                    viewModelAreaDetailStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the area EditText's text into viewModel.getAreaStr(). The write sets flag 0x4.
     */
    private androidx.databinding.InverseBindingListener etAddrAreaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAreaStr()
            //         is viewModel.getAreaStr().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddrArea);
            // localize variables for thread safety
            // viewModel
            ConfirmAddrViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAreaStr()
            androidx.databinding.ObservableField<java.lang.String> viewModelAreaStr = null;
            // viewModel.getAreaStr() != null
            boolean viewModelAreaStrJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAreaStr = viewModel.getAreaStr();
                viewModelAreaStrJavaLangObjectNull = (viewModelAreaStr) != (null);
                if (viewModelAreaStrJavaLangObjectNull) {




                    viewModelAreaStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1;
    /**
     * mapBindings walks the root view and fills the 7 slots, including slot 6 for the included
     * title bar.
     */
    public ConfirmAddrFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfirmAddrFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 covers the observable slots 0 to 5 that updateRegistration
        // and onFieldChange use. The casts fix the types: slot 5 holds the Switch and slot 6 the
        // title bar binding.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[3]
            , (android.widget.Switch) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.etAddrArea.setTag(null);
        this.etAddrDef.setTag(null);
        this.etAddrDetail.setTag(null);
        this.etAddrName.setTag(null);
        this.etAddrPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // mDirtyFlags starts at -1, and this call replaces it with 0x80. The first executeBindings
        // therefore reads every field and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 falls inside every mask tested in executeBindings (0xfd, 0xc1, 0xc4, 0xc8,
                // 0xd0, 0xe0, 0x80). A full pass therefore refreshes all five views and
                // re-installs the text watchers and the checked listener.
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the toolbar's 0x2, counts as pending. Otherwise the answer
            // depends on whether the included binding still has work.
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
        // Only variable id 2 (the view model) belongs to this layout. Any other id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((ConfirmAddrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfirmAddrViewModel ViewModel) {
        // The reference is assigned outside the lock, and only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of each per-field mask (0xc1, 0xc4, 0xc8, 0xd0, 0xe0). Replacing the
            // view model therefore makes all five fields be read again and re-registered against
            // the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the included title bar the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 phone, 1 toolbar, 2 area, 3
        // default switch, 4 name, 5 detail. A true result means a flag was set. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelAreaStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDefaultChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNameStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAreaDetailStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Any other id is
        // ignored and returns false.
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
                    // 0x2 is left out of the 0xfd mask in executeBindings, so a toolbar change
                    // re-reads no field here. It is only handled by executeBindingsOn(toolbar).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaStr(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the area value as stale. The 0xc4 groups then re-read and re-set
                    // etAddrArea alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDefaultChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the switch state. The 0xc8 groups then refresh etAddrDef.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameStr(androidx.databinding.ObservableField<java.lang.String> ViewModelNameStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the name value. The 0xd0 groups then refresh etAddrName.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaDetailStr(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaDetailStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the detail value. The 0xe0 groups then refresh etAddrDetail.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change arriving during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDefaultCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        java.lang.String viewModelNameStrGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDefaultChecked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameStr = null;
        java.lang.String viewModelAreaDetailStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaStr = null;
        ConfirmAddrViewModel viewModel = mViewModel;
        java.lang.String viewModelAreaStrGet = null;
        java.lang.String viewModelPhoneStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaDetailStr = null;

        // 0xfd is every flag except the toolbar's 0x2. Example: flags 0x2 skip all reads and fall
        // through to executeBindingsOn(toolbar).
        if ((dirtyFlags & 0xfdL) != 0) {
            // 0xc1 combines phoneStr 0x1, the view model 0x40 and a full refresh 0x80. Example:
            // after a phone edit the flags are 0x1, so only this group runs. After setViewModel
            // the flags are 0x40, so every group runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPhoneStr()
                    viewModelPhoneStr = viewModel.getPhoneStr();
                }
                // Points slot 0 at the current field, or at null when there is no view model. This
                // way a field from a replaced view model stops triggering this binding.
                updateRegistration(0, viewModelPhoneStr);


                // If the field is missing, the text stays null and setText is called with null.
                if (viewModelPhoneStr != null) {
                    // read viewModel.getPhoneStr().get()
                    viewModelPhoneStrGet = viewModelPhoneStr.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAreaStr()
                    viewModelAreaStr = viewModel.getAreaStr();
                }
                // Registers slot 2 so later writes to the area field set flag 0x4.
                updateRegistration(2, viewModelAreaStr);


                if (viewModelAreaStr != null) {
                    // read viewModel.getAreaStr().get()
                    viewModelAreaStrGet = viewModelAreaStr.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDefaultChecked()
                    viewModelDefaultChecked = viewModel.getDefaultChecked();
                }
                // Registers slot 3 so later writes to the default field set flag 0x8.
                updateRegistration(3, viewModelDefaultChecked);


                // read viewModel.getDefaultChecked().get(), null counts as false
                viewModelDefaultCheckedGet = ViewDataBinding.safeUnbox(viewModelDefaultChecked != null ? viewModelDefaultChecked.get() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getNameStr()
                    viewModelNameStr = viewModel.getNameStr();
                }
                // Registers slot 4 for the name field, which sets flag 0x10 on change.
                updateRegistration(4, viewModelNameStr);


                if (viewModelNameStr != null) {
                    // read viewModel.getNameStr().get()
                    viewModelNameStrGet = viewModelNameStr.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAreaDetailStr()
                    viewModelAreaDetailStr = viewModel.getAreaDetailStr();
                }
                // Registers slot 5 for the detail field, which sets flag 0x20 on change.
                updateRegistration(5, viewModelAreaDetailStr);


                if (viewModelAreaDetailStr != null) {
                    // read viewModel.getAreaDetailStr().get()
                    viewModelAreaDetailStrGet = viewModelAreaDetailStr.get();
                }
            }
        }
        // Each view write uses the same mask as its read group. A view is therefore set only in a
        // pass that has just read its value.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddrArea, viewModelAreaStrGet);
        }
        // Listeners are attached only on a full refresh, not on every value change. Without this
        // step, user edits would never reach the view model.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddrArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddrAreaandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.etAddrDef, (android.widget.CompoundButton.OnCheckedChangeListener)null, etAddrDefandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddrDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddrDetailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddrName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddrNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddrPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddrPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A missing view model or field was unboxed as false, so the Switch is shown
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.etAddrDef, viewModelDefaultCheckedGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddrDetail, viewModelAreaDetailStrGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddrName, viewModelNameStrGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddrPhone, viewModelPhoneStrGet);
        }
        // Runs on every pass regardless of this binding's flags, so the title bar's own pending
        // changes are applied together with this layout.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneStr
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.areaStr
        flag 3 (0x8L): viewModel.defaultChecked
        flag 4 (0x10L): viewModel.nameStr
        flag 5 (0x20L): viewModel.areaDetailStr
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
