// Stand-in for the business SDK's permission prompt (com.branevan.game.business, not available): asks once for the
// permissions PermissionManager holds and reports the answer to PermissionManager's callback.
package com.branevan.game.business.permission

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import unnamed.PermissionManager

class PermissionAsKDialog {

    fun show(activity: FragmentActivity) {
        val permissions = PermissionManager.permissions.toTypedArray()
        AlertDialog.Builder(activity)
            .setMessage(permissions.joinToString("\n"))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                PermissionUtils.permission(*permissions)
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            PermissionManager.callback?.onGranted()
                        }

                        override fun onDenied() {
                            PermissionManager.callback?.onDenied()
                        }
                    })
                    .request()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                PermissionManager.callback?.onDismiss()
            }
            .show()
    }
}
