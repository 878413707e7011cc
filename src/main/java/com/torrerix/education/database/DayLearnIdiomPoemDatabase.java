/*
 * Room database with one entity table, reached through getInstance. That method builds one
 * process-wide instance on first use and returns the same one afterwards, and callers take the DAO
 * from it.
 */
package com.torrerix.education.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.torrerix.education.data.DayLearnIdiomPoemEntity;

import unnamed.IdiomDao;

/**
 * 每日成语/诗词学习记录库（DAO 实现为 unnamed.DayLearnIdiomPoemDaoImpl）
 */
@Database(entities = {DayLearnIdiomPoemEntity.class}, version = 1, exportSchema = false)
public abstract class DayLearnIdiomPoemDatabase extends RoomDatabase {
    // volatile makes the instance built under the lock visible to threads that read it without
    // locking.
    private static volatile DayLearnIdiomPoemDatabase instance;

    public abstract IdiomDao getDao();

    public static DayLearnIdiomPoemDatabase getInstance(Context context) {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two racing threads from each building one.
        if (instance == null) {
            synchronized (DayLearnIdiomPoemDatabase.class) {
                if (instance == null) {
                    // The application context keeps no Activity alive. Destructive fallback drops
                    // stored data when the version changes without a migration.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            DayLearnIdiomPoemDatabase.class, "day_learn_idiom_poem.db")
                            .fallbackToDestructiveMigration().build();
                }
            }
        }
        return instance;
    }
}
