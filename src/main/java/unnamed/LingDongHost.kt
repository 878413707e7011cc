/*
 * Declares the contract for a LingDong host. It covers the lifecycle through init and release,
 * showing state and dismissal, and style lookup by type. It also covers activity registration and
 * resume and pause notifications, observers for data and status, a key map setter, and a ready
 * gate through runOnReady and isReady.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.Observer
import com.valmefen.dong.data.LingDongParamConfigData
import com.valmefen.dong.data.LingDongStyleData
import java.util.HashMap

/**
 * 灵动岛能力承载容器
 */
interface LingDongHost {

    fun init()
    fun release()
    fun isShowing(): Boolean
    fun checkData(data: Any): Boolean
    fun dismiss()
    fun getStyleData(type: String): LingDongStyleData?
    fun getActivityClass(): Class<*>?
    fun observeData(observer: Observer<Any>)
    fun observeStatus(observer: Observer<Any>)
    fun registerActivity(clazz: Class<*>)
    fun setKeyMap(keyMap: HashMap<String, LingDongParamConfigData>?)
    fun runOnReady(callback: () -> Unit)
    fun isReady(): Boolean
    fun onActivityResumed(activity: Activity)
    fun onActivityPaused(activity: Activity)

    /**
     * Both default bodies ignore the host and return without doing anything.
     */
    object LingDongHostDefaults {
        fun dismiss(host: LingDongHost) {
        }

        fun init(host: LingDongHost) {
            // 默认不做任何事
        }
    }

}
