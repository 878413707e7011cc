package com.torrerix.baby.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 相册编辑格：itemType 1 为添加按钮，2 为图片
 */
data class LuckyBBAddData(val uri: String?, override val itemType: Int) : MultiItemEntity
