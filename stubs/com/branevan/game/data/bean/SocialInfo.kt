// Stand-in for the business SDK's social-login profile (com.branevan.game.data.bean, not available).
package com.branevan.game.data.bean

data class SocialInfo(
    val unionid: String = "",
    val openid: String = "",
    val name: String = "",
    val gender: String = "",
    val iconurl: String = ""
)
