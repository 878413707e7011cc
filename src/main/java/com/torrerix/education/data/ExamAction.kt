/*
 * Four constants, used as the action column of both exam tables and by Exam.
 */
package com.torrerix.education.data

/**
 * 做题方式：答题、笔记（已答记录）、收藏、错题
 */
enum class ExamAction {
    Answer, Note, Star, Wrong
}
