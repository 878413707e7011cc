/*
 * Checks the callback that WxLoginDispatcher hands out for a WeChat authorisation result, using a
 * UserService that refuses every sign-in. A successful authorisation (code 0) makes the dispatcher
 * ask the service for user info. The refusal's code and message then come back through the app
 * callback as one result. A failed authorisation (code -4) reaches the app callback unchanged, as
 * the same object, and the service is not asked.
 */
package unnamed

import com.talratra.guang.base.beans.UserInfo
import com.talratra.guang.base.beans.wx.IWxCallback
import com.talratra.guang.base.beans.wx.WxLoginResult
import com.talratra.guang.base.net.YGServerError
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WxLoginRefusalTest {

    /** Account server of this test: refuses every sign-in with code 4001. */
    private class RefusingUserService : UserService {
        override fun getUserInfo(): UserInfo? = null
        override fun isLoggedIn() = false
        override fun refreshSession() {}
        override fun fetchUserInfo(result: WxLoginResult?, listener: Callbacks.ResponseListener<UserInfo>?, errorListener: Callbacks.ErrorListener?) {
            // The error is reported synchronously, so the result is already in the list when the
            // dispatcher call returns.
            errorListener!!.onError(YGServerError().apply { errorCode = 4001; setMessage("refused") })
        }
        override fun requestUserInfo(deviceId: String?, listener: Callbacks.ResponseListener<JSONObject>?, errorListener: Callbacks.ErrorListener?) {}
        override fun saveUserId(userId: String?) {}
    }

    /**
     * The dispatcher gets two empty lists and an IWxCallback that records each authorisation
     * result; loginCallback does nothing.
     */
    private fun dispatcher(results: MutableList<WxLoginResult>) = WxLoginDispatcher(
        mutableListOf(), mutableListOf(), object : IWxCallback {
            override fun onWxLoginAuthorizeResult(result: WxLoginResult) { results.add(result) }
            override fun loginCallback(userInfo: UserInfo?) {}
        })

    @Test
    fun wechatSignInReportsTheAccountServersRefusal() {
        ServiceLocator2.register(UserService::class.java, RefusingUserService())
        val results = mutableListOf<WxLoginResult>()
        val authorised = WxLoginResult().apply { resultCode = 0; openId = "o1" }
        // The callback returned by getCallback(2) is fed the authorisation directly.
        dispatcher(results).getCallback(2).onWxLoginAuthorizeResult(authorised)
        assertEquals(1, results.size)
        // The server's 4001 replaces the 0 from the authorisation.
        assertEquals(4001, results[0].resultCode)
        assertEquals("refused", results[0].errMsg)
    }

    @Test
    fun failedAuthorisationIsPassedOnWithoutAskingTheServer() {
        ServiceLocator2.register(UserService::class.java, RefusingUserService())
        val results = mutableListOf<WxLoginResult>()
        val denied = WxLoginResult().apply { resultCode = -4 }
        dispatcher(results).getCallback(2).onWxLoginAuthorizeResult(denied)
        // assertSame shows the denied result is passed on without being rebuilt, and single shows
        // exactly one result arrived.
        assertSame(denied, results.single())
    }
}
