/*
 * Runs the home screen's list and button actions. It keeps a mixed list of header, product and
 * footer items, fills it from remote product queries and tells the screen to redraw through
 * single-shot events. On construction, a logged-in user with a stored app version gets the list
 * built and hot products fetched; otherwise the login flag is cleared and the screen is sent to
 * login. Putting a product on sale and adding or removing a favorite go through repository
 * callbacks. These update the product object in place, set a toast message and, for favorites,
 * fire an item event.
 */
package com.elsatix.xinyanyuantrading.main.home

import android.app.Application
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.DistributionProdInstance
import com.elsatix.basedatamodule.bean.Machine
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.basedatamodule.bean.ProdFavorites
import com.elsatix.basedatamodule.bean.ProdPage
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel

class HomeViewModel(application: Application, val dataRepository: DataRepository) : BaseViewModel(
    dataRepository, application) {

    /**
     * Empty marker types whose instances in list stand for the header, the footer and the
     * authorization row; they carry no data and differ only by type.
     */
    inner class TopView
    inner class MoreView
    inner class AuthView

    /**
     * Holds marker objects and product records in display order; it is changed in place, and
     * observers learn of changes only through notifyListEvent.
     */
    val list = mutableListOf<Any>()
    internal val notifyListEvent = SingleLiveEvent<Void>()

    internal val notifyListItemEvent = SingleLiveEvent<ProdBean>()
    internal val putOnSaleEvent = SingleLiveEvent<ProdBean>()
    internal val detailEvent = SingleLiveEvent<ProdBean>()
    internal val notificationEvent = SingleLiveEvent<Void>()
    internal val buyEvent = SingleLiveEvent<Void>()
    internal val sellEvent = SingleLiveEvent<Void>()
    internal val gujiaEvent = SingleLiveEvent<Void>()
    internal val serviceEvent = SingleLiveEvent<Void>()
    internal val moreEvent = SingleLiveEvent<Void>()
    internal val authEvent = SingleLiveEvent<Void>()

    /**
     * When the user is not logged in nothing is loaded, so list stays empty until getHotProdList
     * is called.
     */
    init {
        if (dataRepository.mUserPrefs.isLogin) {
            if (!dataRepository.mUserPrefs.appVersion.isNullOrEmpty()) {
                initList()
                getHotProdList()
            } else {
                dataRepository.mUserPrefs.isLogin = false
                toLoginView.call()
            }
        }
    }

    /**
     * 获取热门商品列表
     */
    fun getHotProdList() {
        // Only the first page of ten records is requested; the tuiId is force-unwrapped, so a null
        // value throws before any request is made.
        val params = HashMap<String, Any>()
        params["pageNum"] = 1
        params["pageSize"] = 10
        val map = HashMap<String, Any?>()
        map["tuId"] = dataRepository.mUserPrefs.tuiId!!
        params["data"] = map

        dataRepository.searchProdPagePushNeedLogin(params, object : RemoteCallback<ProdPage> {
            override fun onSuccess(data: ProdPage, msg: String) {
                // Empty result gives the header alone, plus a footer for authorized users;
                // otherwise header, records, footer, so 3 records make a 5-item list.
                if (data.records.size == 0) {
                    list.clear()
                    list.add(TopView())
                    if (dataRepository.mUserPrefs.isAuth) {
                        list.add(MoreView())
                    }
                } else {
                    list.clear()
                    list.add(TopView())
                    list.addAll(data.records)
                    list.add(MoreView())
                }
                notifyListEvent.call()
            }

            override fun onFail(string: String) {
                toastStringMessage.value = string
                // Notifying on failure too lets the screen redraw whatever list already holds,
                // such as the two items built by initList in init.
                notifyListEvent.call()
            }

            override fun needLogin() {
                toLoginView.call()
            }

        })
    }

    fun putOnsale(prodBean: ProdBean, price: Double, dialog: AlertDialog){
        val params = HashMap<String, Any>()
        params["distributionId"] = prodBean.id
        params["price"] = prodBean.price
        // The value -1.0 is sent as the integer -1; any other price is sent unchanged as a Double.
        params["customerPrice"] = if (price == -1.0) -1 else price
        params["showStatus"] = "Yes"

        dataRepository.distribute(params, object : RemoteCallback<DistributionProdInstance> {
            override fun onSuccess(data: DistributionProdInstance, msg: String) {
                // Storing the returned instance on the bean lets later reads of this product see
                // it as distributed.
                prodBean.distributionProdInstance = data
                toastStringMessage.value = "上架成功"
                dialog.dismiss()
            }

            override fun onFail(string: String) {
                toastStringMessage.value = "上架失败"
                dialog.dismiss()
            }

            override fun needLogin() {

            }

        })
    }

    fun addCollection(view: View){//收藏
        // The product comes from the view's tag stored under tv_item_fav, so the row binding must
        // set that tag before this runs.
        val prodBean: ProdBean? = view.getTag(R.id.tv_item_fav) as ProdBean
        prodBean?.run {
            val id = this.id
            dataRepository.addCollect(id, object : RemoteCallback<ProdFavorites> {
                override fun onSuccess(data: ProdFavorites, msg: String) {
                    this@run.prodFavorites = data
                    toastStringMessage.value = "收藏成功"
                    (view as? TextView)?.run {
                        text = "取消收藏"
                        // Swapping the listener turns the same view into a remove button, so
                        // repeated taps alternate between adding and deleting.
                        setOnClickListener {
                            deleteCollection(view)
                        }
                    }
                    // Both success and failure post the same bean so the screen can refresh that
                    // one row.
                    notifyListItemEvent.value = this@run
                }

                override fun needLogin() {
                    toastStringMessage.value = "请重新登录"
                }

                override fun onFail(string: String) {
                    toastStringMessage.value = "收藏失败"
                    notifyListItemEvent.value = this@run
                }
            })
        }
    }

    fun deleteCollection(view: View){
        val prodBean: ProdBean? = view.getTag(R.id.tv_item_fav) as ProdBean
        prodBean?.run {
            val prodFavorites = this.prodFavorites
            // Deletion uses the favorite record's id, not the product id, so prodFavorites must
            // already be set, for example by a prior addCollection.
            val id = prodFavorites.id
            dataRepository.deleteCollect(id, object : RemoteCallback<HttpResponse> {
                override fun onSuccess(data: HttpResponse, msg: String) {
                    // A null prodFavorites marks the product as no longer favorited, and the next
                    // add sets it again.
                    this@run.prodFavorites = null
                    toastStringMessage.value = "取消收藏成功"
                    (view as? TextView)?.run {
                        text = "收藏"
                        setOnClickListener {
                            addCollection(view)
                        }
                    }
                    notifyListItemEvent.value = this@run
                }

                override fun needLogin() {
                    toastStringMessage.value = "请重新登录"
                }

                override fun onFail(string: String) {
                    toastStringMessage.value = "取消收藏失败"
                    notifyListItemEvent.value = this@run
                }
            })
        }
    }

    fun checkNotification(){
        notificationEvent.call()
    }

    private fun getMachineList() {
        // Requests page 0 with size 10; on success the list is rebuilt by initList and the
        // machines plus a footer are appended after it.
        dataRepository.remoteIDataSource.getProductPage(0, 10, object : RemoteCallback<List<Machine>> {
            override fun onSuccess(data: List<Machine>, msg: String) {
                initList()
                list.addAll(data)
                list.add(MoreView())
                notifyListEvent.call()
            }

            override fun needLogin() {

            }

            override fun onFail(string: String) {
                // On failure only unauthorized users get an extra authorization row appended to
                // whatever list already holds.
                if (!dataRepository.mUserPrefs.isAuth){
                    list.add(AuthView())
                }
            }
        })
    }

    fun onClickBuy(){
        buyEvent.call()
    }

    fun onClickSell(){
        sellEvent.call()
    }

    fun onClickGujia(){
        gujiaEvent.call()
    }

    fun onClickService(){
        serviceEvent.call()
    }

    /**
     * Always yields exactly two items: the header, then an authorization row for unauthorized
     * users or a footer for authorized ones.
     */
    private fun initList(){
        list.clear()
        list.add(TopView())

        if (!dataRepository.mUserPrefs.isAuth){
            list.add(AuthView())
        }else{
            list.add(MoreView())
        }
    }
}
