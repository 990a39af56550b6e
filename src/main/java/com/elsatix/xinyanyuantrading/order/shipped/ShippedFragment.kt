/*
 * Shows the signed-in user's paid orders, as buyer, in a list with pull-to-refresh and paging as
 * the user scrolls. The fragment creates no data itself. It borrows the view model held by the
 * host activity, forwards refresh and paging gestures to it, and reacts to its finish events by
 * stopping the layout's indicators and redrawing the list. setUpList runs from afterCreate, so the
 * listeners and observers exist before any event can arrive.
 */
package com.elsatix.xinyanyuantrading.order.shipped

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.ShippedFragBinding
import com.elsatix.xinyanyuantrading.main.buy.EndLessOnScrollListener
import com.elsatix.xinyanyuantrading.order.OrderActivity
import com.elsatix.xinyanyuantrading.order.OrderAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [ShippedFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ShippedFragment : BaseDataBindingFragment<ShippedFragBinding, ShippedViewModel>() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in setUpList. Reading it before afterCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: OrderAdapter

    override fun getLayoutId(): Int = R.layout.fragment_shipped
    /**
     * The view model is shared with the host activity, so this fragment must be attached to an
     * OrderActivity. Any other host makes the cast throw ClassCastException.
     */
    override fun getmViewModel(): ShippedViewModel  = (activity as OrderActivity).obtainShippedOrderViewModel()
    override fun afterCreate(savedInstanceState: Bundle?) = setUpList()

    private fun setUpList(){
        mAdapter = OrderAdapter(mViewModel)

        mViewDataBinding.rvOrderShipped.adapter = mAdapter
        mViewDataBinding.rvOrderShipped.layoutManager = LinearLayoutManager(context)

        // Paging is driven by scrolling: when the listener reports that the end of the list has
        // been reached, the next page is requested.
        mViewDataBinding.rvOrderShipped.addOnScrollListener(
            object : EndLessOnScrollListener(mViewDataBinding.rvOrderShipped.layoutManager as LinearLayoutManager){
                override fun onLoadMore(currentPage: Int) {
                    mViewModel.loadMore()
                }
            }
        )
        // Pull-up loading on the refresh layout is switched off, so the load-more listener below
        // only fires if it is enabled again. Until then the scroll listener is the only source of
        // paging.
        mViewDataBinding.rlOrderShipped.setEnableLoadMore(false)
        mViewDataBinding.rlOrderShipped.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                // refreshProduct restarts from page one. The layout's spinner keeps turning until
                // refreshFinishEvent arrives.
                mViewModel.refreshProduct()
                it.setNoMoreData(true)

            }

        })
        mViewDataBinding.rlOrderShipped.setOnLoadMoreListener(object: OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                mViewModel.loadMore()
            }

        })

        // These observers are tied to the view's lifecycle, so they are dropped when the view is
        // destroyed and added again on the next setUpList. Each finish event redraws every row,
        // because refresh and paging replace or extend the view model's order list as a whole.
        mViewModel.refreshFinishEvent.observe(viewLifecycleOwner, Observer<Void> {
            mViewDataBinding.rlOrderShipped.finishRefresh()
            mAdapter.notifyDataSetChanged()
        })

        mViewModel.loadMoreFinishEvent.observe(viewLifecycleOwner, Observer<Void> {
            mViewDataBinding.rlOrderShipped.finishLoadMore()
            mAdapter.notifyDataSetChanged()
        })

        // Shows the footer's no-more-data state once the view model reports a short page.
        mViewModel.noMoreEvent.observe(viewLifecycleOwner, Observer<Void> {
            mViewDataBinding.rlOrderShipped.finishLoadMoreWithNoMoreData()
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional. Without a bundle or a key, both fields stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment ShippedFragment.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance() =
            ShippedFragment()
    }
}
