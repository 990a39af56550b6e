/*
 * Drives a RecyclerView whose rows are data-binding layouts with swipe-to-reveal menus. Every row
 * is inflated from one layout resource. At bind time the binding is recovered from the row view,
 * the subclass fills it through setVariable, the swipe manager attaches to the row in single-open
 * mode, and pending bindings run at once. The list passed in is used directly, so the insert,
 * replace and remove helpers edit it in place and then send the matching RecyclerView
 * notification.
 */
package com.elsatix.xinyanyuantrading.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.daimajia.swipe.util.Attributes;

import java.util.List;

/**
 * @功能描述 : 侧滑删除的DataBinding + RecyclerView的通用适配器
 */
public abstract class BaseDataBindingSwipeAdapter<T extends ViewDataBinding, E>
        extends RecyclerSwipeAdapter<BaseDataBindingSwipeAdapter.ViewHolder> {

    /**
     * Receives this adapter in the constructor and is bound to each row again in onBindViewHolder.
     */
    protected SwipeItemMangerImpl mItemManger;
    protected List<E> mItems;
    private int mLayoutRes;

    /**
     * 构造函数
     *
     * @param layoutRes item的布局
     * @param items     需要绑定的数据集引用
     */
    public BaseDataBindingSwipeAdapter(int layoutRes, List<E> items) {
        mItemManger = new SwipeItemMangerImpl(this);
        mLayoutRes = layoutRes;
        mItems = items;
    }

    /**
     * 设置不同布局不同holder需要绑定其他数据，例如：
     * ```
     * DateBindingAdapter.setXXXmageUrl(goodsIcon,item.getGoodsIcon());
     * goodsName.setText(item.getGoodsName());
     * ```
     *
     * @param binding  {@link #onBindViewHolder(ViewHolder, int)}方法中获取的 DataBinding 实例
     * @param item     需要绑定的数据
     * @param position 数据所在的位置
     */
    protected abstract void setVariable(T binding, E item, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches row views itself; inflating through
        // DataBindingUtil also ties the binding to its root, so onBindViewHolder can fetch it back
        // from itemView.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, mLayoutRes, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    /**
     * The binding is found again from the row view and is assumed to be of type T, the type the
     * subclass's layout produces.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //noinspection unchecked
        T binding = DataBindingUtil.getBinding(holder.itemView);
        //noinspection ConstantConditions
        setVariable(binding, mItems.get(position), position);
        // Single mode lets at most one row stay swiped open; bind hooks this row's swipe layout to
        // the manager under its position.
        mItemManger.setMode(Attributes.Mode.Single);
        mItemManger.bind(binding.getRoot(), position);
        //DataBiding 需要明确刷新
        //noinspection ConstantConditions
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void refrshItem(E entity) {
        notifyItemChanged(mItems.indexOf(entity));
    }


    /**
     * 单条数据插入
     *
     * @param position 需要插入的位置
     * @param item     插入的数据模型
     */
    public void insertItem(int position, E item) {
        // Clamps the index to 0..size, so with 3 items position 7 appends at index 3 and -2
        // inserts at the front.
        if (position < 0) {
            position = 0;
        } else if (position > mItems.size()) {
            position = mItems.size();
        }
        mItems.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * 全部替换
     */
    public void replaceData(List<E> mItems) {
        // Keeps the caller's list itself, not a copy, so later inserts and removals act on that
        // same list.
        this.mItems = mItems;
        this.notifyDataSetChanged();
    }

    /**
     * 单条数据替换
     */
    public void replaceItem(int position, E newData) {
        mItems.set(position, newData);
        notifyItemChanged(position);
    }

    /**
     * 单条数据删除
     */
    public void removeItem(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    public void removeItem(E item) {
        // position is an int, so remove(int) runs and deletes by index rather than by equality.
        int position = mItems.indexOf(item);
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
