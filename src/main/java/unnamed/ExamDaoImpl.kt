/*
 * Stores exam questions and note questions in two SQLite tables through Room's open helper,
 * running each call on the IO dispatcher. Both tables share one column layout: values builds a row
 * for inserts and updates, and the Cursor extensions read it back. Answer and option lists are
 * kept as Gson JSON text, and type and action as enum names. Every query goes through read, which
 * maps each row with a lambda and closes the cursor.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.db.exam.ExamDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ExamDao 的实现（ExamDatabase_Impl 使用）：tb_exam / tb_exam_note，答案与选项存为 JSON
 */
class ExamDaoImpl(private val database: RoomDatabase) : ExamDao {
    private val gson = Gson()
    /**
     * Generic types are erased at runtime, so Gson needs these captured types to rebuild the lists
     * with their element types.
     */
    private val answerType = object : TypeToken<List<String>>() {}.type
    private val optionType = object : TypeToken<List<Pair<String, String?>>>() {}.type

    /**
     * A getter, so each use asks the open helper for the writable database instead of holding one.
     */
    private val db get() = database.openHelper.writableDatabase

    /**
     * These column names must match the ones the Cursor readers look up. The id column is not set
     * here, so inserts and updates never write it.
     */
    private fun values(type: ExamType, action: ExamAction, question: String, answer: List<String>,
                       option: List<Pair<String, String?>>, imageUrl: String?, createdAt: Long, title: String?) =
        ContentValues().apply {
            put("exam_type", type.name)
            put("exam_action", action.name)
            put("question", question)
            put("answer", gson.toJson(answer))
            put("option", gson.toJson(option))
            put("image_url", imageUrl)
            put("created_at", createdAt)
            put("title", title)
        }

    /**
     * Presizes the list to the row count, and use closes the cursor even when a row mapper throws.
     */
    private fun <T> read(sql: String, args: Array<Any?>, row: (Cursor) -> T): List<T> =
        db.query(sql, args).use { c ->
            val list = ArrayList<T>(c.count)
            while (c.moveToNext()) list.add(row(c))
            list
        }

    /**
     * valueOf throws IllegalArgumentException when a stored name matches no enum constant, for
     * example after a constant is renamed.
     */
    private fun Cursor.exam() = ExamTableData(
        getLong(getColumnIndexOrThrow("id")),
        ExamType.valueOf(getString(getColumnIndexOrThrow("exam_type"))),
        ExamAction.valueOf(getString(getColumnIndexOrThrow("exam_action"))),
        getString(getColumnIndexOrThrow("question")),
        gson.fromJson<List<String>>(getString(getColumnIndexOrThrow("answer")), answerType),
        gson.fromJson<List<Pair<String, String?>>>(getString(getColumnIndexOrThrow("option")), optionType),
        getString(getColumnIndexOrThrow("image_url")),
        getLong(getColumnIndexOrThrow("created_at")),
        getString(getColumnIndexOrThrow("title")),
    )

    /**
     * Reuses the exam reader because both tables share the columns, then copies its fields into a
     * note.
     */
    private fun Cursor.note() = exam().run {
        ExamTableNoteData(id, type, action, question, answer, option, imageUrl, createdAt, title)
    }

    override suspend fun insertNotes(examTableNoteData: List<ExamTableNoteData>) = withContext(Dispatchers.IO) {
        // Inserts the notes one by one in list order, with no transaction around the loop. An
        // empty list writes nothing.
        examTableNoteData.forEach { insertNoteRow(it) }
    }

    override suspend fun insertNote(examTableNoteData: ExamTableNoteData) = withContext(Dispatchers.IO) {
        insertNoteRow(examTableNoteData)
    }

    private fun insertNoteRow(n: ExamTableNoteData) {
        db.insert("tb_exam_note", SQLiteDatabase.CONFLICT_ABORT,
            values(n.type, n.action, n.question, n.answer, n.option, n.imageUrl, n.createdAt, n.title))
    }

    override suspend fun getNotesByType(type: ExamType): List<ExamTableNoteData> = withContext(Dispatchers.IO) {
        // Newest first by created_at. exam_type is compared with the enum name that values stored.
        read("SELECT * FROM tb_exam_note WHERE exam_type == ? ORDER BY created_at DESC", arrayOf(type.name)) { it.note() }
    }

    override suspend fun getNotesByTypeAndAction(type: ExamType, action: ExamAction): List<ExamTableNoteData> =
        withContext(Dispatchers.IO) {
            read("SELECT * FROM tb_exam_note WHERE exam_type == ? AND exam_action == ? ORDER BY created_at DESC",
                arrayOf(type.name, action.name)) { it.note() }
        }

    override suspend fun updateExam(examTableData: ExamTableData) = withContext(Dispatchers.IO) {
        val e = examTableData
        // Rewrites every column except id in the row whose id matches; an unknown id updates no
        // rows.
        db.update("tb_exam", SQLiteDatabase.CONFLICT_ABORT,
            values(e.type, e.action, e.question, e.answer, e.option, e.imageUrl, e.createdAt, e.title),
            "id = ?", arrayOf(e.id))
        // Discards the updated-row count so the call returns Unit.
        Unit
    }

    override suspend fun insertExam(examTableData: ExamTableData) = withContext(Dispatchers.IO) {
        val e = examTableData
        db.insert("tb_exam", SQLiteDatabase.CONFLICT_ABORT,
            values(e.type, e.action, e.question, e.answer, e.option, e.imageUrl, e.createdAt, e.title))
        // Discards the new row id so the call returns Unit.
        Unit
    }

    override suspend fun getExamsByType(type: ExamType): List<ExamTableData> = withContext(Dispatchers.IO) {
        read("SELECT * FROM tb_exam WHERE exam_type == ? ORDER BY created_at DESC", arrayOf(type.name)) { it.exam() }
    }

    override suspend fun getExamsByTypeAndAction(type: ExamType, action: ExamAction): List<ExamTableData> =
        withContext(Dispatchers.IO) {
            read("SELECT * FROM tb_exam WHERE exam_type == ? AND exam_action == ? ORDER BY created_at DESC",
                arrayOf(type.name, action.name)) { it.exam() }
        }

    override suspend fun countByQuestion(type: ExamType, action: ExamAction, question: String): Long =
        withContext(Dispatchers.IO) {
            // COUNT(*) yields a single row; the 0L fallback covers an empty result anyway.
            read("SELECT COUNT(*) FROM tb_exam WHERE exam_type == ? AND exam_action == ? AND question == ?",
                arrayOf(type.name, action.name, question)) { it.getLong(0) }.firstOrNull() ?: 0L
        }

    override suspend fun deleteByQuestion(type: ExamType, action: ExamAction, question: String): Int =
        withContext(Dispatchers.IO) {
            // Removes every row matching the type, action and exact question text, duplicates
            // included, and returns how many rows went.
            db.delete("tb_exam", "exam_type == ? AND exam_action == ? AND question == ?",
                arrayOf(type.name, action.name, question))
        }

    companion object {
        /**
         * Empty, because this class turns the enum and list columns into text itself.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
