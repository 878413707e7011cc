/*
 * Implements AppDatabase for the bus_info table. createOpenHelper supplies the schema callbacks
 * that Room's open helper calls when the database file is created or opened.
 * createInvalidationTracker names the table to watch, and busDao lazily creates a single
 * BusDao_Impl bound to this database.
 */
package com.torrerix.component.database.bus;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What Room's annotation processor would generate for AppDatabase (kept by hand: no processor in this build).
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile BusDao busDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Schema version 1. Room stores the identity string in the database and compares it on
        // each open, so changing the string without changing the version makes opening fail.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `bus_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + " `city` TEXT NOT NULL, `lineNumber` TEXT NOT NULL, `isCollect` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `bus_info`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                // Starts change tracking on the opened database so that observers of bus_info are
                // told about writes.
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Any existing table is reported as valid without its columns being checked.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "bus_info_v1", "bus_info_v1");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "bus_info");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread. Because endTransaction runs in finally, a failure
        // before setTransactionSuccessful rolls the delete back.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `bus_info`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.singletonMap(BusDao.class, Collections.emptyList());
    }

    @NonNull
    @Override
    public BusDao busDao() {
        // Double-checked creation on the volatile field keeps one BusDao_Impl per database
        // instance.
        if (busDao == null) {
            synchronized (this) {
                if (busDao == null) {
                    busDao = new BusDao_Impl(this);
                }
            }
        }
        return busDao;
    }
}
