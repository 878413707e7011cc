package com.torrerix.baby.data

/**
 * 相册查看的一张图片
 */
data class LuckyCheckData(val uri: String)
