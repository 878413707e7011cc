/*
 * Declares one Room database over BusInfo that exposes BusDao. It hands out a single instance
 * named "bus_database", built from the application context.
 */
package com.torrerix.component.database.bus

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.component.data.BusInfo

/**
 * 公交数据库（单例）；实现见 AppDatabase_Impl
 */
@Database(entities = [BusInfo::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun busDao(): BusDao

    companion object {

        @Volatile
        private var instance: AppDatabase? = null

        fun getPersonRoomDatabase(context: Context): AppDatabase {
            // Double-checked locking: the volatile field is read again inside the lock, so two
            // threads racing here still build only one database.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "bus_database")
                    .build()
                    .also { instance = it }
            }
        }
    }
}
