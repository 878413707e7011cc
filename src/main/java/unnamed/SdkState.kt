package unnamed

import com.valmefen.dong.LingDongSdk

/** SDK状态类 */
class SdkState {

    /** SDK目标类 */
    var target: Class<*>? = LingDongSdk.getSdkTarget()

    /** 是否启用SDK */
    var enabled: Boolean = false

}
