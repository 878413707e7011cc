package com.torrerix.education.data

import java.io.Serializable

/**
 * 求职意向：职位、地点、期望薪资区间
 */
data class JobObjective(
    var jobName: String = "",
    var location: String = "",
    var lowSalary: String = "",
    var hiSalary: String = ""
) : Serializable
