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

        // the start-up request that initSdk sends tracks its own event from a worker thread: count the page's alone
        val pageEvents = { reported.filter { it.first == "open_page" } }
        privacy.setAgreed(true, false)
        EventTracker.getInstance().trackEvent("open_page", JSONObject().put("page", "home"))
        Thread.sleep(300)
        assertTrue(pageEvents().isEmpty())

        privacy.setAgreed(false, false)
        val until = System.currentTimeMillis() + 5000
        while (pageEvents().isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
        }
        Thread.sleep(300) // a second report would be in by now
        assertEquals(1, pageEvents().size)
        assertEquals("home", pageEvents()[0].second.optString("page"))
    }
}
