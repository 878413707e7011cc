/*
 * SQLiteOpenHelper for the report table at version 1. onUpgrade drops the table and recreates it,
 * so raising the version deletes every stored record.
 */
package com.torrerix.education.database.LearningReport

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * 学习记录库：每道作答过的题一条（题目、时间、标签）
 */
class LearningReportDataBase(context: Context) : SQLiteOpenHelper(context, "learning_report.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS report (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, question TEXT NOT NULL, date INTEGER NOT NULL, label TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS report")
        onCreate(db)
    }
}
