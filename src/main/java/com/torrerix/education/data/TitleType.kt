/*
 * Each constant carries its display title in value. name and valueOf use the constant name, not
 * value, so renaming a constant changes what valueOf accepts.
 */
package com.torrerix.education.data

/**
 * 题目所属的试卷分类；value 为显示的标题，括号内为学段
 */
enum class TitleType(val value: String) {
    None(""),
    QualityKindergarten("综合素质(幼儿园)"),
    KnowledgeKindergarten("保教知识与能力(幼儿园)"),
    QualityPrimary("综合素质(小学)"),
    KnowledgePrimary("教育教学知识与能力(小学)"),
    QualityMiddle("综合素质(中学)"),
    KnowledgeMiddle("教育知识与能力(中学)"),
    TextDocuments("文字处理(计算机)"),
    Presentations("演示文稿(计算机)"),
    SpreadSheet("电子表格(计算机)")
}
