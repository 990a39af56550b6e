/*
 * Binds the login layout's views to a LoginViewModel. Seven observable fields on the model set the
 * verify button's text and enabled state, the text of three edit boxes, and the visibility of the
 * password box and of a linear layout. Text watchers write what the user types back into the three
 * string fields. A bit mask of dirty flags links the steps: setViewModel, invalidateAll and the
 * onChange handlers set bits and ask for a rebind, and executeBindings takes and clears the mask,
 * then re-reads and re-registers only the flagged fields before pushing their values to the views.
 * The included title bar binding is invalidated, rebound and given the lifecycle owner together
 * with this one.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;

public class LoginFragBindingImpl extends LoginFragBinding  {

    /**
     * Declares one include in the root view (slot 0): the title bar layout, whose binding goes
     * into slot 6 of the 15-slot bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {6},
            new int[] {R.layout.title_bar});
        // Gives each view that has an ID but no binding expression its slot, 7 to 14, so
        // mapBindings can place it in the array. Slots 0 to 6 are the tagged bound views and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_edit, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
        sViewsWithIds.put(R.id.tv_forget, 9);
        sViewsWithIds.put(R.id.tv_verify_login, 10);
        sViewsWithIds.put(R.id.img_line, 11);
        sViewsWithIds.put(R.id.tv_password_login, 12);
        sViewsWithIds.put(R.id.tl_login, 13);
        sViewsWithIds.put(R.id.tv_secret, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root ConstraintLayout (slot 0) and a LinearLayout (slot 3) are kept here instead of
     * being passed to super. The LinearLayout's visibility follows
     * viewModel.verifyLoginViewVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etLoginPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on the password box. It reads
        // mViewModel when it runs, so it writes to whichever model was set last. If the model or
        // its field is null, the edit is dropped without notice.
        @Override
        public void onChange() {
            // write the edited text back into viewModel.pwdStr
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPassword);
            com.elsatix.xinyanyuantrading.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = viewModel.getPwdStr();
                if (viewModelPwdStr != null) {
                    viewModelPwdStr.set(text);
                }
            }
        }
    };
    /**
     * Writes phone box edits back in the same way. A null model or null phoneStr field drops the
     * edit.
     */
    private androidx.databinding.InverseBindingListener etLoginPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.phoneStr
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPhone);
            com.elsatix.xinyanyuantrading.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = viewModel.getPhoneStr();
                if (viewModelPhoneStr != null) {
                    viewModelPhoneStr.set(text);
                }
            }
        }
    };
    /**
     * Writes verify-code box edits back to loginVerifyStr in the same way, with the same null
     * handling.
     */
    private androidx.databinding.InverseBindingListener etVerifyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.loginVerifyStr
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            com.elsatix.xinyanyuantrading.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLoginVerifyStr = viewModel.getLoginVerifyStr();
                if (viewModelLoginVerifyStr != null) {
                    viewModelLoginVerifyStr.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 15-element array from the view tags,
     * sIncludes and sViewsWithIds. The private constructor then reads the views from that array by
     * slot.
     */
    public LoginFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoginFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed first is the number of observable slots; it matches cases 0 to 7 in
        // onFieldChange. Each cast pulls a view out of its slot, so a view in the layout with a
        // different type fails here with a ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // Once the views are held in fields, the tags that identified them in the array are
        // cleared. setRootTag then records this binding on the root view.
        this.btnVerify.setTag(null);
        this.etLoginPassword.setTag(null);
        this.etLoginPhone.setTag(null);
        this.etVerifyCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 9, so the first executeBindings reads every field and installs the three text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced rather than ORed. Bit 9 (0x200) is inside the mask of every block
        // in executeBindings, and it is the only bit that installs the text watchers, so one call
        // refreshes everything.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The title bar is invalidated as well, because its bindings run at the end of this
        // binding's executeBindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any of this binding's own bits is set, or if the included title bar
        // still has work to run.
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
        // Only variable id 4 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. An object of the
        // wrong type for id 4 throws a ClassCastException.
        if (4 == variableId) {
            setViewModel((com.elsatix.xinyanyuantrading.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elsatix.xinyanyuantrading.login.LoginViewModel ViewModel) {
        // Bit 8 (0x100) is in every field block's mask, so the next pass re-reads all seven fields
        // from the new model and moves their registrations. With a null model, each text view gets
        // null text, the button is disabled (false), and both visibilities become 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of property 4 are told first, and then a rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the title bar so the included binding follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0 and 2 to 7 are the model's
        // fields, and slot 1 is the toolbar. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLoginVerifyBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoginVerifyBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoginVerifyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPwdLoginViewVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelVerifyLoginViewVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPwdStr, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks the field dirty. Returning
        // true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.elsatix.xinyanyuantrading.databinding.TitleBarBinding Toolbar, int fieldId) {
        // Bit 0x2 is in none of the masks tested in executeBindings, so it only makes
        // hasPendingBindings true. The toolbar itself is rebound by executeBindingsOn on every
        // pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginVerifyBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoginVerifyBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginVerifyBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginVerifyBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginVerifyStr(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginVerifyStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x40 and 0x80 control the setVisibility calls on the password box and on mboundView3.
     */
    private boolean onChangeViewModelPwdLoginViewVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPwdLoginViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyLoginViewVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVerifyLoginViewVisible, int fieldId) {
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
        // The mask is copied and cleared inside the lock. A change that lands while the views are
        // being updated then sets fresh bits and schedules another pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPwdStrGet = null;
        java.lang.String viewModelPhoneStrGet = null;
        java.lang.String viewModelLoginVerifyStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = null;
        com.elsatix.xinyanyuantrading.login.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoginVerifyBtnEnable = null;
        java.lang.Boolean viewModelLoginVerifyBtnEnableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        java.lang.String viewModelLoginVerifyBtnGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginVerifyBtn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginVerifyStr = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPwdLoginViewVisible = null;
        java.lang.Integer viewModelPwdLoginViewVisibleGet = null;
        int viewModelPwdLoginViewVisibleInt = 0;
        boolean viewModelLoginVerifyBtnEnableBoolean = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVerifyLoginViewVisible = null;
        java.lang.Integer viewModelVerifyLoginViewVisibleGet = null;
        int viewModelVerifyLoginViewVisibleInt = 0;

        // 0x3fd covers bits 0 and 2 to 9: every field, the model and invalidate-all, but not the
        // toolbar bit. If only the toolbar bit is set, all reads are skipped.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Each block's mask is its field's bit plus 0x100 (model replaced) plus 0x200
            // (invalidate all). A change to one field therefore re-reads only that field.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdStr
                        viewModelPwdStr = viewModel.getPwdStr();
                    }
                    // Runs even when the field is null. It drops the listener on whatever object
                    // was in slot 0 before and listens to the current one, so fields of a replaced
                    // model no longer cause rebinds.
                    updateRegistration(0, viewModelPwdStr);


                    if (viewModelPwdStr != null) {
                        // read viewModel.pwdStr.get()
                        viewModelPwdStrGet = viewModelPwdStr.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginVerifyBtnEnable
                        viewModelLoginVerifyBtnEnable = viewModel.getLoginVerifyBtnEnable();
                    }
                    updateRegistration(2, viewModelLoginVerifyBtnEnable);


                    // If the model or the field is missing, the Get value stays null, safeUnbox
                    // turns it into false, and the button is disabled.
                    if (viewModelLoginVerifyBtnEnable != null) {
                        // read viewModel.loginVerifyBtnEnable.get()
                        viewModelLoginVerifyBtnEnableGet = viewModelLoginVerifyBtnEnable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginVerifyBtnEnable.get())
                    viewModelLoginVerifyBtnEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginVerifyBtnEnableGet);
            }
            // Example: the user edits the phone box, the watcher sets phoneStr, and
            // onChangeViewModelPhoneStr sets 0x8. 0x8 & 0x308 is non-zero, so this block runs,
            // while 0x8 & 0x301 is 0, so the password block is skipped.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneStr
                        viewModelPhoneStr = viewModel.getPhoneStr();
                    }
                    updateRegistration(3, viewModelPhoneStr);


                    if (viewModelPhoneStr != null) {
                        // read viewModel.phoneStr.get()
                        viewModelPhoneStrGet = viewModelPhoneStr.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginVerifyBtn
                        viewModelLoginVerifyBtn = viewModel.getLoginVerifyBtn();
                    }
                    updateRegistration(4, viewModelLoginVerifyBtn);


                    if (viewModelLoginVerifyBtn != null) {
                        // read viewModel.loginVerifyBtn.get()
                        viewModelLoginVerifyBtnGet = viewModelLoginVerifyBtn.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginVerifyStr
                        viewModelLoginVerifyStr = viewModel.getLoginVerifyStr();
                    }
                    updateRegistration(5, viewModelLoginVerifyStr);


                    if (viewModelLoginVerifyStr != null) {
                        // read viewModel.loginVerifyStr.get()
                        viewModelLoginVerifyStrGet = viewModelLoginVerifyStr.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdLoginViewVisible
                        viewModelPwdLoginViewVisible = viewModel.getPwdLoginViewVisible();
                    }
                    updateRegistration(6, viewModelPwdLoginViewVisible);


                    // A null Integer unboxes to 0, which is View.VISIBLE, so a missing model or
                    // field leaves the password box shown.
                    if (viewModelPwdLoginViewVisible != null) {
                        // read viewModel.pwdLoginViewVisible.get()
                        viewModelPwdLoginViewVisibleGet = viewModelPwdLoginViewVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pwdLoginViewVisible.get())
                    viewModelPwdLoginViewVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPwdLoginViewVisibleGet);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyLoginViewVisible
                        viewModelVerifyLoginViewVisible = viewModel.getVerifyLoginViewVisible();
                    }
                    updateRegistration(7, viewModelVerifyLoginViewVisible);


                    if (viewModelVerifyLoginViewVisible != null) {
                        // read viewModel.verifyLoginViewVisible.get()
                        viewModelVerifyLoginViewVisibleGet = viewModelVerifyLoginViewVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verifyLoginViewVisible.get())
                    viewModelVerifyLoginViewVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerifyLoginViewVisibleGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {

            // The views are updated outside the lock, after all reads, and each view is guarded by
            // the same mask as the block that read its value.
            this.btnVerify.setEnabled(viewModelLoginVerifyBtnEnableBoolean);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnVerify, viewModelLoginVerifyBtnGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its content already
            // matches. A value just written back by the watcher therefore does not reset the box
            // or move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPassword, viewModelPwdStrGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.etLoginPassword.setVisibility(viewModelPwdLoginViewVisibleInt);
        }
        // The watchers are installed only when bit 9 is set, which means through invalidateAll.
        // setViewModel does not reinstall them, and it does not need to, because the listeners
        // read mViewModel when they run.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPhone, viewModelPhoneStrGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, viewModelLoginVerifyStrGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView3.setVisibility(viewModelVerifyLoginViewVisibleInt);
        }
        // The title bar's own pending bindings run at the end of every pass, whatever bits were
        // set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwdStr
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.loginVerifyBtnEnable
        flag 3 (0x8L): viewModel.phoneStr
        flag 4 (0x10L): viewModel.loginVerifyBtn
        flag 5 (0x20L): viewModel.loginVerifyStr
        flag 6 (0x40L): viewModel.pwdLoginViewVisible
        flag 7 (0x80L): viewModel.verifyLoginViewVisible
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
