/*
 * Implements the answer DAO by hand on a RoomDatabase. Every read goes through one SELECT builder
 * and cursor mapper, and every write goes through the writable SQLite database inside a
 * transaction. Suspend methods run through Room's coroutine executor, with the write flag set for
 * changes. The LiveData queries rerun the same SELECT whenever the invalidation tracker reports a
 * change to the answer table, and correct is stored as 0 or 1.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.torrerix.education.data.ZhuangYuanAnswerTable

/**
 * ZhuangYuanAnswerDao 的实现（表 zhuang_yuan_answer，按题干唯一）
 */
class ZhuangYuanAnswerDaoImpl(private val database: RoomDatabase) : ZhuangYuanAnswerDao {

    /**
     * Looks each column up by name and throws if one is missing; any non-zero integer in correct
     * reads as true.
     */
    private fun read(c: Cursor) = ZhuangYuanAnswerTable(
        id = c.getLong(c.getColumnIndexOrThrow("id")),
        label = c.getString(c.getColumnIndexOrThrow("label")),
        question = c.getString(c.getColumnIndexOrThrow("question")),
        answer = c.getString(c.getColumnIndexOrThrow("answer")),
        options = c.getString(c.getColumnIndexOrThrow("options")),
        correct = c.getInt(c.getColumnIndexOrThrow("correct")) != 0,
        createdAt = c.getLong(c.getColumnIndexOrThrow("createdAt"))
    )

    private fun select(where: String?, args: Array<Any?>): MutableList<ZhuangYuanAnswerTable> {
        // where is raw SQL appended after WHERE, so values must travel in args through ?
        // placeholders, for example where "question = ?" with args [question].
        val sql = "SELECT * FROM $TABLE" + (where?.let { " WHERE $it" } ?: "")
        // use closes the cursor even if mapping throws; the return inside the block hands the
        // filled list out as the cursor closes.
        database.query(SimpleSQLiteQuery(sql, args)).use { c ->
            val list = mutableListOf<ZhuangYuanAnswerTable>()
            while (c.moveToNext()) list.add(read(c))
            return list
        }
    }

    private fun values(data: ZhuangYuanAnswerTable) = ContentValues().apply {
        // An id of 0 is left out so SQLite assigns a new row id on insert; any other id is written
        // as given.
        if (data.id != 0L) put("id", data.id)
        put("label", data.label)
        put("question", data.question)
        put("answer", data.answer)
        put("options", data.options)
        put("correct", if (data.correct) 1 else 0)
        put("createdAt", data.createdAt)
    }

    /**
     * The false flag runs the query outside a transaction; while observed, the LiveData re-queries
     * on every change to the table.
     */
    override fun getAll(): LiveData<MutableList<ZhuangYuanAnswerTable>> =
        database.invalidationTracker.createLiveData(arrayOf(TABLE), false) { select(null, emptyArray()) }

    override suspend fun loadAll(): MutableList<ZhuangYuanAnswerTable>? =
        CoroutinesRoom.execute(database, false) { select(null, emptyArray()) }

    /**
     * If several rows match, the first one returned is used; null means no row matched.
     */
    override suspend fun findByQuestion(question: String): ZhuangYuanAnswerTable? =
        CoroutinesRoom.execute(database, false) { select("question = ?", arrayOf(question)).firstOrNull() }

    override fun findLiveByQuestion(question: String): LiveData<ZhuangYuanAnswerTable?> =
        database.invalidationTracker.createLiveData(arrayOf(TABLE), false) {
            select("question = ?", arrayOf(question)).firstOrNull()
        }

    override suspend fun deleteByLabel(label: String) {
        CoroutinesRoom.execute(database, true) {
            // The count of deleted rows is discarded.
            database.runInTransaction { database.openHelper.writableDatabase.delete(TABLE, "label = ?", arrayOf(label)) }
        }
    }

    override suspend fun insert(data: ZhuangYuanAnswerTable): Long = CoroutinesRoom.execute(database, true) {
        database.runInTransaction<Long> {
            // With CONFLICT_REPLACE, a row that clashes on a unique key is removed and this one
            // inserted; the result is the new row id, or -1 on failure.
            database.openHelper.writableDatabase.insert(TABLE, SQLiteDatabase.CONFLICT_REPLACE, values(data))
        }
    }

    override suspend fun update(data: ZhuangYuanAnswerTable) {
        CoroutinesRoom.execute(database, true) {
            database.runInTransaction {
                // Only the row whose id equals data.id is changed; with CONFLICT_ABORT, a
                // constraint clash fails the update.
                database.openHelper.writableDatabase.update(TABLE, SQLiteDatabase.CONFLICT_ABORT, values(data), "id = ?", arrayOf(data.id))
            }
        }
    }

    companion object {
        private const val TABLE = "zhuang_yuan_answer"

        /**
         * Reports no type converters for Room to register.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
