/*
 * Checks the activity lifecycle tracker that the SDK core registers on its application. The first
 * started activity refreshes the session once, and the last resumed activity becomes current.
 * EventBus receives code 1 on that first start and code 2 only when the last activity stops. A
 * dynamic proxy registered as UserService counts refreshSession calls, and Steps collects the
 * IntOption codes.
 */
package unnamed

import android.app.Activity
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    class Steps {
        /**
         * Codes in the order they were posted.
         */
        val codes = mutableListOf<Int>()

        @Subscribe
        fun on(option: IntOption) {
            codes += option.code
        }
    }

    @Test
    fun firstStartRefreshesTheSessionOnceIsCountedAndTheLastStopIsAnnounced() {
        val app = RuntimeEnvironment.getApplication()
        // the core registers the tracker on the app it starts with: start it on this test's app unless the app did
        if (SdkCore::class.java.getDeclaredField("app").apply { isAccessible = true }.get(null) !== app) {
            resetSdkCoreState()
            SdkCore.initSdk(app, AdConfig3.newBuilder().appId("app-1").build())
        }
        var refreshed = 0
        // The proxy returns false for boolean methods and null for all others, so any call
        // completes without a real service.
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserService::class.java)) { _, m, _ ->
            if (m.name == "refreshSession") refreshed++
            if (m.returnType == java.lang.Boolean.TYPE) false else null
        } as UserService
        ServiceLocator2.register(UserService::class.java, users)
        val steps = Steps()
        EventBusManager.getInstance().register(steps)
        try {
            val first = Robolectric.buildActivity(Activity::class.java).create().start().resume()
            val second = Robolectric.buildActivity(Activity::class.java).create().start().resume()
            // Two activities started, but only one session refresh.
            assertEquals(1, refreshed)
            assertSame(second.get(), ActivityLifecycleTracker.getCurrentActivity())
            assertEquals(listOf(1), steps.codes)
            // the app's usage counter (registered at start) counted this launch and session
            val usage = ServiceLocator2.get(DeviceInfoProvider::class.java)
            assertEquals(1, usage.getLaunchCount(app))
            assertEquals(1, usage.getSessionCount(app))

            // Stopping the second while the first is still started posts nothing.
            second.pause().stop()
            assertEquals(listOf(1), steps.codes)
            first.pause().stop()
            assertEquals(listOf(1, 2), steps.codes)
        } finally {
            EventBusManager.getInstance().unregister(steps)
        }
    }
}
