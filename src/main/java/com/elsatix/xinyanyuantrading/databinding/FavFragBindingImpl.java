/*
 * Wires the favourites layout's views into FavFragBinding and passes every binding lifecycle call
 * on to the included title bar. Construction maps the view tree into five slots, hands them to the
 * base constructor, then marks everything dirty. Each later rebind clears the flags and runs the
 * title bar's bindings, since this layout has no expressions of its own. The title bar is the
 * single observed local field, at index 0, and a change to all of its fields sets flag 0x1.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elsatix.xinyanyuantrading.BR;
import com.elsatix.xinyanyuantrading.R;

/**
 * No expressions: the binding only finds the views and runs the included title bar.
 * Flag 0x2 stands for "rebind requested", 0x1 for a change of the title bar.
 */
public class FavFragBindingImpl extends FavFragBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The title_bar include sits directly under the root (slot 0) and takes slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar"},
        new int[] {1},
        new int[] {com.elsatix.xinyanyuantrading.R.layout.title_bar});
    // Maps each id-only view to its slot in the array that mapBindings returns. These views carry
    // ids but no binding expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_fav, 2);
    sViewsWithIds.put(R.id.ch_buy, 3);
    sViewsWithIds.put(R.id.rv_fav, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FavFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0, the title_bar include at 1 and the id-only views at 2-4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FavFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observed field, the title bar. Slots go in the base
    // constructor's parameter order, not slot order: header from 3, refresh layout from 2, list
    // from 4, title bar from 1.
    super(bindingComponent, root, 1
        , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root view, and setRootTag then links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, which runs the title bar's bindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the title bar as well, so it rebinds in full when executeBindingsOn reaches it.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the title bar counts as pending here, even when this binding's own flags are
    // clear.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the title bar observes the same lifecycle as this layout.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the title bar, the only observed field given the count of 1 passed to the
      // base constructor.
      case 0 :
        return onChangeToolbar((com.elsatix.xinyanyuantrading.databinding.TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.elsatix.xinyanyuantrading.databinding.TitleBarBinding Toolbar, int fieldId) {
    // Only a change to all fields (BR._all) marks the title bar dirty. A change to a single field
    // returns false.
    if (fieldId == BR._all) {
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
    // Reads and clears the flags under the lock, so a change arriving during this pass sets fresh
    // flags for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the title bar's pending bindings as part of this pass.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
