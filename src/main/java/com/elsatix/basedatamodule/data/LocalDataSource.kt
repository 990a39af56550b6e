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

class LocalDataSource(val dataRepository : DataRepository) : IDataSource {

    override fun getZHTranslate(str: String, callback: RemoteCallback<TranslateBean>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getTargetUserInfo(tuId: String, callback: RemoteCallback<UserInfo>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun loginRecord(appVersion: String, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getImUserInfo(callback: RemoteCallback<ImUserInfo>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getVisitPageDetail(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<VisitProdBean>>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getVisitByProd(map: HashMap<String, Any>, callback: RemoteCallback<PageData<VisitProdBean>>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun invitedList(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<InvitedStore>>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun changeCustomerPrice(prodId: String, price: Long, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun putStoreInstance(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun deleteFavoritesInvalid(callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun favoritesInvalid(callback: RemoteCallback<Int>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun share(prodId: String, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun deleteStick(id: String, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun storeInstancePage(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<StoreInstanceBean>>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getProdOwner(prodId: String, callback: RemoteCallback<UserInfo>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun pageDistributionStoreInstanceByProd(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<StoreInstanceBean>>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun delete(prodId: String, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun putOnSale(prodId: String, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun stick(prodId: String, callback: RemoteCallback<ProdStick>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun consume(prodId: String, stock: Int, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun pullOffShelves(prodId: String, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun changePrice(prodId: String, price: Long, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getProdPageStoreNeedLogin(map: HashMap<String, Any>, callback: RemoteCallback<ProdPage>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun registerGetuiId(clientId: String, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getProdBean(prodId: String, callback: RemoteCallback<ProdBean>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun upDatePushRule(
        map: HashMap<String, Any>,
        callback: RemoteCallback<HttpResponse>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getPushRule(callback: RemoteCallback<RuleList>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun searchProdPagePushNeedLogin(
        map: HashMap<String, Any>,
        callback: RemoteCallback<ProdPage>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun ownerSysUser(prodId: String, callback: RemoteCallback<UserInfo>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun deleteStoreConcerned(id: String, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun storeConcerned(
        id: String,
        callback: RemoteCallback<StoreInstanceBean.StoreConcerned>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun storeInstance(id: String, callback: RemoteCallback<StoreInstanceBean>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun distribute(
        map: HashMap<String, Any>,
        callback: RemoteCallback<DistributionProdInstance>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getConf(map: Map<String, Any>, callback: RemoteCallback<List<Conf>>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getUserStoreRole(callback: RemoteCallback<StoreRoleBean>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun logout(callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun addInterestArae(
        map: HashMap<String, Any>,
        callback: RemoteCallback<HttpResponse>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun deleteInterestArae(id: String, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getInterestAraeList(callback: RemoteCallback<PageData<NotificationSetting>>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun addInterestBsm(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun deleteInterestBsm(id: String, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getInterestBsmList(callback: RemoteCallback<PageData<NotificationSetting>>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun addInterestTime(
        map: HashMap<String, Any>,
        callback: RemoteCallback<HttpResponse>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun deleteInterestTime(id: String, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getInterestTimeList(callback: RemoteCallback<PageData<NotificationSetting>>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun registerGetuiWithoutLogin(
        map: HashMap<String, Any>,
        callback: RemoteCallback<HttpResponse>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun registerGetuiWithLogin(
        map: HashMap<String, Any>,
        callback: RemoteCallback<HttpResponse>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun editAccount(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun authPerson(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun authStore(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun deleteAddr(addrId: String, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun defaultAddr(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun editAddr(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun confirmAddr(map: HashMap<String, Any>, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getAddrList(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<AddrBean>>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getOrderList(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<OrderBean>>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getOrderComment(
        map: HashMap<String, Any>,
        callback: RemoteCallback<PageData<Comment>>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun searchProdPageNeedLogin(map: HashMap<String, Any>, callback: RemoteCallback<ProdPage>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getCollectPage(map: HashMap<String, Any>, callback: RemoteCallback<ProdPage>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun changePassword(
        phone: String,
        password: String,
        token: String,
        callback: RemoteCallback<String>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun changePasswordVerCode(
        phone: String,
        code: String,
        password: String,
        callback: RemoteCallback<String>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getResetVerifyCode(phone: String, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun estimate(
        map: HashMap<String, Any>,
        callback: RemoteCallback<Double>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getUserInfo(callback: RemoteCallback<UserInfo>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getRoleList(id: String, callback: RemoteCallback<List<RoleBean>>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun instanceProd(map: HashMap<String, Any>, callback: RemoteCallback<ProdBean>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun upLoadImage2HUawei(
        url: String,
        objectKey: String,
        file: File,
        callback: RemoteCallback<ResponseBody>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getImageObjectKey(callback: RemoteCallback<String>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun deleteCollect(prodId: String, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun isCollected(prodId: String, callback: RemoteCallback<Boolean>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun addCollect(prodId: String, callback: RemoteCallback<ProdFavorites>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun searchProdPage(map: HashMap<String, Any>, callback: RemoteCallback<ProdPage>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getProdConf(list: List<Map<String, Any>>, callback: RemoteCallback<List<Conf>>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getHotProdPage(callback: RemoteCallback<ProdPage>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun loginWithVerify(
        userPhone: String,
        userVerify: String,
        callback: RemoteCallback<String>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getLoginVerifyCode(phone: String, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getRegisterVerifyCode(phone: String, callback: RemoteCallback<HttpResponse>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun register(
        userPhone: String,
        userPwd: String,
        code: String,
        callback: RemoteCallback<String>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun addProduct(map: HashMap<String, String>, callback: RemoteCallback<ResponseBody>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun uploadImage(file: File, callback: RemoteCallback<String>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getBrandList(callback: RemoteCallback<BrandList>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun login(userPhone: String, userPwd: String, callback: RemoteCallback<String>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun productSearch(
        brand: String?,
        machineType: String?,
        low: String,
        high: String,
        page: Int?,
        size: Int?,
        callback: RemoteCallback<List<Machine>>
    ) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }

    override fun getProductPage(page: Int, size: Int, callback: RemoteCallback<List<Machine>>) {
        TODO("not implemented") //To change body of created functions use File | Settings | File Templates.
    }
}
