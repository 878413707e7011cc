/*
 * Keeps app-wide Boolean flags for VIP, network, splash, login, dialog and permission state as
 * SingleLiveData fields on one singleton, so every observer shares the same holders.
 */
package unnamed

import com.page.travel.base.SingleLiveData

/**
 * 应用全局状态管理类
 */
object AppStateHolder {
    /** callers reach this object as AppStateHolder.instance */
    val instance: AppStateHolder get() = this
    val vipStatus = SingleLiveData<Boolean>()
    val networkAvailable = SingleLiveData<Boolean>()
    val splashShown = SingleLiveData<Boolean>()
    val loginState = SingleLiveData<Boolean>()
    val dialogVisible = SingleLiveData<Boolean>()
    val permissionGranted = SingleLiveData<Boolean>()
}
