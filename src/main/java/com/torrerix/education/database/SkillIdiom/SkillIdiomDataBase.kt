/*
 * SQLiteOpenHelper for the mistakes table at version 1. Every column except id is NOT NULL, and
 * onUpgrade drops and recreates the table, so a version bump discards all saved mistakes.
 */
package com.torrerix.education.database.SkillIdiom

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * 成语错题库：答错的题按题组标签保存
 */
class SkillIdiomDataBase(context: Context) : SQLiteOpenHelper(context, "skill_idiom.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS mistakes (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, label TEXT NOT NULL, question TEXT NOT NULL, " +
                "options TEXT NOT NULL, answer TEXT NOT NULL, date INTEGER NOT NULL, level INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS mistakes")
        onCreate(db)
    }
}
