/*
 * Checks what the test Application registers at start. SdkInfoImpl is bound to the app as the
 * AppContextProvider, UserSessionManager is the UserService, and push registration runs on the app
 * context. The test then restarts SdkCore with an app key, checks that the provider reports that
 * key, and checks that isSupported follows the privacy agreement flag.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SdkInfoStartTest {

    @Test
    fun applicationRegistersTheSdkInfoThatAnswersFromTheCoreAndThePrivacyState() {
        val app = RuntimeEnvironment.getApplication()
        val info = ServiceLocator2.get(AppContextProvider::class.java)
        assertTrue(info is SdkInfoImpl)
        assertSame(app, info.application)
        assertTrue(ServiceLocator2.get(UserService::class.java) is UserSessionManager)
        // push registration was started on the app
        assertSame(app, com.branevan.game.push.api.GamePushSdk.getContext())

        // SdkCore keeps its state across tests in the same process, so the state is reset before
        // initSdk can run again.
        resetSdkCoreState()
        SdkCore.initSdk(app, AdConfig3.newBuilder().appId("app-1").build().apply { appKey = "key-1" })
        // info reads the key from the restarted core, not from a copy made at registration.
        assertEquals("key-1", info.appKey)

        // restricted while the agreement is open, free once it is given
        PrivacyManager.getInstance().setAgreed(true, false)
        assertTrue(info.isSupported)
        PrivacyManager.getInstance().setAgreed(false, false)
        assertFalse(info.isSupported)
    }
}
