/*
 * Shows the list of subordinate stores and connects the list to refresh and paging. The view model
 * is borrowed from the host SubordinateActivity, so the fragment and adapter share one storeList.
 * Scroll and refresh gestures call into the view model. Its events then report back here to stop
 * the refresh layout's indicators, to redraw or remove rows, or to open a store's detail page.
 */
package com.elsatix.xinyanyuantrading.subordinate

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsatix.basedatamodule.bean.InvitedStore
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.SubordinateFragBindinging
import com.elsatix.xinyanyuantrading.main.buy.EndLessOnScrollListener
import com.elsatix.xinyanyuantrading.store.StoreActivity

class SubordinateFragment() : BaseDataBindingFragment<SubordinateFragBindinging, SubordinateViewModel>() {
    /**
     * Casts the host activity, so this fragment works only inside SubordinateActivity.
     */
    override fun getmViewModel() = (activity as SubordinateActivity).mViewModel
    lateinit var mAdapter: SubordinateAdapter
    companion object{
        fun newInstance() =SubordinateFragment()

    }

    override fun getLayoutId() = R.layout.subordinate_fragment

    override fun afterCreate(savedInstanceState: Bundle?) {
        mViewDataBinding.viewModel = mViewModel
        setTitle(R.string.title_subordinate, Color.BLACK)
        setBackButton(R.mipmap.ic_back_orange)
        registerToast()
        setUpList()
    }

    private fun setUpList() {
        // The adapter reads mViewModel.storeList directly, so any change to that list needs one of
        // the notify calls below.
        mAdapter = SubordinateAdapter(mViewModel,this)
        mViewDataBinding.rvSubordinate.adapter = mAdapter
        mViewDataBinding.rvSubordinate.layoutManager = LinearLayoutManager(context)
        // Loads the next page when scrolling nears the end of the list.
        mViewDataBinding.rvSubordinate.addOnScrollListener(object :
            EndLessOnScrollListener(mViewDataBinding.rvSubordinate.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(currentPage: Int) {
                mViewModel.loadMore()
            }
        })

        mViewDataBinding.rlSubordinate.setEnableLoadMore(false)
        mViewDataBinding.rlSubordinate.setOnRefreshListener {
            mViewModel.refreshProduct()
            it.setNoMoreData(true)
        }
        mViewDataBinding.rlSubordinate.setOnLoadMoreListener {
            mViewModel.loadMore()
        }

        // After a refresh or a page load, the whole list is redrawn, because the row count and the
        // footer position may both have changed.
        mViewModel.refreshFinishEvent.observe(this, Observer {
            mViewDataBinding.rlSubordinate.finishRefresh()
            mAdapter.notifyDataSetChanged()
        })
        mViewModel.loadMoreFinishEvent.observe(this, Observer {
            mViewDataBinding.rlSubordinate.finishLoadMore()
            mAdapter.notifyDataSetChanged()
        })
        // Only marks the refresh layout as exhausted and does not redraw any rows.
        mViewModel.noMoreEvent.observe(this, Observer {
            mViewDataBinding.rlSubordinate.finishLoadMoreWithNoMoreData()

        })
        mViewModel.notifyListItemEvent.observe(this, Observer<InvitedStore> {
            // The index is read before removal, since removing the item shifts every later entry
            // down by one.
            val indexOf = mViewModel.storeList.indexOf(it)
            mViewModel.storeList.remove(it)
            mAdapter.notifyItemRemoved(indexOf)

        })
        mViewModel.detailEvent.observe(this, Observer<InvitedStore> {

            // The store's storeInstance is sent under the "store_model" key, and the Parcelable
            // cast throws if that object does not implement Parcelable.
            val intent = Intent(activity, StoreActivity::class.java).putExtra(
                "store_model",
                it.storeInstance as Parcelable
            )

            startActivity(intent)

        })


    }

}
