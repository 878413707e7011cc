package com.obraren.game.commongamenew.ad

/**
 * The app's banner entry: a page hands a [BannerCallback] to hear whether its banner showed, failed or closed.
 */
class AdLoader {
    interface BannerCallback {
        fun onShow()

        fun onFail()

        fun report()
    }
}
