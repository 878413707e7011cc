/*
 * Lottery record counts: current videos, next video target, and draws.
 */
package com.ju.lang.web.page.data

data class TorreRixPacketLuckData(
    val currentTimes: Int = 0,
    val nextTargetTimes: Int = 0,
    val luckDrawTimes: Int = 0
)
