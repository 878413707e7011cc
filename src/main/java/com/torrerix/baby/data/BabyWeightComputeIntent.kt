/*
 * Actions for fetal weight estimation; only ComputeBabyWeight carries input.
 */
package com.torrerix.baby.data

/**
 * 胎儿体重测算的操作
 */
sealed class BabyWeightComputeIntent {
    class ComputeBabyWeight(val babyWeightList: List<BabyWeightComputeData>) : BabyWeightComputeIntent()
    object DownLoad : BabyWeightComputeIntent()
    object Refresh : BabyWeightComputeIntent()
}
