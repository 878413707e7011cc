/*
 * Saves sheets and finds them by name in a database the caller supplies, running both on the IO
 * dispatcher and storing each image list as a JSON string.
 */
package com.torrerix.education.database.StepMusic

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.StepMusicSheetData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 曲谱的保存（同名替换）与按名称模糊查询
 */
class StepMusicSheetDao {

    suspend fun insertData(db: SQLiteDatabase, data: StepMusicSheetData): Long = withContext(Dispatchers.IO) {
        val values = ContentValues().apply {
            put("name", data.name)
            put("src_list", Gson().toJson(data.srcList))
        }
        // Name is UNIQUE, so saving an existing name replaces its row and returns the new row id.
        db.insertWithOnConflict("sheet", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    suspend fun likeQue(db: SQLiteDatabase, query: String): List<StepMusicSheetData> = withContext(Dispatchers.IO) {
        val list = mutableListOf<StepMusicSheetData>()
        val type = object : TypeToken<MutableList<String>>() {}.type
        // The query is wrapped in % on both sides, so it matches any name containing it; an empty
        // query returns every row.
        db.query("sheet", arrayOf("name", "src_list"), "name LIKE ?", arrayOf("%$query%"), null, null, "id ASC").use { c ->
            while (c.moveToNext()) {
                list.add(StepMusicSheetData(c.getString(0), Gson().fromJson(c.getString(1), type)))
            }
        }
        list
    }
}
