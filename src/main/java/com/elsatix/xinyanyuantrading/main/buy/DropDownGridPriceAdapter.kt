/*
 * Works like the Conf grid adapter, but each cell shows a plain string from the list. Selection
 * follows the same path: the tag is set on bind and read in onClick, then the whole grid is
 * refreshed and the listener is called.
 */
package com.elsatix.xinyanyuantrading.main.buy

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elsatix.xinyanyuantrading.R

class DropDownGridPriceAdapter(private val list: List<String>): RecyclerView.Adapter<DropDownGridPriceAdapter.ItemGridViewHolder>(),
    View.OnClickListener{

    private var selectedIndex:Int = 0

    class ItemGridViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var tv:TextView = view.findViewById(R.id.tv_check)
    }

    override fun onClick(p0: View?) {
        // Positions come from the tags set in onBindViewHolder. A tap on the cell that is already
        // checked skips the refresh but still notifies the listener.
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
        // Each bind rewrites the tag, so a recycled view always reports its current position.
        holder.itemView.tag =  position
        holder.itemView.setOnClickListener(this)
        holder.tv.text = list[position]

        // Only the cell at selectedIndex gets the checked drawable and orange text. Every other
        // cell is reset to the unchecked style, which recycled views need.
        if (position == selectedIndex) {
            holder.tv.background = holder.itemView.resources.getDrawable(R.drawable.bg_drop_checked)
            holder.tv.setTextColor(Color.parseColor("#ffff762e"))
        }else{
            holder.tv.background = holder.itemView.resources.getDrawable(R.drawable.bg_drop_unchecked)
            holder.tv.setTextColor(Color.parseColor("#ff333333"))
        }
    }

    var clickListener:OnItemClickListener? = null
    @JvmName("clickListener") fun setClickListener(l: OnItemClickListener) { clickListener = l }
    public interface OnItemClickListener {
        fun onClickListener(position: Int)
    }
}
