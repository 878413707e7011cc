package unnamed

import com.talratra.guang.statistics.cache.StatCacheManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class EventReportTest {

    @Test
    fun eventTrackedBeforeTheAgreementIsReportedOnceItIsGiven() {
        val app = RuntimeEnvironment.getApplication()
        resetSdkCoreState()
        SdkCore.initSdk(app, AdConfig3.newBuilder().appId("app-1").build())
        val privacy = PrivacyManager.getInstance()
        // the provider answers the privacy state as SdkInfoImpl does (PrivacyManager's flag)
        registerAppContextProvider { if (it == "isSupported") privacy.isAgreed else null }
        val reported = Collections.synchronizedList(mutableListOf<Pair<String, JSONObject>>())
        StatCacheManager.getInstance(app).saveEntry { name, data -> reported.add(name to data); false }

        privacy.setAgreed(true, false)
        EventTracker.getInstance().trackEvent("open_page", JSONObject().put("page", "home"))
        Thread.sleep(300)
        assertTrue(reported.isEmpty())

        privacy.setAgreed(false, false)
        val until = System.currentTimeMillis() + 5000
        while (reported.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
        }
        assertEquals(1, reported.size)
        assertEquals("open_page", reported[0].first)
        assertEquals("home", reported[0].second.optString("page"))
    }
}
