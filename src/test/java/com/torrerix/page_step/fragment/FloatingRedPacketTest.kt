/*
 * Tests the floating red packet's visibility rule and its video reward flow, and defines two
 * helpers that the other page tests share. withTestVideo swaps the ad SDK's private config for a
 * factory that hands back one AbstractAdWrapper whose presenter reports ready and loaded. It runs
 * the block, then restores the old config in finally. playToTheEnd fires that wrapper's loaded,
 * opened and closed callbacks in order, idling the main looper after each, so the app sees a
 * complete view.
 */
package com.torrerix.page_step.fragment

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.ju.lang.ad.TorreRixAdSdk
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import com.torrerix.page_step.utils.VideoUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AbstractAdWrapper
import unnamed.AdBean
import unnamed.AdCallbackAdapter2
import unnamed.AdContainer
import unnamed.AdInfoListener
import unnamed.AdViewFactory
import unnamed.BaseAdPresenter
import unnamed.MmkvManager

@RunWith(RobolectricTestRunner::class)
class FloatingRedPacketTest {

    @Test
    fun theRedPacketShowsForANewUserAndStaysOnceShown() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MmkvManager.getMmkv(activity).clearAll()
        val fragment = FloatingRedPacketFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // newUser is set directly and visibility is checked right after, which relies on LiveData
        // delivering setValue to observers at once on the main thread.
        fragment.rewardManager.newUser.value = false // an old user who never saw it: hidden
        assertEquals(View.GONE, fragment.binding.root.visibility)

        fragment.rewardManager.newUser.value = true // a new user: shown, and remembered
        assertEquals(View.VISIBLE, fragment.binding.root.visibility)

        // The same false as the first set, but the shown state is now stored, so the page stays
        // visible.
        fragment.rewardManager.newUser.value = false // shown before: it stays
        assertEquals(View.VISIBLE, fragment.binding.root.visibility)
    }

    @Test
    fun aVideoWatchedToTheEndAsksForTheRewardOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MmkvManager.getMmkv(activity).clearAll()
        withTestVideo(activity) { video ->
            val fragment = FloatingRedPacketFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            var asked = 0
            // observeForever counts every emission, and one full play must yield exactly one.
            fragment.rewardManager.doublingReward.observeForever { asked++ }

            // The chest opens the reward dialog, and its button starts the video that playToTheEnd
            // then finishes.
            fragment.binding.redPackIv.performClick()
            (ShadowDialog.getLatestDialog() as RedPacketRewardDialog).binding.rewardBt.performClick()
            video.playToTheEnd()
            assertEquals(1, asked)
        }
    }
}

/** Runs [block] with the app's video ad taking its platform's events from the test (no ad network here). */
internal fun withTestVideo(activity: Activity, block: (AbstractAdWrapper) -> Unit) {
    (VideoUtils::class.java.getDeclaredField("playingKeys").apply { isAccessible = true }
        .get(VideoUtils) as MutableList<*>).clear()
    // Created once so the factory below returns this same instance from both of its wrapper paths.
    val video = object : AbstractAdWrapper(activity) {
        override fun loadAd(position: String, autoShow: Boolean, ext: Boolean, callback: AdInfoListener) {
            super.loadAd(position, autoShow, ext, callback)
            // The presenter is replaced after the base load runs, so the wrapper uses one that
            // never reaches a network.
            delegate = object : BaseAdPresenter() {
                override val adData: AdBean? = null
                override val binding: AdContainer? = null
                // apply marks the base type's result as loaded and returns it; the rest of this
                // presenter does nothing.
                override fun getAdType() = super.getAdType().apply { loaded = true } // watched to the end
                override fun load() {}
                override fun isReady() = true
                override fun show(activity: Activity) {}
                override fun dismiss() {}
                override fun setAdListener(adListener: AdCallbackAdapter2) {}
            }
        }
    }
    val sdk = TorreRixAdSdk.getInstance()
    // A private field reached by reflection; the old value is kept so finally can put it back even
    // when block throws.
    val config = TorreRixAdSdk::class.java.getDeclaredField("config").apply { isAccessible = true }
    val saved = config.get(sdk)
    config.set(sdk, object : AdViewFactory {
        override fun createAdViewFor(activity: Activity) = video
        override fun createAdViewIn(activity: Activity, container: ViewGroup?) = video
        // Returns null for the typed path, so only the two wrapper paths serve the test video.
        override fun createAdView(type: Int, activity: Activity, container: ViewGroup, data: JSONObject?) = null
    })
    try {
        block(video)
    } finally {
        config.set(sdk, saved)
    }
}

/** The video loads, starts playing and is closed after being watched to the end. */
internal fun AbstractAdWrapper.playToTheEnd() {
    val looper = shadowOf(Looper.getMainLooper())
    onAdLoaded()
    looper.idle()
    onAdOpened() // the video starts playing
    looper.idle()
    onAdClosed()
    looper.idle()
}
