/*
 * Keeps the five account EditTexts and the AccountViewModel's ObservableField<String> values in
 * sync both ways. Changes arrive through setViewModel, onFieldChange and invalidateAll; each only
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, re-reads only the fields whose masks match, re-registers listeners on them and writes
 * their text. In the other direction, five InverseBindingListeners, installed on the first full
 * bind, push typed text back into the matching field, and the included title bar binding is
 * invalidated, checked, given the lifecycle owner and executed alongside this one.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elsatix.xinyanyuantrading.BR;
import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.account.AccountViewModel;

public class AccountFragBindingImpl extends AccountFragBinding {

    /**
     * Describes the layout slots: 9 bound objects in all, with slot 1 including the title_bar
     * layout, whose binding lands in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[]{"title_bar"},
                new int[]{7},
                new int[]{R.layout.title_bar});
        // iv_auth_profile has an id but no expressions, so it is found by id and stored in slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_auth_profile, 8);
    }

    /**
     * Bit set of pending work: 0x1 realName, 0x2 toolbar, 0x4 sex, 0x8 birth, 0x10 place, 0x20
     * nickName, 0x40 viewModel, 0x80 full rebind. It starts as -1 until invalidateAll in the
     * constructor replaces it with 0x80, and every read and write of it takes the lock on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Slot 1 layout, the one that hosts the included title bar.
     */
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and fills a 9-element array, indexed as sIncludes
     * and sViewsWithIds describe; the private constructor then unpacks it.
     */
    public AccountFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AccountFragBindingImpl(DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        // 6 is the number of local observable slots, matching ids 0 to 5 in onFieldChange. Array
        // slots map as 5 birth, 2 nickname, 6 place, 3 realname, 4 sex, 8 profile image, 7
        // toolbar.
        super(bindingComponent, root, 6
                , (EditText) bindings[5]
                , (EditText) bindings[2]
                , (EditText) bindings[6]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (ImageView) bindings[8]
                , (TitleBarBinding) bindings[7]
        );
        // Clears the tags these views carried from the layout, now that mapBindings has found
        // them.
        this.etAccountBirth.setTag(null);
        this.etAccountNickname.setTag(null);
        this.etAccountPlace.setTag(null);
        this.etAccountRealname.setTag(null);
        this.etAccountSex.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, which also installs the text
        // watchers.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x80. That bit is in every mask executeBindings
     * tests, so the next pass re-reads all five fields, rewrites all five texts and reinstalls the
     * watchers; the toolbar is invalidated too, so it rebinds fully in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the included toolbar still has work, so callers
     * also see pending work in the nested binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
     * Only BR.viewModel (2) is accepted. Any other id, BR.ViewModel (4) included, returns false
     * and leaves the binding untouched, which tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x40, which sits in each field mask (0xc1, 0xc4, 0xc8, 0xd0, 0xe0), so the next pass
     * reads every field from the new model and moves the listeners onto it. 0x80 stays clear, so
     * the text watchers are not reinstalled.
     */
    public void setViewModel(@Nullable AccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's own viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included toolbar, so both bindings use the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 realName, 2 sex, 3 birth, 4 place, 5
     * nickName. Slot 1 is the only one not registered in executeBindings and carries the toolbar
     * binding. A true return asks the base class to rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelRealName((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeToolbar((TitleBarBinding) object, fieldId);
            }
            case 2: {
                return onChangeViewModelSex((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelBirth((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelPlace((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelNickName((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only a whole-value change (BR._all, which ObservableField.set reports) marks realName dirty
     * with 0x1; any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelRealName(ObservableField<String> ViewModelRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which no mask in executeBindings tests. 0xfd is every low bit except 0x2, so a
     * toolbar-only change skips all field reads and text writes and reaches only
     * executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(TitleBarBinding toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as realName, using bit 0x4.
     */
    private boolean onChangeViewModelSex(ObservableField<String> ViewModelSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as realName, using bit 0x8.
     */
    private boolean onChangeViewModelBirth(ObservableField<String> ViewModelBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as realName, using bit 0x10.
     */
    private boolean onChangeViewModelPlace(ObservableField<String> ViewModelPlace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as realName, using bit 0x20.
     */
    private boolean onChangeViewModelNickName(ObservableField<String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives while this pass runs
     * sets fresh bits and is handled by the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRealNameGet = null;
        java.lang.String viewModelNickNameGet = null;
        java.lang.String viewModelSexGet = null;
        // The view model is read once into a local, so the whole pass works from one model even if
        // setViewModel runs in the meantime.
        com.elsatix.xinyanyuantrading.account.AccountViewModel viewModel = mViewModel;
        java.lang.String viewModelBirthGet = null;
        java.lang.String viewModelPlaceGet = null;

        // 0xfd skips the whole read block when only the toolbar bit 0x2 is set.
        if ((dirtyFlags & 0xfdL) != 0) {
            // 0xc1 is 0x80 | 0x40 | 0x1: realName is re-read on a full rebind, a new view model or
            // its own change. With flags 0x20 (nickName only), 0x20 & 0xc1 is 0, so this block is
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelRealName = null;
                if (viewModel != null) {
                    // read viewModel.realName
                    viewModelRealName = viewModel.getRealName();
                }
                // Moves slot 0's listener to the current field, or drops it when the model or
                // field is null, so a later set() on that field reaches onFieldChange as id 0.
                updateRegistration(0, viewModelRealName);

                // A null model or field leaves the text value null, and that null is then written
                // to the view.
                if (viewModelRealName != null) {
                    // read viewModel.realName.get()
                    viewModelRealNameGet = viewModelRealName.get();
                }
            }
            // 0xc4 adds the sex bit 0x4 to the 0x80 and 0x40 bits.
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSex = null;
                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelSex = viewModel.getSex();
                }
                updateRegistration(2, viewModelSex);

                if (viewModelSex != null) {
                    // read viewModel.sex.get()
                    viewModelSexGet = viewModelSex.get();
                }
            }
            // 0xc8 is the birth bit 0x8 plus 0x80 and 0x40.
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBirth = null;
                if (viewModel != null) {
                    // read viewModel.birth
                    viewModelBirth = viewModel.getBirth();
                }
                updateRegistration(3, viewModelBirth);

                if (viewModelBirth != null) {
                    // read viewModel.birth.get()
                    viewModelBirthGet = viewModelBirth.get();
                }
            }
            // 0xd0 is the place bit 0x10 plus 0x80 and 0x40.
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPlace = null;
                if (viewModel != null) {
                    // read viewModel.place
                    viewModelPlace = viewModel.getPlace();
                }
                updateRegistration(4, viewModelPlace);

                if (viewModelPlace != null) {
                    // read viewModel.place.get()
                    viewModelPlaceGet = viewModelPlace.get();
                }
            }
            // 0xe0 is the nickName bit 0x20 plus 0x80 and 0x40.
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                }
                updateRegistration(5, viewModelNickName);

                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
        }
        // Each setText uses the same mask as its read, so only views whose values were just read
        // are written; the others keep what the user typed.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountBirth, viewModelBirthGet);
        }
        // Watchers are installed only on a full rebind (0x80). They look up mViewModel when the
        // text changes, so swapping the model needs no reinstall.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccountBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccountNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountNicknameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccountPlace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountPlaceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccountRealname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountRealnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccountSex, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountSexandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountNickname, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountPlace, viewModelPlaceGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountRealname, viewModelRealNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountSex, viewModelSexGet);
        }
        // Runs the toolbar's pending bindings on every pass, after this layout's own views are
        // written.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    private InverseBindingListener etAccountBirthandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way path for birth: on each text change the text is read from the view and written
        // into viewModel.birth. That set() notifies slot 3, which sets 0x8 and rebinds; the
        // adapter's setText leaves the view alone when the text already matches, so the edit does
        // not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.birth.get()
            //         is viewModel.birth.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccountBirth);
            // localize variables for thread safety
            // viewModel.birth != null
            boolean viewModelBirthJavaLangObjectNull = false;
            // viewModel.birth
            androidx.databinding.ObservableField<java.lang.String> viewModelBirth = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elsatix.xinyanyuantrading.account.AccountViewModel viewModel = mViewModel;



            // With no view model, or with a null birth field, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirth = viewModel.getBirth();

                viewModelBirthJavaLangObjectNull = (viewModelBirth) != (null);
                if (viewModelBirthJavaLangObjectNull) {




                    viewModelBirth.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etAccountNicknameandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for nickname, writing into viewModel.nickName, which is slot 5 and bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccountNickname);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elsatix.xinyanyuantrading.account.AccountViewModel viewModel = mViewModel;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel.nickName
            androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickName = viewModel.getNickName();

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etAccountPlaceandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for place, writing into viewModel.place, which is slot 4 and bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.place.get()
            //         is viewModel.place.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccountPlace);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elsatix.xinyanyuantrading.account.AccountViewModel viewModel = mViewModel;
            // viewModel.place != null
            boolean viewModelPlaceJavaLangObjectNull = false;
            // viewModel.place
            androidx.databinding.ObservableField<java.lang.String> viewModelPlace = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPlace = viewModel.getPlace();

                viewModelPlaceJavaLangObjectNull = (viewModelPlace) != (null);
                if (viewModelPlaceJavaLangObjectNull) {




                    viewModelPlace.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etAccountRealnameandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for real name, writing into viewModel.realName, which is slot 0 and bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.realName.get()
            //         is viewModel.realName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccountRealname);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.realName != null
            boolean viewModelRealNameJavaLangObjectNull = false;
            // viewModel
            com.elsatix.xinyanyuantrading.account.AccountViewModel viewModel = mViewModel;
            // viewModel.realName
            androidx.databinding.ObservableField<java.lang.String> viewModelRealName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRealName = viewModel.getRealName();

                viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
                if (viewModelRealNameJavaLangObjectNull) {




                    viewModelRealName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etAccountSexandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for sex, writing into viewModel.sex, which is slot 2 and bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.sex.get()
            //         is viewModel.sex.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccountSex);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sex != null
            boolean viewModelSexJavaLangObjectNull = false;
            // viewModel.sex
            androidx.databinding.ObservableField<java.lang.String> viewModelSex = null;
            // viewModel
            com.elsatix.xinyanyuantrading.account.AccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSex = viewModel.getSex();

                viewModelSexJavaLangObjectNull = (viewModelSex) != (null);
                if (viewModelSexJavaLangObjectNull) {




                    viewModelSex.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

}
