package com.torrerix.baby.data

/**
 * 一条孕期计划
 */
data class BabyPlanInfo(var title: String, var plan: String, var address: String, var ohter: String)
