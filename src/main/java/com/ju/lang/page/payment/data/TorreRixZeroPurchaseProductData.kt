package com.ju.lang.page.payment.data

/** A zero-purchase product: its pictures, price and description, and the "spell-out" count once drawn. */
data class TorreRixZeroPurchaseProductData(
    val bigIcon: String? = null,
    val icon: String? = null,
    val price: Double = 0.0,
    val desc: String? = null,
    var number: String = ""
)
