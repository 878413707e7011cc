/*
 * Plays a rewarded video ad for an activity. playVideo returns early if another play under the
 * same key is in progress. Otherwise it raises a capped play counter, shows a progress dialog, and
 * then either shows a ready ad from AdManager or loads a new one. One listener turns ad state
 * events into calls on the two caller callbacks. On load failure, show failure and close, it also
 * dismisses the dialog and releases the key.
 */
package com.torrerix.page_step.utils

import android.app.Activity
import android.util.Log
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState
import com.torrerix.page_step.dialog.ProgressBarDialog
import com.torrerix.page_step.viewmodel.EveryDayWorkViewModel
import com.branevan.game.business.ad.BusinessAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdInfo2
import unnamed.AdInfoListener
import unnamed.AdManager
import unnamed.AdController
import unnamed.RewardViewModel
import unnamed.StringDecoder

object VideoUtils {

    //最后的广告播放时间
    private var lastAdTime = 0L

    //屏蔽
    private val playingKeys = mutableListOf<String>()
    /**
     * Main-thread scope, used only to post the callbacks for a close that did not count as a
     * reward.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Every call uses this one key for both the in-progress guard and the AdManager lookups, so
     * only one play can be pending at a time.
     */
    private var currentAdId = StringDecoder.decode("")
    /**
     * Stores the play count and the payout flag per context.
     */
    private val playLimiter = RewardViewModel()
    //每日任务
    private val workViewModel = EveryDayWorkViewModel()

    /**
     * 播放奖励视频
     * */
    fun playVideo(
        context: Activity,
        adCallback: BusinessAdLoader.AdListener?,
        onCustomCallback: VideoCallback? = null
    ) {
        //判断是否已经点击
        if (playingKeys.contains(currentAdId)) return
        //获取播放次数
        val time = playLimiter.loadTime(context)
        //是否支付
        val isPayed = playLimiter.isPayoutShown(context)
        //递增
        val addTime = time.inc()
        //是否超限
        val adLimit = if (isPayed) 10 else 5
        // The count is saved only while it stays within the limit. Unpaid with 4 stored gives 5 ≤
        // 5, so 5 is saved; with 5 stored it gives 6, nothing is saved and it stays 5. The ad is
        // still requested either way.
        if (addTime <= adLimit) {
            playLimiter.saveTime(addTime, context)
        }
        val dialog = ProgressBarDialog(context)

        // Assigned at the end of playVideo. The listener reads it when an event arrives, not when
        // the listener is built.
        var adRef: AdController? = null
        //播放广告
        val adListener = object : AdInfoListener {
            // Filled on AD_SHOWED and passed on again to onLoaded when the ad closes.
            var itemId: Int? = null
            var rewarded: Boolean? = null

            override fun onAdInfo(info: AdInfo2) {
                when (info.state) {
                    TorreRixAdState.AD_LOADED -> {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                        dialog.dismiss()
                        playingKeys.remove(currentAdId)
                        // A destroyed or finishing activity cannot host the ad, so the caller gets
                        // onStart instead of a show.
                        if (context.isDestroyed || context.isFinishing) {
                            adCallback?.onStart()
                        } else {
                            adRef?.show(context)
                        }
                    }
                    TorreRixAdState.AD_LOAD_FAIL -> {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                        dialog.dismiss()
                        playingKeys.remove(currentAdId)
                        adCallback?.onStart()
                        onCustomCallback?.onFailed()
                    }
                    TorreRixAdState.VIDEO_FINISH -> {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                    }

                    TorreRixAdState.STIMULATE_SUCCESS -> {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                    }
                    TorreRixAdState.REWARD_FINISH -> {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                    }
                    TorreRixAdState.AD_EXTRA_REWARD -> {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                    }
                    TorreRixAdState.AD_SHOWED -> {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                        dialog.dismiss()
                        //更新最后一次时间
                        lastAdTime = System.currentTimeMillis()

                        // The price is truncated to an Int, e.g. 12.7 becomes 12; a null price
                        // leaves the earlier value.
                        adRef?.getAdListener()?.price?.let { itemId = it.toDouble().toInt() }
                        adRef?.getAdListener()?.rewarded?.let { rewarded = it }
                        adCallback?.onEcpmChanged(itemId)

                    }
                    TorreRixAdState.AD_SHOW_FAIL, TorreRixAdState.STIMULATE_FAIL -> {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                        dialog.dismiss()
                        playingKeys.remove(currentAdId)
                        adCallback?.onStart()
                    }
                    TorreRixAdState.AD_CLOSED -> {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                        dialog.dismiss()
                        playingKeys.remove(currentAdId)
                        val adSource = adRef?.getAdListener()?.type?.type
                        // A missing listener or flag counts as a reward.
                        val isReward = adRef?.getAdListener()?.loaded ?: true
                        adRef?.destroy()
                        if (isReward) {
                            onCustomCallback?.onFinished(true)
                            adCallback?.onLoaded(itemId, rewarded, adSource)
                        } else {
                            //忽略完成回调
                            scope.launch {
                                // These run in a coroutine posted to the main dispatcher instead
                                // of inline within the event handling.
                                adCallback?.onStart()
                                onCustomCallback?.onFinished(false)
                            }
                        }
                    }
                    TorreRixAdState.SKIPPED_VIDEO -> {
                        onCustomCallback?.onSkipped()
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                    }
                    else -> {

                    }
                }

            }
        }
        // The key is claimed before the ad starts, so repeated taps return early at the guard
        // until a terminal event releases it.
        dialog.show()
        playingKeys.add(currentAdId)
        // A preloaded ad is shown at once with this listener attached. Otherwise a new controller
        // loads the ad, and the AD_LOADED branch shows it.
        if (AdManager.isReady(currentAdId)) {
            adRef = AdManager.getAdController(currentAdId)
            AdManager.setAdListener(currentAdId, adListener)
            adRef?.show(context)
        } else {
            adRef = TorreRixAdSdk.getInstance().config2.createAdViewFor(context)
            // 播放视频广告
            adRef.load(currentAdId, adListener)
        }

    }

    /**
     * Optional hooks: onFinished says whether the close counted as a reward, onFailed reports a
     * load failure, onSkipped a skip.
     */
    interface VideoCallback {
        fun onFinished(isReward: Boolean)
        fun onFailed()
        fun onSkipped()
    }
}
