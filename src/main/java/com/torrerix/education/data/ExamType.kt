/*
 * Ten source constants, stored in the exam_type column and carried by Exam.
 */
package com.torrerix.education.data

/**
 * 题库/考试来源：计算机、教师资格、金榜、春云练习、乐理、题库 1-3
 */
enum class ExamType {
    None, Computer, Teacher, GoldTopEXM1, GoldTopEXM4, SpringCloud, StepMusic, TIKU1, TIKU2, TIKU3
}
