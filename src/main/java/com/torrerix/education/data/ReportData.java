/*
 * Immutable record of one answered question. The constructor sets all three fields and getters
 * expose them. label may be null when read back from the database.
 */
package com.torrerix.education.data;

/**
 * 一条学习记录：题目、作答时间、标签（所属试卷标题）
 */
public class ReportData {
    private String question;
    private long date;
    private String label;

    public ReportData(String question, long date, String label) {
        this.question = question;
        this.date = date;
        this.label = label;
    }

    public String getQuestion() {
        return question;
    }

    public long getDate() {
        return date;
    }

    public String getLabel() {
        return label;
    }
}
