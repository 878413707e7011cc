/*
 * Adds a question type string, empty by default, to the inherited style fields.
 */
package com.torrerix.component.data

/**
 * 成语测试卡片数据：type 为题型（判断释义或选字填空）
 */
class IdiomData : BaseJsonViewData() {
    var type: String = ""
}
