// Stand-in for the maker's business SDK (com.branevan.game.business, not served): one ad request.
package com.branevan.game.business.data

data class BusinessAdData(val adType: Int, val positionId: String, val priority: Int)
