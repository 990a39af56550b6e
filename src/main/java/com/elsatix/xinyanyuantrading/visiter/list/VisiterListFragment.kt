/*
 * Shows the visitors for one product. It takes the activity's view model, reads the product id
 * from its arguments and stops with a toast when the id is empty. Otherwise it wires the
 * RecyclerView to the adapter and calls loadMore from an end-of-list scroll listener and
 * refreshProduct on pull-down. View model events finish the refresh or load indicators and redraw
 * the list, mark no more data, or open the store screen for a tapped visitor. A title button opens
 * WeChat.
 */
package com.elsatix.xinyanyuantrading.visiter.list

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.VisiterListFragBindinging
import com.elsatix.xinyanyuantrading.main.buy.EndLessOnScrollListener
import com.elsatix.xinyanyuantrading.store.StoreActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 访客列表视图
 */
class VisiterListFragment : BaseDataBindingFragment<VisiterListFragBindinging, VisiterListViewModel>() {
    companion object {
        /**
         * The same key is used for the activity's intent extra and for this fragment's argument.
         */
        const val ARGUEMENT_PRODID = "prod_id"
        const val ARGUEMENT_VALUE_PROD_STORE = "prod_store"

        fun newInstance() = VisiterListFragment()
    }

    override fun getmViewModel(): VisiterListViewModel {
        // Casts the host to VisiterListActivity, so any other host activity throws here.
        return (activity as VisiterListActivity).getMViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.visiter_list_fragment
    }

    /**
     * Assigned only in setUpList, so it stays uninitialized when the product id is empty.
     */
    private lateinit var mAdapter: VisiterListAdapter

    override fun afterCreate(savedInstanceState: Bundle?) {
        mViewDataBinding.setViewModel(mViewModel)
        setTitle(R.string.title_visiter_list, Color.BLACK)
        setBackButton(R.mipmap.ic_back_orange)
        registerToast()
        enableTitleFunctionTv(R.string.title_visiter_wx, View.OnClickListener {
            openWechat()
        })
        val prodId = arguments!![ARGUEMENT_PRODID] as String
        // An empty id returns before setUpList, which leaves no adapter, no listeners and no
        // observers.
        if (prodId.isEmpty()) {
            mViewModel.toastStringMessage.value = "未找到产品ID"
            return
        }
        // The id is stored before the list and its observers are set up.
        mViewModel.prodId = prodId
        setUpList()
    }


    /**
     * 配置数据列表
     */
    private fun setUpList() {
        mAdapter = VisiterListAdapter(mViewModel, this)
        mViewDataBinding.rvVisiterList.adapter = mAdapter
        mViewDataBinding.rvVisiterList.layoutManager = LinearLayoutManager(context)
        // The layout manager is set on the line above, and this cast depends on that order.
        mViewDataBinding.rvVisiterList.addOnScrollListener(object :
            EndLessOnScrollListener(mViewDataBinding.rvVisiterList.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(currentPage: Int) {
                mViewModel.loadMore()
            }
        })
        // 加载更多控制
        mViewDataBinding.rlVisiterList.setEnableLoadMore(false)
        // 设置下拉监听事件
        mViewDataBinding.rlVisiterList.setOnRefreshListener {
            mViewModel.refreshProduct()
            // After each pull-down, the layout is marked as having no more data.
            it.setNoMoreData(true)
        }
        mViewDataBinding.rlVisiterList.setOnLoadMoreListener {
            mViewModel.loadMore()
        }
        // 数据刷新完成
        mViewModel.refreshFinishEvent.observe(this, Observer {
            mViewDataBinding.rlVisiterList.finishRefresh()
            // A full redraw is needed because the adapter reads prodList directly and gets no
            // item-level change events.
            mAdapter.notifyDataSetChanged()
        })
        // 加载更多完成
        mViewModel.loadMoreFinishEvent.observe(this, Observer {
            mViewDataBinding.rlVisiterList.finishLoadMore()
            mAdapter.notifyDataSetChanged()
        })

        mViewModel.noMoreEvent.observe(this, Observer {
            // Ends loading on the refresh layout in its no-more-data state.
            view!!.findViewById<SmartRefreshLayout>(R.id.rl_visiter_list).finishLoadMoreWithNoMoreData()
        })
        //店铺详情跳转
        mViewModel.detailEvent.observe(this, Observer {
            startActivity(Intent(activity, StoreActivity::class.java).apply {
                // Passes the tapped entry's storeInstance to StoreActivity under "store_model".
                putExtra("store_model", it.storeInstance)
            })
        })
    }

    /**
     * 打开微信
     */
    private fun openWechat() {
        try {
            val intent = Intent()
            // Targets WeChat's launcher activity by explicit component, started as a main launcher
            // intent in a new task.
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Reached when the component cannot be resolved, which is when WeChat is not
            // installed.
            mViewModel.toastStringMessage.value = "检查到您手机没有安装微信，请安装后使用该功能"
        }
    }

}
