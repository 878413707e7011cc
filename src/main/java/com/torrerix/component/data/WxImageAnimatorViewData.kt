/*
 * Carries five image URLs for an animated image view as read-only JSON-backed view data; toString
 * puts a decoded label before each URL and ends with a closing parenthesis.
 */
package com.torrerix.component.data

import unnamed.StringDecoder

data class WxImageAnimatorViewData(
    val btUrl: String? = "",
    val iconUrl: String? = "",
    val corn1Url: String? = "",
    val corn2Url: String? = "",
    val redPackUrl: String? = ""
): BaseJsonViewData() {
    override fun toString(): String {
        return StringDecoder.decode("") + btUrl +
                StringDecoder.decode("") + iconUrl +
                StringDecoder.decode("") + corn1Url +
                StringDecoder.decode("") + corn2Url +
                StringDecoder.decode("") + redPackUrl + ")"
    }
}
