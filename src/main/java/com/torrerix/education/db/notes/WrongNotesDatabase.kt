/*
 * Declares the Room database over the note, picture and subject tables and hands out one shared
 * instance through the companion. Callers get the DAO from that instance. With schema version 5
 * and destructive fallback, a version change without a migration makes Room drop and recreate the
 * tables, losing stored notes.
 */
package com.torrerix.education.db.notes

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity

import unnamed.StringDecoder

@Database(
    entities = [
        WrongNotesEntity::class, WrongNotesPictureEntity::class,
        WrongNotesSubjectEntity::class],
    version = 5,
    exportSchema = false
)
abstract class WrongNotesDatabase : RoomDatabase() {
    abstract fun wrongNotesDao(): WrongNotesDao

    companion object {
        @Volatile
        private var INSTANCE: WrongNotesDatabase? = null

        fun getDatabase(context: Context): WrongNotesDatabase {
            // Only the first calls, while INSTANCE is still null, take the companion's lock to
            // build the database.
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context,
                    WrongNotesDatabase::class.java,
                    StringDecoder.decode("")
                )
                    .fallbackToDestructiveMigration()
                    .build()
                // Stored before returning so later calls return it without locking.
                INSTANCE = instance
                instance
            }
        }
    }
}
