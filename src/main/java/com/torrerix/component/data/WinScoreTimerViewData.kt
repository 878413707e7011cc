/*
 * Holds the three button image URLs for a score timer view as JSON-backed view data, with a
 * toString that puts decoded labels before each URL.
 */
package com.torrerix.component.data

import unnamed.StringDecoder

data class WinScoreTimerViewData(
    var startBtnImgUrl: String? = "",
    var stopBtnImgUrl: String? = "",
    var freshBtnImgUrl: String? = ""
) : BaseJsonViewData() {
    override fun toString(): String {
        return StringDecoder.decode("") +
                startBtnImgUrl + StringDecoder.decode("") +
                stopBtnImgUrl + StringDecoder.decode("") +
                freshBtnImgUrl + ")"
    }
}
