/*
 * Serializable error record whose getters smooth the constructor values: recordRemark maps a null
 * remark to an empty string, and gameLevel returns noteLevel.
 */
package com.torrerix.education.data

import java.io.Serializable

/**
 * 一条错题记录：记录时间、来源、备注、游戏关卡、图片；question 为题干（成语错题）
 */
data class ErrorNoteBooksData(
    val recordDate: Long = 0,
    val recordWay: ErrorNoteBooksEnum = ErrorNoteBooksEnum.NATIVE_LOAD,
    val remark: String? = "",
    val noteLevel: Int = 0,
    val notesUrls: List<NotesUrls> = emptyList(),
    val question: String = "",
) : Serializable {
    val recordRemark: String get() = remark ?: ""
    val gameLevel: Int get() = noteLevel
    val imgUrls: List<NotesUrls> get() = notesUrls ?: emptyList()

    /**
     * Also Serializable, because serializing the record writes out each NotesUrls held in
     * notesUrls.
     */
    data class NotesUrls(val imgUrl: String? = null) : Serializable
}
