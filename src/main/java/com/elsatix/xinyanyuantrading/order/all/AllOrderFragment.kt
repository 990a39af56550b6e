/*
 * Shows the buyer's full order list in a RecyclerView inside a pull-to-refresh layout, using a
 * view model held by the hosting activity. setUpList connects user gestures (pulling down,
 * scrolling to the end) to the view model's refreshProduct and loadMore. The view model answers
 * through one-shot events that stop the refresh or load animation and redraw the adapter. The view
 * model comes from OrderActivity, so this fragment must be hosted by that activity.
 */
package com.elsatix.xinyanyuantrading.order.all

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.OrderAllFragBinding
import com.elsatix.xinyanyuantrading.main.buy.EndLessOnScrollListener
import com.elsatix.xinyanyuantrading.order.OrderActivity
import com.elsatix.xinyanyuantrading.order.OrderAdapter

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AllOrderFragment :
    BaseDataBindingFragment<OrderAllFragBinding, AllOrderViewModel>() {
    private var param1: String? = null
    private var param2: String? = null

    private lateinit var mAdapter: OrderAdapter
    //获取viewmodel
    override fun getmViewModel(): AllOrderViewModel {
        // The cast throws ClassCastException if the host activity is not OrderActivity.
        return (activity as OrderActivity).obtainAllOrderViewModel()

    }


    override fun afterCreate(savedInstanceState: Bundle?) {
        setUpList()
    }

    private fun setUpList() {
        mAdapter =
            OrderAdapter(
                mViewModel
            )
       mViewDataBinding.rvOrderAll.apply {
           adapter = mAdapter
           layoutManager = LinearLayoutManager(this@AllOrderFragment.context)
           // Reaching the end of the list calls loadMore; the view model returns at once while
           // hasMoreData is false, so repeated scroll triggers after the last page send no
           // request.
           addOnScrollListener(object :EndLessOnScrollListener(layoutManager as LinearLayoutManager){
               override fun onLoadMore(currentPage: Int) {
                   mViewModel.loadMore()
               }
           })
       }

        //下拉刷新
        mViewDataBinding.rlOrderAll.setEnableLoadMore(false)
        mViewDataBinding.rlOrderAll.setOnRefreshListener {
           mViewModel.refreshProduct()
            it.setNoMoreData(true)
        }

        //上拉加载
        mViewDataBinding.rlOrderAll.setOnLoadMoreListener {
            mViewModel.loadMore()
        }


        // The view model fires this event after a refresh succeeds, fails or needs login, so the
        // spinner is stopped in every case; the whole adapter is redrawn because a successful
        // refresh clears and refills the order list.
        mViewModel.refreshFinishEvent.observe(viewLifecycleOwner,
            Observer {
                mViewDataBinding.rlOrderAll.finishRefresh()
                mAdapter.notifyDataSetChanged()
            })

        mViewModel.loadMoreFinishEvent.observe(viewLifecycleOwner,
            Observer {
                mViewDataBinding.rlOrderAll.finishLoadMore()
                mAdapter.notifyDataSetChanged()
            })

        mViewModel.noMoreEvent.observe(viewLifecycleOwner,
            Observer {
                // Tells the refresh layout that no further pages exist.
                mViewDataBinding.rlOrderAll.finishLoadMoreWithNoMoreData()
            })


    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_all_order
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional; without them both fields stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            AllOrderFragment()
    }
}
