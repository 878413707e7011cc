/*
 * Opens step_music.db, which holds one sheet table whose name column is unique, so each name has
 * exactly one row.
 */
package com.torrerix.education.database.StepMusic

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * 曲谱库：供按名称搜索的曲谱全集（名称唯一）
 */
class StepMusicDataBase(context: Context) : SQLiteOpenHelper(context, "step_music.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS sheet (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL UNIQUE, src_list TEXT NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops the table and loses every stored sheet before onCreate rebuilds
        // it empty.
        db.execSQL("DROP TABLE IF EXISTS sheet")
        onCreate(db)
    }
}
