package com.ju.lang.web.page.data

/** One cell of the 3x3 lottery grid; centerFlag 1 marks the middle (start) cell. */
data class TorreRixPacketLuckItemData(val centerFlag: Int) {
    var withdrawAmount: String? = null
    var type: Int = 0
}
