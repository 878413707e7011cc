package com.torrerix.component.data

/**
 * 一道速算题：num1 sign num2 = ans；myAns 为用户填写的答案（空为未答）
 */
data class CommonBrains(
    val num1: String,
    val num2: String,
    val ans: String,
    var myAns: String,
    val sign: String
)
