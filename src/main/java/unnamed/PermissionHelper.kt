/*
 * Checks runtime permissions with ContextCompat and, for any not granted, shows a
 * PermissionRequestDialog that carries the caller's onGranted callback; when everything is already
 * granted, onGranted is invoked directly. The Silently variants differ only in passing false
 * instead of true as the dialog's fourth argument.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.torrerix.component.dialog.PermissionRequestDialog

object PermissionHelper {

    // 检查是否已授予权限
    fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    // 请求多个权限
    fun requestAllPermissions(
        activity: FragmentActivity,
        permission: List<String>,
        permissionTips: String,
        onGranted: () -> Unit
    ) {
        // 如果权限已经全部授予，直接回调
        val allGranted = permission.all { hasPermission(activity, it) }
        // An empty list also counts as all granted, since all() is true for no elements, so
        // onGranted runs at once.
        if (allGranted) {
            onGranted()
            return
        }

        // 遍历权限列表并逐个请求
        permission.forEach { perm ->
            if (!hasPermission(activity, perm)) {
                // 权限未授予，显示请求对话框
                val dialog = PermissionRequestDialog(activity, perm, permissionTips, true, onGranted= onGranted)
                // One dialog is shown per missing permission, each holding the same onGranted;
                // with three permissions of which two are missing, two dialogs are shown.
                dialog.show(activity.supportFragmentManager, "".decoded())
            }
        }
    }


    /**
     * Single-permission form: calls onGranted synchronously when granted, otherwise hands it to
     * the dialog.
     */
    fun requestPermission(activity: FragmentActivity, permission: String, permissionTips:String, onGranted:()->Unit) {
        if (hasPermission(activity, permission)) {
            onGranted()
        } else {
            // 权限未授予，显示请求对话框
            val dialog = PermissionRequestDialog(activity, permission, permissionTips, true,  onGranted= onGranted)
            dialog.show(activity.supportFragmentManager, "".decoded())
        }
    }

    /**
     * Same flow as requestAllPermissions, including the early return, but each dialog gets false
     * as its fourth argument.
     */
    fun requestAllPermissionsSilently(
        activity: FragmentActivity,
        permission: List<String>,
        permissionTips: String,
        onGranted: () -> Unit
    ) {
        // 如果权限已经全部授予，直接回调
        val allGranted = permission.all { hasPermission(activity, it) }
        if (allGranted) {
            onGranted()
            return
        }

        // 遍历权限列表并逐个请求
        permission.forEach { perm ->
            if (!hasPermission(activity, perm)) {
                // 权限未授予，显示请求对话框
                val dialog = PermissionRequestDialog(activity, perm, permissionTips, false, onGranted= onGranted)
                dialog.show(activity.supportFragmentManager, "".decoded())
            }
        }
    }

    /**
     * Single-permission counterpart of requestAllPermissionsSilently.
     */
    fun requestPermissionSilently(activity: FragmentActivity, permission: String, permissionTips: String, onGranted: () -> Unit) {
        if (hasPermission(activity, permission)) {
            onGranted()
        } else {
            // 权限未授予，显示请求对话框
            val dialog = PermissionRequestDialog(activity, permission, permissionTips, false, onGranted= onGranted)
            dialog.show(activity.supportFragmentManager, "".decoded())
        }
    }
}
