/*
 * Pairs an image id with the message shown beside it.
 */
package com.ju.lang.page.payment.data

data class TorreRixPaymentSubtitleInfo(val img: Int, val message: CharSequence)
