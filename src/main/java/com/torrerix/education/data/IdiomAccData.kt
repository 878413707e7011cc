/*
 * isSelect is mutable selection state declared in the body, so equals, hashCode and copy all
 * ignore it.
 */
package com.torrerix.education.data

import java.io.Serializable

/**
 * 成语积累：成语、释义、场景、感悟、用法分类
 */
data class IdiomAccData(
    var idiom: String = "",
    var mean: String = "",
    var scene: String = "",
    var apperception: String = "",
    var useType: List<String> = emptyList()
) : Serializable {
    var isSelect: Boolean = false
}
