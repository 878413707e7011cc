/*
 * Facade that forwards each call to one helper: SdkCore checks support and builds report JSON,
 * device text and transformed text, while SdkHelper handles setup, DeviceInfoBuilder builds device
 * JSON and DeviceIdCache stores the ID.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * SDK外部接口类
 */
object SdkBridge2 {

    /**
     * 检查SDK是否支持
     */
    fun isSupported(context: Context): Boolean {
        // Support here means only that the current process is the main one, as SdkCore judges it.
        return SdkCore.isMainProcess(context)
    }

    /**
     * 初始化SDK
     */
    fun initialize(context: Context) {
        SdkHelper.init(context)
    }

    /**
     * 获取配置JSON
     */
    fun getConfigJson(context: Context): JSONObject {
        return DeviceInfoBuilder.buildDeviceInfo(context)
    }

    /**
     * 获取默认JSON配置
     */
    fun getDefaultJson(): JSONObject {
        return SdkCore.buildReportJson()
    }

    /**
     * 获取设备信息
     */
    fun getDeviceInfo(context: Context): String {
        return SdkCore.buildDeviceInfo(context)
    }

    /**
     * 设置设备ID
     */
    fun setDeviceId(deviceId: String) {
        DeviceIdCache.storeDeviceId(deviceId)
    }

    /**
     * 获取产品信息
     */
    fun queryProductInfo(context: Context, prdId: String): String {
        return SdkCore.transformText(prdId)
    }
}
