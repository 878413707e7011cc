/*
 * Waits five seconds, then releases the activity's player on the main thread, unless the coroutine
 * has been cancelled.
 */
package com.torrerix.page_step.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun playAudioDelay(activity: AudioActivity) {
    delay(5000)
    withContext(Dispatchers.Main) {
        // If the coroutine is cancelled before this point, the player is left alone.
        if (isActive) {
            activity.releasePlayer()
        }
    }
}
