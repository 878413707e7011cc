/*
 * Room database over ExtraTodoEntity rows, reached through getTodoDao; getDatabase builds it once
 * under a lock and then returns the cached instance to every caller.
 */
package com.torrerix.education.db.todo

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.torrerix.education.data.ExtraTodoEntity

import unnamed.ExtraTodoDao
import unnamed.StringDecoder

@Database(entities = [ExtraTodoEntity::class], version = 1, exportSchema = false)
abstract class ExtraTodoDatabase : RoomDatabase() {

    abstract fun getTodoDao(): ExtraTodoDao

    companion object {

        /**
         * Volatile makes the stored database visible to threads that read it without taking the
         * lock.
         */
        @Volatile
        private var instance: ExtraTodoDatabase? = null

        fun getDatabase(context: Context): ExtraTodoDatabase {

            return instance ?: synchronized(this) {
                val database = Room.databaseBuilder(
                    context,
                    ExtraTodoDatabase::class.java,
                    StringDecoder.decode("")
                ).fallbackToDestructiveMigration().build()
                instance = database
                database
            }
        }
    }
}
