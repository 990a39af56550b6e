/*
 * Keeps the four text fields of the company layout in two-way sync with four
 * ObservableField<String> properties of CompanyViewModel. Changes arrive through onFieldChange or
 * setViewModel, which set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the fields whose bits are set. In the other
 * direction, each text field's watcher calls an InverseBindingListener that copies the edited text
 * back into the matching property. invalidateAll, called from the constructor, sets the bit that
 * makes the first pass read every property and attach the text watchers.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;

public class AuthCompanyFragBindingImpl extends AuthCompanyFragBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps the five image view ids to binding slots 5
     * to 9, which matches the casts in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_auth_profile, 5);
        sViewsWithIds.put(R.id.iv_auth_idcard_front, 6);
        sViewsWithIds.put(R.id.iv_auth_idcard_back, 7);
        sViewsWithIds.put(R.id.iv_auth_idcard_hand, 8);
        sViewsWithIds.put(R.id.iv_auth_storecard, 9);
    }
    /**
     * The root ScrollView sits at slot 0 and is kept only so its tag can be cleared; it has no
     * binding expression.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAuthPlaceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.prodPlace.get()
            //         is viewModel.prodPlace.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAuthPlace);
            // localize variables for thread safety
            // viewModel.prodPlace
            androidx.databinding.ObservableField<java.lang.String> viewModelProdPlace = null;
            // viewModel.prodPlace.set(((java.lang.String) (callbackArg_0)))
            boolean viewModelProdPlaceJavaLangObjectNull = false;
            // viewModel
            com.elsatix.xinyanyuantrading.auth.company.CompanyViewModel viewModel = mViewModel;



            viewModelProdPlaceJavaLangObjectNull = (((viewModel) != (null)));
            if (viewModelProdPlaceJavaLangObjectNull) {


                viewModelProdPlace = viewModel.getProdPlace();

                viewModelProdPlaceJavaLangObjectNull = ((viewModelProdPlace) != (null));
                if (viewModelProdPlaceJavaLangObjectNull) {




                    viewModelProdPlace.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern for etAuthRealname and nameStr; a write here sets flag 0x4 through
     * onChangeViewModelNameStr.
     */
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
            com.elsatix.xinyanyuantrading.auth.company.CompanyViewModel viewModel = mViewModel;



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
     * Follows the same pattern for etAuthSex and sexStr; writes here set flag 0x2.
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
            com.elsatix.xinyanyuantrading.auth.company.CompanyViewModel viewModel = mViewModel;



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
     * Follows the same pattern for etAuthStorename and storeNameStr, whose writes set flag 0x1.
     * Here the view model check and the property check use separate booleans, with the same
     * outcome.
     */
    private androidx.databinding.InverseBindingListener etAuthStorenameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.storeNameStr.get()
            //         is viewModel.storeNameStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAuthStorename);
            // localize variables for thread safety
            // viewModel.storeNameStr.set(((java.lang.String) (callbackArg_0)))
            boolean viewModelStoreNameStrJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elsatix.xinyanyuantrading.auth.company.CompanyViewModel viewModel = mViewModel;
            // viewModel.storeNameStr
            androidx.databinding.ObservableField<java.lang.String> viewModelStoreNameStr = null;



            viewModelJavaLangObjectNull = (((viewModel) != (null)));
            if (viewModelJavaLangObjectNull) {


                viewModelStoreNameStr = viewModel.getStoreNameStr();

                viewModelStoreNameStrJavaLangObjectNull = ((viewModelStoreNameStr) != (null));
                if (viewModelStoreNameStrJavaLangObjectNull) {




                    viewModelStoreNameStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20. Bits 0x1 to
     * 0x8 mark a changed property, 0x10 a new view model and 0x20 a full refresh. Every read and
     * write of this field holds the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 10-slot array: slot 0 holds the root, slots 1 to 4 the tagged text
     * fields, and slots 5 to 9 the image views listed in sViewsWithIds.
     */
    public AuthCompanyFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AuthCompanyFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 gives the base class one observable slot per view model property. The argument
        // order follows the base constructor's parameters, not the array indexes; for example
        // etAuthStorename comes from slot 1.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the tags that were used to find these views during mapping.
        this.etAuthPlace.setTag(null);
        this.etAuthRealname.setTag(null);
        this.etAuthSex.setTag(null);
        this.etAuthStorename.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to its root view so the binding can be found from that view.
        setRootTag(root);
        // Without this call no pass would attach the text watchers, because only flag 0x20 does
        // that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setViewModel((com.elsatix.xinyanyuantrading.auth.company.CompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then marks 0x10. Every property mask in executeBindings includes
     * 0x10, so the next pass re-reads and re-registers all four properties from the new model.
     * Passing null makes that pass write null text into all four fields and drop the
     * registrations.
     */
    public void setViewModel(@Nullable com.elsatix.xinyanyuantrading.auth.company.CompanyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoreNameStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSexStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNameStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProdPlace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which ObservableField reports when its value is set, marks flag 0x1; other
     * ids return false and cause no rebind.
     */
    private boolean onChangeViewModelStoreNameStr(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreNameStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same rule, marking 0x2 for sexStr.
     */
    private boolean onChangeViewModelSexStr(androidx.databinding.ObservableField<java.lang.String> ViewModelSexStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same rule, marking 0x4 for nameStr.
     */
    private boolean onChangeViewModelNameStr(androidx.databinding.ObservableField<java.lang.String> ViewModelNameStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same rule, marking 0x8 for prodPlace.
     */
    private boolean onChangeViewModelProdPlace(androidx.databinding.ObservableField<java.lang.String> ViewModelProdPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that lands during the pass
        // therefore sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStoreNameStrGet = null;
        java.lang.String viewModelSexStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSexStr = null;
        com.elsatix.xinyanyuantrading.auth.company.CompanyViewModel viewModel = mViewModel;
        java.lang.String viewModelNameStrGet = null;
        java.lang.String viewModelProdPlaceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreNameStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProdPlace = null;

        // 0x3f covers all six flags. Each inner mask is one property bit plus 0x10 and 0x20, so a
        // new view model or a full refresh re-reads every property.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, after only prodPlace changes, dirtyFlags is 0x8. Masked with 0x31, 0x32
            // and 0x34 it gives 0 each time, so only the 0x38 block reads prodPlace and sets
            // etAuthPlace.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeNameStr
                        viewModelStoreNameStr = viewModel.getStoreNameStr();
                    }
                    // Re-registers slot 0 on the current property. With null it only drops the old
                    // listener, so a replaced ObservableField stops driving this view.
                    updateRegistration(0, viewModelStoreNameStr);


                    if (viewModelStoreNameStr != null) {
                        // read viewModel.storeNameStr.get()
                        viewModelStoreNameStrGet = viewModelStoreNameStr.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sexStr
                        viewModelSexStr = viewModel.getSexStr();
                    }
                    updateRegistration(1, viewModelSexStr);


                    if (viewModelSexStr != null) {
                        // read viewModel.sexStr.get()
                        viewModelSexStrGet = viewModelSexStr.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameStr
                        viewModelNameStr = viewModel.getNameStr();
                    }
                    updateRegistration(2, viewModelNameStr);


                    if (viewModelNameStr != null) {
                        // read viewModel.nameStr.get()
                        viewModelNameStrGet = viewModelNameStr.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prodPlace
                        viewModelProdPlace = viewModel.getProdPlace();
                    }
                    updateRegistration(3, viewModelProdPlace);


                    if (viewModelProdPlace != null) {
                        // read viewModel.prodPlace.get()
                        viewModelProdPlaceGet = viewModelProdPlace.get();
                    }
            }
        }
        // All writes come after all reads. Each setText uses the same mask as its read block, so a
        // field is touched only when its value was fetched in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAuthPlace, viewModelProdPlaceGet);
        }
        // Watchers are attached only on a full refresh. A new view model keeps the existing
        // watchers, which read mViewModel at the moment of each edit.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAuthPlace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAuthPlaceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAuthRealname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAuthRealnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAuthSex, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAuthSexandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAuthStorename, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAuthStorenameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAuthRealname, viewModelNameStrGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAuthSex, viewModelSexStrGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAuthStorename, viewModelStoreNameStrGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.storeNameStr
        flag 1 (0x2L): viewModel.sexStr
        flag 2 (0x4L): viewModel.nameStr
        flag 3 (0x8L): viewModel.prodPlace
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
