// Stand-in for com.branevan.game.data.bean.AlipayStateResponse of the maker's SDK (not available): data.bind.
package com.branevan.game.data.bean

data class AlipayStateResponse(val data: Bean? = null) : BaseData() {
    data class Bean(val bind: Boolean = false)
}
