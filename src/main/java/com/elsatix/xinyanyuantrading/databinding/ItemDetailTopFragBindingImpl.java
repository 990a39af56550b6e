/*
 * Implements the top-section binding for a layout with no binding expressions. The static table
 * assigns the five id-bearing views to slots 1 through 5, and mapBindings fills a six-element
 * array with the root LinearLayout at 0. The constructor passes the slots to the parent in
 * alphabetical field order. From then on only the dirty flag changes: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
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
public class ItemDetailTopFragBindingImpl extends ItemDetailTopFragBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The constructor reads these indices back. For example, tv_detail_price_total at 3 becomes
    // tvDetailPriceTotal and tv_detail_price_customer at 4 becomes tvDetailPriceCustomer, even
    // though the parameters list customer before total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ba_detail, 1);
    sViewsWithIds.put(R.id.tv_detail_name, 2);
    sViewsWithIds.put(R.id.tv_detail_price_total, 3);
    sViewsWithIds.put(R.id.tv_detail_price_customer, 4);
    sViewsWithIds.put(R.id.iv_detail_share, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemDetailTopFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root at 0, the id-only views at 1-5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemDetailTopFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's lookup tag frees it, and setRootTag then records this binding on the
    // root so bind can find it again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with the single rebind bit.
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
    // Accepts every id without storing anything, as there are no variables to set.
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
      // The rebind only clears the flags, so hasPendingBindings turns false afterwards.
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
