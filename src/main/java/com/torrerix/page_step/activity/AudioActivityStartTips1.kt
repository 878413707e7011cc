/*
 * Runs AudioActivity's tip blink loop on a coroutine, swapping between the rewardLabel/tipImageUrl
 * pair and the defaultTipUrl/tipLabel pair every 100 ms. Clearing tipsActive or cancelling the
 * scope stops the loop at the next check.
 */
package com.torrerix.page_step.activity

import android.widget.ImageView
import android.widget.TextView
import com.torrerix.component.util.GlideUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// Blinks the tip images three times per round, pausing between rounds while tips are active
internal suspend fun CoroutineScope.runTips(activity: AudioActivity, view: ImageView, itemIv: TextView) {
    while (activity.tipsActive && isActive) {
        repeat(3) {
            if (activity.tipsActive && isActive) {
                // Image loads switch to Main because the coroutine may be running on another
                // dispatcher.
                withContext(Dispatchers.Main) {
                    GlideUtils.loadImage(activity.rewardLabel, view)
                    GlideUtils.loadImage(activity.tipImageUrl, itemIv)
                }
                delay(100)
                if (activity.tipsActive && isActive) {
                    withContext(Dispatchers.Main) {
                        GlideUtils.loadImage(activity.defaultTipUrl, view)
                        GlideUtils.loadImage(activity.tipLabel, itemIv)
                    }
                    delay(100)
                } else {
                    // Stopping mid-blink leaves the rewardLabel/tipImageUrl pair showing.
                    GlideUtils.loadImage(activity.rewardLabel, view)
                    GlideUtils.loadImage(activity.tipImageUrl, itemIv)
                }
            } else {
                GlideUtils.loadImage(activity.rewardLabel, view)
                GlideUtils.loadImage(activity.tipImageUrl, itemIv)
            }
        }
        // One round spends 3 × (100 + 100) = 600 ms in delays, then waits 800 ms before the next
        // round.
        if (activity.tipsActive) delay(800)
    }
}
