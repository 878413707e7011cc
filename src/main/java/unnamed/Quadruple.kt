package unnamed

/**
 * @describe：四个泛型值的组合
 */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
)
