/*
 * Runs an in-store product search screen. It reads the store from the host activity's intent and
 * connects a search box and a paged product list to the view model it shares with that activity.
 * Typed text goes into the view model's keyword, and submitting calls refreshProduct. Scrolling to
 * the end or pulling up calls loadMore. The view model answers through events that stop the
 * refresh and load spinners, redraw the list or one row, or open the detail screen.
 */
package com.elsatix.xinyanyuantrading.store.search

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.elsatix.basedatamodule.bean.StoreInstanceBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.SearchInStoreFragBindinging
import com.elsatix.xinyanyuantrading.detail.DetailActivity
import com.elsatix.xinyanyuantrading.main.buy.EndLessOnScrollListener
import kotlinx.android.synthetic.main.search_in_store_fragment.*

class SearchInStoreFragment :
    BaseDataBindingFragment<SearchInStoreFragBindinging, SearchInStoreViewModel>() {

    companion object {
        fun newInstance() = SearchInStoreFragment()
    }

    lateinit var mAdapter: SearchInStoreAdapter
    // The view model belongs to the host activity, so this fragment only works inside
    // SearchInStoreActivity (the cast fails otherwise) and shares its keyword and store state.
    override fun getmViewModel() =
        (activity as SearchInStoreActivity).mViewModel

    override fun afterCreate(savedInstanceState: Bundle?) {
        mViewDataBinding.viewModel = mViewModel
        // If the "store_model" extra is missing, the activity is finished, but the rest of setup
        // still runs without a store assigned.
        val store = activity!!.intent.getParcelableExtra<StoreInstanceBean>("store_model")
        if (store != null) {
            mViewModel.storeInstanceBean = store
        } else {
            activity!!.finish()
        }
//        初始化搜索框
        initSearchView()
//        初始化商品列表
        setUpList()
    }

    private fun setUpList() {
        mAdapter = SearchInStoreAdapter(mViewModel, this)
        mViewDataBinding.rvInStoreSearch.adapter = mAdapter
        mViewDataBinding.rvInStoreSearch.layoutManager = LinearLayoutManager(context)
        // This end-of-list scroll listener calls the same loadMore as the refresh layout's
        // load-more listener below, so both paths fetch the next page.
        mViewDataBinding.rvInStoreSearch.addOnScrollListener(
            object :
                EndLessOnScrollListener((mViewDataBinding.rvInStoreSearch.layoutManager as LinearLayoutManager)) {
                override fun onLoadMore(currentPage: Int) {
                    mViewModel.loadMore()
                }
            })
        // Pull-up loading is off, so more pages come from the scroll listener.
        rl_in_store_search.setEnableLoadMore(false)
        rl_in_store_search.setOnRefreshListener {
            mViewModel.refreshProduct()
            it.setNoMoreData(true)
        }
        rl_in_store_search.setOnLoadMoreListener {
            mViewModel.loadMore()
        }
//        刷新完成
        mViewModel.refreshFinishEvent.observe(this, Observer {
            rl_in_store_search.finishRefresh()
            mAdapter.notifyDataSetChanged()
        })
//        加载更多完成
        mViewModel.loadMoreFinishEvent.observe(this, Observer {
            rl_in_store_search.finishLoadMore()
            mAdapter.notifyDataSetChanged()
        })
        mViewModel.noMoreEvent.observe(this, Observer {
            rl_in_store_search.finishLoadMoreWithNoMoreData()
        })

        // The event carries an adapter position, so only that row is redrawn.
        mViewModel.notifyItemEvent.observe(this, Observer {
            if (mAdapter != null) {
                mAdapter.notifyItemChanged(it)
            }
        })

//跳转到详情页
        mViewModel.prodDetailEvent.observe(this, Observer {
            val intent = Intent(activity, DetailActivity::class.java)
            intent.putExtra("machine_model", it)
            startActivity(intent)
        })
    }

    private fun initSearchView() {
        mViewDataBinding.ivBack.setOnClickListener {
            activity!!.finish()
        }
        mViewDataBinding.svSearchInstore.clearFocus()
        // Clearing the internal plate and submit-area backgrounds removes SearchView's built-in
        // styling around the text field.
        mViewDataBinding.svSearchInstore.findViewById<LinearLayout>(R.id.search_plate).background =
            null
        mViewDataBinding.svSearchInstore.findViewById<LinearLayout>(R.id.submit_area).background =
            null
        // Keeps the search field expanded instead of collapsing it to an icon.
        mViewDataBinding.svSearchInstore.setIconifiedByDefault(false)
        mViewDataBinding.svSearchInstore.queryHint = "请输入搜索内容"

        mViewDataBinding.svSearchInstore.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query would throw here. Submitting stores the text and asks the view
                // model for a fresh result list.
                mViewModel.keyword = query!!
                mViewModel.refreshProduct()
                mViewDataBinding.svSearchInstore.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing only updates the keyword. No request is made until the query is
                // submitted.
                mViewModel.keyword = newText!!
                mViewDataBinding.svSearchInstore.imeOptions = EditorInfo.IME_ACTION_DONE
                return true
            }
        })
        // Returning true consumes every key event sent to the SearchView view itself.
        mViewDataBinding.svSearchInstore.setOnKeyListener { v, keyCode, event -> return@setOnKeyListener true }

    }

    override fun getLayoutId() = R.layout.search_in_store_fragment

}
