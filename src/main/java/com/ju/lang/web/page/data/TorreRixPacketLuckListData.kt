/*
 * Lottery grid prize list, each item an amount and type, plus a watch-video-first flag.
 */
package com.ju.lang.web.page.data

data class TorreRixPacketLuckListData(
    val needWatchVideo: Boolean = false,
    val list: MutableList<Item>? = null
) {
    data class Item(
        val withdrawAmount: String? = null,
        val type: Int = 0
    )
}
