// Stand-ins for the LingDong SDK's floating-notice beans (SDK not served).
package com.valmefen.dong.data

/** Notice shown when the app goes to the back. */
data class LingDongBackNotifiedData(val title: String, val content: String)

/** Hanging notice: title, optional image url, local image. */
data class LingDongHangData(val title: String, val url: String?, val img: Int)
