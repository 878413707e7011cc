/*
 * Hand-written Room DAO over three tables: notes, their pictures and their subjects. Reads go
 * through rows, which runs a query and maps each cursor row with note, picture or subject. Writes
 * go through write, which wraps a block in one transaction on Room's coroutine executor. Watched
 * queries use the invalidation tracker, so each LiveData recomputes whenever one of its listed
 * tables changes. Deleting a note or a subject removes its dependent rows first, in the same
 * transaction.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.torrerix.education.data.Difficulty
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.db.notes.WrongNotesDao

/**
 * WrongNotesDao 的实现：表 wrong_notes、wrong_notes_pictures、wrong_notes_subjects
 */
class WrongNotesDaoImpl(private val database: RoomDatabase) : WrongNotesDao {

    /**
     * Fetched anew from the open helper on each access, and used only inside write's transaction.
     */
    private val db get() = database.openHelper.writableDatabase

    /**
     * Reads every row into a list before use closes the cursor. The sequence ends at the first
     * failed moveToNext, so an empty result gives an empty list.
     */
    private fun <T> rows(sql: String, args: Array<Any?>, read: (Cursor) -> T): List<T> =
        database.query(SimpleSQLiteQuery(sql, args)).use { c ->
            generateSequence { if (c.moveToNext()) read(c) else null }.toList()
        }

    private fun Cursor.str(name: String) = getString(getColumnIndexOrThrow(name))
    private fun Cursor.long(name: String) = getLong(getColumnIndexOrThrow(name))

    /**
     * Difficulty.valueOf throws IllegalArgumentException when the stored text matches no constant,
     * and that ends the whole query.
     */
    private fun note(c: Cursor) = WrongNotesEntity(
        id = c.long("id"),
        title = c.str("title"),
        subjectId = c.long("subject_id"),
        difficulty = Difficulty.valueOf(c.str("difficulty")),
        content = c.str("content"),
        createdAt = c.long("createdAt"),
        updatedAt = c.long("updatedAt")
    )

    private fun picture(c: Cursor) = WrongNotesPictureEntity(
        id = c.long("id"),
        noteId = c.long("note_id"),
        picturePath = c.str("picturePath"),
        createdAt = c.long("createdAt")
    )

    /**
     * The name column fills subject and position fills sortOrder. The icon text must match a
     * WrongNoteSubjectIconType constant.
     */
    private fun subject(c: Cursor) = WrongNotesSubjectEntity(
        id = c.long("id"),
        subject = c.str("name"),
        subjectIcon = WrongNoteSubjectIconType.valueOf(c.str("icon")),
        sortOrder = c.getInt(c.getColumnIndexOrThrow("position")),
        createdAt = c.long("createdAt")
    )

    private fun noteValues(n: WrongNotesEntity) = ContentValues().apply {
        // An id of 0 is left out of the values, so an insert takes its id from the table rather
        // than from the entity.
        if (n.id != 0L) put("id", n.id)
        put("title", n.title)
        put("subject_id", n.subjectId)
        put("difficulty", n.difficulty.name)
        put("content", n.content)
        put("createdAt", n.createdAt)
        put("updatedAt", n.updatedAt)
    }

    private fun pictureValues(p: WrongNotesPictureEntity) = ContentValues().apply {
        if (p.id != 0L) put("id", p.id)
        put("note_id", p.noteId)
        put("picturePath", p.picturePath)
        put("createdAt", p.createdAt)
    }

    private fun subjectValues(s: WrongNotesSubjectEntity) = ContentValues().apply {
        if (s.id != 0L) put("id", s.id)
        put("name", s.subject)
        put("icon", s.subjectIcon.name)
        put("position", s.sortOrder)
        put("createdAt", s.createdAt)
    }

    /**
     * Room's transaction executor runs the block inside runInTransaction, so an exception rolls
     * back every statement of the block and reaches the caller.
     */
    private suspend fun <T> write(block: (androidx.sqlite.db.SupportSQLiteDatabase) -> T): T =
        CoroutinesRoom.execute(database, true) { database.runInTransaction<T> { block(db) } }

    /**
     * The where text is pasted into the SQL as is and may carry an ORDER BY. Each note costs two
     * more queries, one for its pictures and one for its subject, so 3 notes make 7 queries. A
     * missing subject gives null.
     */
    private fun details(where: String, args: Array<Any?>): List<WrongNoteWithPicturesAndSubject> =
        rows("SELECT * FROM $NOTES WHERE $where", args, ::note).map { n ->
            WrongNoteWithPicturesAndSubject(
                n,
                rows("SELECT * FROM $PICTURES WHERE note_id = ?", arrayOf(n.id), ::picture),
                rows("SELECT * FROM $SUBJECTS WHERE id = ?", arrayOf(n.subjectId), ::subject).firstOrNull()
            )
        }

    /**
     * Returns the new row id. With CONFLICT_ABORT a constraint conflict throws instead.
     */
    override suspend fun insertNote(note: WrongNotesEntity): Long =
        write { it.insert(NOTES, SQLiteDatabase.CONFLICT_ABORT, noteValues(note)) }

    override suspend fun updateNote(note: WrongNotesEntity) {
        write { it.update(NOTES, SQLiteDatabase.CONFLICT_ABORT, noteValues(note), "id = ?", arrayOf(note.id)) }
    }

    /**
     * Pictures go first so that none is left pointing at a deleted note.
     */
    override suspend fun deleteNote(note: WrongNotesEntity) {
        write {
            it.delete(PICTURES, "note_id = ?", arrayOf(note.id))
            it.delete(NOTES, "id = ?", arrayOf(note.id))
        }
    }

    /**
     * Reruns when any of the three tables changes. The true flag reads inside a transaction, so
     * notes, pictures and subjects all come from one state.
     */
    override fun observeNotesBySubject(subjectId: Long): LiveData<List<WrongNoteWithPicturesAndSubject>> =
        database.invalidationTracker.createLiveData(arrayOf(NOTES, PICTURES, SUBJECTS), true) {
            details("subject_id = ? ORDER BY updatedAt DESC", arrayOf(subjectId))
        }

    /**
     * Watches only the notes table, so a picture change does not rerun it.
     */
    override fun observeNoteById(id: Long): LiveData<WrongNotesEntity?> =
        database.invalidationTracker.createLiveData(arrayOf(NOTES), false) {
            rows("SELECT * FROM $NOTES WHERE id = ?", arrayOf(id), ::note).firstOrNull()
        }

    override fun observeNoteWithDetails(noteId: Long): LiveData<WrongNoteWithPicturesAndSubject?> =
        database.invalidationTracker.createLiveData(arrayOf(NOTES, PICTURES, SUBJECTS), true) {
            details("id = ?", arrayOf(noteId)).firstOrNull()
        }

    override suspend fun insertPictures(pictures: List<WrongNotesPictureEntity>): List<Long> =
        write { d -> pictures.map { d.insert(PICTURES, SQLiteDatabase.CONFLICT_ABORT, pictureValues(it)) } }

    /**
     * Unlike insertPictures, a conflicting row is skipped here and the call returns -1.
     */
    override suspend fun insertPicture(picture: WrongNotesPictureEntity): Long =
        write { it.insert(PICTURES, SQLiteDatabase.CONFLICT_IGNORE, pictureValues(picture)) }

    override suspend fun updatePicture(picture: WrongNotesPictureEntity) {
        write { it.update(PICTURES, SQLiteDatabase.CONFLICT_IGNORE, pictureValues(picture), "id = ?", arrayOf(picture.id)) }
    }

    override suspend fun getPictureById(id: Long): WrongNotesPictureEntity? = CoroutinesRoom.execute(database, false) {
        rows("SELECT * FROM $PICTURES WHERE id = ?", arrayOf(id), ::picture).firstOrNull()
    }

    override suspend fun deletePictureById(id: Long) {
        write { it.delete(PICTURES, "id = ?", arrayOf(id)) }
    }

    override suspend fun insertSubject(subject: WrongNotesSubjectEntity): Long =
        write { it.insert(SUBJECTS, SQLiteDatabase.CONFLICT_ABORT, subjectValues(subject)) }

    override suspend fun insertSubjects(subjects: List<WrongNotesSubjectEntity>): List<Long> =
        write { d -> subjects.map { d.insert(SUBJECTS, SQLiteDatabase.CONFLICT_ABORT, subjectValues(it)) } }

    override suspend fun updateSubjects(subjects: List<WrongNotesSubjectEntity>) {
        // Rows are matched by id, so an entity whose id is not in the table changes nothing.
        write { d -> subjects.forEach { d.update(SUBJECTS, SQLiteDatabase.CONFLICT_ABORT, subjectValues(it), "id = ?", arrayOf(it.id)) } }
    }

    override suspend fun deleteSubject(subject: WrongNotesSubjectEntity) {
        deleteSubjects(listOf(subject))
    }

    /**
     * For each subject: the pictures of its notes, then the notes, then the subject. The picture
     * delete finds the notes through a subquery, so it must run while those notes still exist.
     */
    override suspend fun deleteSubjects(subjects: List<WrongNotesSubjectEntity>) {
        write { d ->
            subjects.forEach { s ->
                d.delete(PICTURES, "note_id IN (SELECT id FROM $NOTES WHERE subject_id = ?)", arrayOf(s.id))
                d.delete(NOTES, "subject_id = ?", arrayOf(s.id))
                d.delete(SUBJECTS, "id = ?", arrayOf(s.id))
            }
        }
    }

    /**
     * The LEFT JOIN keeps subjects that have no notes; for them COUNT(n.id) gives 0 because n.id
     * is null. Subjects come in falling position order.
     */
    override fun observeSubjectsWithNoteCount(): LiveData<List<SubjectWithNoteCount>> =
        database.invalidationTracker.createLiveData(arrayOf(SUBJECTS, NOTES), false) {
            rows(
                "SELECT s.*, COUNT(n.id) AS noteCount FROM $SUBJECTS s LEFT JOIN $NOTES n ON s.id = n.subject_id " +
                    "GROUP BY s.id ORDER BY s.position DESC", emptyArray()
            ) { SubjectWithNoteCount(subject(it), it.getInt(it.getColumnIndexOrThrow("noteCount"))) }
        }

    override suspend fun countSubjects(): Int = CoroutinesRoom.execute(database, false) {
        // COUNT(*) always yields exactly one row, so first() finds it.
        rows("SELECT COUNT(*) FROM $SUBJECTS", emptyArray()) { it.getInt(0) }.first()
    }

    override suspend fun decrementPositionsAfter(deletedPosition: Int) {
        // Closes the gap a removed subject leaves. Positions 0, 1, 2, 3 with 1 deleted leave 0, 2,
        // 3, which become 0, 1, 2.
        write { it.execSQL("UPDATE $SUBJECTS SET position = position - 1 WHERE position > ?", arrayOf(deletedPosition)) }
    }

    companion object {
        private const val NOTES = "wrong_notes"
        private const val PICTURES = "wrong_notes_pictures"
        private const val SUBJECTS = "wrong_notes_subjects"

        /**
         * Lists no converter classes.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
