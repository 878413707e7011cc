/*
 * Checks PermissionManager's request builder against a Robolectric AppCompatActivity. When every
 * requested permission is already granted, the callback's onDismiss runs straight away. When some
 * are missing, an AlertDialog names only the missing ones, and its negative button also ends in
 * onDismiss rather than onDenied.
 */
package unnamed

import android.Manifest
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionAskTest {

    class Host : AppCompatActivity()

    @Test
    fun grantedPermissionsPassAndOnlyMissingOnesAreAsked() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        /**
         * Only ACCESS_NETWORK_STATE is granted, so ACCESS_WIFI_STATE is the missing one in the
         * second request.
         */
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val events = mutableListOf<String>()
        val callback = object : PermissionManager.PermissionCallback {
            override fun onDismiss() { events += "dismiss" }
            override fun onDenied() { events += "denied" }
        }

        PermissionManager.PermissionRequestBuilder.withPermissions(listOf(Manifest.permission.ACCESS_NETWORK_STATE))
            .addCallback(callback).request(host)
        /**
         * All permissions granted: onDismiss has already run by the time request returns.
         */
        assertEquals(listOf("dismiss"), events)

        PermissionManager.PermissionRequestBuilder
            .withPermissions(listOf(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE))
            .addCallback(callback).request(host)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        /**
         * The message holds just the missing permission's name; the granted ACCESS_NETWORK_STATE
         * is left out.
         */
        assertEquals(Manifest.permission.ACCESS_WIFI_STATE, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        /**
         * The looper is idled so that a callback posted after the click also runs before the
         * check.
         */
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("dismiss", "dismiss"), events)
    }
}
