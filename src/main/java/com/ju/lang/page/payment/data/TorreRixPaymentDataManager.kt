/*
 * Mutable values for the payment pages, shared by the whole process. @JvmStatic exposes them to
 * Java callers as static accessors.
 */
package com.ju.lang.page.payment.data

object TorreRixPaymentDataManager {
    @JvmStatic
    var COUNT_DOWN_TIME: Int = 3
    @JvmStatic
    var FROM_TYPE: Int = 1
    @JvmStatic
    var DESTROY: Boolean = true
    @JvmStatic
    var FIRST_START: Boolean = true
    @JvmStatic
    var SPRINT_START_TIME: Long = 0L
    @JvmStatic
    var SPEND_DESTROY: Boolean = true
    @JvmStatic
    var SPEND_FIRST_START: Boolean = true
}
