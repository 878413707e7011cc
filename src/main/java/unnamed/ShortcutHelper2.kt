/*
 * Creates home-screen shortcuts by one of two paths. On API 26 and above it asks ShortcutManager
 * to pin a ShortcutInfo; below that it sends a broadcast carrying the title, icon and target
 * intent. addShortcut and addShortcutCompat both first rescale the icon to the app icon's size,
 * then choose the path by SDK level. updateAppShortcut refreshes the shortcut described by
 * LingDongShortcutConstants, and hasPinnedShortcut checks pinned ids. The shared showToast flag
 * always ends up true after a broadcast or a supported pin request, so setShowToast(false) lasts
 * only until that point.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Build
import android.text.TextUtils

import androidx.annotation.RequiresApi

import com.valmefen.dong.data.LingDongShortcutData
import com.valmefen.dong.shortcut.LingDongShortcutModule
import com.valmefen.dong.shortcut.constant.LingDongShortcutConstants

object ShortcutHelper2 {
    private var showToast: Boolean = true
    /**
     * A null bitmap leaves the icon unset, but title must be non-null or the !! throws.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun buildShortcutInfo(context: Context, shortcutId: String, title: String?, shortcutBitmap: Bitmap?, shortcutIntent: Intent): ShortcutInfo {
        val shortcutBuilder = ShortcutInfo.Builder(context, shortcutId)
                .setIcon(shortcutBitmap?.let { Icon.createWithBitmap(it) })
        return shortcutBuilder.setShortLabel(title!!)
                .setIntent(shortcutIntent)
                .build()
    }

    /**
     * Returns null for a null bitmap; otherwise resizes it to the app icon's intrinsic size, so a
     * 192×192 launcher icon makes any bitmap 192×192 with filtering. If the icon lookup fails, the
     * exception is printed, appIcon stays null, and the !! then throws.
     */
    private fun scaleBitmapToAppIcon(context: Context, shortcutBitmap: Bitmap?): Bitmap? {
        if (shortcutBitmap == null) return null
        var appIcon: Drawable? = null
        try {
            val pm = context.packageManager
            var appInfo: ApplicationInfo? = null
            appInfo = pm.getApplicationInfo(context.packageName, 0)
            appIcon = appInfo!!.loadIcon(pm)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return Bitmap.createScaledBitmap(shortcutBitmap, appIcon!!.intrinsicWidth, appIcon.intrinsicHeight, true)
    }

    /**
     * The action and extra keys come from StringDecoder. The bitmap extra is added only when
     * non-null. The toast argument only affects the showToast reset; no toast is shown here.
     */
    private fun sendShortcutBroadcast(context: Context, title: String?, shortcutBitmap: Bitmap?, shortcutIntent: Intent, toast: String?) {
        val addShortcutIntent = Intent(StringDecoder.decode(""))
        addShortcutIntent.putExtra(StringDecoder.decode(""), true)
        addShortcutIntent.putExtra(StringDecoder.decode(""), title)
        if (shortcutBitmap != null) {
            addShortcutIntent.putExtra(StringDecoder.decode(""), shortcutBitmap)
        }
        addShortcutIntent.putExtra(StringDecoder.decode(""), shortcutIntent)
        // 发送广播
        context.sendBroadcast(addShortcutIntent)
        if (TextUtils.isEmpty(toast) || !showToast) {
            showToast = true
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun requestPinShortcut(context: Context, primaryKey: String?, title: String?, shortcutBitmap: Bitmap?, shortcutIntent: Intent, toast: String?) {
        // @TargetApi only silences lint, so this runtime check is what keeps older devices out of
        // the ShortcutManager code.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // Catching Throwable means a failed service lookup, or a null primaryKey hitting the !!,
        // is printed and swallowed.
        try {
            (context.getSystemService(StringDecoder.decode("")) as ShortcutManager).run {
                if (isRequestPinShortcutSupported) {
                    val shortcutInfo = buildShortcutInfo(context, primaryKey!!, title, shortcutBitmap, shortcutIntent)
                    // primaryKey is used directly as the shortcut id, and the null callback means
                    // no result is reported back.
                    requestPinShortcut(shortcutInfo, null)
                    if (TextUtils.isEmpty(toast) || !showToast) {
                        showToast = true
                    }

                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun addShortcut(context: Context?, primaryKey: String, title: String?, shortcutBitmap: Bitmap?, shortcutIntent: Intent, toast: String?) {
        // A null context returns without doing anything.
        context ?: return
        val _shortcutBitmap = scaleBitmapToAppIcon(context, shortcutBitmap)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestPinShortcut(context, primaryKey, title, _shortcutBitmap, shortcutIntent, toast)
        }
        else {
            sendShortcutBroadcast(context, title, _shortcutBitmap, shortcutIntent, toast)
        }
    }

    /**
     * Runs only on API 28 and above. The id comes from shortcutPrimaryKey() and the icon is
     * decoded from the resource id in shortCut.resources.
     */
    @TargetApi(Build.VERSION_CODES.P)
    fun updateAppShortcut(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            // Must run before shortCut is read, which happens on the next line.
            LingDongShortcutConstants.initShortcutList()
            val shortCut: LingDongShortcutData = LingDongShortcutConstants.shortCut

            // 快捷启动的动作意图
            val intent = Intent(context, LingDongShortcutModule.instance.shortcutClass())
            intent.action = StringDecoder.decode("")
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            intent.putExtra(StringDecoder.decode(""), shortCut.title)
            try {
                (context.getSystemService(StringDecoder.decode("")) as ShortcutManager).run {
                    if (isRequestPinShortcutSupported) {
                        updateShortcuts(listOf(
                                buildShortcutInfo(context, LingDongShortcutConstants.shortcutPrimaryKey(),
                                        shortCut.title,
                                        BitmapFactory.decodeResource(context.resources, shortCut.resources),
                                        intent)
                        ))
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Same flow as addShortcut, but title doubles as the pin id. Two shortcuts with the same title
     * share one id, and a null title makes the pin request throw inside its catch.
     */
    @Deprecated("")
    fun addShortcutCompat(context: Context?, title: String?, shortcutBitmap: Bitmap?, shortcutIntent: Intent, toast: String?) {
        context ?: return
        val _shortcutBitmap = scaleBitmapToAppIcon(context, shortcutBitmap)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestPinShortcut(context, title, title, _shortcutBitmap, shortcutIntent, toast)
        }
        else {
            sendShortcutBroadcast(context, title, _shortcutBitmap, shortcutIntent, toast)
        }
    }

    fun buildShortcutId(context: Context, primaryKey: String?): String {
        // Appends the key's hash to the package name: "app.pkg" with key "abc" gives
        // "app.pkg96354". A null key yields just the package name.
        return context.packageName + (primaryKey?.hashCode() ?: "")
    }

    fun setShowToast(isShowToast: Boolean) {
        this.showToast = isShowToast
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun hasPinnedShortcut(context: Context, vararg shortcutIds: String): Boolean {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false

        val mShortcutManager: ShortcutManager? = context.getSystemService(StringDecoder.decode("")) as ShortcutManager
        return try {
            val targetIdList = shortcutIds.asList()
            mShortcutManager!!.pinnedShortcuts.any {
                it?.run {
                    targetIdList.contains(it.id);
                } == true
            }
        } catch (e: Exception) {
            false
        }
    }
}
