/*
 * Shows a refreshable, endlessly scrolling list of products that have been taken off the shelves,
 * backed by a PutOffViewModel that the hosting GoodsActivity supplies. After creation, setUpList
 * connects the RecyclerView and the SmartRefresh layout to the view model. Pull-to-refresh calls
 * refreshProduct and reaching the end of the list calls loadMore. The view model answers through
 * single-shot events that stop the refresh or load-more animation and redraw the adapter.
 */
package com.elsatix.xinyanyuantrading.goods.putoff

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.PutOffFragBinding
import com.elsatix.xinyanyuantrading.goods.GoodsActivity
import com.elsatix.xinyanyuantrading.main.buy.EndLessOnScrollListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PutOffFragment : BaseDataBindingFragment<PutOffFragBinding, PutOffViewModel>() {

    private lateinit var mAdapter: PutOffAdapter

    companion object {
        @JvmStatic
        fun newInstance(): PutOffFragment {
            return PutOffFragment()
        }
    }

    override fun getmViewModel(): PutOffViewModel {
        // The view model comes from the activity rather than the fragment, so its list and paging
        // state outlive this fragment's view. The cast fails if the host is not a GoodsActivity.
        return (activity as GoodsActivity).obtainPutOffViewModel()
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        setUpList()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_put_off
    }

    private fun setUpList() {
        mAdapter = PutOffAdapter(mViewModel)
        mViewDataBinding.rvPutoff.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@PutOffFragment.context)
            val layoutManager = mViewDataBinding.rvPutoff.layoutManager as LinearLayoutManager
            // Loads the next page once the list is scrolled to its end
            addOnScrollListener(object : EndLessOnScrollListener(layoutManager) {
                override fun onLoadMore(currentPage: Int) {
                    mViewModel.loadMore()
                }
            })
        }

        // The layout's own load-more gesture is turned off, so paging is driven by the scroll
        // listener attached above.
        mViewDataBinding.rlPutoff.setEnableLoadMore(false)
        mViewDataBinding.rlPutoff.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.refreshProduct()
                refreshLayout.setNoMoreData(true)
            }
        })

        mViewDataBinding.rlPutoff.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMore()
            }
        })


        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // while the shared view model lives on.
        mViewModel.refreshFinishEvent.observe(viewLifecycleOwner, Observer {
            mViewDataBinding.rlPutoff.finishRefresh()
            mAdapter.notifyDataSetChanged()
        })
        mViewModel.loadMoreFinishEvent.observe(viewLifecycleOwner, Observer {
            mViewDataBinding.rlPutoff.finishLoadMore()
            mAdapter.notifyDataSetChanged()
        })
        mViewModel.noMoreEvent.observe(viewLifecycleOwner, Observer {
            mViewDataBinding.rlPutoff.finishLoadMoreWithNoMoreData()
        })

    }
}
