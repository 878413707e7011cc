/*
 * Room table of answer records. The unique index on question allows one row per question text, so
 * a second record for the same question conflicts with the first. Options are stored as a single
 * JSON string.
 */
package com.torrerix.education.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.Gson

/**
 * 状元答题的作答记录：每题一条（按题干唯一），选项以 JSON 保存
 */
@Entity(tableName = "zhuang_yuan_answer", indices = [Index(value = ["question"], unique = true)])
data class ZhuangYuanAnswerTable(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val label: String,
    val question: String,
    val answer: String,
    val options: String,
    val correct: Boolean,
    val createdAt: Long = System.currentTimeMillis()
) {
    companion object {
        /**
         * Builds a row with the options encoded by Gson, so listOf("A","B") becomes the string
         * ["A","B"]. id and createdAt keep their defaults: 0 so Room assigns a new id, and the
         * current time.
         */
        fun build(
            label: String,
            question: String,
            answer: String,
            options: List<String>,
            correct: Boolean
        ) = ZhuangYuanAnswerTable(
            label = label,
            question = question,
            answer = answer,
            options = Gson().toJson(options),
            correct = correct
        )
    }
}
