/*
 * nowDate is a body property, so equals, hashCode and copy leave it out, and every new instance,
 * copies included, starts it at startData.
 */
package com.torrerix.education.data

/**
 * 卓越计划的一项：名称、类别（0-3）、完成时间（0 为未完成）、创建时间、删除时间；nowDate 为所属日期
 */
data class ExcellencePlanData(
    var workName: String = "",
    var type: Int = 0,
    var planDate: Long = 0,
    var startData: Long = 0,
    var deleteDate: Long = 0,
) {
    var nowDate: Long = startData

    /**
     * Positional: task, priority, done, time and delete fill workName, type, planDate, startData
     * and deleteDate.
     */
    companion object {
        operator fun invoke(task: String, priority: Int, done: Long, time: Long, delete: Long) =
            ExcellencePlanData(task, priority, done, time, delete)
    }
}
