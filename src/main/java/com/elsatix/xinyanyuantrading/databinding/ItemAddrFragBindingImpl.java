/*
 * Finds the seven views of an item_addr row by id, gives them to ItemAddrFragBinding and keeps a
 * single dirty flag, since the row has no expressions. The constructor maps eight slots, passes
 * them on in the base constructor's order, clears the root tag, links the root view to the binding
 * and invalidates. Each executeBindings pass then only clears the flag.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;

/**
 * No expressions: the binding only finds the views.
 * Flag 0x1 stands for "rebind requested".
 */
public class ItemAddrFragBindingImpl extends ItemAddrFragBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each row view is found by id. The table assigns slots 1 to 7, and the root takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_addr_name, 1);
    sViewsWithIds.put(R.id.tv_addr_phone, 2);
    sViewsWithIds.put(R.id.tv_addr, 3);
    sViewsWithIds.put(R.id.iv_cb, 4);
    sViewsWithIds.put(R.id.tv_cb, 5);
    sViewsWithIds.put(R.id.tv_addr_edit, 6);
    sViewsWithIds.put(R.id.tv_addr_delete, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemAddrFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0, the id-only views at 1-7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemAddrFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order to match the base parameters. For example, ivCb takes slot 4,
    // tvAddr 3, tvAddrDelete 7, tvAddrEdit 6, tvAddrName 1, tvAddrPhone 2 and tvCb 5.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0 is the row root. The cast throws if the root of item_addr is not a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the only flag and requests a rebind, so hasPendingBindings is true until the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag here. Assigning it replaces the initial all-ones value.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Resets the flags under the lock, so hasPendingBindings turns false once the pass starts.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
