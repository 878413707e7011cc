/*
 * Immutable 2D float point with component-wise addition via the plus operator.
 */
package unnamed

data class PointF2(
    val x: Float,
    val y: Float
) {
    operator fun plus(point: PointF2): PointF2 {
        return PointF2(x + point.x, y + point.y)
    }
}
