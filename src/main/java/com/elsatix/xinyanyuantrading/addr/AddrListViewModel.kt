/*
 * Holds the address-list screen state and sends the list, set-default and delete requests through
 * DataRepository. Each request runs asynchronously. Results come back through RemoteCallback, and
 * the view model reports them by firing SingleLiveEvents or by setting toastStringMessage instead
 * of returning values. The list fetch refills the shared addrList in place and then fires
 * notifyListEvent. Set-default and delete only pass the affected AddrBean through their events and
 * leave addrList unchanged, so observers must update what they show.
 */
package com.elsatix.xinyanyuantrading.addr

import android.app.Application
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.AddrBean
import com.elsatix.basedatamodule.bean.PageData
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel

class AddrListViewModel(application: Application, private val dataRepository: DataRepository) : BaseViewModel(
    dataRepository,
    application
) {

    /**
     * This one instance is refilled in place, so anything holding this reference sees the new
     * contents once notifyListEvent fires.
     */
    val addrList: MutableList<AddrBean> = mutableListOf()
    internal val needLoginEvent = SingleLiveEvent<Void>()
    internal val addAddrEvent = SingleLiveEvent<Void>()
    internal val setDefaultSuccessEvent = SingleLiveEvent<AddrBean>()
    internal val deleteSuccessEvent = SingleLiveEvent<AddrBean>()
    internal val showDeleteEvent = SingleLiveEvent<AddrBean>()
    internal val showEditEvent = SingleLiveEvent<AddrBean>()
    internal val notifyListEvent = SingleLiveEvent<Void>()


    /**
     * Requests only page 1 with a page size of 20, and a successful reply replaces the whole list
     * instead of appending to it.
     */
    fun getAddrList_2() {
        val map = HashMap<String, Any>()
        map["pageNum"] = 1
        map["pageSize"] = 20
        dataRepository.getAddrList(map, object : RemoteCallback<PageData<AddrBean>> {
            override fun onSuccess(data: PageData<AddrBean>, msg: String) {
                addrList.clear()
                addrList.addAll(data.records)
                notifyListEvent.call()
            }

            // Unlike the set-default and delete calls, a login failure here opens the login screen
            // instead of showing a toast.
            override fun needLogin() {
                toLoginView.call()
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
            }
        })
    }

    fun setDefaultAddr(addrBean: AddrBean) {
        val map = HashMap<String, Any>()
        map["id"] = addrBean.id
        dataRepository.defaultAddr(map, object : RemoteCallback<HttpResponse> {
            override fun onSuccess(data: HttpResponse, msg: String) {
                setDefaultSuccessEvent.value = addrBean
            }

            override fun needLogin() {
                toastStringMessage.value = "请重新登录"
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
            }
        })
    }

    fun onClickAddAddr() {
        addAddrEvent.call()
    }

    fun onClickDeleteAddr(addrBean: AddrBean) {
        dataRepository.deleteAddr(addrBean.id, object : RemoteCallback<HttpResponse> {
            override fun onSuccess(data: HttpResponse, msg: String) {
                deleteSuccessEvent.value = addrBean
            }

            override fun needLogin() {
                toastStringMessage.value = "请重新登录"
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
            }
        })
    }

}
