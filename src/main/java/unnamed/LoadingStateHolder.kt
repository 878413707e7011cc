package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * 加载状态持有者
 */
object LoadingStateHolder {
    /**
     * 加载状态 LiveData
     */
    val loadingState = MutableLiveData<Boolean>()
}
