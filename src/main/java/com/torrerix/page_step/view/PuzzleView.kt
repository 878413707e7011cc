package com.torrerix.page_step.view

import android.content.Context
import android.util.AttributeSet
import com.torrerix.component.view.PuzzleImgView

/**
 * 拼图页用的拼图视图（setImgUrl / setFinishCallBack），即组件库的 PuzzleImgView
 */
class PuzzleView(context: Context, attributeSet: AttributeSet? = null) : PuzzleImgView(context, attributeSet)
