/*
 * Shows the view model's address list as rows, each with receiver, phone, a space-joined address
 * and a marker that either labels the row as the default or offers to make it the default. Taps on
 * a row and on its edit and delete links never change the data here: they call AddrListViewModel
 * or post its events. The rows change only when the owner later calls refeshDefaultAddr or
 * deleteAdde. The list lives in the view model and is read by position, so every change to it must
 * be matched by a notify call here.
 */
package com.elsatix.xinyanyuantrading.addr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.elsatix.basedatamodule.bean.AddrBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.databinding.ItemAddrFragBinding

/**
 * The view model is both the data source (addrList) and where user actions go; the adapter keeps
 * no copy of the list.
 */
class AddrAdapter(private val addrListViewModel: AddrListViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set while a default row is being bound and when a new default is chosen, so it stays null
     * until either has happened once.
     */
    var defAddrBean: AddrBean? = null
    /**
     * All rows share one layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onCreateAddrView(parent)
    }

    override fun getItemCount(): Int {
        // The count is read live from the shared list, so a change to it with no matching notify
        // call leaves RecyclerView's cached count out of step.
        return addrListViewModel.addrList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindItemViewHolder(holder, position)
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private fun onCreateAddrView(parent: ViewGroup): ItemViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        /**
         * Inflating through DataBindingUtil lets onBindItemViewHolder get the binding back with
         * findBinding on the root view; attachToRoot is false because RecyclerView adds the view
         * itself.
         */
        val binding: ItemAddrFragBinding = DataBindingUtil.inflate(inflater, R.layout.item_addr, parent, false)
        return ItemViewHolder(binding.root)
    }

    private fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val addrBean: AddrBean = addrListViewModel.addrList.get(position)
        // The !! relies on every holder having been made by onCreateAddrView, which attaches a
        // binding to its root.
        val binding: ItemAddrFragBinding? = DataBindingUtil.findBinding(holder.itemView)
        binding!!.run {
            this.tvAddrName.text = addrBean.receiverName
            this.tvAddrPhone.text = addrBean.receiverPhone
            //获得地址字符串
            this.tvAddr.text = addrBean.province + " " + addrBean.city + " " + addrBean.district + " " + addrBean.fullAddress
            // Both branches set the listener, text, colour and icon, because a recycled holder
            // keeps whatever the previous row set.
            if (addrBean.isDflt) {
                defAddrBean = addrBean
                // Replaces any listener left over from a non-default row, so tapping the current
                // default does nothing.
                holder.itemView.setOnClickListener(View.OnClickListener {
                    //none
                })
                this.tvCb.setText("默认地址")
                this.tvCb.setTextColor(
                    holder.itemView.context.getResources().getColor(R.color.color_tab_selected)
                )
                this.ivCb.setImageResource(R.mipmap.ic_cb_selected)
            } else {
                this.tvCb.setText("设为默认")
                this.tvCb.setTextColor(
                    holder.itemView.context.getResources().getColor(R.color.color_hint)
                )
                this.ivCb.setImageResource(R.mipmap.ic_cb_unselected)
                // This only asks for the change; the row is redrawn when the view model's success
                // event reaches refeshDefaultAddr.
                holder.itemView.setOnClickListener(View.OnClickListener {
                    addrListViewModel.setDefaultAddr(addrBean)
                })
            }
            this.tvAddrEdit.setOnClickListener(View.OnClickListener {
                // The activity observes this event and opens the edit screen.
                addrListViewModel.showEditEvent.value = addrBean
            })
            this.tvAddrDelete.setOnClickListener(View.OnClickListener {
                // The fragment observes this event and asks for confirmation before anything is
                // deleted.
                addrListViewModel.showDeleteEvent.value = addrBean
            })
        }
    }

    /**
     * The old default is defAddrBean if one was seen, otherwise the first other flagged bean in
     * the list. Example: row 0 is the default and row 2 is chosen, so row 0 loses its flag and
     * both index 0 and index 2 are rebound.
     */
    fun refeshDefaultAddr(addrBean: AddrBean) {
        addrBean.isDflt = true
        (defAddrBean ?: addrListViewModel.addrList.firstOrNull { it.isDflt && it !== addrBean })?.run {
            this.isDflt = false
            notifyItemChanged(addrListViewModel.addrList.indexOf(this))
        }
        defAddrBean = addrBean
        notifyItemChanged(addrListViewModel.addrList.indexOf(addrBean))
    }

    fun deleteAdde(addrBean: AddrBean) {
        // The index is taken before removal, because the bean can no longer be found once it is
        // removed.
        val index = addrListViewModel.addrList.indexOf(addrBean)
        addrListViewModel.addrList.remove(addrBean)
        notifyItemRemoved(index)
        // The rows after the removed one move up, so they are rebound; this step is skipped when
        // the last row was removed. Example: deleting index 1 of 5 leaves size 4 and rebinds 3
        // rows starting at 1.
        if(index!=addrListViewModel.addrList.size)
            notifyItemRangeChanged(index, addrListViewModel.addrList.size - index)
    }
}
