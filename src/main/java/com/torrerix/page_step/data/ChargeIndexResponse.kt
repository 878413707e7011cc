package com.torrerix.page_step.data

/**
 * Wraps an optional new-user process record, which defaults to null when omitted.
 */
data class ChargeIndexResponse(
    val newUserProcess: UserChargeNewUserProcessDTO? = null,
)
