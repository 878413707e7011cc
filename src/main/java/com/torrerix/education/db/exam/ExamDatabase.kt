/*
 * Declares the Room database that holds the exam, note and answer tables, and keeps the built
 * instance in a companion field so later getDatabase calls return it without rebuilding.
 */
package com.torrerix.education.db.exam

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ZhuangYuanAnswerTable
import unnamed.StringDecoder
import unnamed.ZhuangYuanAnswerDao

@Database(
    entities = [ExamTableData::class, ExamTableNoteData::class, ZhuangYuanAnswerTable::class],
    version = 3,
    exportSchema = false,
)
abstract class ExamDatabase : RoomDatabase() {
    abstract fun getExamDao(): ExamDao

    abstract fun getZhuangYuanAnswerDao(): ZhuangYuanAnswerDao

    companion object {
        @Volatile
        private var instance: ExamDatabase? = null

        fun getDatabase(context: Context): ExamDatabase {
            return instance ?: synchronized(this) {
                // The file name comes from StringDecoder.decode. When the stored schema version
                // differs and no migration is given, Room drops and recreates every table, so
                // saved rows are lost.
                Room.databaseBuilder(
                    context,
                    ExamDatabase::class.java,
                    StringDecoder.decode(""),
                ).fallbackToDestructiveMigration().build().also {
                    // Caching here lets later calls return through the elvis branch without taking
                    // the lock.
                    instance = it
                }
            }
        }
    }
}
