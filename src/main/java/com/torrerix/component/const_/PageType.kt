package com.torrerix.component.const_

/**
 * UrlRouter 按 Url 的 host 创建的固定页面
 */
enum class PageType(val type: String) {
    MINE("mine"),
    TRAVEL("travel"),
    REAL_PAGE("real_page")
}
