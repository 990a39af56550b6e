/*
 * Backs a product-buying list screen: it holds the filter state (sort order, brand, price range,
 * province, keyword), turns it into a paged search request in initSearchData, and keeps the
 * results in machineList. refreshProduct restarts at page 1 and replaces the list. loadMore
 * appends the page numbered by searchPage and drops any response that a later refresh has made
 * stale. Results reach the view through SingleLiveEvents and the two observable footer fields.
 * Favourite toggles and listing for sale call the repository and update the ProdBean in place.
 * Construction starts the brand-config request and builds the province/city/area lists from a
 * bundled JSON file.
 */
package com.elsatix.xinyanyuantrading.main.buy

import android.app.Application
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableField

import com.google.gson.Gson
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.Conf
import com.elsatix.basedatamodule.bean.DistributionProdInstance
import com.elsatix.basedatamodule.bean.JsonBean
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.basedatamodule.bean.ProdFavorites
import com.elsatix.basedatamodule.bean.ProdPage
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.SingleLiveEvent
import com.elsatix.xinyanyuantrading.base.BaseViewModel
import com.elsatix.xinyanyuantrading.util.GetJsonDataUtil

import org.json.JSONArray

class BuyViewModel(application: Application, val dataRepository: DataRepository) : BaseViewModel(dataRepository,application){
    val  titleArray:Array<String> =arrayOf("最新发布", "品牌", "地区", "价格")

    /**
     * Order matters: initSearchData looks up sortType here by string, and indices 0, 1 and 2 map
     * to ReleaseRecently, Recommend and StoreConcerned.
     */
    val  sortArray:Array<String> = arrayOf("最新发布", "平台推荐", "关注店铺")

    /**
     * Stays empty until getProdConf succeeds, then holds a "全部" entry at index 0 followed by the
     * repository's brandList.
     */
    val  brandArray:MutableList<Conf> = ArrayList()

    val  typeArray:Array<String> = arrayOf("不限", "X1型", "W型", "SA型", "MA一代", "MA二代", "J5型", "经典版G型")

    /**
     * Positions line up with the cases in setPrice, so index 3 ("5万-10万") gives low 50000 and high
     * 100000.
     */
    val  priceArray:Array<String> = arrayOf("不限", "3万以下", "3万-5万", "5万-10万", "10万-15万", "15万-25万", "25万-50万", "50万以上")

    val  directArray:Array<String> = arrayOf("全部", "直营")

     /**
      * The three option lists are parallel: options2Items[i] holds the city names of
      * options1Items[i], and options3Items[i][c] holds the areas of that province's city c.
      */
     var options1Items: List<JsonBean> = ArrayList<JsonBean>()
     val options2Items: MutableList<List<String>?> = ArrayList<List<String>?>()
     val options3Items: MutableList<List<List<String>>?> = ArrayList<List<List<String>>?>()
    internal val notifyListEvent= SingleLiveEvent<Void>()
    internal val refreshFinishEvent= SingleLiveEvent<Void>()
    internal val loadMoreFinishEvent= SingleLiveEvent<Void>()
    internal val notifyListItemEvent= SingleLiveEvent<ProdBean>()
    internal val noMoreEvent=SingleLiveEvent<Void>()
    internal val detailEvent= SingleLiveEvent<ProdBean>()
    internal val putOnSaleEvent= SingleLiveEvent<ProdBean>()
    internal val refeshEvent= SingleLiveEvent<String>()
    /**
     * Replaced on a successful refresh, appended by loadMore and searchProduct, and updated entry
     * by entry in refreshProd.
     */
    val machineList : MutableList<ProdBean> = mutableListOf()
    /**
     * Bounds in yuan; initSearchData sends a bound only when it is above 0, so 0 or -1 means no
     * limit on that side.
     */
    var high=0
    var low=0
    private val pageSize=10
    // Bumped by every refresh so a load-more response from an earlier list is dropped.
    private var requestGeneration=0

    var machineType:String?=null
    /**
     * Only title is sent; searchTitle is copied into it at refresh or search time, so a later
     * loadMore keeps the keyword of the last refresh.
     */
    var title="";//标题
    var searchTitle="";//标题
    /**
     * "全部" means no brand filter; any other value must be non-null, because initSearchData reads
     * it with !!.
     */
    var brand:String?="全部"
    /**
     * A value that is not in sortArray gives indexOf -1, and then no order key is sent.
     */
    var sortType:String?=sortArray[0]
    var direct:String?="全部"
    var province:String="不限"
    /**
     * Number of the next page loadMore will request; a successful refresh sets it to 2.
     */
    var searchPage=1;//页码
    /**
     * Gates loadMore; refreshProduct sets it to true and setLoadNoMore sets it to false.
     */
    var hasMoreData=true;
    val loadMoreString=ObservableField<String>("上拉加载更多")
    val loadViewVisibility=ObservableField<Int>(View.GONE)
    /**
     * Rebuilt on each access: "不限" comes first, then province names in JSON order, so index i
     * above 0 matches options1Items[i-1].
     */
    val provinces:List<String> get(){
        val list:MutableList<String> = ArrayList<String>()
        list.add("不限")
        for (bean in options1Items){
            val name=bean.name
            list.add(name);
        }
        return list
    }
    private fun resetLoadFinish(){
        loadMoreString.set("上拉加载更多")
        loadViewVisibility.set(View.GONE)
    }
    private fun setLoading(){
        loadMoreString.set("正在加载")
        loadViewVisibility.set(View.VISIBLE)
    }
    /**
     * Besides changing the footer, this stops further loadMore calls until the next refresh.
     */
    private fun setLoadNoMore(){
        loadMoreString.set("没有更多数据了")
        loadViewVisibility.set(View.GONE)
        hasMoreData=false;
    }
    /**
     * initJsonData fills the option lists before the constructor returns, while brandArray is
     * filled later, whenever the getConf callback arrives.
     */
    init {
        getProdConf()
        initJsonData()
    }

    /**
     * Sends {"data": {"typeIdList": ["conf_type_brand"]}} and rebuilds brandArray from the reply.
     */
    private fun getProdConf() {
        val  paramsMap= HashMap<String, Any>()
        val map= HashMap<String,Any>()
        val typeList=ArrayList<String>()
        typeList.add("conf_type_brand")
        map["typeIdList"]=typeList;
        paramsMap["data"]=map

        dataRepository.getConf(paramsMap, object : RemoteCallback<List<Conf>>{
            override fun onSuccess(data: List<Conf>, msg: String) {
                // The repository turns the raw Conf list into its brandList, which is copied after
                // the "全部" entry.
                dataRepository.praseBrandList(data.toMutableList())
                brandArray.clear()
                val conf=Conf()
                conf.name="全部"
                conf.value="全部"
                brandArray.add(0,conf)
                brandArray.addAll(dataRepository.brandList);
            }

            override fun needLogin() {

            }

            override fun onFail(string: String) {
                toastStringMessage.value=string
            }

        })
    }

    fun refreshProduct(){
        // Bumped before the request, so a loadMore already in flight sees a different generation
        // and discards its page.
        requestGeneration++
        hasMoreData=true
        title=searchTitle;
        val map=initSearchData()
        // Only the request asks for page 1; searchPage itself is left alone until the response
        // succeeds.
        map["pageNum"]=1
        dataRepository.searchProdPageNeedLogin(map,object :RemoteCallback<ProdPage>{
            override fun onSuccess(data: ProdPage,msg:String) {
                searchPage=2
                machineList.clear()
                machineList.addAll(data.records)
                refreshFinishEvent.call();
                resetLoadFinish();
                // For example, 7 records against a pageSize of 10 means this is the last page, so
                // the footer switches to "no more".
                if (data.records.size<pageSize){
                    setLoadNoMore()
                }
            }

            override fun needLogin() {
                refreshFinishEvent.call();
            }

            override fun onFail(string: String) {
                toastStringMessage.value=string
                refreshFinishEvent.call();
            }

        })

    }

    /**
     * Reads the ProdBean from the view's R.id.tv_item_fav tag. On success it stores the returned
     * favourite on the bean, which deleteCollection later needs for its id, and switches the same
     * view to call deleteCollection.
     */
    fun addCollection(view:View){
        val prodBean=view.getTag(R.id.tv_item_fav) as ProdBean;
        if (prodBean!=null){
            dataRepository.addCollect(prodBean.id,object:RemoteCallback<ProdFavorites>{
                override fun onSuccess(data: ProdFavorites,msg:String) {
                    prodBean.setProdFavorites(data)
                    toastStringMessage.value="收藏成功"
                    if (view is TextView){
                        view.text="取消收藏"
                        view.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                deleteCollection(view)
                            }

                        })
                    }
                    // Sent on both success and failure, so the row redraws from the bean's current
                    // state.
                    notifyListItemEvent.value=prodBean;
                }

                override fun needLogin() {
                    toastStringMessage.value="请重新登录"
                }

                override fun onFail(string: String) {
                    toastStringMessage.value="收藏失败"
                    notifyListItemEvent.value=prodBean
                }
            })
        }

    }


    /**
     * Needs prodBean.prodFavorites to be set, from a successful addCollection or from the loaded
     * data. On success it clears it and switches the view back to addCollection.
     */
    fun deleteCollection(view:View){
        val prodBean=view.getTag(R.id.tv_item_fav) as ProdBean;
        if (prodBean!=null){
            dataRepository.deleteCollect(prodBean.prodFavorites.id,object : RemoteCallback<HttpResponse>{
                override fun onSuccess(data: HttpResponse,msg:String) {
                    prodBean.prodFavorites=null
                    toastStringMessage.value="取消收藏成功"
                    if (view is TextView){
                        view.text="收藏"
                        view.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                addCollection(view)
                            }

                        })
                    }
                    notifyListItemEvent.value=prodBean;
                }

                override fun needLogin() {
                    toastStringMessage.value="请重新登录"
                }

                override fun onFail(string: String) {
                    toastStringMessage.value="取消收藏失败"
                    notifyListItemEvent.value=prodBean
                }

            })
        }


    }

    /**
     * The request sends the bean's own price as "price" and the entered amount as "customerPrice".
     * An input of -1.0 is sent as the integer -1, and any other value as the Double.
     */
    fun putOnsale(prodBean: ProdBean,price:Double,dialog:AlertDialog){
        val map=HashMap<String,Any>()
        map["distributionId"] =prodBean.id
        map["price"]=prodBean.price
        map["customerPrice"]=if (price==-1.0) -1 else price
        map["showStatus"]="Yes"
        dataRepository.distribute(map,object :RemoteCallback<DistributionProdInstance>{
            override fun onSuccess(data: DistributionProdInstance,msg:String) {
                prodBean.distributionProdInstance=data
                toastStringMessage.value="上架成功"
                dialog.dismiss()
            }

            override fun needLogin() {

            }

            override fun onFail(string: String) {
                toastStringMessage.value="上架失败"
                dialog.dismiss()
            }

        })
    }

    /**
     * Requests the page in searchPage with the current filters and records the generation, so the
     * response can tell whether a refresh happened meanwhile.
     */
    fun loadMore(){

        if (hasMoreData){
            setLoading();
            val generation=requestGeneration
            dataRepository.searchProdPageNeedLogin(initSearchData(),object:RemoteCallback<ProdPage>{
                override fun onSuccess(data: ProdPage,msg:String) {
                    // A stale page only ends the footer spinner; machineList and searchPage stay
                    // untouched.
                    if (generation!=requestGeneration){
                        loadMoreFinishEvent.call();
                        return
                    }
                    // For example, searchPage 4 with data.pages 3 means the server has no such
                    // page, so nothing is appended.
                    if (searchPage>data.pages){
                        loadMoreFinishEvent.call();
                        setLoadNoMore();
                    }else{
                        searchPage++
                        machineList.addAll(data.records)
                        loadMoreFinishEvent.call();
                        resetLoadFinish();
                    }

                    // Runs after both branches, so a short page also ends paging after its records
                    // were added.
                    if (data.records.size<pageSize){
                        setLoadNoMore()
                    }
                }

                override fun needLogin() {
                    loadMoreFinishEvent.call();
                    resetLoadFinish();
                }

                override fun onFail(string: String) {
                    toastStringMessage.value=string
                    loadMoreFinishEvent.call();
                    resetLoadFinish();
                }

            })
        }

    }

    /**
     * Does not fetch anything itself; it only publishes the chosen sort name through refeshEvent.
     */
    fun selectSortWithHome(sort:Int){
        sortType=sortArray[sort]
        refeshEvent.value=sortType
    }


    /**
     * Appends without clearing and sets searchPage to the server's page count plus one.
     */
    private fun searchProduct(){
        title=searchTitle
        dataRepository.searchProdPage(initSearchData(),object : RemoteCallback<ProdPage>{
            override fun onSuccess(data: ProdPage,msg:String) {
                data.pages++
                searchPage=data.pages
                machineList.addAll(data.records)
                notifyListEvent.call();
                if (data.records.size<pageSize){
                    setLoadNoMore()
                }
            }

            override fun needLogin() {
            }

            override fun onFail(string: String) {
                toastStringMessage.value=string
            }

        })
    }


    /**
     * Builds {pageNum, pageSize, data}. For example, sort index 1, brand "X", price 30000-50000,
     * empty title and province "不限" give data {prodInstanceQueryOrder: "Recommend", brand: "X",
     * minimumPrice: 30000, maximumPrice: 50000}.
     */
    private fun initSearchData():HashMap<String,Any>{
        val map=HashMap<String,Any>()
        val data= HashMap<String,Any>()
        map["pageNum"]=searchPage
        map["pageSize"]=pageSize
        val indexOf = sortArray.indexOf(sortType)
        when(indexOf){
            0->{
                data["prodInstanceQueryOrder"]= "ReleaseRecently"
            }
            1->{
                data["prodInstanceQueryOrder"]= "Recommend"
            }
            2->{
                data["prodInstanceQueryOrder"]= "StoreConcerned"
            }
        }
        if (brand!="全部"){
            data["brand"]= brand!!
        }
        if (low>0){
            data["minimumPrice"]=low
        }
        if (high>0){
            data["maximumPrice"]=high
        }
        if (title.isNotEmpty()){
            data["keyword"]=title
        }
        if (province!="不限"){
            data["currentProvince"]=province
        }
        map["data"]=data

        return map
    }


    /**
     * Maps a priceArray position to bounds. For example, position 1 sends only maximumPrice 30000,
     * position 7 only minimumPrice 500000, and position 0 neither. A position outside 0..7 keeps
     * the previous bounds.
     */
    fun  setPrice(position: Int){
        when(position){
            0->{
                low=-1
                high=-1
            }
            1->{
                low=0
                high=30000
            }
            2->{
                low=30000
                high=50000
            }
            3->{
                low=50000
                high=100000
            }
            4->{
                low=100000
                high=150000
            }
            5->{
                low=150000
                high=250000
            }
            6->{
                low=250000
                high=500000
            }
            7->{
                low=500000
                high=-1
            }
        }

    }
    /**
     * Reads province.json through GetJsonDataUtil and fills the three option levels in one pass
     * over the parsed provinces.
     */
    private fun initJsonData() { //解析数据
        val JsonData: String = GetJsonDataUtil().getJson(getApplication<Application>(),"province.json")
        //读取 province.json 数据
        val jsonBean: ArrayList<JsonBean> = parseData(JsonData) //用Gson 转成实体
        /**
         * 添加省份数据
         */
        options1Items = jsonBean
        for (i in jsonBean.indices) { //遍历省份
            val cityList: ArrayList<String> = ArrayList<String>() //该省的城市列表（第二级）
            val province_AreaList: MutableList<List<String>> = ArrayList<List<String>>() //该省的所有地区列表（第三级）
            for (c in jsonBean[i].getCityList().indices) { //遍历该省份的所有城市
                val CityName: String = jsonBean[i].getCityList().get(c).getName()
                cityList.add(CityName) //添加城市
                val city_AreaList: ArrayList<String> = ArrayList<String>()
                //该城市的所有地区列表
                if (jsonBean[i].getCityList().get(c).getArea()==null) {
                    city_AreaList.add("") //添加地区
                }else{
                    if (jsonBean[i].getCityList().get(c).getArea().size==0){
                        city_AreaList.add("") //添加地区
                    }else{
                        city_AreaList.addAll(jsonBean[i].getCityList().get(c).getArea())
                    }
                }
                province_AreaList.add(city_AreaList) //添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList)

            /**
             * 添加地区数据
             */

            options3Items.add(province_AreaList)
        }
    }

    /**
     * Converts each array element into a JsonBean with Gson. Any exception stops the loop, and
     * whatever was parsed before it is returned, possibly an empty list that leaves all option
     * lists empty.
     */
    private fun parseData(result: String): ArrayList<JsonBean> { //Gson 解析
        val detail: ArrayList<JsonBean> = ArrayList()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity: JsonBean = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return detail
    }

     /**
      * Replaces the first list entry whose id matches and then signals the list. If no id matches,
      * nothing changes and no event fires.
      */
     fun refreshProd(prodBean:ProdBean){
         for (bean in machineList){
             if (bean.id==prodBean.id){
                 machineList[machineList.indexOf(bean)]=prodBean
                 notifyListEvent.call()
                 break
             }
         }
    }




}
