package unnamed

import com.page.travel.base.SingleLiveData

/**
 * 应用全局状态管理类
 */
object AppStateHolder {
    val vipStatus = SingleLiveData<Boolean>()
    val networkAvailable = SingleLiveData<Boolean>()
    val splashShown = SingleLiveData<Boolean>()
    val loginState = SingleLiveData<Boolean>()
    val dialogVisible = SingleLiveData<Boolean>()
    val permissionGranted = SingleLiveData<Boolean>()
}
