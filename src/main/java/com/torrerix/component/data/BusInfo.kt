package com.torrerix.component.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 公交线路记录：城市与线路号；isCollect 为收藏，否则为搜索历史
 */
@Entity(tableName = "bus_info")
data class BusInfo(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val city: String = "",
    val lineNumber: String = "",
    val isCollect: Boolean = false
)
