package com.torrerix.education.data

/**
 * 几何计算器导航项
 */
data class GeometricNavData(
    val title: String,
    val icon: Int
)
