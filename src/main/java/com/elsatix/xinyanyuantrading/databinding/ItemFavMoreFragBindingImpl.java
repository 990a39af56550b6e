/*
 * Keeps the footer's text and spinner visibility in step with two observable fields of the
 * FavViewModel. setViewModel and the field-change callbacks each OR a bit into mDirtyFlags and
 * lead to a rebind. executeBindings then takes and clears the flags under the lock and rereads
 * only the fields whose bits are set. It also re-registers listeners on those fields and pushes
 * the values into the views. Every read and write of mDirtyFlags happens inside
 * synchronized(this), so bits set between rebinds are merged, not lost.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 loadViewVisibility, 0x2 loadMoreString, 0x4 viewModel, 0x8 full rebind.
 */
public class ItemFavMoreFragBindingImpl extends ItemFavMoreFragBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * Starts at all ones, but the constructor's invalidateAll replaces it with 0x8 before any rebind
   * runs.
   */
  private long mDirtyFlags = -1L;

  public ItemFavMoreFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root at 0, the text at 1 and the spinner at 2, all found by their tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemFavMoreFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 watches loadViewVisibility and slot 1 loadMoreString.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[2]
        );
    // The text and spinner were located through their lookup tags; clearing the tags frees them
    // for other code.
    this.ivMoreLoad.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone forces a full rebind, because both masks used later, 0xd and 0xe, include it.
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
    // Id 2 is the one setViewModel reports through notifyPropertyChanged; any other id is rejected
    // with false.
    if (2 == variableId) {
      setViewModel((com.elsatix.xinyanyuantrading.fav.FavViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.elsatix.xinyanyuantrading.fav.FavViewModel ViewModel) {
    // The field is written before the flag is set, so the rebind that follows reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls in executeBindings: 0 is
    // loadViewVisibility and 1 is loadMoreString.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelLoadMoreString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLoadViewVisibility, int fieldId) {
    // ObservableField reports its own change with property id 0, so only that id marks the field
    // dirty. Any other id returns false and triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadMoreString(androidx.databinding.ObservableField<java.lang.String> ViewModelLoadMoreString, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Integer> viewModelLoadViewVisibility = null;
    java.lang.String viewModelLoadMoreStringGet = null;
    int viewModelLoadViewVisibilityGet = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelLoadMoreString = null;
    com.elsatix.xinyanyuantrading.fav.FavViewModel viewModel = mViewModel;

    // 0xf covers every bit, so with no bit set this whole read step is skipped.
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd = 0x1 | 0x4 | 0x8: the visibility field, the view model or everything changed.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadViewVisibility
                    viewModelLoadViewVisibility = viewModel.getLoadViewVisibility();
                }
            // Registering the current field, or null when there is no model, moves the slot-0
            // listener onto that field. A later set on it then reaches onFieldChange with slot 0.
            updateRegistration(0, viewModelLoadViewVisibility);

            // safeUnbox turns a null Integer into 0, which equals View.VISIBLE. An unset field
            // therefore shows the spinner, and so does a missing view model, because the local
            // stays 0.
            if (viewModelLoadViewVisibility != null) {
                // read viewModel.loadViewVisibility.get()
                viewModelLoadViewVisibilityGet = ViewDataBinding.safeUnbox(viewModelLoadViewVisibility.get());
            }
        }
        // 0xe = 0x2 | 0x4 | 0x8.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadMoreString
                    viewModelLoadMoreString = viewModel.getLoadMoreString();
                }
            // Slot 1 is re-pointed the same way, so later changes to the text field set bit 0x2.
            updateRegistration(1, viewModelLoadMoreString);

            if (viewModelLoadMoreString != null) {
                // read viewModel.loadMoreString.get()
                viewModelLoadMoreStringGet = viewModelLoadMoreString.get();
            }
        }
    }
    // Example: after only loadMoreString changes, the flags are 0x2. Since 0x2 & 0xd is 0, the
    // spinner is left alone, while 0x2 & 0xe is 0x2, so only the text is rewritten.
    if ((dirtyFlags & 0xdL) != 0) {

        this.ivMoreLoad.setVisibility(viewModelLoadViewVisibilityGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // With a null model or a null field, null is passed as the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLoadMoreStringGet);
    }
  }
}
// flag mapping
//   flag 0 (0x1L): viewModel.loadViewVisibility
//   flag 1 (0x2L): viewModel.loadMoreString
//   flag 2 (0x4L): viewModel
//   flag 3 (0x8L): null
