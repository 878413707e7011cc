package com.torrerix.page_step.data

/**
 * Wraps one non-null IntegralOptionDTO, the response's only field.
 */
data class ChargeIntegralAddResponse(
    val integral: IntegralOptionDTO,
)
