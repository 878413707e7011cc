/*
 * Immutable, Serializable description of one question set. The primary constructor defaults to
 * examType None, action Answer, both switches on and no shuffling. Each companion invoke overload
 * only adapts argument types or nullability before calling that constructor. The five-argument
 * form keeps action Answer and canStar true, and takes canTip from its caller.
 */
package com.torrerix.education.data

import java.io.Serializable

/**
 * 一套题：标题、来源、做题方式、题目；canStar 可收藏、canTip 可看提示、shuffle 打乱题序
 * 各入口的三个开关按位置对应 canStar、canTip、shuffle
 */
data class Exam(
    val title: String = "",
    val examType: ExamType = ExamType.None,
    val examAction: ExamAction = ExamAction.Answer,
    val questions: List<ExamQuestion> = emptyList(),
    val canStar: Boolean = true,
    val canTip: Boolean = true,
    val shuffle: Boolean = false,
) : Serializable {
    companion object {
        /**
         * Straight pass-through in which id becomes title; for example (…, true, false, false)
         * gives a set that can be starred, with no tips and no shuffling.
         */
        operator fun invoke(
            id: String,
            type: ExamType,
            action: ExamAction,
            questions: List<ExamQuestion>,
            intentable: Boolean,
            saveWrong: Boolean,
            showExitDialog: Boolean,
        ) = Exam(id, type, action, questions, intentable, saveWrong, showExitDialog)

        /**
         * Accepts any Collection and copies it with toList, so a Set's iteration order becomes the
         * question order.
         */
        operator fun invoke(
            title: String,
            type: ExamType,
            action: ExamAction,
            questionList: Collection<ExamQuestion>,
            fromCollection: Boolean,
            showOnBack: Boolean,
            exportHint: Boolean,
        ) = Exam(title, type, action, questionList.toList(), fromCollection, showOnBack, exportHint)

        /**
         * The widest form: any Iterable is copied with toList into the stored list.
         */
        operator fun invoke(
            title: String,
            examType: ExamType,
            examAction: ExamAction,
            questions: Iterable<ExamQuestion>,
            isQuiet: Boolean,
            isShowAnswerAfterSelect: Boolean,
            isShowRightAfterSelect: Boolean,
        ) = Exam(title, examType, examAction, questions.toList(), isQuiet, isShowAnswerAfterSelect, isShowRightAfterSelect)

        /**
         * Null switches fall back to the constructor defaults: three nulls give canStar true,
         * canTip true, shuffle false, while (…, false, null, true) gives false, true, true.
         */
        operator fun invoke(
            title: String,
            examType: ExamType,
            examAction: ExamAction,
            questions: List<ExamQuestion>,
            fullscreenResult: Boolean?,
            requestExamRecord: Boolean?,
            requestSubmitAnswer: Boolean?,
        ) = Exam(title, examType, examAction, questions, fullscreenResult ?: true, requestExamRecord ?: true, requestSubmitAnswer ?: false)

        /** 题卡内答题（TemplateView）：答题方式为 Answer */
        operator fun invoke(
            title: String,
            examType: ExamType,
            questions: List<ExamQuestion>,
            checkout: Boolean,
            canTip: Boolean,
        ) = Exam(title = title, examType = examType, questions = questions, canTip = canTip)
    }
}
