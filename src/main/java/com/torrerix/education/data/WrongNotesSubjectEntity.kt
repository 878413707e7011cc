/*
 * Room table of subjects; the unique index on name allows at most one subject per name. The
 * properties map to the columns name, icon and position, so queries use those names. The name,
 * icon and position getters return the same values.
 */
package com.torrerix.education.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 错题本科目：名称、图标、排序位置
 */
@Entity(tableName = "wrong_notes_subjects", indices = [Index(value = ["name"], unique = true)])
data class WrongNotesSubjectEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "name")
    val subject: String,
    @ColumnInfo(name = "icon")
    val subjectIcon: WrongNoteSubjectIconType,
    @ColumnInfo(name = "position")
    val sortOrder: Int = 0,
    val createdAt: Long = System.currentTimeMillis()
) : Serializable {
    val name: String get() = subject
    val icon: WrongNoteSubjectIconType get() = subjectIcon
    val position: Int get() = sortOrder
}
