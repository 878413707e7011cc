/*
 * Describes one tb_exam row for Room: a question with its answers and options, tagged by type and
 * action. answers and options are getter-only aliases with no backing field, so they add no
 * columns. The companion invoke rebuilds a row from known values and leaves title null.
 */
package com.torrerix.education.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 收藏/错题/已答记录表 tb_exam：每条一题；答案与选项以 JSON 存放（见 unnamed.ExamDaoImpl）
 */
@Entity(tableName = "tb_exam")
data class ExamTableData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "exam_type") val type: ExamType,
    @ColumnInfo(name = "exam_action") val action: ExamAction,
    val question: String,
    val answer: List<String>,
    val option: List<Pair<String, String?>>,
    @ColumnInfo(name = "image_url") val imageUrl: String? = null,
    @ColumnInfo(name = "created_at") val createdAt: Long = System.currentTimeMillis(),
    val title: String? = null,
) {
    val answers: List<String> get() = answer
    val options: List<Pair<String, String?>> get() = option

    companion object {
        operator fun invoke(
            id: Long,
            type: ExamType,
            action: ExamAction,
            question: String,
            answers: List<String>,
            options: List<Pair<String, String?>>,
            imageUrl: String?,
            createdAt: Long,
        ) = ExamTableData(id, type, action, question, answers, options, imageUrl, createdAt)

        /**
         * For new rows: id 0 lets Room assign the key and createdAt takes the current time, so
         * build(type, ExamAction.Star, q, a, o) gives a row with no image and no title.
         */
        fun build(
            type: ExamType,
            action: ExamAction,
            question: String,
            answers: List<String>,
            options: List<Pair<String, String?>>,
            imageUrl: String? = null,
            title: String? = null,
        ) = ExamTableData(type = type, action = action, question = question, answer = answers, option = options, imageUrl = imageUrl, title = title)
    }
}
