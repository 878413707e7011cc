/*
 * Checks whether this app may listen to notifications, and opens the system screen where the user
 * can grant that. On API 27 and up, the check asks NotificationManager about the exact
 * RedPckNotifyManagerService component. Below that, it scans a secure setting that lists enabled
 * listener components. The two methods share no state and each needs only a Context.
 */
package unnamed

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.widget.Toast

import com.torrerix.component.service.RedPckNotifyManagerService

/**
 * 通知访问权限检查工具
 * 
 * <h3>功能说明</h3>
 * 此工具类用于检测应用是否具有通知监听权限，并提供打开系统通知设置页面的方法。
 * Android 8.1 (API 27) 及以上版本直接通过系统 API 检测通知监听权限。
 * 
 * <h3>使用场景</h3>
 * - 检查 RedPckNotifyManagerService 是否具有通知监听权限
 * - 引导用户开启通知访问权限
 * 
 * <h3>使用示例</h3>
 * ```kotlin
 * // 检查权限
 * val isGranted = NotificationAccessChecker.isNotificationAccessGranted(context)
 * if (!isGranted) {
 *     // 引导用户开启权限
 *     NotificationAccessChecker.openNotificationSettings(context)
 * }
 * ```
 * 
 * <h3>兼容性说明</h3>
 * - Android 8.1+ (API 27+): 使用 NotificationManager.isNotificationListenerAccessGranted()
 * - Android 8.1 以下: 通过解析系统设置中读取的组件列表判断
 * 
 */
object NotificationAccessChecker {
    /**
     * 检查通知访问权限是否已开启
     * 
     * <p>通过检测应用是否具有通知监听权限来确定通知访问权限状态。</p>
     * 
     * @param context 上下文对象，用于访问系统服务
     * @return true表示已开启通知访问权限，false表示未开启
     * 
     * <h4>实现说明</h4>
     * - Android 8.1+ (API 27+): 直接调用 NotificationManager 的 API 检查
     * - 较低版本: 解析系统设置中的组件列表，验证包名是否存在
     */
    fun isNotificationAccessGranted(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // A null result or a service of another type makes the cast to NotificationManager
            // throw.
            val notificationManager = context.getSystemService(StringDecoder.decode("")) as NotificationManager
            return notificationManager.isNotificationListenerAccessGranted(
                ComponentName(context, RedPckNotifyManagerService::class.java)
            )
        } else {
            val packageName = context.packageName
            // Below API 27 the setting holds enabled listener components as flattened names, split
            // apart on the decoded delimiter.
            val flat = DeviceIdentity.readSecureSetting(context.contentResolver, StringDecoder.decode(""))
            if (!TextUtils.isEmpty(flat)) {
                // dropLastWhile removes empty pieces left by a trailing separator.
                val names = flat.split(StringDecoder.decode("").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (name in names) {
                    // unflattenFromString returns null for entries not in package/class form, so
                    // those are skipped.
                    val cn = ComponentName.unflattenFromString(name)
                    if (cn != null) {
                        // Only the package is compared, so any enabled listener from this app
                        // counts, unlike the exact-component check on newer versions.
                        if (TextUtils.equals(packageName, cn.packageName)) {
                            return true
                        }
                    }
                }
            }
            // An empty setting or no matching entry means access is reported as not granted.
            return false
        }
    }

    /**
     * 打开通知访问权限设置页面
     * 
     * <p>依次尝试两种方式打开系统通知设置页面。</p>
     * 
     * @param context 上下文对象，用于启动新的Activity
     * @return true表示成功打开设置页面，false表示两种方式均失败
     * 
     * <h4>实现说明</h4>
     * 1. 首先尝试使用 Action 打开设置页面
     * 2. 如果失败，尝试使用指定的 ComponentName 打开
     * 3. 如果仍失败，显示Toast提示并返回false
     */
    fun openNotificationSettings(context: Context): Boolean {
        try {
            val intent = Intent(StringDecoder.decode(""))
            // NEW_TASK lets startActivity succeed when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (notFound: ActivityNotFoundException) {
            // Only ActivityNotFoundException reaches this fallback; any other exception from the
            // first launch propagates to the caller.
            try {
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The fallback targets an explicit component and adds one string extra to the
                // intent.
                val cn = ComponentName(StringDecoder.decode(""), StringDecoder.decode(""))
                intent.component = cn
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                context.startActivity(intent)
                return true
            } catch (e: java.lang.Exception) {
                // Any failure of the fallback is logged and shown as a short toast instead of
                // being thrown.
                e.printStackTrace()
                Toast.makeText(
                    context,
                    StringDecoder.decode(""),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Reached only when both launches fail, since a successful fallback returns before
            // this.
            notFound.printStackTrace()
        }

        return false
    }
}
