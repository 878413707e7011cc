/*
 * Mutable question holder: both answers and the candidate list start as null, and both indexes
 * start at 0.
 */
package com.torrerix.component.data

/**
 * 选字填空题：两个空的答案与其在成语中的位置，以及打乱后的候选字
 */
class IdiomQuestion {
    var ans1: String? = null
    var ans2: String? = null
    var index1: Int = 0
    var index2: Int = 0
    var idiomQuestionList: MutableList<String>? = null
}
