package com.torrerix.baby.data

/**
 * 胎儿体重测算的一项输入
 */
data class BabyWeightComputeData(var iv: String, var title: String, var unit: String, var length: String)
