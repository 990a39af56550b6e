/*
 * Keeps the registration screen's views and the observable fields of a RegisterViewModel in step,
 * in both directions. When a field changes, onFieldChange sets a bit in mDirtyFlags, and the
 * binding is then asked to rebind. The rebind runs executeBindings, which copies the flags and
 * clears them under the lock. It re-reads only the fields whose bits are set, moves its listeners
 * to those field objects and pushes the values into the widgets. User edits flow the other way:
 * the InverseBindingListener fields copy a widget's current text or checked state into the
 * matching field. setViewModel sets bit 0x100 and invalidateAll sets bit 0x200, and either one
 * makes every field read again.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;

/**
 * Takes the views that mapBindings found in the inflated layout and wires five of them, plus the
 * verify button, to the view model. It also forwards work to the included toolbar binding.
 */
public class RegisterFragBindingImpl extends RegisterFragBinding {

    /**
     * Describes the one included layout. The root (slot 0) holds a "title_bar" include, which is
     * inflated from R.layout.title_bar and stored in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, mapped to slots 8 to 10. mapBindings finds
     * them by id so they can be passed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Runs when the terms checkbox is toggled, through the listener attached in executeBindings
     * under bit 0x200. It writes isChecked into viewModel.registerChecked. If the view model or
     * that field is null, the user's change is silently not recorded.
     */
    private InverseBindingListener cbRegisterTermandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerChecked.get()
            boolean callbackArg_0 = cbRegisterTerm.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elsatix.xinyanyuantrading.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.registerChecked != null
            boolean viewModelRegisterCheckedJavaLangObjectNull = false;
            // viewModel.registerChecked
            ObservableField<java.lang.Boolean> viewModelRegisterChecked = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRegisterChecked = viewModel.getRegisterChecked();

                viewModelRegisterCheckedJavaLangObjectNull = (viewModelRegisterChecked) != (null);
                if (viewModelRegisterCheckedJavaLangObjectNull) {




                    // set notifies the field's observers, which reaches onFieldChange case 1 and
                    // sets bit 0x2. The rebind that follows calls
                    // CompoundButtonBindingAdapter.setChecked, which leaves the box alone when it
                    // already matches, so no loop forms.
                    viewModelRegisterChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs after each edit of the password box. It copies the text, as read by getTextString, into
     * viewModel.registerPwdStr, and does nothing when the view model or the field is null.
     */
    private InverseBindingListener etRegisterPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerPwdStr.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRegisterPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registerPwdStr
            ObservableField<java.lang.String> viewModelRegisterPwdStr = null;
            // viewModel
            com.elsatix.xinyanyuantrading.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.registerPwdStr != null
            boolean viewModelRegisterPwdStrJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRegisterPwdStr = viewModel.getRegisterPwdStr();

                viewModelRegisterPwdStrJavaLangObjectNull = (viewModelRegisterPwdStr) != (null);
                if (viewModelRegisterPwdStrJavaLangObjectNull) {




                    // This write comes back through onFieldChange case 0 as bit 0x1.
                    // TextViewBindingAdapter.setText then sees text equal to what the box already
                    // shows and skips the update, so the cursor stays put and no loop forms.
                    viewModelRegisterPwdStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the password listener, for the confirm box and registerPwdStrConfirm,
     * whose change returns as bit 0x80.
     */
    private InverseBindingListener etRegisterPasswordConfirmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerPwdStrConfirm.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRegisterPasswordConfirm);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registerPwdStrConfirm
            ObservableField<java.lang.String> viewModelRegisterPwdStrConfirm = null;
            // viewModel
            com.elsatix.xinyanyuantrading.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.registerPwdStrConfirm != null
            boolean viewModelRegisterPwdStrConfirmJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRegisterPwdStrConfirm = viewModel.getRegisterPwdStrConfirm();

                viewModelRegisterPwdStrConfirmJavaLangObjectNull = (viewModelRegisterPwdStrConfirm) != (null);
                if (viewModelRegisterPwdStrConfirmJavaLangObjectNull) {




                    viewModelRegisterPwdStrConfirm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip, for the phone box and phoneStr, whose change returns as bit 0x4.
     */
    private InverseBindingListener etRegisterPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneStr.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRegisterPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneStr != null
            boolean viewModelPhoneStrJavaLangObjectNull = false;
            // viewModel.phoneStr
            ObservableField<java.lang.String> viewModelPhoneStr = null;
            // viewModel
            com.elsatix.xinyanyuantrading.register.RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneStr = viewModel.getPhoneStr();

                viewModelPhoneStrJavaLangObjectNull = (viewModelPhoneStr) != (null);
                if (viewModelPhoneStrJavaLangObjectNull) {




                    viewModelPhoneStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip, for the verification code box and registerVerifyStr, whose change returns
     * as bit 0x20.
     */
    private InverseBindingListener etVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerVerifyStr.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elsatix.xinyanyuantrading.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.registerVerifyStr != null
            boolean viewModelRegisterVerifyStrJavaLangObjectNull = false;
            // viewModel.registerVerifyStr
            ObservableField<java.lang.String> viewModelRegisterVerifyStr = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRegisterVerifyStr = viewModel.getRegisterVerifyStr();

                viewModelRegisterVerifyStrJavaLangObjectNull = (viewModelRegisterVerifyStr) != (null);
                if (viewModelRegisterVerifyStrJavaLangObjectNull) {




                    viewModelRegisterVerifyStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Eleven slots in all. Slot 0 is the root, 1 to 6 are the bound widgets, 7 is the toolbar
        // include and 8 to 10 are the id-only views. The 11 here must match the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The first argument is the index of the parent view, the root, that holds the include.
        // The arrays line up by position: tag, destination slot, layout resource.
        sIncludes.setIncludes(0,
                        new String[]{"title_bar"},
                        new int[]{7},
                        new int[]{R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_edit, 8);
        sViewsWithIds.put(R.id.btn_register, 9);
        sViewsWithIds.put(R.id.tv_register_term, 10);
    }

    /**
     * mapBindings walks the root's view tree once and fills an 11-element array using tags,
     * sIncludes and sViewsWithIds. The private constructor then unpacks that array.
     */
    public RegisterFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RegisterFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // The 8 is the number of observable slots this binding tracks, ids 0 to 7, which
            // updateRegistration and onFieldChange use. Each array element is cast to the widget
            // type the superclass expects at that position. For example, slot 3 is the verify
            // button and slot 7 is the toolbar binding.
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
        // Clears the tags that mapBindings used to find these widgets, so the tags don't stay on
        // the views.
        this.btnVerify.setTag(null);
        this.cbRegisterTerm.setTag(null);
        this.etRegisterPassword.setTag(null);
        this.etRegisterPasswordConfirm.setTag(null);
        this.etRegisterPhone.setTag(null);
        this.etVerifyCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups of a binding for that view
        // return this instance.
        setRootTag(root);
        // Forces the first executeBindings to read every field and attach the widget listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR. It replaces any earlier bits with 0x200 alone.
                // That is enough, because every read and write mask in executeBindings includes
                // 0x200 (for example 0x340 = 0x200 | 0x100 | 0x40), so all seven fields are
                // refreshed.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included toolbar still has
     * bindings to run.
     */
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

    /**
     * Only variable id 2 (viewModel) is accepted. Any other id returns false so the caller knows
     * nothing was set. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.elsatix.xinyanyuantrading.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elsatix.xinyanyuantrading.register.RegisterViewModel ViewModel) {
        // The field is written before the flag is set. Bit 0x100 is in every read mask, so the
        // next executeBindings fetches all seven fields from the new model and moves each
        // registration onto them. With a null model, the fields read as null, so texts are set to
        // null and booleans unbox to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property (id 2) has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the lifecycle owner to the included toolbar so its bindings follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration, and each case sets the dirty bit 1 <<
     * localFieldId. Returning true tells the caller that a rebind is needed. An unknown slot
     * returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisterPwdStr((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRegisterChecked((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneStr((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelRegisterVerifyBtn((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRegisterVerifyStr((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRegisterVerifyBtnEnable((ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelRegisterPwdStrConfirm((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegisterPwdStr(ObservableField<java.lang.String> ViewModelRegisterPwdStr, int fieldId) {
        // fieldId 0 means the whole object changed, which is what ObservableField.set reports. Any
        // other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterChecked(ObservableField<java.lang.Boolean> ViewModelRegisterChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.elsatix.xinyanyuantrading.databinding.TitleBarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterVerifyBtn(ObservableField<java.lang.String> ViewModelRegisterVerifyBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterVerifyStr(ObservableField<java.lang.String> ViewModelRegisterVerifyStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterVerifyBtnEnable(ObservableField<java.lang.Boolean> ViewModelRegisterVerifyBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterPwdStrConfirm(ObservableField<java.lang.String> ViewModelRegisterPwdStrConfirm, int fieldId) {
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
        // Copies and zeroes the flags in one locked step. A change that arrives while the views
        // are being updated sets new bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRegisterVerifyBtnEnableGet = false;
        boolean viewModelRegisterCheckedGet = false;
        java.lang.String viewModelRegisterVerifyStrGet = null;
        java.lang.String viewModelRegisterPwdStrGet = null;
        java.lang.String viewModelRegisterPwdStrConfirmGet = null;
        java.lang.String viewModelRegisterVerifyBtnGet = null;
        ObservableField<java.lang.String> viewModelPhoneStr = null;
        java.lang.String viewModelPhoneStrGet = null;
        ObservableField<java.lang.String> viewModelRegisterVerifyBtn = null;
        ObservableField<java.lang.Boolean> viewModelRegisterVerifyBtnEnable = null;
        ObservableField<java.lang.String> viewModelRegisterVerifyStr = null;
        ObservableField<java.lang.Boolean> viewModelRegisterChecked = null;
        ObservableField<java.lang.String> viewModelRegisterPwdStr = null;
        ObservableField<java.lang.String> viewModelRegisterPwdStrConfirm = null;
        com.elsatix.xinyanyuantrading.register.RegisterViewModel viewModel = mViewModel;

        // 0x3f7 covers bits 0 to 9 except 0x8 (toolbar), so a toolbar-only change skips all model
        // reads.
        if ((dirtyFlags & 0x3f7L) != 0) {


            // Mask 0x340 is field bit 0x40 plus the viewModel bit 0x100 plus the invalidateAll bit
            // 0x200. For example, a phone edit sets only 0x4, so this block is skipped and the
            // button's enabled state is left as it was.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerVerifyBtnEnable
                        viewModelRegisterVerifyBtnEnable = viewModel.getRegisterVerifyBtnEnable();
                    }
                    // Moves listener slot 6 onto the current field object, or drops it when the
                    // field is null. This way only the live field's changes reach onFieldChange
                    // case 6.
                    updateRegistration(6, viewModelRegisterVerifyBtnEnable);


                    if (viewModelRegisterVerifyBtnEnable != null) {
                        // read viewModel.registerVerifyBtnEnable.get()
                        viewModelRegisterVerifyBtnEnableGet = ViewDataBinding.safeUnbox(viewModelRegisterVerifyBtnEnable.get());
                    }
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerVerifyBtn
                        viewModelRegisterVerifyBtn = viewModel.getRegisterVerifyBtn();
                    }
                    // Slot 4 tracks the button's label field; a change comes back as bit 0x10.
                    updateRegistration(4, viewModelRegisterVerifyBtn);


                    if (viewModelRegisterVerifyBtn != null) {
                        // read viewModel.registerVerifyBtn.get()
                        viewModelRegisterVerifyBtnGet = viewModelRegisterVerifyBtn.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerVerifyStr
                        viewModelRegisterVerifyStr = viewModel.getRegisterVerifyStr();
                    }
                    updateRegistration(5, viewModelRegisterVerifyStr);


                    if (viewModelRegisterVerifyStr != null) {
                        // read viewModel.registerVerifyStr.get()
                        viewModelRegisterVerifyStrGet = viewModelRegisterVerifyStr.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneStr
                        viewModelPhoneStr = viewModel.getPhoneStr();
                    }
                    // When the phone field or the view model is null, viewModelPhoneStrGet stays
                    // null and the phone box is later given null text.
                    updateRegistration(2, viewModelPhoneStr);


                    if (viewModelPhoneStr != null) {
                        // read viewModel.phoneStr.get()
                        viewModelPhoneStrGet = viewModelPhoneStr.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerChecked
                        viewModelRegisterChecked = viewModel.getRegisterChecked();
                    }
                    updateRegistration(1, viewModelRegisterChecked);


                    if (viewModelRegisterChecked != null) {
                        // read viewModel.registerChecked.get()
                        viewModelRegisterCheckedGet = ViewDataBinding.safeUnbox(viewModelRegisterChecked.get());
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerPwdStrConfirm
                        viewModelRegisterPwdStrConfirm = viewModel.getRegisterPwdStrConfirm();
                    }
                    updateRegistration(7, viewModelRegisterPwdStrConfirm);


                    if (viewModelRegisterPwdStrConfirm != null) {
                        // read viewModel.registerPwdStrConfirm.get()
                        viewModelRegisterPwdStrConfirmGet = viewModelRegisterPwdStrConfirm.get();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerPwdStr
                        viewModelRegisterPwdStr = viewModel.getRegisterPwdStr();
                    }
                    updateRegistration(0, viewModelRegisterPwdStr);


                    if (viewModelRegisterPwdStr != null) {
                        // read viewModel.registerPwdStr.get()
                        viewModelRegisterPwdStrGet = viewModelRegisterPwdStr.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x340L) != 0) {

            // Worked case: setting registerVerifyBtnEnable to false triggers onFieldChange(6),
            // which sets bit 0x40. This block then runs with false and disables the button.
            this.btnVerify.setEnabled(viewModelRegisterVerifyBtnEnableGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnVerify, viewModelRegisterVerifyBtnGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRegisterTerm, viewModelRegisterCheckedGet);
        }
        // Runs only under bit 0x200, so the listeners are attached once per invalidateAll and not
        // on each model change. They read mViewModel when they fire, so swapping the model does
        // not require attaching them again.
        if ((dirtyFlags & 0x200L) != 0) {

            // A null normal listener is passed, so only the inverse listener reacts to checked
            // changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbRegisterTerm, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbRegisterTermandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegisterPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegisterPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegisterPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegisterPasswordConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegisterPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegisterPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The text is pushed only when the password field or the model changed. setText leaves
            // the box alone when its content already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterPassword, viewModelRegisterPwdStrGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterPasswordConfirm, viewModelRegisterPwdStrConfirmGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterPhone, viewModelPhoneStrGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, viewModelRegisterVerifyStrGet);
        }
        // Runs the included toolbar's pending bindings in the same pass, after this binding's own
        // views are updated.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.registerPwdStr
        flag 1 (0x2L): viewModel.registerChecked
        flag 2 (0x4L): viewModel.phoneStr
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): viewModel.registerVerifyBtn
        flag 5 (0x20L): viewModel.registerVerifyStr
        flag 6 (0x40L): viewModel.registerVerifyBtnEnable
        flag 7 (0x80L): viewModel.registerPwdStrConfirm
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
