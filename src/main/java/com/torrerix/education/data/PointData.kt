package com.torrerix.education.data

/**
 * 画布上的一个点
 */
data class PointData(
    var x: Float,
    var y: Float
)
