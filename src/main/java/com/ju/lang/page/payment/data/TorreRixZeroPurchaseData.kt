package com.ju.lang.page.payment.data

import com.ju.lang.payment.R

/**
 * The zero-purchase rounds' products: the catalogue, the products drawn this cycle (currentList, at most three)
 * and the products not yet drawn (randomList). The catalogue's entries are not part of the app's code.
 */
object TorreRixZeroPurchaseData {

    val productList: MutableList<TorreRixZeroPurchaseProductData> = mutableListOf()

    val currentList: MutableList<TorreRixZeroPurchaseProductData> = mutableListOf()

    var randomList: MutableList<TorreRixZeroPurchaseProductData> = mutableListOf()
        private set

    /** Heads of users shown as already joined. */
    val headHotIconList: List<Int> = listOf(
        R.mipmap.jl_payment_user_avatar_1,
        R.mipmap.jl_payment_user_avatar_2,
        R.mipmap.jl_payment_user_avatar_3,
        R.mipmap.jl_payment_user_avatar_4,
        R.mipmap.jl_payment_user_avatar_5,
        R.mipmap.jl_payment_user_avatar_6
    )

    /** A new cycle: every product of the catalogue may be drawn again, in a new order. */
    fun reInitRandomList() {
        randomList = productList.map { it.copy() }.shuffled().toMutableList()
    }

    /** Draws the next product of the cycle and keeps it in currentList. */
    fun getRandomProduct(): TorreRixZeroPurchaseProductData {
        if (randomList.isEmpty()) {
            reInitRandomList()
        }
        val product = randomList.removeAt(0)
        currentList.add(product)
        return product
    }
}
