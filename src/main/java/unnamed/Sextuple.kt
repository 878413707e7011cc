package unnamed

/**
 * Sextuple Of Values.
 *
 * @property first First Value.
 * @property second Second Value.
 * @property third Third Value.
 * @property fourth Fourth Value.
 * @property fifth Fifth Value.
 * @property sixth Sixth Value.
 */
data class Sextuple<A, B, C, D, E, F>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F
)
