/*
 * A Serializable single question; options are kotlin.Pair values, which are Serializable, pairing
 * the option text with an optional image. The three companion invoke overloads rename arguments
 * and forward them to the constructor. None of them sets shuffle, which stays false, and only the
 * last one can set explanation.
 */
package com.torrerix.education.data

import java.io.Serializable

/**
 * 一道题：题干、正确答案、选项（文字 to 图片）、配图、分值、序号样式、解析
 * 未给分值时每题计 1 分
 */
data class ExamQuestion(
    val question: String,
    val answers: List<String>,
    val options: List<Pair<String, String?>>,
    val imageUrl: String? = null,
    val score: Double = 1.0,
    val insertToTable: Boolean = false,
    val serialType: OptionSerialType = OptionSerialType.Letter,
    val explanation: String? = null,
    val shuffle: Boolean = false,
) : Serializable {
    companion object {
        /**
         * Same order as the constructor up to serialType; explanation stays null.
         */
        operator fun invoke(
            question: String,
            answers: List<String>,
            options: List<Pair<String, String?>>,
            imageUrl: String?,
            score: Double,
            insertToTable: Boolean,
            optionSerialType: OptionSerialType,
        ) = ExamQuestion(question, answers, options, imageUrl, score, insertToTable, optionSerialType)

        @JvmName("ofSystem")
        operator fun invoke(
            question: String,
            answerList: MutableList<String>,
            options: List<Pair<String, String?>>,
            imgUrl: String?,
            score: Double,
            isSystem: Boolean,
            serial: OptionSerialType,
        ) = ExamQuestion(question, answerList, options, imgUrl, score, isSystem, serial)

        /**
         * duration fills score and multipleChoice fills insertToTable; passing duration = 2.0
         * yields a question worth 2.0, while omitting it keeps 1.0.
         */
        operator fun invoke(
            question: String,
            answer: List<String>,
            options: List<Pair<String, String?>>,
            image: String?,
            duration: Double = 1.0,
            multipleChoice: Boolean = false,
            serialType: OptionSerialType = OptionSerialType.Letter,
            explain: String? = null,
        ) = ExamQuestion(question, answer, options, image, duration, multipleChoice, serialType, explain)
    }
}
