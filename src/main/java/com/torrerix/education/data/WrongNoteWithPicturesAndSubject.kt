package com.torrerix.education.data

import androidx.room.Embedded
import androidx.room.Relation

/**
 * 笔记连同图片和所属科目
 */
data class WrongNoteWithPicturesAndSubject(
    @Embedded
    val note: WrongNotesEntity,
    @Relation(parentColumn = "id", entityColumn = "note_id")
    val pictures: List<WrongNotesPictureEntity>,
    @Relation(parentColumn = "subject_id", entityColumn = "id")
    val subject: WrongNotesSubjectEntity?
)
