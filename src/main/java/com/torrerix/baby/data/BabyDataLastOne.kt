package com.torrerix.baby.data

/**
 * 宝宝发展终点页的 asset JSON
 */
data class BabyDataLastOne(var ageGroups: List<AgeGroup> = emptyList())
