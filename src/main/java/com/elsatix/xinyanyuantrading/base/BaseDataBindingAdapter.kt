/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row and lets subclasses
 * fill each binding in setVariable. The list is held by reference. Each mutator changes the list
 * and then sends the matching notify call, so RecyclerView updates only the affected rows.
 */
package com.elsatix.xinyanyuantrading.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDataBindingAdapter<T : ViewDataBinding, E>(
    private val mLayoutRes: Int,//item布局
    private var mItems: MutableList<E>//数据源
) : RecyclerView.Adapter<BaseDataBindingAdapter.ViewHolder>() {

    protected abstract fun setVariable(t: T?, item: E, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<T>(LayoutInflater.from(parent.context), mLayoutRes, parent, false)
        val view = binding?.root
        return ViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The binding is recovered from the row view created in onCreateViewHolder, and
        // executePendingBindings applies the subclass's variables right away instead of on the
        // next frame.
        val binding = DataBindingUtil.getBinding<T>(holder?.itemView!!)
        setVariable(binding, mItems!![position], position)
        binding!!.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * 刷新单个指定数据
     */
    fun refrshItem(item: E?) {
        notifyItemChanged(mItems.indexOf(item))
    }


    /**
     * 添加单个数据到指定位置
     */
    fun insertItem(position: Int, item: E) {
        var mPosition = position
        // The position is clamped to 0..size; for example, -3 inserts at the front and size+5
        // appends at the end.
        if (mPosition < 0) mPosition = 0
        if (mPosition > mItems.size) mPosition = mItems.size
        mItems.add(mPosition, item)
        notifyItemInserted(mPosition)
    }

    //重设数据源
    fun replaceData(items: MutableList<E>) {
        // The new list replaces the reference, so later outside changes to it show only after
        // another notify call.
        mItems = items
        notifyDataSetChanged()
    }

    //重置数据
    fun replaceItem(position: Int, item: E) {
        mItems[position] = item
        notifyItemChanged(position)
    }

    //删除数据
    fun removeItem(position: Int) {
        mItems.removeAt(position)
        notifyItemRemoved(position)
    }

    fun removeItem(item: E) {
        val indexOf = mItems.indexOf(item)
        mItems.removeAt(indexOf)
        notifyItemRemoved(indexOf)
    }

}
