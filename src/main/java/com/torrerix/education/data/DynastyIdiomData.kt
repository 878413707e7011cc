/*
 * Target for a JSON array: the class itself is the list, and each element is a Dynasty whose
 * idioms list is mutable and defaults to empty.
 */
package com.torrerix.education.data

import com.torrerix.component.data.IdiomStoreData

/**
 * 朝代成语（资源 JSON 数组）：每个朝代的图片、年代、简介及其成语
 */
class DynastyIdiomData : ArrayList<DynastyIdiomData.Dynasty>() {
    data class Dynasty(
        val dynasty: String = "",
        val photo: String = "",
        val time: String = "",
        val introduce: String = "",
        val idioms: MutableList<IdiomStoreData> = mutableListOf(),
    )
}
