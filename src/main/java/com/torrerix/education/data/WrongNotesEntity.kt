/*
 * Room table of notes, each tied to a subject through subject_id. Deleting a subject deletes its
 * notes by cascade, and the subject_id index serves lookups by subject. createdAt and updatedAt
 * take the clock time when an object is built, and copy keeps them unless new values are passed.
 */
package com.torrerix.education.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 错题笔记：标题、所属科目、难度、内容
 */
@Entity(
    tableName = "wrong_notes",
    foreignKeys = [ForeignKey(
        entity = WrongNotesSubjectEntity::class,
        parentColumns = ["id"],
        childColumns = ["subject_id"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("subject_id")]
)
data class WrongNotesEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val title: String,
    @ColumnInfo(name = "subject_id")
    val subjectId: Long,
    val difficulty: Difficulty,
    val content: String?,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
