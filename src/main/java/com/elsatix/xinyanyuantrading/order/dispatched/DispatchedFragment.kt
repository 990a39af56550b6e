/*
 * Lists dispatched orders with paging. OrderAdapter reads from DispatchedViewModel.
 * Pull-to-refresh calls refreshProduct, and scrolling to the bottom calls loadMore through
 * EndLessOnScrollListener. The view model then fires refresh-finished, load-more-finished or
 * no-more events, which stop the refresh layout's indicators and redraw the list. The view model
 * comes from the hosting OrderActivity.
 */
package com.elsatix.xinyanyuantrading.order.dispatched

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.DispatchedFragBinding
import com.elsatix.xinyanyuantrading.order.OrderActivity
import com.elsatix.xinyanyuantrading.order.OrderAdapter
import com.elsatix.xinyanyuantrading.main.buy.EndLessOnScrollListener

/**
 * A simple [Fragment] subclass.
 */
class DispatchedFragment : BaseDataBindingFragment<DispatchedFragBinding, DispatchedViewModel>() {

    override fun getmViewModel(): DispatchedViewModel {
        return (activity as OrderActivity).obtainDispatchedOrderViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dispatched
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        setUpList()
    }

    lateinit var mAdapter: OrderAdapter
    private fun setUpList() {
        mAdapter = OrderAdapter(mViewModel)
        mViewDataBinding.rvOrderDispatched.adapter = mAdapter
        // The layout manager must be set before the scroll listener is added, because the
        // listener's constructor casts it to LinearLayoutManager.
        mViewDataBinding.rvOrderDispatched.layoutManager = LinearLayoutManager(context)
        //滚动到底部时加载更多
        mViewDataBinding.rvOrderDispatched.addOnScrollListener(object : EndLessOnScrollListener(
            mViewDataBinding.rvOrderDispatched.layoutManager as LinearLayoutManager
        ) {
            override fun onLoadMore(currentPage: Int) {
                mViewModel.loadMore()
            }
        })
        // The refresh layout's own load-more gesture is turned off, so paging is driven by the
        // scroll listener; the listener set below stays registered.
        mViewDataBinding.rlOrderDispatched.setEnableLoadMore(false)
        mViewDataBinding.rlOrderDispatched.setOnRefreshListener {
            mViewModel.refreshProduct()
            // Right after a refresh is requested, the layout is marked as having no more data.
            it.setNoMoreData(true)
        }
        mViewDataBinding.rlOrderDispatched.setOnLoadMoreListener {
            mViewModel.loadMore()
        }
        // The observers are bound to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed. The Void events carry no data and act only as signals.
        mViewModel.refreshFinishEvent.observe(viewLifecycleOwner, Observer<Void> {
            mViewDataBinding.rlOrderDispatched.finishRefresh()
            // The whole list is redrawn, because the adapter is not told which rows changed.
            mAdapter.notifyDataSetChanged()
        })
        mViewModel.loadMoreFinishEvent.observe(viewLifecycleOwner, Observer<Void> {
            mViewDataBinding.rlOrderDispatched.finishLoadMore()
            mAdapter.notifyDataSetChanged()
        })
        mViewModel.noMoreEvent.observe(viewLifecycleOwner, Observer<Void> {
            // This only switches the footer to its no-more-data state; the list itself is not
            // redrawn.
            mViewDataBinding.rlOrderDispatched.finishLoadMoreWithNoMoreData()
        })
    }


    companion object {
        @JvmStatic
        fun newInstance() =
            DispatchedFragment()
    }
}
