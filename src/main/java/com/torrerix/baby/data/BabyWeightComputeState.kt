package com.torrerix.baby.data

/**
 * 胎儿体重测算结果
 */
data class BabyWeightComputeState(val weight: Float, val list: List<BabyWeightComputeData>)
