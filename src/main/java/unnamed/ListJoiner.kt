/*
 * Uses joinToString, so an empty list gives "" and no separator follows the last item.
 */
package unnamed

/**
 * 把清单各项用分隔符连成一个字符串（FoodRecordStore 存清单用）
 */
object ListJoiner {
    fun join(items: List<String>, separator: String): String = items.joinToString(separator)
}
