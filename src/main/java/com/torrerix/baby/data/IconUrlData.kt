package com.torrerix.baby.data

/**
 * 模板图标
 */
data class IconUrlData(var url: String = "")
