/*
 * Keeps one process-wide permission request as shared state: the builder writes the permission
 * list and callback into the singleton, then request checks which permissions are still missing.
 * Calls must go withPermissions, addCallback, request, and a new request replaces the list and
 * callback of any earlier one.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.branevan.game.business.permission.PermissionAsKDialog

object PermissionManager {
    var callback: PermissionCallback? = null

    /**
     * After request, this holds only the permissions that were not granted, for
     * PermissionAsKDialog to read.
     */
    internal var permissions = mutableListOf<String>()

    object PermissionRequestBuilder {
        fun withPermissions(permissions: List<String>): PermissionRequestBuilder {
            PermissionManager.permissions.clear()
            PermissionManager.permissions.addAll(permissions)
            return this
        }

        fun addCallback(callback: PermissionCallback?): PermissionRequestBuilder {
            PermissionManager.callback = callback
            return this
        }

        // PermissionUtils.isGranted filters the list, and the callback is invoked directly only
        // when nothing is missing.
        fun request(activity: FragmentActivity) {
            val deniedPermissions = mutableListOf<String>()
            PermissionManager.permissions.forEach {
                if (!PermissionUtils.isGranted(it)){
                    deniedPermissions.add(it)
                }
            }
            // An empty permission list counts as fully granted, so onGranted fires at once; with a
            // null callback nothing happens.
            if (deniedPermissions.isEmpty()){
                PermissionManager.callback?.onGranted()
                return
            }
            // The list is narrowed to the denied entries before the dialog shows, so it never asks
            // for ones already held.
            PermissionManager.permissions = deniedPermissions.toMutableList()
            PermissionAsKDialog().show(activity)
        }
    }

    interface PermissionCallback {
        /**
         * By default granting is handled just like dismissal, so implementers need only override
         * onDismiss and onDenied.
         */
        fun onGranted() {
            onDismiss()
        }

        fun onDismiss()
        fun onDenied()
    }
}
