package com.ju.lang.ad.constants

/** Where an install came from, reported with TorreRixAdSdk.reportAdSource; [type] is the code sent. */
enum class TorreRixAdSource(val type: Int)
