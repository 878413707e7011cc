package com.torrerix.component.data

import android.graphics.Bitmap

/**
 * 拼图的一块：原位置序号与切出的图片
 */
data class PuzzleData(
    val index: Int,
    val bitmap: Bitmap
)
