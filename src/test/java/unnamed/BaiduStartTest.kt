/*
 * Checks that BaiduAdInitializer turns enabled only when setup gets a config with an id in
 * packageName. It also checks that a BaiduNativeAd bound into an AdBannerView template reports one
 * impression to its AdListener4.
 */
package unnamed

import android.app.Activity
import android.widget.FrameLayout
import com.baidu.mobads.sdk.api.NativeResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaiduStartTest {

    @Test
    fun baiduStartsOnlyWithAnAppId() {
        val app = RuntimeEnvironment.getApplication()
        val noId = BaiduAdInitializer()
        noId.setup(app, AdConfig3.newBuilder().build())
        assertFalse(noId.isEnabled)

        val config = AdConfig3.newBuilder().build()
        // setup reads the id from packageName; with that field left unset, as in the first config,
        // isEnabled stays false.
        config.packageName = "baidu-app-id"
        val platform = BaiduAdInitializer()
        platform.setup(app, config)
        assertTrue(platform.isEnabled)
    }

    @Test
    fun baiduNativeAdShownInATemplateReportsItsImpression() {
        val page = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = page.get()
        // Starts the core on this page's application before the native ad is built and bound.
        SdkCore.initSdk(activity.application, AdConfig3.newBuilder().build())
        var impressions = 0
        val listener = object : AdListener4 {
            override fun onAdOpened() {}
            override fun onAdClicked() {}
            override fun onAdClosed() {}
            override fun onAdFailed(reason: String?) {}
            override fun onAdLoaded() {}
            override fun onSkippedVideo() {}
            override fun onVideoStarted() {}
            override fun onVideoCompleted() {}
            override fun onAdImpression() { impressions++ }
            override fun onVideoPaused() {}
        }

        // The count is read right after this call without idling the looper, so the impression
        // must be reported while setNativeDate binds the ad.
        AdBannerView(activity, FrameLayout(activity)).setNativeDate(BaiduNativeAd(activity, NativeResponse(), listener))

        assertEquals(1, impressions)
        page.pause().stop().destroy()
    }
}
