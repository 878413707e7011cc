/*
 * Keeps a list of nearby Wi-Fi networks for the UI and connects to a chosen one. `initialize` must
 * run first: it stores the context, looks up the Wi-Fi and connectivity services and registers
 * `scanResultReceiver`. `scanWifi` then either starts a platform scan, whose results arrive in
 * that receiver and are posted to `wifiListLiveData`, or reposts what `WifiInfoStore` cached.
 * `connect` picks a connection route from the network's capability string; specifier requests
 * report back through `networkCallback`, which refreshes `connectedWifi` and moves it to the front
 * of the list. `onCleared` removes the receiver and callback registrations.
 */
package com.ju.lang.web.page.wifi.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.MacAddress
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo
import com.branevan.game.business.ad.BusinessAdLoader
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlin.random.Random
import org.json.JSONObject
import unnamed.SensorsAnalyticsHelper
import unnamed.StringDecoder
import unnamed.WifiInfoStore

class TorreRixWifiListViewModel : ViewModel() {

    /**
     * Set by `updateConnectedWifi` or copied from `WifiInfoStore` in `scanWifi`; read whenever a
     * list is built, so that the connected network is placed first.
     */
    var connectedWifi: TorreRixWifiInfo? = null
        private set

    /**
     * Holds the context given to `initialize` for toasts and for unregistering the receiver; it
     * stays null until `initialize` runs.
     */
    @SuppressLint("StaticFieldLeak")
    private var context: Context? = null
    /**
     * Both managers are `lateinit`, so touching `scanWifi`, `connect`, the receiver or `onCleared`
     * before `initialize` throws `UninitializedPropertyAccessException`.
     */
    private lateinit var wifiManager: WifiManager
    private lateinit var connectivityManager: ConnectivityManager

    /**
     * Receives fresh scan results, the cached list, the reordered list from `networkCallback`, or
     * the two entries from `postRandomWifiList`; `postValue` lets any thread update it.
     */
    val wifiListLiveData = MutableLiveData<List<TorreRixWifiInfo>>()

    // Starts a new scan at most every ten minutes; otherwise the cached results are posted again.
    fun scanWifi() {
        if (wifiManager.isWifiEnabled) {
            // The timestamp is written right after `startScan` without looking at its return
            // value, so any call within the interval reposts the cache even if that scan produced
            // nothing.
            if (System.currentTimeMillis() - WifiInfoStore.lastScanTime > 600_000) {
                // Refreshed before scanning so the receiver, which uses `connectedWifi` to decide
                // ordering, sees the current network.
                updateConnectedWifi()
                wifiManager.startScan()
                WifiInfoStore.lastScanTime = System.currentTimeMillis()
            } else {
                connectedWifi = WifiInfoStore.connectedInfo
                wifiListLiveData.postValue(WifiInfoStore.scanResults)
            }
        } else {
            // With Wi-Fi off only a toast is shown; nothing is posted, so observers keep their
            // previous list.
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Checks run in order as case-insensitive substring tests, so a capability string matching the
     * first decoded text goes to `connectWpaWithSpecifier` even if it also matches the second; one
     * matching neither is treated as open and the password is ignored.
     */
    fun connect(wifiInfo: TorreRixWifiInfo, password: String) {
        if (wifiInfo.capabilities.contains(StringDecoder.decode(""), true)) {
            connectWpaWithSpecifier(wifiInfo, password)
        } else if (wifiInfo.capabilities.contains(StringDecoder.decode(""), true)) {
            connectWep(wifiInfo, password)
        } else {
            connectOpenNetwork(wifiInfo)
        }
    }

    private fun updateConnectedWifi() {
        val connectionInfo = wifiManager.connectionInfo
        if (connectionInfo != null) {
            // The connection SSID may carry surrounding quotes, which is why later comparisons
            // test whether it contains a scanned name instead of testing equality.
            val name = connectionInfo.ssid ?: ""
            val bssid = connectionInfo.bssid ?: ""
            val signalStrength = randomSignalLevel()
            // The signal value here comes from `randomSignalLevel`, and capabilities are left
            // empty.
            val info = TorreRixWifiInfo(name, signalStrength, bssid, false, "", 1)
            connectedWifi = info
            WifiInfoStore.connectedInfo = info
        }
    }

    private val scanResultReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context?, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            // Only runs when the decoded boolean extra is true; otherwise the current list and
            // cache stay untouched.
            if (intent?.getBooleanExtra(StringDecoder.decode(""), false) == true) {
                val scanResultList = mutableListOf<TorreRixWifiInfo>().apply {
                    val scanResults = wifiManager.scanResults
                    scanResults?.forEach { wifi ->

                        if (null != wifi.SSID && wifi.SSID.isNotEmpty()) {
                            val name = wifi.SSID
                            val wifiBSSID = wifi.BSSID
                            val capabilities = wifi.capabilities
                            // From R on the manager's own level scale is used, while older
                            // versions bucket into 4 levels (0 to 3), so the last field's range
                            // differs by platform version.
                            val signalLevel =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    wifiManager.calculateSignalLevel(wifi.level)
                                } else {
                                    WifiManager.calculateSignalLevel(wifi.level, 4)
                                }
                            // Skip networks already listed with the same name and capabilities.
                            if (find { it.name == name && it.capabilities == capabilities } != null) {
                                return@forEach
                            }
                            // Example: a connected name "\"Home\"" contains scanned "Home", so
                            // that entry goes to index 0; a shorter name such as "Ho" would match
                            // too, and with several matches the last one seen ends up first.
                            if (connectedWifi != null && connectedWifi!!.name.contains(name)) {
                                // The fourth argument is true when the capabilities contain either
                                // decoded text, tested case-insensitively.
                                add(
                                    0,
                                    TorreRixWifiInfo(
                                        name,
                                        randomSignalLevel(),
                                        wifiBSSID,
                                        capabilities.contains(StringDecoder.decode(""), true) || capabilities.contains(StringDecoder.decode(""), true),
                                        capabilities,
                                        signalLevel
                                    )
                                )
                            } else {
                                add(
                                    TorreRixWifiInfo(
                                        name,
                                        randomSignalLevel(),
                                        wifiBSSID,
                                        capabilities.contains(StringDecoder.decode(""), true) || capabilities.contains(StringDecoder.decode(""), true),
                                        capabilities,
                                        signalLevel
                                    )
                                )
                            }
                        }
                    }
                }
                // Cached so `scanWifi` can repost it without scanning again during the interval.
                WifiInfoStore.scanResults = scanResultList
                wifiListLiveData.postValue(scanResultList)
            }
        }
    }

    private fun randomSignalLevel(): Int {
        // The upper bound is exclusive, so results lie in 75..90.
        return Random.nextInt(75, 91)
    }

    private fun connectOpenNetwork(wifiInfo: TorreRixWifiInfo) {
        // On Q and later the request is bound to both SSID and BSSID; `wifiBSSID` must be a valid
        // MAC string, since `MacAddress.fromString` throws `IllegalArgumentException` otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkSpecifier = WifiNetworkSpecifier.Builder()
                .setSsid(wifiInfo.name)
                .setBssid(MacAddress.fromString(wifiInfo.wifiBSSID))
                .build()
            val networkRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .setNetworkSpecifier(networkSpecifier)
                .build()

            connectivityManager.requestNetwork(networkRequest, networkCallback)
        } else {
            // Before Q a legacy configuration with a quoted SSID and no key management is added
            // and enabled at once; `networkCallback` is not involved on this path.
            val openWifiConfig = WifiConfiguration().apply {
                SSID = "\"${wifiInfo.name}\""
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            }

            val netId = wifiManager.addNetwork(openWifiConfig)
            wifiManager.enableNetwork(netId, true)
        }

    }

    private fun connectWpaWithSpecifier(wifiInfo: TorreRixWifiInfo, password: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val builder = WifiNetworkSpecifier.Builder().setSsid(wifiInfo.name)
                .setBssid(MacAddress.fromString(wifiInfo.wifiBSSID))

            // A third decoded text in the capabilities selects a WPA3 passphrase; anything else is
            // given as WPA2.
            if (wifiInfo.capabilities.contains(StringDecoder.decode(""), true)) {
                builder.setWpa3Passphrase(password)
            } else {
                builder.setWpa2Passphrase(password)
            }

            // Removing the internet capability lets a network without internet access still
            // satisfy the request.
            val networkRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(builder.build())
                .build()

            connectivityManager.requestNetwork(networkRequest, networkCallback)
        } else {
            val openWifiConfig = WifiConfiguration().apply {
                SSID = "\"${wifiInfo.name}\""
                // The passphrase is quoted so the platform treats it as ASCII, and both RSN and
                // WPA protocols are allowed.
                preSharedKey = "\"" + password + "\""
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                allowedProtocols.set(WifiConfiguration.Protocol.RSN)
                allowedProtocols.set(WifiConfiguration.Protocol.WPA)
            }

            val netId = wifiManager.addNetwork(openWifiConfig)
            wifiManager.enableNetwork(netId, true)
        }
    }

    /**
     * Has no version branch, so the legacy configuration is used on every platform level, with the
     * key in slot 0.
     */
    private fun connectWep(wifiInfo: TorreRixWifiInfo, password: String) {
        val openWifiConfig = WifiConfiguration().apply {
            SSID = "\"${wifiInfo.name}\""
            wepKeys[0] = "\"" + password + "\""
            allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
            allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
        }

        val netId = wifiManager.addNetwork(openWifiConfig)
        wifiManager.enableNetwork(netId, true)
    }

    /**
     * Shared by both specifier requests, so a second request reuses the same callback object.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
            reportWifiStatus(StringDecoder.decode(""))
            updateConnectedWifi()
            // Reads `wifiListLiveData.value`, which does not yet reflect a `postValue` still
            // pending, then rebuilds it with the connected entries first.
            val scanResultList = mutableListOf<TorreRixWifiInfo>().apply {
                val scanResults = wifiListLiveData.value
                scanResults?.forEach {
                    if (connectedWifi != null && connectedWifi!!.name.contains(it.name)) {
                        add(0, it)
                    } else {
                        add(it)
                    }
                }
            }
            wifiListLiveData.postValue(scanResultList)
        }

        override fun onUnavailable() {
            super.onUnavailable()
            // Called when a specifier request cannot be satisfied.
            showNoWifiToast()
        }
    }

    // Posts two neighbouring entries picked from a fixed list of networks.
    fun postRandomWifiList() {
        val list = listOf(
            TorreRixWifiInfo(StringDecoder.decode(""), randomSignalLevel(), "", true, "", -1),
            TorreRixWifiInfo(StringDecoder.decode(""), randomSignalLevel(), "", true, "", -1),
            TorreRixWifiInfo(StringDecoder.decode(""), randomSignalLevel(), "", true, "", -1),
            TorreRixWifiInfo(StringDecoder.decode(""), randomSignalLevel(), "", true, "", -1),
            TorreRixWifiInfo(StringDecoder.decode(""), randomSignalLevel(), "", true, "", -1),
            TorreRixWifiInfo(StringDecoder.decode(""), randomSignalLevel(), "", true, "", -1),
            TorreRixWifiInfo(StringDecoder.decode(""), randomSignalLevel(), "", true, "", -1)
        )

        // With seven entries the index is 0..6; index 6 pairs with 5, any other index pairs with
        // the next, e.g. 3 with 4, so the two entries always differ.
        val randomIndex = Random.nextInt(0, list.size)
        val randomSub1Index = if (randomIndex >= list.size - 1) {
            randomIndex - 1
        } else {
            randomIndex + 1
        }
        wifiListLiveData.postValue(mutableListOf(list[randomIndex], list[randomSub1Index]))
    }

    fun showNoWifiToast() {
        Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
    }

    override fun onCleared() {
        super.onCleared()
        // The try covers only `unregisterNetworkCallback`, which throws if the callback was never
        // registered, that is when no specifier request was made; reading `connectivityManager`
        // still needs `initialize` to have run.
        context?.unregisterReceiver(scanResultReceiver)
        val manager = connectivityManager
        try {
            manager.unregisterNetworkCallback(networkCallback)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Sends one analytics event whose JSON holds the status under a single decoded key.
     */
    fun reportWifiStatus(status: String) {
        val json = JSONObject()
        json.put(StringDecoder.decode(""), status)
        SensorsAnalyticsHelper.track2(StringDecoder.decode(""), json)
    }

    fun initialize(context: Context) {
        this.context = context
        // The Wi-Fi service comes from the application context, while the connectivity service and
        // the receiver use the given context, the same one `onCleared` unregisters from.
        wifiManager = context.applicationContext.getSystemService(StringDecoder.decode("")) as WifiManager
        connectivityManager =
            context.getSystemService(StringDecoder.decode("")) as ConnectivityManager
        context.registerReceiver(scanResultReceiver, IntentFilter().apply {
            addAction(StringDecoder.decode(""))
        })
    }

    /**
     * `onReward` is invoked from both `onStart` and `onLoaded`, so one load can run it twice;
     * `onEcpmChanged` only reports a status.
     */
    fun showRewardAd(activity: Activity, onReward: () -> Unit) {
        BusinessAdLoader.loadAd(
            activity,
            StringDecoder.decode(""),
            object : BusinessAdLoader.AdListener {

                override fun onStart() {
                    onReward.invoke()
                }

                override fun onEcpmChanged(ecpm: Int?) {
                    reportWifiStatus(StringDecoder.decode(""))
                }

                override fun onLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                    onReward.invoke()
                }
            }
        )
    }
}
