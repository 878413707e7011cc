package com.ju.lang.ad.constants

/** Answer of the user to the privacy agreement; [value] is the number the SDK reports. */
enum class TorreRixAgreementState(val value: Int) {
    USER_AGREE(1)
}
