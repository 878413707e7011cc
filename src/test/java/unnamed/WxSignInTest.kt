/*
 * Checks WxApiListener.login as found through ServiceLocator2. With a stored user, it answers at
 * once with code 0, the WeChat name as nickName and the stored openId. With no user, it answers
 * -1, since WeChat is not available to sign in.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.talratra.guang.base.beans.UserInfo
import com.talratra.guang.base.beans.wx.IWxCallback
import com.talratra.guang.base.beans.wx.WxLoginResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WxSignInTest {

    private class Users(private val user: UserInfo?) : UserService {
        override fun getUserInfo(): UserInfo? = user
        /**
         * A user counts as logged in exactly when one is held.
         */
        override fun isLoggedIn() = user != null
        override fun refreshSession() {}
        override fun fetchUserInfo(result: WxLoginResult?, listener: Callbacks.ResponseListener<UserInfo>?, errorListener: Callbacks.ErrorListener?) {}
        override fun requestUserInfo(deviceId: String?, listener: Callbacks.ResponseListener<JSONObject>?, errorListener: Callbacks.ErrorListener?) {}
        override fun saveUserId(userId: String?) {}
    }

    /**
     * Registers a UserService holding user, then logs in with 2 and returns the only result.
     * single fails if login delivered no result or several, so the answer must arrive
     * synchronously.
     */
    private fun signIn(user: UserInfo?): WxLoginResult {
        ServiceLocator2.register(UserService::class.java, Users(user))
        val results = mutableListOf<WxLoginResult>()
        ServiceLocator2.get(WxApiListener::class.java).login(ApplicationProvider.getApplicationContext<Application>(), 2, object : IWxCallback {
            override fun onWxLoginAuthorizeResult(result: WxLoginResult) { results.add(result) }
            override fun loginCallback(userInfo: UserInfo?) {}
        })
        return results.single()
    }

    @Test
    fun signedInUserIsAnsweredAtOnceAndOtherwiseMissingWeChatFails() {
        val stored = signIn(UserInfo().apply { weixinName = "Li"; weixinOpenId = "o1" })
        assertEquals(0, stored.resultCode)
        // The stored weixinName is reported as the result's nickName.
        assertEquals("Li", stored.userInfo.nickName)
        assertEquals("o1", stored.openId)
        // With no stored user, login has to go through WeChat, which fails here with -1.
        assertEquals(-1, signIn(null).resultCode)
    }
}
