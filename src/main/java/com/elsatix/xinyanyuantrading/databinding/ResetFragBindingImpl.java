/*
 * Binds the password-reset layout to a ResetViewModel in both directions. executeBindings reads
 * seven ObservableFields from the view model and pushes their values into the phone, code,
 * password and confirm boxes, the checkbox and the verify button. Five InverseBindingListeners
 * copy user edits back into the matching fields. Each observable is registered under a local field
 * id from 0 to 7, and a change reported through onFieldChange sets one bit in mDirtyFlags;
 * setViewModel sets 0x100 and invalidateAll sets 0x200. executeBindings then uses masks of these
 * bits to re-read and re-apply only the affected values, and hands every pass on to the included
 * title bar binding.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsatix.xinyanyuantrading.reset.ResetViewModel;

/**
 * Extends ResetFragBinding, which holds the view fields passed to its constructor along with
 * mViewModel and toolbar that are used below.
 */
public class ResetFragBindingImpl extends ResetFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots are mapped from the layout: 0 is the root, 1 to 6 are the bound views, 7 is
        // the included title bar and 8 to 10 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The layout at index 0 includes title_bar, whose binding is placed in slot 7 and becomes
        // the toolbar field.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {7},
            new int[] {com.elsatix.xinyanyuantrading.R.layout.title_bar});
        // These are views with an id but no binding expression; their ids map to slots 8, 9 and 10
        // so the superclass constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.ll_edit, 8);
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.btn_register, 9);
        sViewsWithIds.put(com.elsatix.xinyanyuantrading.R.id.tv_register_term, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbRegisterTermandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs after the checkbox changes; if there is no view model or no resetChecked field, the
        // new state is dropped instead of stored.
        @Override
        public void onChange() {
            // writes the checkbox state back to viewModel.resetChecked
            boolean checked = cbRegisterTerm.isChecked();
            ResetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelResetChecked = viewModel.getResetChecked();
                if (viewModelResetChecked != null) {
                    // Setting the field comes back through onFieldChange with local id 6, which
                    // marks 0x40, so the next pass re-reads resetChecked and applies it to the
                    // checkbox again.
                    viewModelResetChecked.set(checked);
                }
            }
        }
    };
    /**
     * Copies the password box into resetPwdStr, and takes the same null checks as the checkbox
     * listener.
     */
    private InverseBindingListener etRegisterPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back to viewModel.resetPwdStr
            String text = TextViewBindingAdapter.getTextString(etRegisterPassword);
            ResetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelResetPwdStr = viewModel.getResetPwdStr();
                if (viewModelResetPwdStr != null) {
                    viewModelResetPwdStr.set(text);
                }
            }
        }
    };
    /**
     * Copies the confirm box into resetPwdStrConfirm, whose change marks bit 0x80.
     */
    private InverseBindingListener etRegisterPasswordConfirmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back to viewModel.resetPwdStrConfirm
            String text = TextViewBindingAdapter.getTextString(etRegisterPasswordConfirm);
            ResetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelResetPwdStrConfirm = viewModel.getResetPwdStrConfirm();
                if (viewModelResetPwdStrConfirm != null) {
                    viewModelResetPwdStrConfirm.set(text);
                }
            }
        }
    };
    /**
     * Copies the phone box into phoneStr.
     */
    private InverseBindingListener etRegisterPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back to viewModel.phoneStr
            String text = TextViewBindingAdapter.getTextString(etRegisterPhone);
            ResetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhoneStr = viewModel.getPhoneStr();
                if (viewModelPhoneStr != null) {
                    // Setting phoneStr marks bit 0x2 through onFieldChange, so only the phone
                    // block of executeBindings runs on the next pass.
                    viewModelPhoneStr.set(text);
                }
            }
        }
    };
    /**
     * Copies the code box into resetVerifyStr, whose change marks bit 0x10.
     */
    private InverseBindingListener etVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back to viewModel.resetVerifyStr
            String text = TextViewBindingAdapter.getTextString(etVerifyCode);
            ResetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelResetVerifyStr = viewModel.getResetVerifyStr();
                if (viewModelResetVerifyStr != null) {
                    viewModelResetVerifyStr.set(text);
                }
            }
        }
    };

    /**
     * Used when the layout is inflated: mapBindings walks root and fills the 11-slot array that
     * the private constructor unpacks.
     */
    public ResetFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ResetFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable ids, 0 to 7, that this binding registers; each cast
        // must match the slot number set up in the static block.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // The layout tags that marked these views for mapBindings are cleared now that the views
        // are held in fields.
        this.btnVerify.setTag(null);
        this.cbRegisterTerm.setTag(null);
        this.etRegisterPassword.setTag(null);
        this.etRegisterPasswordConfirm.setTag(null);
        this.etRegisterPhone.setTag(null);
        this.etVerifyCode.setTag(null);
        // The root ConstraintLayout is kept only in this class, not in the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from the root.
        setRootTag(root);
        // Schedules the first full bind; the all-ones value from the field initializer is replaced
        // here by 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is needed because every read mask includes it, so the next pass
                // re-reads all seven fields and also attaches the text and checkbox listeners.
                mDirtyFlags = 0x200L;
        }
        // The title bar is invalidated too, because its bindings run through executeBindingsOn at
        // the end of this binding's pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any dirty bit is set here or if the title bar still has bindings of
        // its own to run.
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
        // 2 is the only variable id this binding accepts; any other id returns false so the caller
        // knows it was not applied.
        if (2 == variableId) {
            setViewModel((com.elsatix.xinyanyuantrading.reset.ResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elsatix.xinyanyuantrading.reset.ResetViewModel ViewModel) {
        // The model is stored before the bit is set, so the rebind that follows reads from the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every read mask, so a new view model re-reads and re-registers all
            // seven fields, replacing the registrations made for the previous model.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable id 2 changed, and then the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner, so its bindings follow the same lifecycle
        // as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 2 is the title
        // bar, and 0, 1 and 3 to 7 are view model fields. Each handler returns true only when it
        // set a dirty bit, and that result leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResetPwdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelResetVerifyBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelResetVerifyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelResetVerifyBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelResetChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelResetPwdStrConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResetPwdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelResetPwdStr, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set, so any new value
        // marks bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.elsatix.xinyanyuantrading.databinding.TitleBarBinding Toolbar, int fieldId) {
        // Marks 0x4 when the title bar reports a whole-object change; 0x4 is left out of the 0x3fb
        // read mask, so this bit alone re-reads no view model field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResetVerifyBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelResetVerifyBtnEnable, int fieldId) {
        // Marks 0x8, which on the next pass re-reads resetVerifyBtnEnable and sets only the
        // enabled state of btnVerify.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResetVerifyStr(androidx.databinding.ObservableField<java.lang.String> ViewModelResetVerifyStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResetVerifyBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelResetVerifyBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResetChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelResetChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResetPwdStrConfirm(androidx.databinding.ObservableField<java.lang.String> ViewModelResetPwdStrConfirm, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResetPwdStrGet = null;
        java.lang.String viewModelResetPwdStrConfirmGet = null;
        java.lang.String viewModelResetVerifyBtnGet = null;
        com.elsatix.xinyanyuantrading.reset.ResetViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResetVerifyStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelResetVerifyBtnEnable = null;
        java.lang.String viewModelPhoneStrGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelResetChecked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResetVerifyBtn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResetPwdStrConfirm = null;
        boolean viewModelResetVerifyBtnEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelResetPwdStr = null;
        java.lang.String viewModelResetVerifyStrGet = null;
        boolean viewModelResetCheckedGet = false;

        // 0x3fb is every bit except 0x4, so a pass caused only by the title bar skips all reads
        // and only hands on to the title bar.
        if ((dirtyFlags & 0x3fbL) != 0) {


            // Each block pairs one field's bit with 0x100 and 0x200. For example, after typing in
            // the password box the flags are 0x1, and 0x1 & 0x301 is nonzero, so only resetPwdStr
            // is read.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resetPwdStr
                        viewModelResetPwdStr = viewModel.getResetPwdStr();
                    }
                    // Registration happens even when the field is null, so id 0 is tied to
                    // whatever observable the current model holds, or to none.
                    updateRegistration(0, viewModelResetPwdStr);


                    if (viewModelResetPwdStr != null) {
                        // read viewModel.resetPwdStr.get()
                        viewModelResetPwdStrGet = viewModelResetPwdStr.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneStr
                        viewModelPhoneStr = viewModel.getPhoneStr();
                    }
                    updateRegistration(1, viewModelPhoneStr);


                    if (viewModelPhoneStr != null) {
                        // read viewModel.phoneStr.get()
                        viewModelPhoneStrGet = viewModelPhoneStr.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resetVerifyBtnEnable
                        viewModelResetVerifyBtnEnable = viewModel.getResetVerifyBtnEnable();
                    }
                    updateRegistration(3, viewModelResetVerifyBtnEnable);


                    // If the field or its value is null the button ends up disabled, because the
                    // local starts as false and safeUnbox maps a null Boolean to false.
                    if (viewModelResetVerifyBtnEnable != null) {
                        // read viewModel.resetVerifyBtnEnable.get()
                        viewModelResetVerifyBtnEnableGet = ViewDataBinding.safeUnbox(viewModelResetVerifyBtnEnable.get());
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resetVerifyStr
                        viewModelResetVerifyStr = viewModel.getResetVerifyStr();
                    }
                    updateRegistration(4, viewModelResetVerifyStr);


                    if (viewModelResetVerifyStr != null) {
                        // read viewModel.resetVerifyStr.get()
                        viewModelResetVerifyStrGet = viewModelResetVerifyStr.get();
                    }
            }
            // The button's text and enabled state come from two separate fields, each with its own
            // bit, so one can change without rewriting the other.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resetVerifyBtn
                        viewModelResetVerifyBtn = viewModel.getResetVerifyBtn();
                    }
                    updateRegistration(5, viewModelResetVerifyBtn);


                    if (viewModelResetVerifyBtn != null) {
                        // read viewModel.resetVerifyBtn.get()
                        viewModelResetVerifyBtnGet = viewModelResetVerifyBtn.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resetChecked
                        viewModelResetChecked = viewModel.getResetChecked();
                    }
                    updateRegistration(6, viewModelResetChecked);


                    // A null field or value leaves the checkbox unchecked, for the same reason as
                    // the verify button's enabled state.
                    if (viewModelResetChecked != null) {
                        // read viewModel.resetChecked.get()
                        viewModelResetCheckedGet = ViewDataBinding.safeUnbox(viewModelResetChecked.get());
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resetPwdStrConfirm
                        viewModelResetPwdStrConfirm = viewModel.getResetPwdStrConfirm();
                    }
                    updateRegistration(7, viewModelResetPwdStrConfirm);


                    if (viewModelResetPwdStrConfirm != null) {
                        // read viewModel.resetPwdStrConfirm.get()
                        viewModelResetPwdStrConfirmGet = viewModelResetPwdStrConfirm.get();
                    }
            }
        }
        // Views are written only after all reads, and each write is guarded by the same mask as
        // its read, so a value that was not read in this pass is never applied.
        if ((dirtyFlags & 0x308L) != 0) {

            this.btnVerify.setEnabled(viewModelResetVerifyBtnEnableGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnVerify, viewModelResetVerifyBtnGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRegisterTerm, viewModelResetCheckedGet);
        }
        // Listeners are attached only on a 0x200 pass, which follows invalidateAll, so they are
        // installed once per full bind and not on every field change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbRegisterTerm, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbRegisterTermandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegisterPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegisterPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegisterPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegisterPasswordConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegisterPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegisterPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyCodeandroidTextAttrChanged);
        }
        // With no view model the Get locals stay null, so the text boxes are given null text.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterPassword, viewModelResetPwdStrGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterPasswordConfirm, viewModelResetPwdStrConfirmGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterPhone, viewModelPhoneStrGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, viewModelResetVerifyStrGet);
        }
        // Runs the title bar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resetPwdStr
        flag 1 (0x2L): viewModel.phoneStr
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel.resetVerifyBtnEnable
        flag 4 (0x10L): viewModel.resetVerifyStr
        flag 5 (0x20L): viewModel.resetVerifyBtn
        flag 6 (0x40L): viewModel.resetChecked
        flag 7 (0x80L): viewModel.resetPwdStrConfirm
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
