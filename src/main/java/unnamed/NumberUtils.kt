/*
 * Half-up rounding helpers for Double and Float.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

object NumberUtils {
    /**
     * BigDecimal(this) takes the exact binary value, so 2.675 gives 2.67; Float.toBigDecimal uses
     * the printed form, so 2.675f gives 2.68.
     */
    fun Double.roundDouble(decimals: Int): Double {
        return BigDecimal(this)
            .setScale(decimals, RoundingMode.HALF_UP)
            .toDouble()
    }

    fun Float.roundFloat(decimals: Int): Float {
        return this.toBigDecimal()
            .setScale(decimals, RoundingMode.HALF_UP)
            .toFloat()
    }
}
