package com.torrerix.component.data

/**
 * 一道常识题：题干、四个选项、答案、解析；myAnsPosition 为作答的选项位置（空为未答）
 */
data class CommonSense(
    val question: String = "",
    val item1: String = "",
    val item2: String = "",
    val item3: String = "",
    val item4: String = "",
    val ans: String = "",
    var reason: String = "",
    var myAnsPosition: String = ""
)
