/*
 * Shows a MsgRole's rule value in tvRuleName and wires a click on an inner TextView to
 * NotificationSettingViewModel.delete for that rule. No observable fields are tracked, so
 * mDirtyFlags changes only through the two setters (0x1 for the rule, 0x2 for the model) and
 * through invalidateAll (0x4). executeBindings rewrites the rule text when the rule bit or the
 * full bit is set, and it attaches the click listener only on a full pass. The model is never read
 * while binding, only when the click arrives in _internalCallbackOnClick.
 */
package com.elsatix.xinyanyuantrading.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsatix.basedatamodule.bean.MsgRole;
import com.elsatix.xinyanyuantrading.R;
import com.elsatix.xinyanyuantrading.generated.callback.OnClickListener;
import com.elsatix.xinyanyuantrading.notification.NotificationSettingViewModel;

public class ItemPushRuleFragBindingImpl extends ItemPushRuleFragBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_wrapper, 3);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public ItemPushRuleFragBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPushRuleFragBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable is registered, which is why onFieldChange
    // always returns false. bindings[0] is the root SwipeLayout, 1 the clickable text, 2 the rule
    // name and 3 the bottom wrapper.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (com.daimajia.swipe.SwipeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.slMsgrule.setTag(null);
    this.tvRuleName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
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
    // Id 3 selects the rule and id 2 the model; any other id returns false.
    if (3 == variableId) {
      setMsgRule((MsgRole) variable);
    }
    else if (2 == variableId) {
      setViewModel((NotificationSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMsgRule(@Nullable MsgRole MsgRule) {
    this.mMsgRule = MsgRule;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setViewModel(@Nullable NotificationSettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 has no branch in executeBindings, so a new model updates no view; the next click
      // picks it up.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elsatix.basedatamodule.bean.MsgRole msgRule = mMsgRule;
    java.lang.String msgRuleRuleValue = null;
    com.elsatix.xinyanyuantrading.notification.NotificationSettingViewModel viewModel = mViewModel;

    // 0x5 is 0x1|0x4, a new rule or a full invalidate. Example: setViewModel alone leaves
    // dirtyFlags at 0x2, and 0x2 & 0x5 is 0, so the text is not touched.
    if ((dirtyFlags & 0x5L) != 0) {
        // read msgRule != null
        boolean msgRuleJavaLangObjectNull = false;
        // read msgRule.ruleValue
        java.lang.String msgRuleRuleValue_1 = null;



        msgRuleJavaLangObjectNull = (msgRule) != (null);
        // A null rule leaves msgRuleRuleValue null, and that null is passed to setText.
        if (msgRuleJavaLangObjectNull) {


            msgRuleRuleValue_1 = msgRule.getRuleValue();
        }
            msgRuleRuleValue = msgRuleRuleValue_1;
    }
    // The listener object never changes, so it is attached only on the full pass that follows
    // invalidateAll, such as the first binding.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView1.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRuleName, msgRuleRuleValue);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads both fields at click time, so the latest setters take effect even before any rebind
    // has run. The rule may be null and is passed to delete as it is; with no model the click does
    // nothing.
    com.elsatix.basedatamodule.bean.MsgRole msgRule = mMsgRule;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.elsatix.xinyanyuantrading.notification.NotificationSettingViewModel viewModel = mViewModel;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.delete(msgRule);
    }
  }
}
// flag mapping
//   flag 0 (0x1L): msgRule
//   flag 1 (0x2L): viewModel
//   flag 2 (0x4L): null
