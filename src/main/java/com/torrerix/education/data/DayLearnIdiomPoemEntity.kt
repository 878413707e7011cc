/*
 * Room row in day_learn_idiom_poem; an id of 0 lets Room assign the key on insert, and the
 * companion invoke yields a row with all counts at zero and only the date set.
 */
package com.torrerix.education.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 每日学习记录：学习时长（毫秒）、学过的诗词数与成语数、日期
 */
@Entity(tableName = "day_learn_idiom_poem")
data class DayLearnIdiomPoemEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val dayLearnLong: Long = 0,
    val dayLearnPoem: Long = 0,
    val dayLearnIdiom: Long = 0,
    val date: Long = 0,
) {
    companion object {
        /** 新的一天的空记录 */
        operator fun invoke(lastLearningTime: Long) = DayLearnIdiomPoemEntity(date = lastLearningTime)
    }
}
