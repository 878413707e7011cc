/*
 * Stateless helpers over a caller-owned SQLiteDatabase; the caller opens and closes it.
 */
package com.torrerix.education.database.LearningReport

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.torrerix.education.data.ReportData

/**
 * 学习记录的批量写入与全部读取（按时间先后）
 */
object LearningReportDao {

    fun insertReportData(db: SQLiteDatabase, list: List<ReportData>) {
        // Runs the batch in one transaction, so an exception rolls back every row because
        // setTransactionSuccessful is never reached. insert returns -1 instead of throwing on a
        // failed row, so such rows are skipped.
        db.beginTransaction()
        try {
            list.forEach {
                db.insert("report", null, ContentValues().apply {
                    put("question", it.question)
                    put("date", it.date)
                    put("label", it.label)
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun getReportData(db: SQLiteDatabase): List<ReportData> {
        val list = mutableListOf<ReportData>()
        db.query("report", arrayOf("question", "date", "label"), null, null, null, null, "date ASC").use { c ->
            while (c.moveToNext()) {
                // Indices 0 to 2 follow the projection order. label is the only nullable column,
                // so it is checked before it is read.
                list.add(ReportData(c.getString(0), c.getLong(1), if (c.isNull(2)) null else c.getString(2)))
            }
        }
        return list
    }
}
