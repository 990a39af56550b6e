/*
 * Shows a paged list of VisitProdBean items in a RecyclerView inside a SmartRefreshLayout, using
 * the VisitersViewModel owned by the host activity rather than one of its own. Pull-to-refresh and
 * scroll paging call into the view model. It answers through single-shot events that stop the
 * refresh or load-more animation and redraw the adapter. Both the title action and a tapped item
 * open VisiterListActivity and differ only in the prod_id extra.
 */
package com.elsatix.xinyanyuantrading.visiter

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsatix.basedatamodule.bean.VisitProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.VisitersFragBindinging
import com.elsatix.xinyanyuantrading.main.buy.EndLessOnScrollListener
import com.elsatix.xinyanyuantrading.visiter.list.VisiterListActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class VisitersFragment : BaseDataBindingFragment<VisitersFragBindinging, VisitersViewModel>(){
    internal lateinit var mAdapter:VisitersAdapter
    /**
     * Reuses the host activity's view model. If the host is another activity type the cast throws
     * ClassCastException, and if the fragment is detached (activity is null) the explicit
     * TypeCastException is thrown.
     */
    override fun getmViewModel(): VisitersViewModel {
        activity?.let { return (it as VisitersActivity).mViewModel }
        throw TypeCastException("null cannot be cast to non-null type com.elsatix.xinyanyuantrading.visiter.VisitersActivity")
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        mViewDataBinding.viewModel=mViewModel
        setTitle(R.string.title_visiter,Color.BLACK)
        setBackButton(R.mipmap.ic_back_orange)
        enableTitleFunctionTv(R.string.text_visiter_store,object :View.OnClickListener{
            override fun onClick(v: View?) {
               var intent=Intent(activity,VisiterListActivity::class.java)
               // The title action puts the fixed string prod_store under the same prod_id key that
               // item taps fill with a real product id.
               intent.putExtra("prod_id","prod_store")
                startActivity(intent)
            }
        })
        registerToast()

        setUpList()
    }

    private fun setUpList(){
        // The adapter and every observer below are built from mViewModel, so this must run after
        // the base class has set it.
        mAdapter= VisitersAdapter(mViewModel,this)
        mViewDataBinding.rvVisiter.adapter=mAdapter
        mViewDataBinding.rvVisiter.layoutManager= LinearLayoutManager(context)
        // Paging is driven by this scroll listener. Its currentPage argument is ignored because
        // the view model keeps its own searchPage counter.
        mViewDataBinding.rvVisiter.addOnScrollListener(object :EndLessOnScrollListener(mViewDataBinding.rvVisiter.layoutManager as LinearLayoutManager){
            override fun onLoadMore(currentPage: Int) {
                mViewModel.loadMore()
            }
        })

        // Load-more on the refresh layout is switched off, so the layout's load-more listener
        // registered below does not fire while this setting holds.
        mViewDataBinding.rlVisiter.setEnableLoadMore(false)
        mViewDataBinding.rlVisiter.setOnRefreshListener {
            mViewModel.refreshProduct()
            it.setNoMoreData(true)
        }
        mViewDataBinding.rlVisiter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                mViewModel.loadMore()
            }
        })

        // Each finish event redraws the whole adapter because the view model changes prodList in
        // place and sends no per-item change information.
        mViewModel.refreshFinishEvent.observe(this, object : Observer<Void> {
            override fun onChanged(v: Void?) {
                mViewDataBinding.rlVisiter.finishRefresh()
                mAdapter.notifyDataSetChanged()
            }
        })
        mViewModel.loadMoreFinishEvent.observe(this, object : Observer<Void> {
            override fun onChanged(v: Void?) {
                mViewDataBinding.rlVisiter.finishLoadMore()
                mAdapter.notifyDataSetChanged()
            }
        })
        mViewModel.noMoreEvent.observe(this, object : Observer<Void?> {
            override fun onChanged(aVoid: Void?) {
                requireView().findViewById<SmartRefreshLayout>(R.id.rl_visiter).finishLoadMoreWithNoMoreData()
            }
        })

        // Opens the list screen for the tapped product, with its prodId as the prod_id extra.
        mViewModel.detailEvent.observe(this,object :Observer<VisitProdBean>{
            override fun onChanged(bean: VisitProdBean) {
                var intent=Intent(activity,VisiterListActivity::class.java)
                intent.putExtra("prod_id",bean.prodId)
                startActivity(intent)
            }
        })
    }


    override fun getLayoutId(): Int {
        return R.layout.visiters_fragment
    }


    companion object{
        fun newInstance(): VisitersFragment {
            val instance=VisitersFragment()
            return instance
        }
    }

}
