/*
 * Hosts the seller's on-sale goods list, using the SellingViewModel obtained from the hosting
 * GoodsActivity so that both share one instance. setUpList wires a SellingAdapter to the
 * RecyclerView and sends end-of-scroll and pull-to-refresh gestures to the view model. The
 * refresh-finished, load-more-finished and no-more-data events coming back stop the SmartRefresh
 * animations, and the first two also redraw the whole adapter.
 */
package com.elsatix.xinyanyuantrading.goods.selling

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.SellingFragBinding
import com.elsatix.xinyanyuantrading.goods.GoodsActivity
import com.elsatix.xinyanyuantrading.main.buy.EndLessOnScrollListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlin.jvm.JvmStatic

class SellingFragment : BaseDataBindingFragment<SellingFragBinding, SellingViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_selling
    }

    override fun getmViewModel(): SellingViewModel {
        // The cast throws if this fragment is attached to any activity other than GoodsActivity.
        return (activity as GoodsActivity).obtainSellingViewModel()
    }

    /**
     * Assigned in setUpList, so the observers below must not fire before it runs.
     */
    private lateinit var mAdapter: SellingAdapter

    override fun afterCreate(savedInstanceState: Bundle?) {

        setUpList()
    }

    private fun setUpList() {
        mAdapter = SellingAdapter(mViewModel)
        mViewDataBinding.rvSelling.adapter = mAdapter
        // Must run before the scroll listener is built, which casts this layoutManager to
        // LinearLayoutManager.
        mViewDataBinding.rvSelling.layoutManager = LinearLayoutManager(context)
        mViewDataBinding.rvSelling.addOnScrollListener(object :
            EndLessOnScrollListener(mViewDataBinding.rvSelling.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(currentPage: Int) {
                // The page number is ignored; the view model tracks its own paging.
                mViewModel.loadMore()
            }
        })
        // Turns off SmartRefresh's own pull-up loading, leaving the scroll listener to trigger
        // paging, although the load-more listener below stays registered.
        mViewDataBinding.rlSelling.setEnableLoadMore(false)
        //使用SmartRefish实现上下拉
        mViewDataBinding.rlSelling.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                mViewModel.refreshProduct()
                // Each refresh also marks the layout as having no more data.
                it.setNoMoreData(true)
            }
        })
        mViewDataBinding.rlSelling.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                mViewModel.loadMore()
            }
        })
        // Observing with viewLifecycleOwner removes these observers when the fragment's view is
        // destroyed.
        mViewModel.refreshFinishEvent.observe(viewLifecycleOwner, Observer {
            mViewDataBinding.rlSelling.finishRefresh()
            // A full refresh is needed because the adapter reads machineList directly and gets no
            // per-item change notices.
            mAdapter.notifyDataSetChanged()
        })
        mViewModel.loadMoreFinishEvent.observe(viewLifecycleOwner, Observer {
            mViewDataBinding.rlSelling.finishLoadMore()
            mAdapter.notifyDataSetChanged()
        })
        mViewModel.noMoreEvent.observe(viewLifecycleOwner, Observer {
            // Only stops the footer animation; the list itself is not redrawn here.
            mViewDataBinding.rlSelling.finishLoadMoreWithNoMoreData()
        })
    }


    companion object {
        @JvmStatic
        fun newInstance() = SellingFragment()
    }
}
