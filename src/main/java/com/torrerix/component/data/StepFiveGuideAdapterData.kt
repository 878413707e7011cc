package com.torrerix.component.data

/**
 * 五子棋攻略条目
 */
data class StepFiveGuideAdapterData(
    val title: String,
    val content: String
)
