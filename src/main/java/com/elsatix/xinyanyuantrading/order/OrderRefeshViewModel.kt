/*
 * Shared base for the order-list view models. It holds the order list the adapter shows, the
 * single-shot events that the activity and list screens observe, the paging counters, and the
 * footer's load-more text and spinner visibility. The protected setters move the footer between
 * idle, loading, no-more and timeout states.
 */
package com.elsatix.xinyanyuantrading.order

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField

import com.elsatix.basedatamodule.bean.OrderBean
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel

abstract class OrderRefeshViewModel(dataRepository: DataRepository, application: Application) : BaseViewModel(dataRepository,application) {

    internal val detailEvent = SingleLiveEvent<OrderBean>()
    //RecyclerView的加载更多和下拉刷新控制
    val orderList: MutableList<OrderBean> = ArrayList()
    internal val refreshFinishEvent = SingleLiveEvent<Void>()
    internal val loadMoreFinishEvent = SingleLiveEvent<Void>()
    internal val noMoreEvent = SingleLiveEvent<Void>()
    //未登录事件
    internal val needLoginEvent = SingleLiveEvent<Void>()

    /**
     * Nothing in this class advances searchPage, bumps requestGeneration or sets hasMoreData back
     * to true; only setLoadNoMore changes hasMoreData, turning it false.
     */
    protected val pageSize = 10
    var searchPage = 1
    // Bumped by every refresh so a load-more response from an earlier list is dropped.
    protected var requestGeneration = 0
    var hasMoreData = true



    val loadMoreString = ObservableField<String>("上拉加载更多")
    /**
     * Starts as GONE, so the footer spinner stays hidden until setLoading shows it.
     */
    val loadViewVisibility = ObservableField<Int>(View.GONE)

    protected fun resetLoadFinish() {
        loadMoreString.set("上拉加载更多")
        loadViewVisibility.set(View.GONE)
    }

    protected fun setLoading() {
        loadMoreString.set("正在加载")
        loadViewVisibility.set(View.VISIBLE)
    }

    protected fun setLoadNoMore() {
        loadMoreString.set("没有更多数据了")
        loadViewVisibility.set(View.GONE)
        hasMoreData = false
    }

    protected fun setLoadTimeOut() {
        loadMoreString.set("数据加载超时")
        loadViewVisibility.set(View.GONE)
    }

}
