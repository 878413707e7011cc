/*
 * Stores and reads exam questions and notes in the Room tables tb_exam and tb_exam_note, filtered
 * by exam type and optionally by action, newest first. Questions are matched by type, action and
 * question text together. The two transactional methods count matching rows and then delete or
 * insert inside the same transaction.
 */
package com.torrerix.education.db.exam

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType

@Dao
interface ExamDao {

    @Insert
    suspend fun insertNotes(examTableNoteData: List<ExamTableNoteData>)

    /**
     * Sorting by created_at descending puts the most recent note first.
     */
    @Query("SELECT * FROM tb_exam_note WHERE exam_type == :type ORDER BY created_at DESC")
    suspend fun getNotesByType(type: ExamType): List<ExamTableNoteData>

    @Query("SELECT * FROM tb_exam_note WHERE exam_type == :type AND exam_action == :action ORDER BY created_at DESC")
    suspend fun getNotesByTypeAndAction(type: ExamType, action: ExamAction): List<ExamTableNoteData>

    @Insert
    suspend fun insertNote(examTableNoteData: ExamTableNoteData)

    /**
     * This runs as one transaction, so if any insert fails, every delete and insert made for this
     * list is rolled back.
     */
    @Transaction
    suspend fun upsertExams(exams: List<ExamTableData>) {
        exams.forEach { exam ->
            val type = exam.type
            val action = exam.action
            val question = exam.question
            // This deletes only when exactly one matching row exists. With zero rows it just
            // inserts, and with two or more it inserts without deleting, so a count of 2 leaves
            // three rows.
            if (countByQuestion(type, action, question) == 1L) {
                deleteByQuestion(type, action, question)
            }
            insertExam(exam)
        }
    }

    // Removes the question if it is already stored, otherwise inserts it; returns true when inserted.
    @Transaction
    suspend fun insertExamIfAbsent(
        type: ExamType,
        action: ExamAction,
        question: String,
        answers: List<String>,
        options: List<Pair<String, String?>>,
    ): Boolean {
        // This is the same exact-one check as in upsertExams, so a count of 2 or more takes the
        // insert branch and returns true.
        return if (countByQuestion(type, action, question) == 1L) {
            deleteByQuestion(type, action, question)
            false
        } else {
            insertExam(
                ExamTableData.build(
                    type = type,
                    action = action,
                    answers = answers,
                    question = question,
                    options = options,
                )
            )
            true
        }
    }

    /**
     * Room finds the row to update by the entity's primary key.
     */
    @Update
    suspend fun updateExam(examTableData: ExamTableData)

    @Insert
    suspend fun insertExam(examTableData: ExamTableData)

    @Query("SELECT * FROM tb_exam WHERE exam_type == :type ORDER BY created_at DESC")
    suspend fun getExamsByType(type: ExamType): List<ExamTableData>

    @Query("SELECT * FROM tb_exam WHERE exam_type == :type AND exam_action == :action ORDER BY created_at DESC")
    suspend fun getExamsByTypeAndAction(
        type: ExamType,
        action: ExamAction,
    ): List<ExamTableData>

    /**
     * Both transactional methods use this count, which needs an exact match on the question text.
     */
    @Query("SELECT COUNT(*) FROM tb_exam WHERE exam_type == :type AND exam_action == :action AND question == :question")
    suspend fun countByQuestion(
        type: ExamType,
        action: ExamAction,
        question: String,
    ): Long

    /**
     * Returns the number of rows Room deleted.
     */
    @Query("DELETE FROM tb_exam WHERE exam_type == :type AND exam_action == :action AND question == :question")
    suspend fun deleteByQuestion(
        type: ExamType,
        action: ExamAction,
        question: String,
    ): Int
}
