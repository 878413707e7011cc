package unnamed

import kotlin.random.Random

object ListUtils {
    /**
     * 从一个任意类型的 List 中随机取出一个元素
     * @param list 要查找元素的 List
     * @return 随机取出的元素，如果 list 为空则返回 null
     */
    fun <T> pickRandom(list: List<T>): T? {
        if (list.isEmpty()) {
            return null
        }
        // 选取一个随机下标
        val randomIndex = Random.nextInt(list.size)
        return list[randomIndex]
    }
}
