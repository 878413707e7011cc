/*
 * Holds the string ids for three splash ad slots, six video ad slots and two interaction ad slots.
 * It is Serializable, so it can be placed in Bundle or Intent extras.
 */
package com.ju.lang.page.payment.data

import java.io.Serializable

data class TorreRixPaymentAd(
    val firstSplash: String,
    val secondSplash: String,
    val exitSplash: String,
    val videoAdOne: String,
    val videoAdTwo: String,
    val videoAdThree: String,
    val videoAdFour: String,
    val videoAdFive: String,
    val videoAdSix: String,
    val interactionAdOne: String,
    val interactionAdTwo: String
) : Serializable
