package unnamed

import androidx.test.core.app.ApplicationProvider
import com.branevan.game.push.api.GamePushSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfraPushTest {

    @Test
    fun pushRegistrationDeliversRegisterIdToListener() {
        val ids = mutableListOf<String>()
        GamePushSdk.init(ApplicationProvider.getApplicationContext(), "test", false,
            object : GamePushSdk.PushListener {
                override fun onLogin(type: String, regId: String) {
                    ids.add(regId)
                }
            })
        PushInitializer().init()
        assertEquals(1, ids.size)
        assertFalse(ids[0].isEmpty())
        // a second registration answers with the same id
        PushInitializer().init()
        assertEquals(ids[0], ids[1])
    }

    @Test
    fun vivoPushIsSkippedWhenUnsupported() {
        val ids = mutableListOf<String>()
        GamePushSdk.init(ApplicationProvider.getApplicationContext(), "test", false,
            object : GamePushSdk.PushListener {
                override fun onLogin(type: String, regId: String) {
                    ids.add(regId)
                }
            })
        VivoPushSetup().init()
        assertEquals(0, ids.size)
        assertNotNull(GamePushSdk.getContext())
    }
}
