/*
 * Registers a signed-in UserService in ServiceLocator2, then checks that SdkCore.loginAliPay
 * answers before it returns, with the user's aliUserId and no failure.
 */
package unnamed

import android.app.Activity
import com.talratra.guang.base.beans.UserInfo
import com.talratra.guang.base.beans.ali.AliLoginResult
import com.talratra.guang.base.beans.ali.IAliCallback
import com.talratra.guang.base.beans.wx.WxLoginResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AliSignInTest {

    /**
     * UserService that always reports a logged-in user holding the given UserInfo; its fetch,
     * request and save methods do nothing, so any answer must come from getUserInfo.
     */
    private class SignedIn(private val user: UserInfo) : UserService {
        override fun getUserInfo(): UserInfo? = user
        override fun isLoggedIn() = true
        override fun refreshSession() {}
        override fun fetchUserInfo(result: WxLoginResult?, listener: Callbacks.ResponseListener<UserInfo>?, errorListener: Callbacks.ErrorListener?) {}
        override fun requestUserInfo(deviceId: String?, listener: Callbacks.ResponseListener<JSONObject>?, errorListener: Callbacks.ErrorListener?) {}
        override fun saveUserId(userId: String?) {}
    }

    @Test
    fun signedInUserIsAnsweredAtOnceWithTheAlipayId() {
        ServiceLocator2.register(UserService::class.java, SignedIn(UserInfo().apply { aliUserId = "a1" }))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val answers = mutableListOf<String?>()
        SdkCore.loginAliPay(activity, object : IAliCallback {
            override fun onLoginSuccessful(result: AliLoginResult) { answers.add(result.aliUserId) }
            override fun onLoginFailure(reason: String?) { answers.add("failed") }
        })
        // This is checked right after the call with no looper idling, so the success callback ran
        // synchronously; a single entry means failure was not also reported.
        assertEquals(listOf<String?>("a1"), answers)
    }
}
