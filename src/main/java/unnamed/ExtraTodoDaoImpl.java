/*
 * Room data access for ExtraTodoEntity rows. Three statement adapters built in the constructor
 * turn an entity into bound SQL for insert, delete and update, and three read methods turn cursor
 * rows back into lists of entities. observeTodosBetween and getAllTodos give a Callable to the
 * invalidation tracker, so their LiveData reruns it whenever the watched table changes.
 * getTodosBetween and the three write methods run once through CoroutinesRoom as suspend calls
 * that finish through the given Continuation. Each write wraps its adapter call in an explicit
 * transaction, and the static accessors give the anonymous callables the database and adapters.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.education.data.ExtraTodoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every field is assigned once in the constructor, and every call on this instance shares the same
 * adapters and database.
 */
public final class ExtraTodoDaoImpl implements ExtraTodoDao {
    /**
     * Shared by every read and write: it opens transactions, runs queries and supplies the
     * invalidation tracker behind the LiveData readers.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ExtraTodoEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<ExtraTodoEntity> deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<ExtraTodoEntity> updateAdapter;

    public ExtraTodoDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds the entity to positions 1 to 8 in the order id, title, place, start, end,
        // description, created, updated, so the statement text must list its placeholders in that
        // same order.
        this.insertionAdapter = new EntityInsertionAdapter<ExtraTodoEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, ExtraTodoEntity value) {
                // The id is bound as whatever long the entity holds, with no special case for any
                // value.
                statement.bindLong(1, value.getId());
                // The nullable String fields (title here, then place and description) each get
                // their own branch, so a null field is stored as SQL NULL rather than passed to
                // bindString.
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                if (value.getPlace() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPlace());
                }
                // The time and timestamp values go straight through bindLong with no null branch.
                statement.bindLong(4, value.getStartMillis());
                statement.bindLong(5, value.getEndMillis());
                if (value.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDescription());
                }
                statement.bindLong(7, value.getCreatedAt());
                statement.bindLong(8, value.getUpdatedAt());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // SharedSQLiteStatement calls this for the SQL that the bindings above are applied
                // to, so its eight placeholders must follow the bind order.
                return StringDecoder.decode("");
            }
        };
        // Binds only the id at position 1, so a delete matches rows by id alone, and the entity's
        // other fields play no part.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ExtraTodoEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, ExtraTodoEntity value) {
                statement.bindLong(1, value.getId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return StringDecoder.decode("");
            }
        };
        // Positions 1 to 8 mirror the insertion adapter exactly, so a change to the column order
        // has to be made in both adapters and in the cursor mapping of all three readers.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ExtraTodoEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, ExtraTodoEntity value) {
                statement.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                if (value.getPlace() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPlace());
                }
                statement.bindLong(4, value.getStartMillis());
                statement.bindLong(5, value.getEndMillis());
                if (value.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDescription());
                }
                statement.bindLong(7, value.getCreatedAt());
                statement.bindLong(8, value.getUpdatedAt());
                // the id is bound again for the WHERE clause
                statement.bindLong(9, value.getId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return StringDecoder.decode("");
            }
        };
    }

    /**
     * Static accessors that return private fields for the anonymous Callables below; each returns
     * the field as is, with no checks.
     */
    public static EntityDeletionOrUpdateAdapter access$getUpdateAdapter$p(ExtraTodoDaoImpl dao) {
        return dao.updateAdapter;
    }

    public static RoomDatabase access$getDatabase$p(ExtraTodoDaoImpl dao) {
        return dao.database;
    }

    public static EntityInsertionAdapter access$getInsertionAdapter$p(ExtraTodoDaoImpl dao) {
        return dao.insertionAdapter;
    }

    public static EntityDeletionOrUpdateAdapter access$getDeletionAdapter$p(ExtraTodoDaoImpl dao) {
        return dao.deletionAdapter;
    }

    /**
     * Returns a LiveData that re-queries the range each time the watched table changes while it is
     * observed.
     */
    @Override
    public LiveData<List<ExtraTodoEntity>> observeTodosBetween(final long dayStart, final long dayEnd) {
        // decoded value is not used
        StringDecoder.decode("");
        // Taken from RoomSQLiteQuery's pool with room for two arguments; it stays bound for the
        // whole life of the LiveData.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 2);
        // The range end fills placeholder 1 and the start fills placeholder 2, so swapping the
        // arguments at a call site changes which rows match.
        query.bindLong(1, dayEnd);
        query.bindLong(2, dayStart);
        // The table-name array decides which writes trigger a rerun, and false means the callable
        // runs outside a transaction, so each invalidation calls call() again on the same bound
        // query.
        return this.database.getInvalidationTracker().createLiveData(new String[]{StringDecoder.decode("")}, false, new Callable<List<ExtraTodoEntity>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public List<ExtraTodoEntity> call() throws Exception {
                // No copying of the cursor and no cancellation signal, so the rows are read
                // straight from the live cursor.
                Cursor _cursor = DBUtil.query(ExtraTodoDaoImpl.access$getDatabase$p(ExtraTodoDaoImpl.this), query, false, null);
                List<ExtraTodoEntity> result;
                try {
                    // Column positions are looked up by name once per run, and
                    // getColumnIndexOrThrow throws if the result lacks any of the eight names,
                    // which aborts this run.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfStartMillis = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfEndMillis = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    // Sized to the row count up front; a query that matches nothing yields an
                    // empty list, never null.
                    result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long tmpId = _cursor.getLong(_cursorIndexOfId);
                        // isNull is checked first so that a SQL NULL becomes a Java null for the
                        // three String fields.
                        String tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String tmpPlace = _cursor.isNull(_cursorIndexOfPlace) ? null : _cursor.getString(_cursorIndexOfPlace);
                        long tmpStartMillis = _cursor.getLong(_cursorIndexOfStartMillis);
                        long tmpEndMillis = _cursor.getLong(_cursorIndexOfEndMillis);
                        String tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                        long tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        long tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        // The constructor takes values in the same order the adapters bind them,
                        // from id through updatedAt.
                        result.add(new ExtraTodoEntity(tmpId, tmpTitle, tmpPlace, tmpStartMillis, tmpEndMillis, tmpDescription, tmpCreatedAt, tmpUpdatedAt));
                    }
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or read throws
                    // partway through.
                    _cursor.close();
                }
                return result;
            }
        });
    }

    /**
     * Same mapping as observeTodosBetween but with no arguments, so the LiveData carries every row
     * the query selects.
     */
    @Override
    public LiveData<List<ExtraTodoEntity>> getAllTodos() {
        // decoded value is not used
        StringDecoder.decode("");
        // Acquired with zero arguments because nothing is bound, and it is released the same way,
        // from finalize.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{StringDecoder.decode("")}, false, new Callable<List<ExtraTodoEntity>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public List<ExtraTodoEntity> call() throws Exception {
                // The mapping below matches the other two readers line for line, so a new entity
                // field must be added to all three.
                Cursor _cursor = DBUtil.query(ExtraTodoDaoImpl.access$getDatabase$p(ExtraTodoDaoImpl.this), query, false, null);
                List<ExtraTodoEntity> result;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfStartMillis = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfEndMillis = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long tmpId = _cursor.getLong(_cursorIndexOfId);
                        String tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String tmpPlace = _cursor.isNull(_cursorIndexOfPlace) ? null : _cursor.getString(_cursorIndexOfPlace);
                        long tmpStartMillis = _cursor.getLong(_cursorIndexOfStartMillis);
                        long tmpEndMillis = _cursor.getLong(_cursorIndexOfEndMillis);
                        String tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                        long tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        long tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        result.add(new ExtraTodoEntity(tmpId, tmpTitle, tmpPlace, tmpStartMillis, tmpEndMillis, tmpDescription, tmpCreatedAt, tmpUpdatedAt));
                    }
                } finally {
                    _cursor.close();
                }
                return result;
            }
        });
    }

    /**
     * One-shot suspend read of a range; the Object it returns is either the list or Kotlin's
     * suspension marker, with the list later delivered through the continuation.
     */
    @Override
    public Object getTodosBetween(final long dayStart, final long dayEnd, final Continuation<? super List<ExtraTodoEntity>> continuation) {
        // decoded value is not used
        StringDecoder.decode("");
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 2);
        // The argument order is the same as in observeTodosBetween, with the end first and the
        // start second.
        query.bindLong(1, dayEnd);
        query.bindLong(2, dayStart);
        // Passed to CoroutinesRoom so that cancelling the calling coroutine can cancel the query
        // while it runs.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false runs the read outside a transaction, and the callable runs once per call, unlike
        // the LiveData readers.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<ExtraTodoEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<ExtraTodoEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(ExtraTodoDaoImpl.access$getDatabase$p(ExtraTodoDaoImpl.this), query, false, null);
                List<ExtraTodoEntity> result;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfStartMillis = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfEndMillis = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long tmpId = _cursor.getLong(_cursorIndexOfId);
                        String tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String tmpPlace = _cursor.isNull(_cursorIndexOfPlace) ? null : _cursor.getString(_cursorIndexOfPlace);
                        long tmpStartMillis = _cursor.getLong(_cursorIndexOfStartMillis);
                        long tmpEndMillis = _cursor.getLong(_cursorIndexOfEndMillis);
                        String tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                        long tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        long tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        result.add(new ExtraTodoEntity(tmpId, tmpTitle, tmpPlace, tmpStartMillis, tmpEndMillis, tmpDescription, tmpCreatedAt, tmpUpdatedAt));
                    }
                } finally {
                    _cursor.close();
                    // The query is released here because this callable never reruns, so returning
                    // it to the pool right after the single read is possible.
                    query.release();
                }
                return result;
            }
        }, continuation);
    }

    /**
     * Inserts one entity, and the suspend call completes with Unit once the transaction ends.
     */
    @Override
    public Object insertTodo(final ExtraTodoEntity todo, final Continuation<? super Unit> continuation) {
        // true marks the work as a write, and inside it the callable still opens its own
        // transaction around the adapter call.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ExtraTodoDaoImpl.access$getDatabase$p(ExtraTodoDaoImpl.this).beginTransaction();
                try {
                    ExtraTodoDaoImpl.access$getInsertionAdapter$p(ExtraTodoDaoImpl.this).insert(todo);
                    // This step is reached only if insert returns normally; if it throws,
                    // endTransaction in finally rolls the insert back.
                    ExtraTodoDaoImpl.access$getDatabase$p(ExtraTodoDaoImpl.this).setTransactionSuccessful();
                    // Unit.INSTANCE is the Kotlin result for a suspend function with no value.
                    return Unit.INSTANCE;
                } finally {
                    ExtraTodoDaoImpl.access$getDatabase$p(ExtraTodoDaoImpl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteTodo(final ExtraTodoEntity todo, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Same begin, mark successful, end order as insertTodo, so a failing delete leaves
                // the table unchanged.
                ExtraTodoDaoImpl.access$getDatabase$p(ExtraTodoDaoImpl.this).beginTransaction();
                try {
                    // handle returns the count of affected rows, which is dropped here, so
                    // deleting an entity whose id matches no row finishes quietly with no error.
                    ExtraTodoDaoImpl.access$getDeletionAdapter$p(ExtraTodoDaoImpl.this).handle(todo);
                    ExtraTodoDaoImpl.access$getDatabase$p(ExtraTodoDaoImpl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExtraTodoDaoImpl.access$getDatabase$p(ExtraTodoDaoImpl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateTodo(final ExtraTodoEntity todo, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ExtraTodoDaoImpl.access$getDatabase$p(ExtraTodoDaoImpl.this).beginTransaction();
                try {
                    // The whole row is overwritten from the entity, createdAt included, and as
                    // with delete, an id that matches nothing affects zero rows without an error.
                    ExtraTodoDaoImpl.access$getUpdateAdapter$p(ExtraTodoDaoImpl.this).handle(todo);
                    ExtraTodoDaoImpl.access$getDatabase$p(ExtraTodoDaoImpl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExtraTodoDaoImpl.access$getDatabase$p(ExtraTodoDaoImpl.this).endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list because every field maps directly to a long or String column, so no
     * type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
