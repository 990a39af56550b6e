/*
 * Keeps the two text fields of the person layout in two-way sync with the nameStr and sexStr
 * properties of PersonViewModel. Property changes and setViewModel set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings takes and clears those bits and re-reads only the
 * properties whose bits are set. Text edits go back through InverseBindingListeners that write
 * into the matching property. The constructor's invalidateAll sets the bit for a full first pass,
 * which also attaches the text watchers.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;

public class AuthPersonFragBindingImpl extends AuthPersonFragBinding  {

    /**
     * There are no included layouts; the two image view ids map to slots 3 and 4, which match the
     * casts in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_auth_idcard_front, 3);
        sViewsWithIds.put(R.id.iv_auth_idcard_back, 4);
    }
    /**
     * The root ScrollView at slot 0 has no binding expression; its tag is cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAuthRealnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameStr.get()
            //         is viewModel.nameStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAuthRealname);
            // localize variables for thread safety
            // viewModel.nameStr
            androidx.databinding.ObservableField<java.lang.String> viewModelNameStr = null;
            // viewModel.nameStr.set(((java.lang.String) (callbackArg_0)))
            boolean viewModelNameStrJavaLangObjectNull = false;
            // viewModel
            com.elsatix.xinyanyuantrading.auth.person.PersonViewModel viewModel = mViewModel;



            viewModelNameStrJavaLangObjectNull = (((viewModel) != (null)));
            if (viewModelNameStrJavaLangObjectNull) {


                viewModelNameStr = viewModel.getNameStr();

                viewModelNameStrJavaLangObjectNull = ((viewModelNameStr) != (null));
                if (viewModelNameStrJavaLangObjectNull) {




                    viewModelNameStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern for etAuthSex and sexStr, whose writes set flag 0x1.
     */
    private androidx.databinding.InverseBindingListener etAuthSexandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sexStr.get()
            //         is viewModel.sexStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAuthSex);
            // localize variables for thread safety
            // viewModel.sexStr
            androidx.databinding.ObservableField<java.lang.String> viewModelSexStr = null;
            // viewModel.sexStr.set(((java.lang.String) (callbackArg_0)))
            boolean viewModelSexStrJavaLangObjectNull = false;
            // viewModel
            com.elsatix.xinyanyuantrading.auth.person.PersonViewModel viewModel = mViewModel;



            viewModelSexStrJavaLangObjectNull = (((viewModel) != (null)));
            if (viewModelSexStrJavaLangObjectNull) {


                viewModelSexStr = viewModel.getSexStr();

                viewModelSexStrJavaLangObjectNull = ((viewModelSexStr) != (null));
                if (viewModelSexStrJavaLangObjectNull) {




                    viewModelSexStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits are set until invalidateAll replaces them with 0x8. Bit 0x1 marks sexStr, 0x2
     * nameStr, 0x4 a new view model and 0x8 a full refresh; every access holds the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AuthPersonFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 holds the root, 1 and 2 the tagged text fields, and 3 and 4
        // the image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AuthPersonFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the two observable slots follows sexStr and slot 1 follows nameStr, as
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.etAuthRealname.setTag(null);
        this.etAuthSex.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Only flag 0x8 attaches the text watchers, so this call is needed for edits to reach the
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x8 alone makes every block run.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.elsatix.xinyanyuantrading.auth.person.PersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elsatix.xinyanyuantrading.auth.person.PersonViewModel ViewModel) {
        // Marks 0x4, which is part of both property masks, so the next pass re-reads and
        // re-registers nameStr and sexStr from the new model; a null model makes that pass write
        // null text into both fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSexStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNameStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSexStr(androidx.databinding.ObservableField<java.lang.String> ViewModelSexStr, int fieldId) {
        // Only fieldId 0, reported when the ObservableField's value is set, marks 0x1; any other
        // id causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameStr(androidx.databinding.ObservableField<java.lang.String> ViewModelNameStr, int fieldId) {
        // Applies the same rule, marking 0x2 for nameStr.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes during the pass set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSexStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSexStr = null;
        com.elsatix.xinyanyuantrading.auth.person.PersonViewModel viewModel = mViewModel;
        java.lang.String viewModelNameStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameStr = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. For example, a change to sexStr alone leaves
            // dirtyFlags at 0x1: 0xd passes, 0xe gives 0, and only etAuthSex is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sexStr
                        viewModelSexStr = viewModel.getSexStr();
                    }
                    // Re-registers slot 0 on the current property; null only drops the previous
                    // listener.
                    updateRegistration(0, viewModelSexStr);


                    if (viewModelSexStr != null) {
                        // read viewModel.sexStr.get()
                        viewModelSexStrGet = viewModelSexStr.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameStr
                        viewModelNameStr = viewModel.getNameStr();
                    }
                    updateRegistration(1, viewModelNameStr);


                    if (viewModelNameStr != null) {
                        // read viewModel.nameStr.get()
                        viewModelNameStrGet = viewModelNameStr.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAuthRealname, viewModelNameStrGet);
        }
        // Watchers are attached only on a full refresh; a new view model reuses them, since they
        // read mViewModel at each edit.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAuthRealname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAuthRealnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAuthSex, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAuthSexandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAuthSex, viewModelSexStrGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sexStr
        flag 1 (0x2L): viewModel.nameStr
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
