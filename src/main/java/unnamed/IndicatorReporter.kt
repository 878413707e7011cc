/*
 * Builds a JSON payload of device and session flags and posts it asynchronously to an indicator
 * collection service. Most device flags are compared with the value last saved in the
 * SceneAdExt_SP PreferenceStore. They are sent only when changed, or always on an open-app report,
 * and each sent value is saved so the next call compares against it. The host is picked from the
 * AppContextProvider platform id.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import org.json.JSONObject

class IndicatorReporter(@JvmField val context: Context) : BaseAdSource2(context) {
    /**
     * Returns null as the key that BaseAdSource2 requires.
     */
    override fun getKey(): String? {
        return null
    }

    /**
     * Always sends a request, even when json ends up empty. The listeners go unchanged to the
     * request builder.
     */
    fun report(
        isOpenAppReport: Boolean,
        shumengJson: String?,
        isFirstActiveReq: Boolean,
        join7DayAd: Boolean?,
        agreePrivacy: Boolean,
        enterApp: Boolean,
        listener: Callbacks.ResponseListener<JSONObject>?,
        errorListener: Callbacks.ErrorListener?
    ) {
        val json = JSONObject()
        val sp: PreferenceStore = PreferenceStore(context, "SceneAdExt_SP")

        try {
            if (isFirstActiveReq) {
                json.put("00000", "1")
            }

            //数盟数据
            val oldShumengJson: String? = sp.getString("ext_shumeng_json")
            // Sends when the string is non-empty and either this is an open-app report or nothing
            // is saved yet, or whenever it differs from the saved one. For example, saved "a" and
            // incoming "a" without open-app adds nothing, while saved "a" and incoming "b" sends
            // "b" and saves it.
            if ((!TextUtils.isEmpty(shumengJson) && (isOpenAppReport || TextUtils.isEmpty(oldShumengJson)))
                || oldShumengJson != shumengJson
            ) {
                json.put("11001", shumengJson)
                sp.putString("ext_shumeng_json", shumengJson)
            }

            // Null leaves the key out; true and false become "1" and "0".
            if (join7DayAd != null) {
                json.put("11002", if (join7DayAd) "1" else "0")
            }

            // 设备信息
            val rootPhoneValue: Boolean = sp.getBoolean("ext_is_root")
            val isRootPhoneOn: Boolean = DeviceStateChecker.isEnvironmentSafe()
            // Each check below follows the same pattern: if saved false, live true and not
            // open-app, it sends "1" and saves true; if saved true and live true, it sends
            // nothing.
            if (isOpenAppReport || rootPhoneValue != isRootPhoneOn) {
                json.put("11003", if (isRootPhoneOn) "1" else "0")
                sp.putBoolean("ext_is_root", isRootPhoneOn)
            }

            //是否开启无障碍服务
            val isAccessibilityEnabledValue: Boolean = sp.getBoolean("ext_is_accessibility_enabled")
            val isAccessibilityEnabledOn: Boolean = DeviceStateChecker.isAccessibilityThirdPartyActive(context)
            if (isOpenAppReport || isAccessibilityEnabledValue != isAccessibilityEnabledOn) {
                json.put("11004", if (isAccessibilityEnabledOn) "1" else "0")
                sp.putBoolean("ext_is_accessibility_enabled", isAccessibilityEnabledOn)
            }

            //是否打开了USB调试设置
            val isUsbSettingEnabledValue: Boolean = sp.getBoolean("ext_is_usb_debug_setting")
            val isUsbSettingEnabledOn: Boolean = DeviceStateChecker.isAdbEnabled(context)
            if (isOpenAppReport || isUsbSettingEnabledValue != isUsbSettingEnabledOn) {
                json.put("11005", if (isUsbSettingEnabledOn) "1" else "0")
                sp.putBoolean("ext_is_usb_debug_setting", isUsbSettingEnabledOn)
            }

            //是否插入SIM卡
            val isSimCardEnabledValue: Boolean = sp.getBoolean("ext_is_sim_card_ready")
            val isSimCardEnabledOn: Boolean = DeviceStateChecker.isSimCardReady()
            if (isOpenAppReport || isSimCardEnabledValue != isSimCardEnabledOn) {
                json.put("11006", if (isSimCardEnabledOn) "1" else "0")
                sp.putBoolean("ext_is_sim_card_ready", isSimCardEnabledOn)
            }

            //是否安装Xposed框架
            val isXposedExistValue: Boolean = sp.getBoolean("ext_is_xposed_exist")
            val isXposedExistOn: Boolean = DeviceStateChecker.setStaticBooleanTrue()
            if (isOpenAppReport || isXposedExistValue != isXposedExistOn) {
                json.put("11007", if (isXposedExistOn) "1" else "0")
                sp.putBoolean("ext_is_xposed_exist", isXposedExistOn)
            }

            //是否是WIFI上网
            val isWifiValue: Boolean = sp.getBoolean("ext_is_wifi")
            val isWifiOn: Boolean = NetworkUtils.isWifiConnected()
            if (isOpenAppReport || isWifiValue != isWifiOn) {
                json.put("11008", if (isWifiOn) "1" else "0")
                sp.putBoolean("ext_is_wifi", isWifiOn)
            }

            //是否开启VPN服务
            val isVpnConnectedValue: Boolean = sp.getBoolean("ext_is_vpn_connected")
            val isVpnConnectedOn: Boolean = DeviceStateChecker.isVpnConnected(context)
            if (isOpenAppReport || isVpnConnectedValue != isVpnConnectedOn) {
                json.put("11020", if (isVpnConnectedOn) "1" else "0")
                sp.putBoolean("ext_is_vpn_connected", isVpnConnectedOn)
            }

            // False adds nothing rather than "0".
            if (agreePrivacy) {
                json.put("11023", "1")
            }

            // Charging state is neither saved nor compared; it is read fresh.
            if (isOpenAppReport || enterApp) {
                json.put("11024", if (DeviceStateChecker.isCharging(context)) "1" else "0")
            }


            if (isOpenAppReport) {
                json.put("11010", NetworkUtils.getNetworkOperatorName())
            }
        } catch (e: Exception) {
            // An exception skips the remaining checks, but entries already put and preferences
            // already saved stay, and the request below still sends that partial payload.
            e.printStackTrace()
        }

        LogUtils2.info("ext", "接口传参：" + json)

        // 环境模式为0时使用测试地址
        val envConfig = ServiceLocator2.get(AppContextProvider::class.java)
        // Platform id 0 selects the test host; any other id, or no registered provider, selects
        // the other host, which is then combined with the service name and path.
        var url: String = DeviceInfoBuilder.buildSignature(
            if (envConfig != null)
                if (envConfig.getPlatformId() == 0)
                    "http://commerce-test.company.example/"
                else
                    "https://indicator.company.example/"
            else
                "https://indicator.company.example/", "publish_indicator_collect_service", "/api/indicator/collect/uploadIndicator"
        )

        // Sent asynchronously with json as parameters and one retry.
        val request: JsonRequestBuilder = JsonRequestBuilder2.create(application)
            .url(url)
            .params(json)
            .listener(listener)
            .errorListener(errorListener)
            .retries(1)
            .build()
        request.sendAsync()
    }
}
