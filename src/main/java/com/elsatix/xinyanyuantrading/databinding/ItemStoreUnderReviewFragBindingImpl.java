/*
 * Locates nine views by id plus the ConstraintLayout root and passes all ten to the parent
 * binding, which exposes the root as clHomeItem. Beyond that, the class only keeps a dirty flag.
 * The constructor ends in invalidateAll, which sets the flag and requests a rebind, and
 * executeBindings clears it. Both touch the flag under the instance lock.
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
public class ItemStoreUnderReviewFragBindingImpl extends ItemStoreUnderReviewFragBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Built once when the class loads and shared by every instance. The slot numbers here are the
    // indices the constructor reads from bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_item_fav, 1);
    sViewsWithIds.put(R.id.iv_hot_type, 2);
    sViewsWithIds.put(R.id.tv_item_name, 3);
    sViewsWithIds.put(R.id.tv_item_storename, 4);
    sViewsWithIds.put(R.id.tv_item_des, 5);
    sViewsWithIds.put(R.id.tv_item_price, 6);
    sViewsWithIds.put(R.id.tv_item_price_customer, 7);
    sViewsWithIds.put(R.id.tv_item_status, 8);
    sViewsWithIds.put(R.id.view5, 9);
  }

  public ItemStoreUnderReviewFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root at 0, the id-only views at 1-9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemStoreUnderReviewFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes these in its own parameter order, not slot order: slot 2 (R.id.iv_hot_type)
    // comes before slot 1 (R.id.iv_item_fav), and slot 4 (R.id.tv_item_storename) is passed ninth.
    // Swapping two casts would hand a view to the wrong field or throw ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[9]
        );
    // clHomeItem is the same object as bindings[0]. Its tag is cleared before setRootTag records
    // this binding on the root.
    this.clHomeItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags, so the all-ones start value from the field
        // initializer becomes 0x1 on construction.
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
    // Ignores both arguments and returns true for any id.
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
    // The lock pairs with invalidateAll, so a flag set from another thread lands either before
    // this read or after the clear. In the second case it leaves a rebind still pending.
    synchronized(this) {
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
