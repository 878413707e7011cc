/*
 * Listens for connectivity-change broadcasts and starts an asynchronous IP address lookup at most
 * once per 30-second window while a network is available. The lookup result goes to
 * handleIpAddress, which compares it with the address saved under ext_ip_address in the
 * SceneAdExt_SP preferences. On first run, or when a non-empty address differs from the saved one,
 * it saves the new address and triggers a report through the lazily built IndicatorReporter.
 * lastCheckTime is the only state kept between broadcasts, and it moves forward only when a lookup
 * is started.
 */
package network.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.IndicatorReporter
import unnamed.LogUtils2
import unnamed.PreferenceStore

class NetworkChangeReceiver(val context: Context) : BroadcastReceiver() {
    // 上次检测时间
    var lastCheckTime: Long = System.currentTimeMillis()

    // 网络状态检测最小间隔
    val minIntervalMillis = 1000 * 30
    /**
     * Set once in init from the application context and reused for every broadcast.
     */
    var connectivityManager: ConnectivityManager

    init {
        // 系统提供的连接服务
        connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Built on first use, so no reporter is created until handleIpAddress finds a first or changed
     * address.
     */
    val adManager: Lazy<IndicatorReporter> = lazy {
        IndicatorReporter(context)
    }

    override fun onReceive(context: Context?, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // 检测到系统网络发生变化
        if (intent.action != null && intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            // activeNetworkInfo is null when no network is active, which falls through to the else
            // branch.
            val netInfo = connectivityManager.activeNetworkInfo
            // 存在网络
            if (netInfo != null && netInfo.isAvailable) {
                // 获取当前时间的毫秒值
                val currentTime: Long = System.currentTimeMillis()

                // 与上次检测时间之间的间隔
                val intervalMillis: Long = currentTime - lastCheckTime
                // 小于设定的最小间隔 不检测网络状态
                if (intervalMillis < minIntervalMillis) {
                    // Example: lastCheckTime 0 and a broadcast at 20000 ms gives 20000 < 30000, so
                    // it returns and lastCheckTime stays 0; a broadcast at 31000 ms goes ahead.
                    // Because lastCheckTime starts at construction time, broadcasts in the first
                    // 30 s are skipped too.
                    return
                }

                // 异步获取IP地址
                NetworkUtils.getIPAddressAsync(true) { ipAddress ->
                    handleIpAddress(context, ipAddress)
                }

                // 更新检测时间
                lastCheckTime = currentTime
            } else {
                // Only logs; lastCheckTime is left unchanged.
                LogUtils2.info("ext", "network is not available")
            }
        }
    }

    /**
     * Called from the lookup callback with the address found, which may be null.
     */
    @Suppress("UnusedReceiverParameter")
    private fun NetworkChangeReceiver.handleIpAddress(context: Context?, ipAddress: String?) {
        LogUtils2.info("ext", "ipAddress = $ipAddress")
        val prefStr = PreferenceStore(context, "SceneAdExt_SP")
        val ipAddressKey = "ext_ip_address"
        val lastIPAddress = prefStr.getString(ipAddressKey)
        // A missing or empty saved address counts as first run, and then the new address is saved
        // even if it is itself empty.
        val ipStatus = TextUtils.isEmpty(lastIPAddress)
        if (ipStatus || (!TextUtils.isEmpty(ipAddress) && lastIPAddress != ipAddress)) { // 第一次或者IP地址变化
            LogUtils2.info("ext", "告知服务器IP发生变化 ipAddress = $ipAddress")
            prefStr.putString(ipAddressKey, ipAddress)
            adManager.value.report(false, null, true, null, false, false, null, null)
        }
    }
}
