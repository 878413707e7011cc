/*
 * Stateless helpers over a caller-owned SQLiteDatabase. Each call writes one mistake row with its
 * options as JSON text, and reads fetch rows back by label.
 */
package com.torrerix.education.database.SkillIdiom

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.MistakesData

/**
 * 错题的写入与按标签查询（新的在前）
 */
object SkillIdiomDao {

    fun insertMisTake(db: SQLiteDatabase, data: MistakesData): Long {
        val values = ContentValues().apply {
            put("label", data.label)
            put("question", data.question)
            // Options are stored as a JSON array, for example ["A","B"]. An empty list becomes [],
            // which still fills the NOT NULL column.
            put("options", Gson().toJson(data.options))
            put("answer", data.answer)
            put("date", data.date)
            put("level", data.level)
        }
        // Returns the new row id, or -1 when the insert fails.
        return db.insert("mistakes", null, values)
    }

    fun selectMisTakes(db: SQLiteDatabase, label: String): List<MistakesData> {
        val list = mutableListOf<MistakesData>()
        val type = object : TypeToken<List<String>>() {}.type
        // Matches the label exactly and returns the newest date first; no match gives an empty
        // list.
        db.query("mistakes", null, "label = ?", arrayOf(label), null, null, "date DESC").use { c ->
            while (c.moveToNext()) {
                list.add(
                    MistakesData(
                        c.getString(c.getColumnIndexOrThrow("label")),
                        c.getString(c.getColumnIndexOrThrow("question")),
                        Gson().fromJson(c.getString(c.getColumnIndexOrThrow("options")), type),
                        c.getString(c.getColumnIndexOrThrow("answer")),
                        c.getLong(c.getColumnIndexOrThrow("date")),
                        c.getInt(c.getColumnIndexOrThrow("level"))
                    )
                )
            }
        }
        return list
    }
}
