/*
 * Shows a single-choice list of strings for one drop-down panel and reports each click index to a
 * listener. selectPosition stores the chosen index, and selectView stores the row currently drawn
 * as selected. A click can then restyle the old and new rows directly, without calling notify.
 */
package com.elsatix.xinyanyuantrading.main.buy

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsatix.xinyanyuantrading.R

class DropDownAdapter(private val list: List<String>) : RecyclerView.Adapter<DropDownAdapter.ItemViewHolder>() {

    var clickListener: OnItemClickListener? = null
    @JvmName("clickListener") fun setClickListener(l: OnItemClickListener) { clickListener = l }
    /**
     * Starts at 0, so the first option is drawn as selected before any click.
     */
    var selectPosition: Int = 0
    var selectView: View? = null

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv: TextView = view.findViewById(R.id.tv_select_name)
        var iv: ImageView = view.findViewById(R.id.iv_select)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_buy_selector, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (selectPosition == position) {
            // Views are recycled, so selectView may later show another position; the click handler
            // only restyles it when it is a different view.
            selectView = holder.itemView
            holder.tv.setTextColor(holder.itemView.resources.getColor(R.color.color_tab_selected))
            holder.iv.visibility = View.VISIBLE
        } else {
            holder.tv.setTextColor(Color.DKGRAY)
            holder.iv.visibility = View.GONE
        }
        holder.tv.text = list[position]
        holder.itemView.setOnClickListener {
            // Clicking the row that is already selected skips the restyle but still calls the
            // listener, so choosing the same option again still triggers a refresh in BuyFragment.
            if (selectPosition != position) {
                selectPosition = position
                holder.tv.setTextColor(holder.itemView.resources.getColor(R.color.color_tab_selected))
                holder.iv.visibility = View.VISIBLE
                if (selectView != null && selectView !== holder.itemView) {
                    selectView!!.findViewById<TextView>(R.id.tv_select_name).setTextColor(Color.DKGRAY)
                    selectView!!.findViewById<ImageView>(R.id.iv_select).visibility = View.GONE
                }
                selectView = holder.itemView
            }
            clickListener!!.onClickListener(position)
        }
        // Each bind tags the row with its current position.
        holder.itemView.tag = position;
    }

    interface OnItemClickListener {
        fun onClickListener(position: Int)
    }
}
