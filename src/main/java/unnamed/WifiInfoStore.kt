/*
 * A single shared mutable holder for the latest WiFi scan results, the connected network and the
 * scan time.
 */
package unnamed

import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo

object WifiInfoStore {
    // 最新的扫描结果
    var scanResults: List<TorreRixWifiInfo> = mutableListOf()
    
    // 当前已连接的 WiFi 信息
    var connectedInfo: TorreRixWifiInfo? = null
    
    // 最后扫描时间
    var lastScanTime: Long = 0
}
