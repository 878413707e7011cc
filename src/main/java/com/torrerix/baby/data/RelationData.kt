package com.torrerix.baby.data

/**
 * 亲戚计算器按键：显示文字、算式里的称呼、关系代码
 */
data class RelationData(var textTv: String, var realTv: String, var mapping: String)
