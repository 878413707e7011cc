/*
 * Room database with one table, for Stat. It is schema version 1, the schema is not exported, and
 * Room generates the implementation behind statDao.
 */
package com.talratra.guang.statistics.cache.repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.StatDao;

/** The stat event database StatStorage opens. */
@Database(entities = {Stat.class}, version = 1, exportSchema = false)
public abstract class StatDatabase extends RoomDatabase {
    public abstract StatDao statDao();
}
