/*
 * Builds the address list screen: title bar, a recycler backed by AddrAdapter, the first load, and
 * the add button. It connects view-model events to the adapter. A load rebinds every row, while a
 * default change or a delete updates only the rows involved. A delete asked for from a row first
 * goes through a confirmation dialog before the view model is asked to remove it.
 */
package com.elsatix.xinyanyuantrading.addr

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.elsatix.basedatamodule.bean.AddrBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.AddrFragBinding

class AddrListFragment : BaseDataBindingFragment<AddrFragBinding, AddrListViewModel>() {

    private lateinit var mAdapter: AddrAdapter

    /**
     * The cast assumes the host is AddrListActivity and throws for any other host.
     */
    override fun getmViewModel(): AddrListViewModel {
        return (activity as AddrListActivity).obtainAddrListViewModel()
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        setBackButton(R.mipmap.ic_back_orange)
        setTitle(R.string.title_addr, Color.BLACK)
        // The adapter and the observers are set up before the first load is asked for; the
        // observers call mAdapter, which is lateinit and must be assigned first.
        setUpRecycler()
        setUpAction()
        mViewModel.getAddrList_2()
        mViewDataBinding.btnAddr.setOnClickListener(View.OnClickListener {
            // The view model emits addAddrEvent, and the activity turns it into the add screen.
            mViewModel.onClickAddAddr()
        })
    }

    private fun setUpRecycler() {
        mAdapter = AddrAdapter(mViewModel)
        mViewDataBinding.rlAddr.adapter = mAdapter
        mViewDataBinding.rlAddr.layoutManager = LinearLayoutManager(activity)
    }

    private fun setUpAction() {
        mViewModel.notifyListEvent.observe(this, Observer {
            // A reload can change any row, so every row is rebound.
            mAdapter.notifyDataSetChanged()
        })
        mViewModel.setDefaultSuccessEvent.observe(this, Observer {
            // Marks the new default and clears the old one, rebinding only those two rows.
            mAdapter.refeshDefaultAddr(it!!)
        })
        mViewModel.deleteSuccessEvent.observe(this, Observer {
            // Removes the row only after the view model reports that the delete succeeded.
            mAdapter.deleteAdde(it!!)
        })
        mViewModel.showDeleteEvent.observe(this, Observer {
            showDeletaDialog(it!!)
        })
    }

    private fun showDeletaDialog(addrBean: AddrBean) {
        // context!! assumes the fragment is still attached when the event arrives. Choosing the
        // positive button only asks for the delete, and the list changes when deleteSuccessEvent
        // arrives.
        AlertDialog.Builder(context!!)
            .setTitle("提示")
            .setMessage("是否删除该地址？")
            .setNegativeButton("取消", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })
            .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
                mViewModel.onClickDeleteAddr(addrBean)
            })
            .show()
    }

    override fun getLayoutId(): Int = R.layout.fragment_addr_list

    companion object {
        /**
         * Takes no arguments, so the fragment carries no state of its own.
         */
        @JvmStatic
        fun newInstance() =
            AddrListFragment()
    }

}
