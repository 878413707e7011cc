/*
 * Room table of pictures, each tied to a note through note_id with cascade delete. Removing a
 * note, or its subject through the note cascade, removes its pictures. Before insert, noteId must
 * hold the parent note's id. url has no backing field and simply returns picturePath.
 */
package com.torrerix.education.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 错题笔记的图片（持久授权的 content URI）
 */
@Entity(
    tableName = "wrong_notes_pictures",
    foreignKeys = [ForeignKey(
        entity = WrongNotesEntity::class,
        parentColumns = ["id"],
        childColumns = ["note_id"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("note_id")]
)
data class WrongNotesPictureEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "note_id")
    val noteId: Long = 0,
    val picturePath: String,
    val createdAt: Long = System.currentTimeMillis()
) {
    val url: String get() = picturePath
}
