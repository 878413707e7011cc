// Stand-in for the LingDong SDK's live-wallpaper service (SDK not served): an engine the app's renderers attach to.
package com.valmefen.dong.wallpaper.service

import android.service.wallpaper.WallpaperService

class LingDongWallpaperService : WallpaperService() {
    override fun onCreateEngine(): Engine = WallpaperEngine()

    inner class WallpaperEngine : Engine()
}
