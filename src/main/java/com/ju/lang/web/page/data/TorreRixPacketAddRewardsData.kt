/*
 * Server reply to a reward credit, carrying points and an exchange rate.
 */
package com.ju.lang.web.page.data

data class TorreRixPacketAddRewardsData(
    val integral: Integral? = null
) {
    data class Integral(
        val point: Int? = null,
        val exchangeRate: Int? = null
    )
}
