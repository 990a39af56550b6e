/*
 * Checks DataRepository's login gate, its data delivery and its error handling against an
 * in-process HTTP server. Each test queues reply bodies in replies. The server's handler records
 * every request in requests as method, path and Authorization header, then answers with the next
 * queued body. Result callbacks collect the outcomes, and their await pumps the main looper until
 * an outcome arrives.
 */
package com.elsatix.basedatamodule.data

import android.app.Application
import android.os.Looper
import com.elsatix.basedatamodule.RemoteCallback
import com.elsatix.basedatamodule.bean.RuleList
import com.elsatix.basedatamodule.bean.http.HttpResponse
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The data layer's own rules, through DataRepository as the app calls it, against a listener on
 * this machine that answers each request with the next queued envelope.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataRepositoryTest {
    /**
     * One body is consumed per request, in arrival order, so a test queues one body for each call
     * it makes.
     */
    private val replies = ConcurrentLinkedQueue<String>()
    private val requests = ConcurrentLinkedQueue<String>()
    private lateinit var server: HttpServer
    private lateinit var repository: DataRepository

    /** What a callback received: "ok:<data>", "fail:<message>" or "needLogin". */
    private inner class Result<T> : RemoteCallback<T> {
        /**
         * Volatile because the callback may run on a different thread from the one polling in
         * await. data is written before this field, so reading a set outcome also makes data
         * visible.
         */
        @Volatile var outcome: String? = null
        var data: T? = null
        override fun onSuccess(data: T, msg: String) { this.data = data; outcome = "ok" }
        override fun onFail(error: String) { outcome = "fail:$error" }
        override fun needLogin() { outcome = "needLogin" }

        /**
         * Polls every 10 ms for up to five seconds and idles the Robolectric main looper each
         * time, so callbacks posted there can run. It returns null on timeout, and the caller's
         * assertion then fails.
         */
        fun await(): String? {
            val end = System.currentTimeMillis() + 5000
            while (outcome == null && System.currentTimeMillis() < end) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            return outcome
        }
    }

    @Before
    fun setUp() {
        // Port 0 takes a free port, which is read back from server.address to build the base url.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestMethod + " " + exchange.requestURI.path + " " + exchange.requestHeaders.getFirst("Authorization"))
            val body = replies.poll().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Set before the repository is rebuilt below, so the new instance is created while this
        // address is in place. destroyInstance drops the instance an earlier test left behind.
        System.setProperty("trading.server", "http://127.0.0.1:${server.address.port}/")
        DataRepository.destroyInstance()
        repository = DataRepository.getInstance(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty("trading.server")
        DataRepository.destroyInstance()
    }

    /**
     * Marks the stored user as logged in with this token without sending any request.
     */
    private fun logIn(token: String) {
        repository.mUserPrefs.isLogin = true
        repository.mUserPrefs.userToken = token
    }

    @Test
    fun gatedCallAsksForLoginAndSendsNothingWhileLoggedOut() {
        val result = Result<RuleList>()
        repository.getPushRule(result)

        // Read without await: the outcome is already set when getPushRule returns and requests
        // stays empty, so the gate answers before any network call.
        assertEquals("needLogin", result.outcome)
        assertTrue(requests.isEmpty())
    }

    @Test
    fun successDeliversTheDataAndSendsTheToken() {
        logIn("token-1")
        replies.add("""{"status":200,"message":"ok","data":{"open":true,"ruleList":[{"ruleKey":"品牌","ruleValue":"全部"}]}}""")
        val result = Result<RuleList>()
        repository.getPushRule(result)

        assertEquals("ok", result.await())
        assertTrue(result.data!!.isOpen)
        assertEquals("全部", result.data!!.ruleList[0].ruleValue)
        // The stored token is sent as the Authorization header.
        assertEquals("GET /app/push/prod/rule/view token-1", requests.single())
    }

    @Test
    fun errorCodesReachOnFailOrClearTheLogin() {
        logIn("token-2")
        replies.add("""{"status":500,"message":"产品已下架","data":null}""")
        val failed = Result<HttpResponse>()
        repository.putOnSale("p1", failed)
        // A status other than 200 or 401 passes its message to onFail and keeps the login.
        assertEquals("fail:产品已下架", failed.await())
        assertTrue(repository.mUserPrefs.isLogin)

        replies.add("""{"status":401,"message":"请重新登录","data":null}""")
        val expired = Result<HttpResponse>()
        repository.putOnSale("p1", expired)
        // Status 401 ends in needLogin and clears isLogin. Both requests still carried token-2,
        // because only the second reply cleared the login.
        assertEquals("needLogin", expired.await())
        assertFalse(repository.mUserPrefs.isLogin)
        assertEquals(listOf("PUT /prod/instance/putOnSale token-2", "PUT /prod/instance/putOnSale token-2"), requests.toList())
    }
}
