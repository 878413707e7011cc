/*
 * Wraps ad loading for one activity and container pair, stored by bindViews. loadHighEcpmAd loads
 * through AdPositionManager3 and, once an ecpm arrives, shows with a high-price fallback and maps
 * lifecycle events to status codes. loadAd goes through BusinessHighAdLoader with the stored ecpm
 * and records showing or failure flags. reloadAd only preloads into another container.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.branevan.game.business.ad.BusinessHighAdLoader

/**
 * 复杂业务广告加载管理类
 */
class HighEcpmAdController {

    /**
     * Both views are lateinit, so calling any load method before bindViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    private lateinit var adContainer: ViewGroup

    /**
     * 广告是否正在展示
     */
    var isAdShowing = false
        private set

    /**
     * 广告加载失败
     */
    var isAdFailed = false
        private set

    /**
     * 高ecpm广告的ecpm
     */
    var ecpm: Double? = 0.0

    /**
     * Reports 0 on start or when no ecpm comes back, 1 when the ecpm changes, and 2 when the ad is
     * ready. The container argument is used only in the show step, while loading uses the bound
     * adContainer.
     */
    fun loadHighEcpmAd(container: ViewGroup, position: String, callback: (Int) -> Unit) {
        AdPositionManager3.loadAd(position, activity, adContainer, object : AdEcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                if (ecpm != null) {
                    //拿到ecpm后展示
                    AdPositionManager3.showWithHighPriceFallback(activity, container, adContainer, position, object : AdLoadState() {
                        override fun onStart() {
                            super.onStart()
                            callback(0)
                        }

                        override fun onReady() {
                            super.onReady()
                            callback(2)
                        }

                        override fun onEcpmChanged(ecpm: Int?) {
                            super.onEcpmChanged(ecpm)
                            callback(1)
                        }
                    })
                } else {
                    callback(0)
                }
            }
        })
    }

    /**
     *
     * @param position String 广告位
     * @param callback Function1<Int, Unit> 返回广告加载状态
     */
    fun loadAd(position: String, callback: (Int) -> Unit) {
        // Reports 0 on finish and 2 on error. Neither flag is ever set back to false in this
        // class, so once true it stays true for this instance.
        BusinessHighAdLoader.loadAd(activity, position, adContainer, ecpm, object : AdLoadState() {
            override fun onFinish() {
                super.onFinish()
                //加载完成
                isAdShowing = true
                callback(0)
            }

            override fun onError(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlatform: String?) {
                super.onError(ecpm, sameResource, adType, adPlatform)
                //加载错误
                isAdFailed = true
                callback(2)
            }
        })
    }

    /**
     * 绑定必须的view
     * @param activity Activity  activity
     * @param viewGroup ViewGroup 广告容器
     */
    fun bindViews(activity: Activity, viewGroup: ViewGroup) {
        this.activity = activity
        this.adContainer = viewGroup
    }

    /**
     * 单独预加载广告
     * @param position String
     * @param adContainerAgain ViewGroup
     */
    fun reloadAd(adContainerAgain: ViewGroup, position: String) {
        // Passes no listener, so the caller gets no result from this preload.
        AdPositionManager3.loadAd(position, activity, adContainerAgain)
    }
}
