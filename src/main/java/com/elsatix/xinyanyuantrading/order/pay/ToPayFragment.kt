/*
 * Shows the buyer's unpaid orders in a list backed by ToPayViewModel's orderList. The view model
 * comes from the hosting OrderActivity. setUpList connects scrolling near the end to loadMore and
 * pull-to-refresh to refreshProduct. It also connects the view model's finish events back to the
 * refresh layout and the adapter.
 */
package com.elsatix.xinyanyuantrading.order.pay

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.ToPayFragBinding
import com.elsatix.xinyanyuantrading.main.buy.EndLessOnScrollListener
import com.elsatix.xinyanyuantrading.order.OrderActivity
import com.elsatix.xinyanyuantrading.order.OrderAdapter

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ToPayFragment : BaseDataBindingFragment<ToPayFragBinding, ToPayViewModel>() {

    lateinit var mAdapter: OrderAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_to_pay
    }

    override fun getmViewModel(): ToPayViewModel {
        // Needs OrderActivity as its host, because with any other activity this cast throws.
        return (activity as OrderActivity).obtainPayOrderViewModel()
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        setUpList()
    }



    private fun setUpList() {
        mAdapter = OrderAdapter(mViewModel)
        mViewDataBinding.rvOrderPay.adapter = mAdapter
        mViewDataBinding.rvOrderPay.layoutManager = LinearLayoutManager(context)
        // This scroll listener drives paging: it calls loadMore whenever it decides the list end
        // is near.
        mViewDataBinding.rvOrderPay.addOnScrollListener(object: EndLessOnScrollListener(mViewDataBinding.rvOrderPay.layoutManager as LinearLayoutManager){
            override fun onLoadMore(currentPage: Int) {
                mViewModel.loadMore()
            }

        })

        // Turns off the layout's own pull-up loading, so the scroll listener is what triggers
        // paging.
        mViewDataBinding.rlOrderPay.setEnableLoadMore(false)
        mViewDataBinding.rlOrderPay.setOnRefreshListener { it ->
            mViewModel.refreshProduct()
            it.setNoMoreData(true)
        }
        mViewDataBinding.rlOrderPay.setOnLoadMoreListener { mViewModel.loadMore() }

        // The observers are tied to viewLifecycleOwner and stop when the view is destroyed. The
        // whole list is redrawn because a refresh replaces every item.
        mViewModel.refreshFinishEvent.observe(viewLifecycleOwner, Observer {
            mViewDataBinding.rlOrderPay.finishRefresh()
            mAdapter.notifyDataSetChanged()
        })

        mViewModel.loadMoreFinishEvent.observe(viewLifecycleOwner, Observer {
            mViewDataBinding.rlOrderPay.finishLoadMore()
            mAdapter.notifyDataSetChanged()

        })
        // Shows the no-more-data footer when the view model reports that paging has ended.
        mViewModel.noMoreEvent.observe(viewLifecycleOwner, Observer {
            mViewDataBinding.rlOrderPay.finishLoadMoreWithNoMoreData()
        })
    }

    companion object {
        @JvmStatic
        fun newInstance() = ToPayFragment()
    }
}
