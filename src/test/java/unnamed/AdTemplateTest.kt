/*
 * Renders test native ads into ad template views and checks what each template shows. For the
 * banner template it checks the title, the button, the image slot and the views passed to
 * registerClickViews. For the interstitial it checks the countdown's visibility by status, and for
 * the multi-image template it checks that slots a later ad no longer fills are hidden.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.talratra.guang.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdTemplateTest {

    /**
     * Native ad with fixed texts whose image URLs point at a missing file, so no real image loads;
     * registerClickViews records the views the template hands over.
     */
    private class Ad(private val urls: List<String> = listOf("file:///nonexistent/ad.png")) : NativeAdData<String>("ad", null) {
        var clickViews: List<View> = emptyList()
        override fun getTitle() = "Title"
        override fun getDesc() = "Desc"
        override fun getButtonText() = "Open"
        override fun getImageUrls() = urls
        override fun registerClickViews(container: ViewGroup, clickViews: List<View>) {
            this.clickViews = clickViews
        }
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun nativeTemplateShowsTheAdAndHandsItsViewsToTheNetwork() {
        val view = AdBannerView(activity, FrameLayout(activity))
        val ad = Ad()

        view.setNativeDate(ad)

        val root = view.findContainer<ViewGroup>()
        assertEquals("Title", root.findViewById<TextView>(R.id.tv_ad_icon_name).text.toString())
        assertEquals("Open", view.actionButton.text.toString())
        // The template's content view must be among the click views handed over, so taps on it
        // reach the ad.
        assertTrue(ad.clickViews.contains(view.contentView))
        val banner = root.findViewById<ViewGroup>(R.id.fl_ad_img)
        // One image URL yields exactly one ImageView in the image frame.
        assertEquals(1, banner.childCount)
        assertTrue(banner.getChildAt(0) is ImageView)
    }

    @Test
    fun interstitialCountdownHidesBelowZero() {
        val view = InteractionAdView(activity, FrameLayout(activity))
        val countdown = view.countdownText

        view.setStatus(3)
        assertEquals(View.VISIBLE, countdown.visibility)
        view.setStatus(-1)
        assertEquals(View.GONE, countdown.visibility)
    }

    @Test
    fun multiImageTemplateHidesTheSlotsANewAdWithFewerImagesLeavesEmpty() {
        val urls = listOf("file:///nonexistent/1.png", "file:///nonexistent/2.png", "file:///nonexistent/3.png")
        val view = MultiImageAdView(activity, FrameLayout(activity))
        val strip = view.findContainer<ViewGroup>().findViewById<ViewGroup>(R.id.multiple_img_container)
        repeat(3) { strip.addView(ImageView(activity)) } // the image slots, which the stand-in layout leaves out

        view.setNativeDate(Ad(urls))
        // The second ad has only two images, so slot index 2 goes unused and must become
        // INVISIBLE, which keeps its space, while slot 1 stays VISIBLE.
        view.setNativeDate(Ad(urls.take(2)))

        assertEquals(View.VISIBLE, strip.getChildAt(1).visibility)
        assertEquals(View.INVISIBLE, strip.getChildAt(2).visibility)
    }
}
