package com.torrerix.baby.data

/**
 * 一份照片模板记录：模板类型、状态（0 制作中，1 已完成）、位置到照片的映射
 */
data class RecordPhotoData(var type: Int, var state: Int, var photoMap: MutableMap<Int, String>)
