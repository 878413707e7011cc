// Stand-in for the business SDK's "account bound" event (com.branevan.game.business.data, not available).
package com.branevan.game.business.data

data class BindAccountData(val name: String, val iconUrl: String, val gender: String)
