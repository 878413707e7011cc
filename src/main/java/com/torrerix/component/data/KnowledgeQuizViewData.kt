package com.torrerix.component.data

/**
 * 知识问答卡片数据：type 为题库类型（0 本地题库，1-3 可续做的题库），quizImgUrl 为题板背景
 */
class KnowledgeQuizViewData : BaseJsonViewData() {
    var type: Int = 0
    var quizImgUrl: String = ""
}
