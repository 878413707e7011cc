/*
 * Room data access for DayLearnIdiomPoemEntity rows: one insert, two deletes keyed by bound long
 * values, a suspending single-row lookup and an observable list lookup. Each suspending method
 * wraps its work in a Callable passed to CoroutinesRoom.execute with the caller's Continuation.
 * The write paths pass true and run their statement between beginTransaction and endTransaction,
 * committing only after setTransactionSuccessful, while the reads pass false. The insertion
 * adapter and the two shared delete statements are built once in the constructor and reused, and
 * every acquire is paired with a release in a finally block.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.education.data.DayLearnIdiomPoemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DayLearnIdiomPoemDaoImpl implements IdiomDao {
    private final RoomDatabase database;

    /**
     * Binds the five entity values to placeholders 1 to 5 in the order id, dayLearnLong, poem,
     * idiom, date; that order has to match the column order in the adapter's insert text.
     */
    private final EntityInsertionAdapter<DayLearnIdiomPoemEntity> insertionAdapter;

    /**
     * Shared delete statement taking three bound long parameters; see deleteRecords for how the
     * arguments map to them.
     */
    private final SharedSQLiteStatement deleteStatement;

    /**
     * Shared delete statement with two bound long parameters, filled in argument order by
     * deleteEntries.
     */
    private final SharedSQLiteStatement deleteRangeStatement;

    public DayLearnIdiomPoemDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DayLearnIdiomPoemEntity>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DayLearnIdiomPoemEntity value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getDayLearnLong());
                statement.bindLong(3, value.getDayLearnPoem());
                statement.bindLong(4, value.getDayLearnIdiom());
                statement.bindLong(5, value.getDate());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode("");
                return StringDecoder.decode("");
            }
        };
        this.deleteRangeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode("");
                return StringDecoder.decode("");
            }
        };
    }

    /**
     * These static accessors let the anonymous Callable classes below reach the private fields
     * through an explicit instance.
     */
    public static RoomDatabase getDatabase(DayLearnIdiomPoemDaoImpl dayLearnIdiomPoemDaoImpl) {
        return dayLearnIdiomPoemDaoImpl.database;
    }

    /**
     * An empty list, since the mapping code binds and reads only longs and so declares no Room
     * type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    public static EntityInsertionAdapter getInsertionAdapter(DayLearnIdiomPoemDaoImpl dayLearnIdiomPoemDaoImpl) {
        return dayLearnIdiomPoemDaoImpl.insertionAdapter;
    }

    public static SharedSQLiteStatement getDeleteStatement(DayLearnIdiomPoemDaoImpl dayLearnIdiomPoemDaoImpl) {
        return dayLearnIdiomPoemDaoImpl.deleteStatement;
    }

    public static SharedSQLiteStatement getDeleteRangeStatement(DayLearnIdiomPoemDaoImpl dayLearnIdiomPoemDaoImpl) {
        return dayLearnIdiomPoemDaoImpl.deleteRangeStatement;
    }

    @Override
    public Object deleteRecords(final long longValue, final long longValue2, final long longValue3, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = DayLearnIdiomPoemDaoImpl.getDeleteStatement(DayLearnIdiomPoemDaoImpl.this).acquire();
                // Arguments are not bound in declaration order: deleteRecords(a, b, c) binds b to
                // placeholder 1, a to 2 and c to 3, so swapping the first two arguments changes
                // what is deleted.
                acquire.bindLong(1, longValue2);
                acquire.bindLong(2, longValue);
                acquire.bindLong(3, longValue3);
                DayLearnIdiomPoemDaoImpl.getDatabase(DayLearnIdiomPoemDaoImpl.this).beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // Only reached when executeUpdateDelete returns normally; if it throws,
                    // endTransaction in finally ends the transaction without this mark and the
                    // delete is rolled back.
                    DayLearnIdiomPoemDaoImpl.getDatabase(DayLearnIdiomPoemDaoImpl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DayLearnIdiomPoemDaoImpl.getDatabase(DayLearnIdiomPoemDaoImpl.this).endTransaction();
                    // Releasing after the transaction hands the shared statement back so a later
                    // acquire can reuse it instead of compiling a new one.
                    DayLearnIdiomPoemDaoImpl.getDeleteStatement(DayLearnIdiomPoemDaoImpl.this).release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertEntity(final DayLearnIdiomPoemEntity dayLearnIdiomPoemEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                DayLearnIdiomPoemDaoImpl.getDatabase(DayLearnIdiomPoemDaoImpl.this).beginTransaction();
                try {
                    // The adapter binds the entity through bind above and executes its insert
                    // inside this same transaction.
                    DayLearnIdiomPoemDaoImpl.getInsertionAdapter(DayLearnIdiomPoemDaoImpl.this).insert(dayLearnIdiomPoemEntity);
                    DayLearnIdiomPoemDaoImpl.getDatabase(DayLearnIdiomPoemDaoImpl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DayLearnIdiomPoemDaoImpl.getDatabase(DayLearnIdiomPoemDaoImpl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteEntries(final long longValue, final long longValue2, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = DayLearnIdiomPoemDaoImpl.getDeleteRangeStatement(DayLearnIdiomPoemDaoImpl.this).acquire();
                // Unlike deleteRecords, arguments map straight across: the first to placeholder 1,
                // the second to placeholder 2.
                acquire.bindLong(1, longValue);
                acquire.bindLong(2, longValue2);
                DayLearnIdiomPoemDaoImpl.getDatabase(DayLearnIdiomPoemDaoImpl.this).beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    DayLearnIdiomPoemDaoImpl.getDatabase(DayLearnIdiomPoemDaoImpl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DayLearnIdiomPoemDaoImpl.getDatabase(DayLearnIdiomPoemDaoImpl.this).endTransaction();
                    DayLearnIdiomPoemDaoImpl.getDeleteRangeStatement(DayLearnIdiomPoemDaoImpl.this).release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getByDate(final long longValue, Continuation<? super DayLearnIdiomPoemEntity> continuation) {
        StringDecoder.decode("");
        // Acquires a pooled query with one argument slot and binds it at once; the Callable runs a
        // single time and releases the query in its finally block.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
        acquire.bindLong(1, longValue);
        // The DBUtil cancellation signal lets a cancelled coroutine stop the running query, and
        // false tells Room that no transaction is needed.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<DayLearnIdiomPoemEntity>() {
            @Override
            public DayLearnIdiomPoemEntity call() throws Exception {
                Cursor query = DBUtil.query(DayLearnIdiomPoemDaoImpl.getDatabase(DayLearnIdiomPoemDaoImpl.this), acquire, false, null);
                try {
                    // getColumnIndexOrThrow throws if a named column is absent, so a schema
                    // mismatch surfaces here rather than as wrong values.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    DayLearnIdiomPoemEntity dayLearnIdiomPoemEntity = null;
                    // Only the first row is mapped; with no matching row moveToFirst is false and
                    // the result is null, so callers must handle a missing entry.
                    if (query.moveToFirst()) {
                        dayLearnIdiomPoemEntity = new DayLearnIdiomPoemEntity(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5));
                    }
                    return dayLearnIdiomPoemEntity;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<DayLearnIdiomPoemEntity>> getLiveByDate(final long longValue) {
        StringDecoder.decode("");
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
        acquire.bindLong(1, longValue);
        // The array names the tables whose changes make the LiveData re-run the Callable while it
        // has active observers, so the same bound query executes many times.
        return this.database.getInvalidationTracker().createLiveData(new String[]{StringDecoder.decode("")}, false, new Callable<List<DayLearnIdiomPoemEntity>>() {
            @Override
            public List<DayLearnIdiomPoemEntity> call() throws Exception {
                Cursor query = DBUtil.query(DayLearnIdiomPoemDaoImpl.getDatabase(DayLearnIdiomPoemDaoImpl.this), acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    // Pre-sized to the row count; moveToNext, starting before the first row,
                    // visits every row, and an empty result gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new DayLearnIdiomPoemEntity(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // The query is released here rather than in call, because call runs again on every
            // invalidation and still needs it bound.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }
}
