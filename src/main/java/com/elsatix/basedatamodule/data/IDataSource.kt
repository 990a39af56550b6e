/*
 * Declares each server-facing operation as a method that returns nothing and delivers its result
 * later through a RemoteCallback. The callback's type argument shows what success yields: a parsed
 * bean, a page of records, a bare Int, Boolean, Double or String, or the raw HttpResponse envelope
 * or ResponseBody. Inputs come either as named parameters or as a HashMap of request fields. This
 * interface does not fix the map's keys, so callers must build each map to the server's field
 * names. Implementations decide on which thread, and in what order, callbacks arrive.
 */
package com.elsatix.basedatamodule.data

import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.AddrBean
import com.elsatix.basedatamodule.bean.BrandList
import com.elsatix.basedatamodule.bean.Comment
import com.elsatix.basedatamodule.bean.Conf
import com.elsatix.basedatamodule.bean.DistributionProdInstance
import com.elsatix.basedatamodule.bean.ImUserInfo
import com.elsatix.basedatamodule.bean.InvitedStore
import com.elsatix.basedatamodule.bean.Machine
import com.elsatix.basedatamodule.bean.NotificationSetting
import com.elsatix.basedatamodule.bean.OrderBean
import com.elsatix.basedatamodule.bean.PageData
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.basedatamodule.bean.ProdFavorites
import com.elsatix.basedatamodule.bean.ProdPage
import com.elsatix.basedatamodule.bean.ProdStick
import com.elsatix.basedatamodule.bean.RoleBean
import com.elsatix.basedatamodule.bean.RuleList
import com.elsatix.basedatamodule.bean.StoreInstanceBean
import com.elsatix.basedatamodule.bean.StoreRoleBean
import com.elsatix.basedatamodule.bean.UserInfo
import com.elsatix.basedatamodule.bean.VisitProdBean
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.bean.http.TranslateBean

import java.io.File

import okhttp3.ResponseBody

/**
 * The data operations of the app. RemoteDataSource sends them to the server, DataRepository
 * gates most of them on the login state and forwards them, LocalDataSource keeps nothing.
 */
interface IDataSource {
    /**
     * str is the text to translate. The result comes back as a TranslateBean, with the text in its
     * entries' dst.
     */
    fun getZHTranslate(str: String, callback: RemoteCallback<TranslateBean>)
    fun getTargetUserInfo(tuId: String, callback: RemoteCallback<UserInfo>)
    /**
     * Only success or failure matters here, so the callback receives the envelope itself.
     */
    fun loginRecord(appVersion: String, callback: RemoteCallback<HttpResponse>)
    fun getImUserInfo(callback: RemoteCallback<ImUserInfo>)
    /**
     * Has the same result type as getVisitByProd; the two differ only in which request fields
     * their maps must carry.
     */
    fun getVisitPageDetail(map: HashMap<String, Any>, callback: RemoteCallback<PageData<VisitProdBean>>)
    fun getVisitByProd(map: HashMap<String, Any>, callback: RemoteCallback<PageData<VisitProdBean>>)
    fun invitedList(map: HashMap<String, Any>, callback: RemoteCallback<PageData<InvitedStore>>)
    /**
     * price is a Long, so money travels as a whole number rather than a decimal. The same holds
     * for changePrice.
     */
    fun changeCustomerPrice(prodId: String, price: Long, callback: RemoteCallback<HttpResponse>)
    fun putStoreInstance(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>)
    fun deleteFavoritesInvalid(callback: RemoteCallback<HttpResponse>)
    /**
     * Yields only a count. Neither this call nor deleteFavoritesInvalid takes an id, so both act
     * on the whole set rather than on chosen items.
     */
    fun favoritesInvalid(callback: RemoteCallback<Int>)
    fun share(prodId: String, callback: RemoteCallback<HttpResponse>)
    /**
     * Takes the id of a ProdStick record, not a product id. stick returns that record, and its
     * getId() is the value to pass here.
     */
    fun deleteStick(id: String, callback: RemoteCallback<HttpResponse>)
    fun storeInstancePage(map: HashMap<String, Any>, callback: RemoteCallback<PageData<StoreInstanceBean>>)
    fun getProdOwner(prodId: String, callback: RemoteCallback<UserInfo>)
    fun pageDistributionStoreInstanceByProd(map: HashMap<String, Any>, callback: RemoteCallback<PageData<StoreInstanceBean>>)
    fun delete(prodId: String, callback: RemoteCallback<HttpResponse>)
    fun putOnSale(prodId: String, callback: RemoteCallback<HttpResponse>)
    fun stick(prodId: String, callback: RemoteCallback<ProdStick>)
    /**
     * stock is a plain Int count that goes along with the product id.
     */
    fun consume(prodId: String, stock: Int, callback: RemoteCallback<HttpResponse>)
    fun pullOffShelves(prodId: String, callback: RemoteCallback<HttpResponse>)
    fun changePrice(prodId: String, price: Long, callback: RemoteCallback<HttpResponse>)
    /**
     * Like searchProdPagePushNeedLogin, searchProdPageNeedLogin and searchProdPage, this returns a
     * ProdPage. A ProdPage carries the total page count next to the records, unlike PageData.
     */
    fun getProdPageStoreNeedLogin(map: HashMap<String, Any>, callback: RemoteCallback<ProdPage>)
    /**
     * Registers a push client by a bare clientId. The two map-based registerGetui calls further
     * down take request fields instead.
     */
    fun registerGetuiId(clientId: String, callback: RemoteCallback<HttpResponse>)
    fun getProdBean(prodId: String, callback: RemoteCallback<ProdBean>)
    fun upDatePushRule(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>)
    /**
     * Reads the rules as a RuleList, while upDatePushRule sends changes as a request map.
     */
    fun getPushRule(callback: RemoteCallback<RuleList>)
    fun searchProdPagePushNeedLogin(map: HashMap<String, Any>, callback: RemoteCallback<ProdPage>)
    /**
     * Like getProdOwner, this maps a product id to a UserInfo.
     */
    fun ownerSysUser(prodId: String, callback: RemoteCallback<UserInfo>)
    fun deleteStoreConcerned(id: String, callback: RemoteCallback<HttpResponse>)
    /**
     * Returns the created StoreInstanceBean.StoreConcerned record. deleteStoreConcerned takes an
     * id string.
     */
    fun storeConcerned(id: String, callback: RemoteCallback<StoreInstanceBean.StoreConcerned>)
    fun storeInstance(id: String, callback: RemoteCallback<StoreInstanceBean>)
    fun distribute(map: HashMap<String, Any>, callback: RemoteCallback<DistributionProdInstance>)
    /**
     * Returns top-level Conf nodes whose children hold the lower levels. getProdConf takes a list
     * of maps instead of one map.
     */
    fun getConf(map: Map<String, Any>, callback: RemoteCallback<List<Conf>>)
    fun getUserStoreRole(callback: RemoteCallback<StoreRoleBean>)
    fun logout(callback: RemoteCallback<HttpResponse>)
    /**
     * The Arae, Bsm and Time groups share one shape: add with a map, delete by id, and list as
     * PageData<NotificationSetting>.
     */
    fun addInterestArae(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>)
    fun deleteInterestArae(id: String, callback: RemoteCallback<HttpResponse>)
    fun getInterestAraeList(callback: RemoteCallback<PageData<NotificationSetting>>)
    fun addInterestBsm(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>)
    fun deleteInterestBsm(id: String, callback: RemoteCallback<HttpResponse>)
    fun getInterestBsmList(callback: RemoteCallback<PageData<NotificationSetting>>)
    fun addInterestTime(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>)
    fun deleteInterestTime(id: String, callback: RemoteCallback<HttpResponse>)
    fun getInterestTimeList(callback: RemoteCallback<PageData<NotificationSetting>>)
    fun registerGetuiWithoutLogin(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>)
    fun registerGetuiWithLogin(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>)
    /**
     * editAccount, authPerson and authStore each send a request map, and their callbacks receive
     * only the envelope.
     */
    fun editAccount(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>)
    fun authPerson(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>)
    fun authStore(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>)
    /**
     * The address calls take a map to change an entry and an id string to delete one. getAddrList
     * pages the results as PageData<AddrBean>.
     */
    fun deleteAddr(addrId: String, callback: RemoteCallback<HttpResponse>)
    fun defaultAddr(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>)
    fun editAddr(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>)
    fun confirmAddr(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>)
    fun getAddrList(map: HashMap<String, Any>, callback: RemoteCallback<PageData<AddrBean>>)
    fun getOrderList(map: HashMap<String, Any>, callback: RemoteCallback<PageData<OrderBean>>)
    fun getOrderComment(map: HashMap<String, Any>, callback: RemoteCallback<PageData<Comment>>)
    fun searchProdPageNeedLogin(map: HashMap<String, Any>, callback: RemoteCallback<ProdPage>)
    fun getCollectPage(map: HashMap<String, Any>, callback: RemoteCallback<ProdPage>)
    /**
     * One of two ways to set a new password: with a token here, or with a verification code in
     * changePasswordVerCode.
     */
    fun changePassword(phone: String, password: String, token: String, callback: RemoteCallback<String>)
    fun changePasswordVerCode(phone: String, code: String, password: String, callback: RemoteCallback<String>)
    fun getResetVerifyCode(phone: String, callback: RemoteCallback<HttpResponse>)
    /**
     * Yields a single Double rather than a bean.
     */
    fun estimate(map: HashMap<String, Any>, callback: RemoteCallback<Double>)
    fun getUserInfo(callback: RemoteCallback<UserInfo>)
    /**
     * Returns roles for a given id as a bare list. getUserStoreRole returns them inside a
     * StoreRoleBean, together with the user and store.
     */
    fun getRoleList(id: String, callback: RemoteCallback<List<RoleBean>>)
    fun instanceProd(map: HashMap<String, Any>, callback: RemoteCallback<ProdBean>)
    /**
     * Sends a local File to the given url under objectKey. getImageObjectKey is the call here that
     * yields a key as a String, and the caller receives the raw ResponseBody.
     */
    fun upLoadImage2HUawei(url: String, objectKey: String, image: File, callback: RemoteCallback<ResponseBody>)
    fun getImageObjectKey(callback: RemoteCallback<String>)
    fun deleteCollect(prodId: String, callback: RemoteCallback<HttpResponse>)
    /**
     * The three favorites calls take a product id. isCollected yields a Boolean, addCollect yields
     * the created ProdFavorites, and deleteCollect yields the envelope.
     */
    fun isCollected(prodId: String, callback: RemoteCallback<Boolean>)
    fun addCollect(prodId: String, callback: RemoteCallback<ProdFavorites>)
    fun searchProdPage(map: HashMap<String, Any>, callback: RemoteCallback<ProdPage>)
    fun getProdConf(list: List<Map<String, Any>>, callback: RemoteCallback<List<Conf>>)
    fun getHotProdPage(callback: RemoteCallback<ProdPage>)
    /**
     * Login, code login and register each yield a String rather than a bean.
     */
    fun loginWithVerify(userPhone: String, userVerify: String, callback: RemoteCallback<String>)
    fun getLoginVerifyCode(phone: String, callback: RemoteCallback<HttpResponse>)
    fun getRegisterVerifyCode(phone: String, callback: RemoteCallback<HttpResponse>)
    fun register(userPhone: String, userPwd: String, code: String, callback: RemoteCallback<String>)
    /**
     * Unlike the other map calls, the map here holds only strings, and the result is the raw
     * ResponseBody, so the caller parses it.
     */
    fun addProduct(map: HashMap<String, String>, callback: RemoteCallback<ResponseBody>)
    fun uploadImage(file: File, callback: RemoteCallback<String>)
    fun getBrandList(callback: RemoteCallback<BrandList>)
    fun login(userPhone: String, userPwd: String, callback: RemoteCallback<String>)
    /**
     * brand, machineType, page and size may be null, while the price bounds low and high are
     * required strings. The result is a plain List<Machine>, not a page object, so no total count
     * comes back.
     */
    fun productSearch(brand: String?, machineType: String?, low: String, high: String, page: Int?, size: Int?, callback: RemoteCallback<List<Machine>>)
    /**
     * Takes non-null page and size and yields the same result type as productSearch.
     */
    fun getProductPage(page: Int, size: Int, callback: RemoteCallback<List<Machine>>)
}
