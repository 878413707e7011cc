/*
 * Adds doubles exactly through BigDecimal and rounds the sum to five places, and formats a double
 * as a plain string with a capped number of fraction digits.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

object DecimalUtils {
    /** callers reach this object as DecimalUtils.instance */
    val instance: DecimalUtils get() = this

    /**
     * reduce throws on an empty list; [0.1, 0.2] becomes 0.1 and 0.2 via toBigDecimal, sums to 0.3
     * and returns 0.30000.
     */
    fun sumNumbers(numbers: List<Double>): BigDecimal {
        // 创建BigDecimal集合
        val bigDecimalList = numbers.map { it.toBigDecimal() }

        // 计算总和
        val result = bigDecimalList.reduce { acc, b -> acc.add(b) }

        // 设置精度为5位并四舍五入
        return result.setScale(5, RoundingMode.HALF_UP)
    }

    /**
     * Uses the default locale and HALF_EVEN rounding, so 3.14159 with 2 gives 3.14.
     */
    fun formatDecimal(d: Double, xiaoShuDian: Int): String {
        val nf = NumberFormat.getInstance()
        //是否以逗号隔开 ,默认true以逗号隔开 不需要逗号
        nf.isGroupingUsed = false
        nf.maximumFractionDigits = xiaoShuDian
        return nf.format(d)
    }
}
