/*
 * Loads the brand list when the view model is created. If the repository already holds brands, it
 * only fires searchBrandEvent. Otherwise it requests conf entries of type conf_type_brand,
 * rebuilds the repository's brand list from the reply, and then fires the event. A failure message
 * goes to toastStringMessage.
 */
package com.elsatix.xinyanyuantrading.brand

import android.app.Application
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.Conf
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel

/**品牌选择ViewModel
 *
 * @class BrandViewModel
 *
 */
class BrandViewModel(application: Application, val dataRepository: DataRepository) : BaseViewModel(dataRepository,application) {
    // 搜索事件
    internal val searchBrandEvent = SingleLiveEvent<Void>()

    init {
        getProdConf()
    }

    private fun getProdConf() {



        if(dataRepository.getBrandList().size > 0){
            searchBrandEvent.call()
        }else {
            // Builds the body {"data": {"typeIdList": ["conf_type_brand"]}}.
            var requestContent = HashMap<String, Any>()
            var dataRequestContent = HashMap<String, Any>()
            var typeIdArr: ArrayList<String> = ArrayList()
            typeIdArr.add("conf_type_brand")

            dataRequestContent["typeIdList"] = typeIdArr

            requestContent["data"] = dataRequestContent

            dataRepository.getConf(requestContent, object : RemoteCallback<List<Conf>> {
                override fun onSuccess(obj: List<Conf>, message: String) {
                    // Empties the shared list before it is rebuilt from this response.
                    dataRepository.getBrandList().clear()
                    dataRepository.praseBrandList(obj.toMutableList())
                    // The event fires only after the list is filled, so observers read the
                    // complete data.
                    searchBrandEvent.call()
                }

                override fun onFail(message: String) {
                    toastStringMessage.value = message
                }

                // A login-required reply takes no action here.
                override fun needLogin() {

                }
            })
        }
    }


}
