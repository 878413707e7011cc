// Stand-in for the real-name authentication check (an outside identity service that is not available).
// The check stays in force: it always answers "request failed, not authenticated".
package com.torrerix.component.util

import android.content.Context

object AuthenticationUtil {
    fun checkAuthentication(
        context: Context,
        themeColor: String,
        bgImgUrl: String,
        callback: (status: Boolean, isAuth: Boolean) -> Unit
    ) {
        callback(false, false)
    }
}
