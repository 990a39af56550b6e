/*
 * Shows a paged order list whose view model comes from the host OrderActivity. Pull-down calls
 * refreshProduct, and scrolling to the end calls loadMore. The view model reports back through
 * refreshFinishEvent, loadMoreFinishEvent and noMoreEvent, which stop the layout's animations and
 * redraw the list.
 */
package com.elsatix.xinyanyuantrading.order.audit

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.AuditFragBinding
import com.elsatix.xinyanyuantrading.main.buy.EndLessOnScrollListener
import com.elsatix.xinyanyuantrading.order.OrderActivity
import com.elsatix.xinyanyuantrading.order.OrderAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 待审核
 *
 */
class AuditFragment : BaseDataBindingFragment<AuditFragBinding, AuditViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = AuditFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_audit
    /**
     * Read from the host, so this fragment only works when attached to an
     * OrderActivity; otherwise the cast throws.
     */
    override fun getmViewModel(): AuditViewModel = (activity as OrderActivity).obtainAuditOrderViewModel()
    /**
     * Assigned in setUpList; reading it before afterCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: OrderAdapter


    override fun afterCreate(savedInstanceState: Bundle?) {
        setUpList()
    }

    private fun setUpList() {
        mAdapter = OrderAdapter(mViewModel)
        mViewDataBinding.apply {
            rvOrderAudit.adapter = mAdapter
            rvOrderAudit.layoutManager = LinearLayoutManager(context)
            // Read back from the RecyclerView because the scroll listener below needs the concrete
            // LinearLayoutManager to track the scroll position.
            val manager: LinearLayoutManager = rvOrderAudit.layoutManager as LinearLayoutManager
            // Scrolling near the end of the list triggers paging. The page number the listener
            // passes is ignored, since the view model keeps its own page counter.
            rvOrderAudit.addOnScrollListener(object : EndLessOnScrollListener(manager) {
                override fun onLoadMore(currentPage: Int) {
                    mViewModel.loadMore()
                }
            })
            // The layout's own footer load-more is switched off, so the scroll listener is the
            // trigger for paging.
            rlOrderAudit.setEnableLoadMore(false)
            rlOrderAudit.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    mViewModel.refreshProduct()
                    it.setNoMoreData(true)
                }
            })
            rlOrderAudit.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    mViewModel.loadMore()
                }
            })
            with(mViewModel) {
                // These observers are bound to viewLifecycleOwner, so they stop when the view is
                // destroyed. Each finish event ends the matching animation and redraws every row,
                // because the adapter is given only the view model and no changed range.
                refreshFinishEvent.observe(viewLifecycleOwner, Observer {
                    rlOrderAudit.finishRefresh()
                    mAdapter.notifyDataSetChanged()
                })
                loadMoreFinishEvent.observe(viewLifecycleOwner, Observer {
                    rlOrderAudit.finishLoadMore()
                    mAdapter.notifyDataSetChanged()

                })
                noMoreEvent.observe(viewLifecycleOwner, Observer {
                    rlOrderAudit.finishLoadMoreWithNoMoreData()
                })
            }
        }

    }

}
