/*
 * Checks the app's registered NetworkChangeReceiver. A connectivity broadcast more than 30 seconds
 * after its last check stores the device's IP as ext_ip_address in the SceneAdExt_SP preferences,
 * and a second broadcast right after does nothing. The receiver is taken from the application's
 * registered receivers rather than created here.
 */
package network.connectivity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.blankj.utilcode.util.NetworkUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetworkChangeTest {

    @Test
    fun aNewIpIsStoredOnceAndABroadcastWithin30sDoesNothing() {
        val app = RuntimeEnvironment.getApplication()
        // single() fails unless exactly one such receiver is registered.
        val receiver = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<NetworkChangeReceiver>().single()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val prefs = app.getSharedPreferences("SceneAdExt_SP", Context.MODE_PRIVATE)
        prefs.edit().clear().commit()

        // the app's receiver, 31 s after its last check: the IP comes back on the main thread and is stored
        receiver.lastCheckTime -= 31_000
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // The address is stored asynchronously, so this polls up to 50 times, 100 ms apart, for
        // about five seconds.
        for (i in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (prefs.contains("ext_ip_address")) break
            Thread.sleep(100)
        }
        assertEquals(NetworkUtils.getIPAddress(true), prefs.getString("ext_ip_address", null))

        // a second change within 30 s is not checked: the cleared value stays absent
        prefs.edit().remove("ext_ip_address").commit()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Gives any background work time to finish before the key's absence is checked.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.contains("ext_ip_address"))
    }
}
