package com.torrerix.component.data

import android.widget.ImageView

/**
 * 拼图盘上的一格：拼图块序号与显示它的 ImageView
 */
data class PuzzleImgData(
    val index: Int,
    val image: ImageView
)
