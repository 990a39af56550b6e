/*
 * Reflects a SubordinateViewModel's two observable fields in the row: loadViewVisibility sets the
 * image's visibility and loadMoreString sets the label's text. Every change path, whether a new
 * view model or a set() on either field, records a bit in mDirtyFlags and requests a rebind.
 * executeBindings then consumes the bits in one locked swap, re-registers listeners on the current
 * fields and writes only the views whose mask matched.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.subordinate.SubordinateViewModel;

public class ItemSubordinateMoreFragBindingImpl extends ItemSubordinateMoreFragBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bits are 0x1 visibility field, 0x2 text field, 0x4 view model and 0x8 full refresh.
   * invalidateAll in the constructor replaces the all-ones start with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ItemSubordinateMoreFragBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSubordinateMoreFragBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 gives two observable slots: 0 for the visibility field and 1 for the text field.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.ivMoreLoad.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMoreText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of both the 0xd and 0xe masks, so one bit forces both views to be rewritten.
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
    // Only variable id 2 is accepted. Any other id returns false and changes nothing.
    if (2 == variableId) {
      setViewModel((SubordinateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SubordinateViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 falls in both masks, so even a null view model rewrites both views, with visibility 0
      // and null text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number from updateRegistration picks the handler, and an unknown slot returns false
    // so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelLoadMoreString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLoadViewVisibility, int fieldId) {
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
      // The swap happens under the lock, so a change reported during the view writes sets bits for
      // a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Integer> viewModelLoadViewVisibility = null;
    java.lang.String viewModelLoadMoreStringGet = null;
    int viewModelLoadViewVisibilityVmLoadViewVisibilityGetViewVisibility = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelLoadMoreString = null;
    com.elsatix.xinyanyuantrading.subordinate.SubordinateViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {
        // Runs for flags 0x8, 0x4 or 0x1. For example, flags 0x2 skip it, because 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadViewVisibility
                    viewModelLoadViewVisibility = viewModel.getLoadViewVisibility();
                }
            updateRegistration(0, viewModelLoadViewVisibility);


            // A null field or a null value leaves the result at 0 through safeUnbox, which is
            // View.VISIBLE.
            if (viewModelLoadViewVisibility != null) {
                // read viewModel.loadViewVisibility.get()
                viewModelLoadViewVisibilityVmLoadViewVisibilityGetViewVisibility = ViewDataBinding.safeUnbox(viewModelLoadViewVisibility.get());
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadMoreString
                    viewModelLoadMoreString = viewModel.getLoadMoreString();
                }
            // Slot 1 follows the text field of the current view model, or holds nothing when there
            // is none.
            updateRegistration(1, viewModelLoadMoreString);


            if (viewModelLoadMoreString != null) {
                // read viewModel.loadMoreString.get()
                viewModelLoadMoreStringGet = viewModelLoadMoreString.get();
            }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.ivMoreLoad.setVisibility(viewModelLoadViewVisibilityVmLoadViewVisibilityGetViewVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreText, viewModelLoadMoreStringGet);
    }
  }
}
// flag mapping
//   flag 0 (0x1L): viewModel.loadViewVisibility
//   flag 1 (0x2L): viewModel.loadMoreString
//   flag 2 (0x4L): viewModel
//   flag 3 (0x8L): null
