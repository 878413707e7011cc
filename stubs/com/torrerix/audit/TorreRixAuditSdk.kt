// Stand-in for com.torrerix.audit.TorreRixAuditSdk, the maker's audit-mode SDK (not available):
// it only answers the activity in front, as tracked by utilcode.
package com.torrerix.audit

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

class TorreRixAuditSdk {

    fun currentActivity(): Activity? = ActivityUtils.getTopActivity()

    companion object {
        @JvmField
        val instance = TorreRixAuditSdk()

        @JvmStatic
        fun getInstance(): TorreRixAuditSdk = instance
    }
}
