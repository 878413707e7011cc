package com.torrerix.education.data

import java.io.Serializable

/**
 * 曲谱：名称与图片列表
 */
data class StepMusicSheetData(
    var name: String = "",
    var srcList: MutableList<String> = mutableListOf()
) : Serializable
