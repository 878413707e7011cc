package com.ju.lang.ad.constants

/** Kind of ad a page asks for; [type] is the number the ad positions carry. */
enum class TorreRixAdType(val type: Int) {
    ERROR(-1),
    SPLASH(1),
    INTERACTION(2),
    FULL_VIDEO(3)
}
