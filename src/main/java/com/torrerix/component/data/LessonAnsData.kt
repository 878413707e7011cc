package com.torrerix.component.data

/**
 * 口算选题卡片数据：type 为题型，随 Intent 传给答题页
 */
class LessonAnsData : BaseJsonViewData() {
    var type: String? = null
}
