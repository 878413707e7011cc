/*
 * Room result row that embeds the subject's columns. The query must alias the count column as
 * noteCount; the noteCount property just returns count.
 */
package com.torrerix.education.data

import androidx.room.ColumnInfo
import androidx.room.Embedded

/**
 * 科目及其笔记数；count 为 -1 表示“添加科目”入口
 */
data class SubjectWithNoteCount(
    @Embedded
    val subject: WrongNotesSubjectEntity,
    @ColumnInfo(name = "noteCount")
    val count: Int
) {
    val noteCount: Int get() = count
}
