/*
 * Points to add and an exchange rate, both defaulting to zero.
 */
package com.ju.lang.page.payment.data

data class TorreRixPaymentPointInfo(
    val addPoint: Int = 0,
    val exchangeRate: Int = 0
)
