/*
 * Implements the picture-section binding for a layout with no binding expressions. The static
 * table puts fifteen id-bearing views into slots 1 to 15, and mapBindings fills a sixteen-element
 * array with the root at 0. The constructor passes all sixteen slots to the parent in alphabetical
 * field order. Only a dirty flag changes afterwards: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it.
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
public class ItemDetialPicFragBindingImpl extends ItemDetialPicFragBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots pair each image with its text: 1 and 2 for the front safe, 3 and 4 for the back safe,
    // and so on up to 13 and 14, with tv_check_more last at 15. The constructor reads these
    // indices, so ivBackSafe, for example, comes from bindings[3].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_front_safe, 1);
    sViewsWithIds.put(R.id.tv_front_safe, 2);
    sViewsWithIds.put(R.id.iv_back_safe, 3);
    sViewsWithIds.put(R.id.tv_back_safe, 4);
    sViewsWithIds.put(R.id.iv_locked_state, 5);
    sViewsWithIds.put(R.id.tv_locked_state, 6);
    sViewsWithIds.put(R.id.iv_dis_box, 7);
    sViewsWithIds.put(R.id.tv_dis_box, 8);
    sViewsWithIds.put(R.id.iv_manu_sign, 9);
    sViewsWithIds.put(R.id.tv_manu_sign, 10);
    sViewsWithIds.put(R.id.iv_remove_model, 11);
    sViewsWithIds.put(R.id.tv_remove_model, 12);
    sViewsWithIds.put(R.id.iv_front_model, 13);
    sViewsWithIds.put(R.id.tv_front_model, 14);
    sViewsWithIds.put(R.id.tv_check_more, 15);
  }

  public ItemDetialPicFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root at 0, the id-only views at 1-15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ItemDetialPicFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 is passed as clDetailPic, so this class needs no separate root field as
    // the other sections do.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        );
    // Clears the lookup tag on the root, which is clDetailPic; setRootTag then records this
    // binding on that same view.
    this.clDetailPic.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Narrows the all-ones start value to the single rebind bit.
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
    // Any id is accepted and ignored, since the layout declares no variables.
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
      // The rebind is only this reset of the flags, after which hasPendingBindings returns false.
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
