/*
 * Concrete binding that keeps an EditText and viewModel.titleStr in step in both directions.
 * Setters and the observed field only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits, re-reads titleStr, registers it as local field 0
 * and pushes its text into the EditText. Edits flow back through
 * mboundView1androidTextAttrChanged, which is attached as a text watcher only on a full rebind.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elsatix.xinyanyuantrading.R;

/**
 * Keeps the title EditText in two-way sync with viewModel.titleStr, which onClickFinish requires.
 */
public class AppointmentNextFragBindingImpl extends AppointmentNextFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the tv_finish id to slot 2; views that carry binding expressions are not listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_finish, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    // Writes the edited text back into viewModel.titleStr
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text each time the watcher fires, so editing "Hi" to "Hi!" writes "Hi!"
            // into titleStr, whose change notice comes back through onChangeViewModelTitleStr.
            java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            com.elsatix.xinyanyuantrading.appointment.AppointmentViewModel viewModel = mViewModel;
            // viewModel.titleStr
            androidx.databinding.ObservableField<java.lang.String> viewModelTitleStr = null;

            // An edit made while there is no model is dropped, not buffered.
            if ((viewModel) != (null)) {

                // Fetched when the edit happens rather than cached, so the text goes to whichever
                // model is set at that moment.
                viewModelTitleStr = viewModel.getTitleStr();

                if ((viewModelTitleStr) != (null)) {

                    viewModelTitleStr.set(textString);
                }
            }
        }
    };

    public AppointmentNextFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the title EditText at 1 (by tag) and tv_finish at 2 (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppointmentNextFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: viewModel.titleStr.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        // The tags were read by mapBindings to locate these views; they are cleared once the views
        // are held.
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later lookup of the root's binding returns this
        // instance.
        setRootTag(root);
        // Sets the full-rebind bit 0x4, so the first executeBindings both fills the text and
        // attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 2 is the viewModel id.
        if (2 == variableId) {
            setViewModel((com.elsatix.xinyanyuantrading.appointment.AppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elsatix.xinyanyuantrading.appointment.AppointmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks that watch property 2 on this binding that viewModel changed, then
        // schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the titleStr registered in executeBindings; other ids are not
                // observed.
                return onChangeViewModelTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleStr, int fieldId) {
        // Field id 0 covers a change of the whole value, which ObservableField.set reports;
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Bits are taken and cleared under the lock, so a change that arrives during this pass
            // sets new bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleStr = null;
        com.elsatix.xinyanyuantrading.appointment.AppointmentViewModel viewModel = mViewModel;

        // 0x7 = titleStr 0x1 | viewModel 0x2 | full 0x4.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleStr
                    viewModelTitleStr = viewModel.getTitleStr();
                }
                // Also runs when viewModelTitleStr is null, so a null or different model drops the
                // listener on the old field and keeps at most one field observed.
                updateRegistration(0, viewModelTitleStr);


                if (viewModelTitleStr != null) {
                    // read viewModel.titleStr.get()
                    viewModelTitleStrGet = viewModelTitleStr.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so the write-back of "Hi!" from the listener does not set the text again.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleStrGet);
        }
        // The watcher goes on only during a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only invalidateAll sets 0x4, so the watcher is added on the first pass and after
            // each invalidateAll, not on every text or model change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleStr
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
