/*
 * Room data access for notes, their pictures and the subjects that group them. Reads come back as
 * LiveData, which Room re-emits when the tables change, while writes are suspend calls. The
 * @Transaction default methods group several writes so they commit or roll back together: a note
 * with its pictures, or a subject removal with the closing of its position gap. Pictures are
 * linked to a note by copying the note's id into each picture's noteId before it is written.
 */
package com.torrerix.education.db.notes

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity

@Dao
interface WrongNotesDao {
    // 笔记 CRUD
    @Insert
    suspend fun insertNote(note: WrongNotesEntity): Long

    @Update
    suspend fun updateNote(note: WrongNotesEntity)

    @Delete
    suspend fun deleteNote(note: WrongNotesEntity)

    /**
     * The transaction lets every row loaded for this combined result type come from one consistent
     * read; notes are ordered newest updatedAt first.
     */
    @Transaction
    @Query("SELECT * FROM wrong_notes WHERE subject_id = :subjectId ORDER BY updatedAt DESC")
    fun observeNotesBySubject(subjectId: Long): LiveData<List<WrongNoteWithPicturesAndSubject>>

    /**
     * Emits null while no note has this id.
     */
    @Query("SELECT * FROM wrong_notes WHERE id = :id")
    fun observeNoteById(id: Long): LiveData<WrongNotesEntity?>

    @Transaction
    @Query("SELECT * FROM wrong_notes WHERE id = :noteId")
    fun observeNoteWithDetails(noteId: Long): LiveData<WrongNoteWithPicturesAndSubject?>

    // 图片操作
    @Insert
    suspend fun insertPictures(pictures: List<WrongNotesPictureEntity>): List<Long>

    /**
     * With IGNORE, a conflicting insert writes nothing and Room returns -1 instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPicture(picture: WrongNotesPictureEntity): Long

    /**
     * A conflicting update is skipped silently rather than failing the enclosing transaction.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updatePicture(picture: WrongNotesPictureEntity)

    /**
     * Used by updateNoteWithPictures to choose between insert and update for each picture.
     */
    @Query("SELECT * FROM wrong_notes_pictures WHERE id = :id")
    suspend fun getPictureById(id: Long): WrongNotesPictureEntity?

    @Query("DELETE FROM wrong_notes_pictures WHERE id = :id")
    suspend fun deletePictureById(id: Long)

    // 组合操作
    @Transaction
    suspend fun insertNoteWithPictures(
        note: WrongNotesEntity,
        pictures: List<WrongNotesPictureEntity>
    ): Long {
        // The note is inserted first so its generated row id exists before pictures reference it;
        // if this returns 7, every picture is stored with noteId 7.
        val noteId = insertNote(note)
        insertPictures(pictures.map { it.copy(noteId = noteId) })
        return noteId
    }

    /**
     * Each picture whose id finds no row is inserted and every other one is updated, both rebound
     * to note.id; existing pictures missing from the list are left as they are.
     */
    @Transaction
    suspend fun updateNoteWithPictures(
        note: WrongNotesEntity,
        pictures: List<WrongNotesPictureEntity>
    ) {
        // 更新已存在的图片或插入新图片
        pictures.forEach { picture ->
            if (getPictureById(picture.id) == null) {
                insertPicture(picture.copy(noteId = note.id))
            } else {
                updatePicture(picture.copy(noteId = note.id))
            }
        }
        // Runs inside the same transaction, so a failure here also rolls back the picture writes.
        updateNote(note)
    }

    // 科目相关方法
    @Insert
    suspend fun insertSubject(subject: WrongNotesSubjectEntity): Long

    @Insert
    suspend fun insertSubjects(subjects: List<WrongNotesSubjectEntity>): List<Long>

    @Update
    suspend fun updateSubjects(subjects: List<WrongNotesSubjectEntity>)

    @Delete
    suspend fun deleteSubject(subject: WrongNotesSubjectEntity)

    @Delete
    suspend fun deleteSubjects(subjects: List<WrongNotesSubjectEntity>)

    /**
     * LEFT JOIN keeps subjects that have no notes, and COUNT(n.id) skips the nulls the join
     * produces, so such subjects report 0; highest position comes first.
     */
    @Query(
        """
        SELECT s.*, COUNT(n.id) as noteCount
        FROM wrong_notes_subjects s
        LEFT JOIN wrong_notes n ON s.id = n.subject_id
        GROUP BY s.id
        ORDER BY s.position DESC
    """
    )
    fun observeSubjectsWithNoteCount(): LiveData<List<SubjectWithNoteCount>>

    // 计数相关方法
    @Query("SELECT COUNT(*) FROM wrong_notes_subjects")
    suspend fun countSubjects(): Int

    // 移动相关方法
    @Query(
        """
        UPDATE wrong_notes_subjects
        SET position = position - 1
        WHERE position > :deletedPosition
    """
    )
    /**
     * Closes the gap left by a removed subject: positions 0,1,2,3 with 1 deleted become 0,1,2.
     */
    suspend fun decrementPositionsAfter(deletedPosition: Int)

    // 组合方法
    @Transaction
    suspend fun appendSubject(subject: WrongNotesSubjectEntity): Long {
        // The current subject count becomes the new subject's sortOrder; with 3 subjects stored,
        // it gets 3.
        val maxPosition = countSubjects()
        return insertSubject(subject.copy(sortOrder = maxPosition))
    }

    @Transaction
    suspend fun removeSubject(subject: WrongNotesSubjectEntity) {
        // Delete and shift share one transaction, so if the shift fails the delete is rolled back
        // too.
        deleteSubject(subject)
        decrementPositionsAfter(subject.position)
    }
}
