/*
 * Renders Conf names as single-choice grid cells and highlights the selected one. Binding stores
 * each cell's position in its view tag. The adapter handles the clicks itself: it reads that tag
 * back, moves the selection, redraws all cells and reports the position to the listener.
 */
package com.elsatix.xinyanyuantrading.main.buy

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elsatix.basedatamodule.bean.Conf
import com.elsatix.xinyanyuantrading.R

class DropDownGridAdapter(private val list: List<Conf>): RecyclerView.Adapter<DropDownGridAdapter.ItemGridViewHolder>(),
    View.OnClickListener{

    /**
     * Defaults to 0, so the first cell shows as checked before any tap.
     */
    private var selectedIndex:Int = 0

    class ItemGridViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var tv:TextView = view.findViewById(R.id.tv_check)
    }

    override fun onClick(p0: View?) {
        // Redraws only when the selection changes, but the listener below fires on every tap,
        // including repeats. It must be set beforehand, because it is dereferenced with !!.
        if (p0!!.tag as Int != selectedIndex){
            selectedIndex = p0.tag as Int
            notifyDataSetChanged()
        }
        clickListener!!.onClickListener(p0.tag as Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemGridViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_drop_grid,parent,false)
        return ItemGridViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemGridViewHolder, position: Int) {
        holder.itemView.tag =  position
        holder.itemView.setOnClickListener(this)
        holder.tv.text = list[position].name

        if (position == selectedIndex) {
            holder.tv.background = holder.itemView.resources.getDrawable(R.drawable.bg_drop_checked)
            holder.tv.setTextColor(Color.parseColor("#ffff762e"))
        }else{
            holder.tv.background = holder.itemView.resources.getDrawable(R.drawable.bg_drop_unchecked)
            holder.tv.setTextColor(Color.parseColor("#ff333333"))
        }
    }

    var clickListener:OnItemClickListener? = null
    /**
     * JvmName avoids a JVM signature clash with the property's own generated setter, so Java
     * callers use clickListener(l).
     */
    @JvmName("clickListener") fun setClickListener(l: OnItemClickListener) { clickListener = l }
    public interface OnItemClickListener {
        fun onClickListener(position: Int)
    }
}
