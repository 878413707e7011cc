package com.torrerix.education.data

/**
 * 画布上的一个点
 */
data class PointData(
    var xPointValue: Float,
    var yPointValue: Float
)
