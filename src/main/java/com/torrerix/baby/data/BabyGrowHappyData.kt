package com.torrerix.baby.data

/**
 * 成长快乐时刻：标题与照片
 */
data class BabyGrowHappyData(var title: String, var url: String = "")
