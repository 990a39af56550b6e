package com.elsatix.basedatamodule.server

import android.app.Application
import android.os.Looper
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.AddrBean
import com.elsatix.basedatamodule.bean.MsgRole
import com.elsatix.basedatamodule.bean.OrderBean
import com.elsatix.basedatamodule.bean.PageData
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.basedatamodule.bean.ProdFavorites
import com.elsatix.basedatamodule.bean.ProdPage
import com.elsatix.basedatamodule.bean.RuleList
import com.elsatix.basedatamodule.bean.StoreInstanceBean
import com.elsatix.basedatamodule.bean.StoreRoleBean
import com.elsatix.basedatamodule.bean.VisitProdBean
import com.elsatix.basedatamodule.bean.WxInfo
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.elsatix.basedatamodule.data.DataRepository
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File
import java.net.URL

/**
 * The replacement server's endpoint groups, called through DataRepository as the app calls them,
 * asserting on what the app's beans receive.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StubServerTest {
    private lateinit var server: StubServer
    private lateinit var repo: DataRepository

    private class Result<T> : RemoteCallback<T> {
        @Volatile var outcome: String? = null
        var data: T? = null
        override fun onSuccess(data: T, msg: String) { this.data = data; outcome = "ok" }
        override fun onFail(error: String) { outcome = "fail:$error" }
        override fun needLogin() { outcome = "needLogin" }
    }

    private fun <T> outcome(call: (RemoteCallback<T>) -> Unit, result: Result<T> = Result()): String? {
        call(result)
        val end = System.currentTimeMillis() + 5000
        while (result.outcome == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result.outcome
    }

    private fun <T> call(call: (RemoteCallback<T>) -> Unit): T {
        val result = Result<T>()
        assertEquals("ok", outcome(call, result))
        return result.data!!
    }

    private fun page(data: Map<String, Any>? = null) =
        hashMapOf<String, Any>("pageNum" to 1, "pageSize" to 10).apply { if (data != null) put("data", data) }

    private fun logIn(phone: String) {
        val token = call<String> { repo.login(phone, "123456", it) }
        repo.mUserPrefs.isLogin = true
        repo.mUserPrefs.userToken = token
    }

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty("trading.server", server.url())
        DataRepository.destroyInstance()
        repo = DataRepository.getInstance(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("trading.server")
        DataRepository.destroyInstance()
    }

    @Test
    fun registerThenLogInWithPasswordAndCode() {
        val phone = "13900000001"
        call<HttpResponse> { repo.getRegisterVerifyCode(phone, it) }
        val token = call<String> { repo.register(phone, "pw1", server.lastCode(phone), it) }
        repo.mUserPrefs.isLogin = true
        repo.mUserPrefs.userToken = token
        val role = call<StoreRoleBean> { repo.getUserStoreRole(it) }
        assertEquals(phone, role.sysUser.phone)
        assertNull(role.storeInstance)
        assertTrue(role.sysRoleList.isEmpty())

        assertEquals("fail:用户名或密码错误", outcome<String>({ repo.login(phone, "wrong", it) }))
        call<HttpResponse> { repo.getLoginVerifyCode(phone, it) }
        assertNotEquals(token, call<String> { repo.loginWithVerify(phone, server.lastCode(phone), it) })
        repo.mUserPrefs.userToken = "stale"
        assertEquals("needLogin", outcome<StoreRoleBean>({ repo.getUserStoreRole(it) }))
    }

    @Test
    fun publishedProductIsPagedInMyStoreAndShownInDetail() {
        logIn("13800000001")
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val url = call<String> { repo.uploadImage(photo, it) }
        val form = hashMapOf<String, Any>("title" to "海天MA1200 测试", "brand" to "海天", "series" to "天隆MA",
            "modelNo" to "MA1200", "stock" to "2", "price" to "12000", "customerPrice" to -1, "currentProvince" to "广东省",
            "currentCity" to "深圳市", "currentDistrict" to "宝安区", "sharedStatus" to "Yes", "showStatus" to "Yes",
            "description" to "九成新", "agingDegree" to "9成新", "image" to url)
        val made = call<ProdBean> { repo.instanceProd(form, it) }
        assertEquals("九成新", made.discription)
        assertEquals(2, made.productCount)

        val mine = call<ProdPage> { repo.getProdPageStoreNeedLogin(page(mapOf("approve" to "PassApprove", "showStatus" to "Yes")), it) }
        assertEquals(made.id, mine.records[0].id)
        val detail = call<ProdBean> { repo.getProdBean(made.id, it) }
        assertEquals("鑫源二手机械店", detail.storeInstance.name)
        assertEquals(12000.0, detail.price, 0.0)
        assertTrue(detail.putOnSaleTime.toLong() > 0)
        assertArrayEquals(byteArrayOf(1, 2, 3), URL(detail.image).readBytes())
    }

    @Test
    fun favouriteIsListedAndRemovedByItsRecordId() {
        logIn("13800000001")
        val fav = call<ProdFavorites> { repo.addCollect("p-seed-3", it) }
        assertEquals(fav.id, call<ProdPage> { repo.getCollectPage(page(), it) }.records.single().prodFavorites.id)
        call<HttpResponse> { repo.deleteCollect(fav.id, it) }
        assertTrue(call<ProdPage> { repo.getCollectPage(page(), it) }.records.isEmpty())
    }

    @Test
    fun followedStoreCarriesTheFollowUntilUnfollowed() {
        logIn("13800000001")
        val storeId = server.user("13800000002").storeId
        val follow = call<StoreInstanceBean.StoreConcerned> { repo.storeConcerned(storeId, it) }
        val store = call<StoreInstanceBean> { repo.storeInstance(storeId, it) }
        assertEquals(follow.id, store.storeConcerned.id)
        assertEquals(1, store.concernedCount)
        val followed = call<PageData<StoreInstanceBean>> { repo.storeInstancePage(page(mapOf("storeConcernedStatus" to "Yes")), it) }
        assertEquals(storeId, followed.records.single().id)
        call<HttpResponse> { repo.deleteStoreConcerned(follow.id, it) }
        assertNull(call<StoreInstanceBean> { repo.storeInstance(storeId, it) }.storeConcerned)
    }

    @Test
    fun addressesKeepOneDefault() {
        logIn("13800000004")
        for (name in listOf("甲", "乙")) call<HttpResponse> {
            repo.confirmAddr(hashMapOf("receiverName" to name, "receiverPhone" to "13800000004", "province" to "广东省",
                "city" to "广州市", "district" to "天河区", "fullAddress" to "体育西路$name", "isDflt" to false), it)
        }
        val list = { call<PageData<AddrBean>> { repo.getAddrList(hashMapOf("pageNum" to 1, "pageSize" to 20), it) }.records }
        assertEquals(listOf(true, false), list().map { it.isDflt })
        call<HttpResponse> { repo.defaultAddr(hashMapOf("id" to list()[1].id), it) }
        assertEquals(listOf(false, true), list().map { it.isDflt })
        call<HttpResponse> { repo.deleteAddr(list()[0].id, it) }
        assertEquals(listOf("乙"), list().map { it.receiverName })
    }

    @Test
    fun ordersAreFilteredByStatus() {
        logIn("13800000001")
        val orders = { statuses: List<String>? ->
            val data = hashMapOf<String, Any>("isBuyer" to true, "isSeller" to false)
            if (statuses != null) data["orderStatusList"] = statuses
            call<PageData<OrderBean>> { repo.getOrderList(page(data), it) }.records
        }
        assertEquals(4, orders(null).size)
        assertEquals(listOf("Unpaid"), orders(listOf("Unpaid")).map { it.orderStatus })
    }

    @Test
    fun pushRulesAreKeptAndChooseTheFeed() {
        logIn("13800000001")
        val rules = arrayListOf(MsgRole("产品所在地", "浙江省"), MsgRole("品牌", "全部"), MsgRole("设备生产时间", "全部"))
        call<HttpResponse> { repo.upDatePushRule(hashMapOf("open" to true, "ruleList" to rules), it) }
        val read = call<RuleList> { repo.getPushRule(it) }
        assertTrue(read.isOpen)
        assertEquals("浙江省", read.ruleList[0].ruleValue)
        val feed = call<ProdPage> { repo.searchProdPagePushNeedLogin(page(mapOf("tuId" to server.user("13800000001").id())), it) }
        assertEquals(listOf("浙江省"), feed.records.map { it.province }.distinct())
    }

    @Test
    fun visitsAreCountedPerProductAndListed() {
        logIn("13800000001")
        val byProd = call<PageData<VisitProdBean>> { repo.getVisitByProd(page(), it) }.records
        assertEquals(2, byProd.single { it.prodId == "p-seed-1" }.visitCount)
        val visits = call<PageData<VisitProdBean>> { repo.getVisitPageDetail(page(mapOf("prodId" to "p-seed-1")), it) }.records
        assertEquals("小红", Gson().fromJson(visits[0].wxInfo, WxInfo::class.java).nickName)
    }
}
