/*
 * Hosts the product list, attaching AllAdapter to a RecyclerView inside a refresh layout and
 * driving refresh and paging through the shared AllGoodsViewModel. Gestures call refreshProduct or
 * loadMore. The view model's finish events then stop the layout's indicators and redraw the whole
 * list.
 */
package com.elsatix.xinyanyuantrading.goods.all

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.AllFragBinding
import com.elsatix.xinyanyuantrading.goods.GoodsActivity
import com.elsatix.xinyanyuantrading.main.buy.EndLessOnScrollListener

class AllFragment : BaseDataBindingFragment<AllFragBinding, AllGoodsViewModel>() {

    companion object {

        @JvmStatic
        fun newInstance() = AllFragment()
    }

    private lateinit var mAdapter: AllAdapter

    override fun getLayoutId(): Int = R.layout.fragment_all

    /**
     * The view model comes from the hosting GoodsActivity and is shared with it, so hosting this
     * fragment in any other activity makes the cast throw.
     */
    override fun getmViewModel(): AllGoodsViewModel =
            (activity as GoodsActivity) . obtainAllViewModel ()

    override fun afterCreate(savedInstanceState: Bundle?) {
        setUpList()
    }


    private fun setUpList() {
        mAdapter = AllAdapter(mViewModel)
        mViewDataBinding.apply {
            rvAll.adapter = mAdapter
            rvAll.layoutManager = LinearLayoutManager(context)
            // Scrolling near the end calls loadMore on its own, apart from the refresh layout,
            // whose pull-up loading is switched off below.
            rvAll.addOnScrollListener(object : EndLessOnScrollListener(rvAll.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(currentPage: Int) {
                    mViewModel.loadMore()
                }
            })
        }

        mViewDataBinding.rlAll.setEnableLoadMore(false)
        mViewDataBinding.rlAll.setOnRefreshListener {
            mViewModel.refreshProduct()
            it.setNoMoreData(true)
        }
        mViewDataBinding.rlAll.setOnLoadMoreListener {
            mViewModel.loadMore()
        }

        // These observers follow the view lifecycle, so they stop when the view is destroyed.
        // notifyDataSetChanged redraws every row because the adapter reads the list straight from
        // the view model.
        mViewModel.refreshFinishEvent.observe(
                viewLifecycleOwner,
                Observer {
                    mViewDataBinding.rlAll.finishRefresh()
                    mAdapter.notifyDataSetChanged()
                }
        )

        mViewModel.loadMoreFinishEvent.observe(
                viewLifecycleOwner,
                Observer {
                    mViewDataBinding.rlAll.finishLoadMore()
                    mAdapter.notifyDataSetChanged()
                }
        )

        mViewModel.noMoreEvent.observe(
                viewLifecycleOwner,
                Observer {
                    // This only ends the footer's loading state. The list is not redrawn.
                    mViewDataBinding.rlAll.finishLoadMoreWithNoMoreData()
                }
        )
    }

    override fun onDetach() {
        super.onDetach()
    }
}
