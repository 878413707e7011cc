/*
 * Implements BusDao over a RoomDatabase. Writes go through Room's insertion and deletion adapters
 * or a pooled shared statement, each inside its own transaction. Every read passes through read,
 * which maps cursor rows to BusInfo and then releases the query. observe wraps read in a flow for
 * the two list queries, while getCollect reads once on the calling thread.
 */
package com.torrerix.component.database.bus;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.component.data.BusInfo;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * What Room's annotation processor would generate for BusDao (kept by hand: no processor in this build).
 */
public final class BusDao_Impl implements BusDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<BusInfo> insertion;
    private final EntityDeletionOrUpdateAdapter<BusInfo> deletion;
    private final SharedSQLiteStatement deleteHistory;

    public BusDao_Impl(@NonNull RoomDatabase db) {
        this.db = db;
        this.insertion = new EntityInsertionAdapter<BusInfo>(db) {
            @NonNull
            @Override
            protected String createQuery() {
                // nullif(?, 0) binds NULL in place of an id of 0, so an unsaved BusInfo leaves the
                // id for the database to fill, while a non-zero id is written as given; OR ABORT
                // stops the statement on a constraint conflict.
                return "INSERT OR ABORT INTO `bus_info` (`id`,`city`,`lineNumber`,`isCollect`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, BusInfo entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getCity());
                statement.bindString(3, entity.getLineNumber());
                // Stored as 1 or 0, so the isCollect filters and the != 0 test in read treat it as
                // a boolean.
                statement.bindLong(4, entity.isCollect() ? 1 : 0);
            }
        };
        this.deletion = new EntityDeletionOrUpdateAdapter<BusInfo>(db) {
            @NonNull
            @Override
            protected String createQuery() {
                // Only the id is matched; an id that is not in the table deletes nothing.
                return "DELETE FROM `bus_info` WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, BusInfo entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.deleteHistory = new SharedSQLiteStatement(db) {
            @NonNull
            @Override
            public String createQuery() {
                return "DELETE FROM bus_info WHERE isCollect = 0";
            }
        };
    }

    @Override
    public void insert(BusInfo busInfo) {
        // Throws when called from a coroutine context inherited from a suspending transaction, on
        // a thread that does not hold that transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertion.insert(busInfo);
            // Success is marked before endTransaction commits; if insert throws, this is skipped
            // and the finally block rolls the insert back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(BusInfo busInfo) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deletion.handle(busInfo);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteSearchHistory() {
        db.assertNotSuspendingTransaction();
        // Acquired from the shared statement's pool and released in the outer finally even when
        // the delete throws, so the next call can reuse it.
        SupportSQLiteStatement statement = deleteHistory.acquire();
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteHistory.release(statement);
        }
    }

    @Override
    public Flow<List<BusInfo>> getAllCollect() {
        return observe("SELECT * FROM bus_info WHERE isCollect = 1 ORDER BY id DESC");
    }

    @Override
    public List<BusInfo> getCollect(String city, String lineNumber) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM bus_info WHERE isCollect = 1 AND city = ? AND lineNumber = ?", 2);
        query.bindString(1, city);
        query.bindString(2, lineNumber);
        db.assertNotSuspendingTransaction();
        // read releases the query once the cursor is done, so the bound query must not be reused
        // after this call.
        return read(query);
    }

    @Override
    public Flow<List<BusInfo>> getSearchHistory() {
        return observe("SELECT * FROM bus_info WHERE isCollect = 0 ORDER BY id DESC");
    }

    private Flow<List<BusInfo>> observe(String sql) {
        // Tied to the bus_info table, so each write through insert, delete or deleteSearchHistory
        // re-runs the callable and emits a fresh list; each run acquires a new query because read
        // releases the previous one.
        return CoroutinesRoom.createFlow(db, false, new String[]{"bus_info"},
                () -> read(RoomSQLiteQuery.acquire(sql, 0)));
    }

    private List<BusInfo> read(RoomSQLiteQuery query) {
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Indexes are resolved by name once, before the loop; a column absent from the result
            // throws IllegalArgumentException.
            int id = cursor.getColumnIndexOrThrow("id");
            int city = cursor.getColumnIndexOrThrow("city");
            int lineNumber = cursor.getColumnIndexOrThrow("lineNumber");
            int isCollect = cursor.getColumnIndexOrThrow("isCollect");
            List<BusInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new BusInfo(cursor.getLong(id), cursor.getString(city), cursor.getString(lineNumber),
                        cursor.getInt(isCollect) != 0));
            }
            return result;
        } finally {
            cursor.close();
            // Both cleanups run even if mapping throws, returning the query to RoomSQLiteQuery's
            // shared pool.
            query.release();
        }
    }
}
