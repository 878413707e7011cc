/*
 * Gathers the résumé sections into one Serializable object. The three section objects are kept as
 * passed, and the other personal fields start empty or at -1 until set after construction. It is
 * not a data class, so equality is by identity.
 */
package com.torrerix.education.data

import java.io.Serializable

/**
 * 简历个人信息：求职意向、教育经历、工作经历、技能与爱好（各 10 项）、基本资料和自我评价
 */
class PersonData(
    jobObjective: JobObjective,
    educationExp: EducationExp,
    workExp: WorkExp,
    jobIntention: MutableList<String>,
    education: MutableList<String>
) : Serializable {
    var job: JobObjective = jobObjective
    var education: EducationExp = educationExp
    var work: WorkExp = workExp
    /**
     * toMutableList builds a new list, so later edits to the caller's list and to skills, and
     * likewise hobbies, do not reach each other.
     */
    var skills: MutableList<String> = jobIntention.toMutableList()
    var hobbies: MutableList<String> = education.toMutableList()
    var name: String = ""
    /** 1 男，0 女，-1 未填 */
    var gander: Int = -1
    /** -1 未填 */
    var age: Int = -1
    var phNumber: String = ""
    var email: String = ""
    var weChat: String = ""
    var photoImgUrl: String = ""
    /** 自我评价 */
    var comment: String = ""
    var self: String = ""
}
