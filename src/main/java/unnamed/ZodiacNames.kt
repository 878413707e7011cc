/*
 * Maps a year onto one of twelve names by its offset from year 4 modulo 12, and each branch
 * decodes its own string through StringDecoder.
 */
package unnamed

/**
 * 十二生肖名称提供器
 *
 * 提供根据年份获取生肖名称的功能。
 *
 * 计算公式：(year - 4) % 12，结果 0..11 对应十二生肖，其余情况返回默认值
 */
object ZodiacNames {

    /**
     * 根据年份获取对应的生肖名称
     *
     * @param year 公历年份
     * @return 生肖名称
     */
    fun getZodiacName(year: Int): String {
        // Kotlin % keeps the dividend's sign: 2024 gives 2020 % 12 = 4, but year 1 gives -3, which
        // reaches else.
        val zodiacIndex = (year - 4) % 12
        return when (zodiacIndex) {
            0 -> StringDecoder.decode("")
            1 -> StringDecoder.decode("")
            2 -> StringDecoder.decode("")
            3 -> StringDecoder.decode("")
            4 -> StringDecoder.decode("")
            5 -> StringDecoder.decode("")
            6 -> StringDecoder.decode("")
            7 -> StringDecoder.decode("")
            8 -> StringDecoder.decode("")
            9 -> StringDecoder.decode("")
            10 -> StringDecoder.decode("")
            11 -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
    }
}
