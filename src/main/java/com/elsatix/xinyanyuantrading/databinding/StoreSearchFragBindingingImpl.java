/*
 * Concrete binding for store_search_fragment. It maps the layout's views into the parent's fields
 * and tracks pending work in one long of dirty bits. Construction walks the view tree once through
 * mapBindings, tags the root, and then calls invalidateAll. invalidateAll sets a dirty bit and
 * schedules a rebind. executeBindings later reads and clears those bits under the same lock that
 * invalidateAll and hasPendingBindings use. setVariable accepts only variable id 2 and routes it
 * to setViewModel.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsatix.xinyanyuantrading.R;

public class StoreSearchFragBindingingImpl extends StoreSearchFragBindinging {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids fill
    // slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout2, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.sv_buy, 3);
    sViewsWithIds.put(R.id.rl_own_store_search, 4);
    sViewsWithIds.put(R.id.ch_own_store_search, 5);
    sViewsWithIds.put(R.id.rv_store_search, 6);
  }

  public StoreSearchFragBindingingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private StoreSearchFragBindingingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched. bindings[0], the root
    // ConstraintLayout, becomes the storesearch field.
    super(bindingComponent, root, 0
        , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.SearchView) bindings[3]
        );
    // Clears the layout tag on the root. setRootTag then records this binding on the root view,
    // which lets a later bind call find it.
    this.storesearch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with bit 0x2 instead of ORing it in, so all earlier bits are dropped.
        // requestRebind then schedules executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True whenever any dirty bit is set. It reads under the same lock as the writers, so it sees
    // their latest value.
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
    // Only id 2 is accepted. Any other id returns false and leaves the binding unchanged. A value
    // of the wrong type fails with ClassCastException at the cast.
    if (2 == variableId) {
      setViewModel((com.elsatix.xinyanyuantrading.store.own.search.StoreSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.elsatix.xinyanyuantrading.store.own.search.StoreSearchViewModel ViewModel) {
    // Stores the reference only. No dirty bit is set and no rebind is requested here.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no watched fields there are no cases, so every change reports false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the bits in one locked step, so an invalidateAll that arrives afterwards
      // leaves fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
