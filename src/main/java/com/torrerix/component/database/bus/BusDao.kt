/*
 * Room query declarations for the bus_info table, split by the isCollect flag into two row sets.
 * The two list queries emit flows ordered newest id first, while getCollect returns a one-shot
 * list for one city and line number.
 */
package com.torrerix.component.database.bus

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.torrerix.component.data.BusInfo
import kotlinx.coroutines.flow.Flow

/**
 * 公交线路的收藏与搜索历史（isCollect 为 1 是收藏，0 是搜索历史）；实现见 BusDao_Impl
 */
@Dao
interface BusDao {

    /**
     * Uses Room's default conflict strategy, which aborts, so an insert that breaks a constraint
     * fails instead of replacing the row.
     */
    @Insert
    fun insert(busInfo: BusInfo)

    @Delete
    fun delete(busInfo: BusInfo)

    @Query("DELETE FROM bus_info WHERE isCollect = 0")
    fun deleteSearchHistory()

    @Query("SELECT * FROM bus_info WHERE isCollect = 1 ORDER BY id DESC")
    fun getAllCollect(): Flow<List<BusInfo>>

    @Query("SELECT * FROM bus_info WHERE isCollect = 1 AND city = :city AND lineNumber = :lineNumber")
    fun getCollect(city: String, lineNumber: String): List<BusInfo>

    @Query("SELECT * FROM bus_info WHERE isCollect = 0 ORDER BY id DESC")
    fun getSearchHistory(): Flow<List<BusInfo>>
}
