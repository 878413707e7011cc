package com.page.travel.bean

/**
 * 一类行李
 */
data class LuggageItemGroupBean(
    var typeName: String? = null,
    var childList: MutableList<LuggageItemBean>? = mutableListOf()
) {
    /** 这一类的行李件数 */
    val allNum: Int get() = childList?.size ?: 0
}
