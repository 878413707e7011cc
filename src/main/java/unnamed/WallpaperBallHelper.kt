package unnamed

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.valmefen.dong.wallpaper.service.LingDongWallpaperService

/** The ball live wallpaper: which ball is chosen, whether the wallpaper is set, and the page that sets it. */
object WallpaperBallHelper {

    /** A ball the wallpaper can draw: its image and its name. */
    class Ball(val img: Int, val name: String)

    private var currentBall: Ball? = null
    private var ballChanged = false

    fun getCurrentBall(): Ball? = currentBall

    fun setCurrentBall(ball: Ball?) {
        currentBall = ball
        ballChanged = true
    }

    /** Whether the ball changed since the last call; the change is consumed. */
    fun consumeBallChanged(): Boolean {
        val changed = ballChanged
        ballChanged = false
        return changed
    }

    /** Whether the app's live wallpaper is the one set on the device. */
    fun checkWallpaperEnabled(): Boolean {
        val context = com.valmefen.dong.LingDongSdk.getContext()
        val info = WallpaperManager.getInstance(context).wallpaperInfo ?: return false
        return info.serviceName == LingDongWallpaperService::class.java.name
    }

    /** Opens the system page that sets the app's live wallpaper; [fromNotification] starts it in a new task. */
    fun launchWallpaperPage(context: Context, fromNotification: Boolean) {
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, LingDongWallpaperService::class.java))
        if (fromNotification || context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
