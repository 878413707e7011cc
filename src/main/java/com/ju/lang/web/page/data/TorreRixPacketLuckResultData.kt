/*
 * One draw's outcome: reward type, points, cash-out id, grid position and the lottery record.
 */
package com.ju.lang.web.page.data

data class TorreRixPacketLuckResultData(
    val type: Int = 0,
    val point: Int = 0,
    val cashOutId: Long? = null,
    val position: Int = 0,
    val userLeLuckDrawRecord: TorreRixPacketLuckData? = null
)
