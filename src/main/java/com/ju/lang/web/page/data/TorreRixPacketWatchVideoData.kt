/*
 * Reply after a watched video, carrying the lottery record when present.
 */
package com.ju.lang.web.page.data

data class TorreRixPacketWatchVideoData(
    val userLeLuckDrawRecord: TorreRixPacketLuckData? = null
)
