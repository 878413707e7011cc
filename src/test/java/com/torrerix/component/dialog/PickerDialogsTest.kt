/*
 * Checks picker dialogs and the permission flow on an empty AppCompatActivity host. Each date
 * dialog is shown, its pickers are set through the binding, and confirm is clicked. The expected
 * values show which month numbering each dialog uses. The permission test goes through the
 * explanation dialog to a denial, then takes the silent path to a grant in a second activity.
 * Finally it repeats the request once the permission is held.
 */
package com.torrerix.component.dialog

import android.Manifest
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.R
import com.torrerix.component.data.DateInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.PermissionHelper

@RunWith(RobolectricTestRunner::class)
class PickerDialogsTest {

    class Host : AppCompatActivity()

    /**
     * JUnit builds a new test instance per test, so each test gets its own host.
     */
    private val activity = Robolectric.buildActivity(Host::class.java).setup().get()

    @Test
    fun datePickerReturnsPickedDate() {
        var picked: DateInfo? = null
        val dialog = DatePickerDialog(activity) { picked = it }
        dialog.show()
        /**
         * DatePicker months count from 0, so 1 is February; DateInfo comes back with the same 1.
         */
        dialog.binding.datePicker.updateDate(2023, 1, 14)
        dialog.binding.confirm.performClick()
        assertEquals(DateInfo(2023, 1, 14), picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun yearMonthPickerTurnsShownMonthBackToZeroBased() {
        var picked: DateInfo? = null
        // Month 5 is shown as 6 in the second picker. Picking 3 returns 2, and the day comes back
        // as 1 rather than the given 9.
        val dialog = DatePickerYMBottomDialog(activity, false, DateInfo(2020, 5, 9)) { picked = it }
        dialog.show()
        assertEquals(6, dialog.binding.picker2.value)
        dialog.binding.picker1.value = 2024
        dialog.binding.picker2.value = 3
        dialog.binding.confirm.performClick()
        assertEquals(DateInfo(2024, 2, 1), picked)
    }

    @Test
    fun dateTimePickerLimitsDayToMonthLength() {
        var picked: DateYMDHMPickDialog.DateTime? = null
        val dialog = DateYMDHMPickDialog(activity, "2024", "2", "10") { picked = it }
        dialog.show()
        // Month "2" is taken as February of a leap year, so the day picker stops at 29. The result
        // keeps month 2 as given.
        assertEquals(29, dialog.binding.picker3.maxValue)
        dialog.binding.picker4.value = 8
        dialog.binding.picker5.value = 30
        dialog.binding.confirm.performClick()
        assertEquals(DateYMDHMPickDialog.DateTime(2024, 2, 10, 8, 30), picked)
    }

    @Test
    fun permissionDialogRunsCallbackOnlyWhenGranted() {
        var granted = 0
        val perm = Manifest.permission.CAMERA
        val shadow = shadowOf(activity)
        PermissionHelper.requestPermission(activity, perm, "tips") { granted++ }
        // The explanation dialog is added as a fragment through posted work.
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.single() as PermissionRequestDialog
        // Confirming the dialog is what sends the system permission request.
        dialog.requireView().findViewById<android.view.View>(R.id.tvSure).performClick()
        val request = shadow.lastRequestedPermission
        assertEquals(listOf(perm), request.requestedPermissions.toList())
        // Robolectric does not answer the request, so a denial is delivered by hand.
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(perm), intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        assertEquals(0, granted)
        // After a denial the callback does not run and the dialog fragment is gone.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        // one request at a time per activity: the silent path runs in a fresh one
        val second = Robolectric.buildActivity(Host::class.java).setup().get()
        PermissionHelper.requestPermissionSilently(second, perm, "tips") { granted++ }
        ShadowLooper.idleMainLooper()
        val silent = shadowOf(second).lastRequestedPermission
        // Granting in the shadow makes later permission checks succeed, matching the GRANTED
        // result that is delivered.
        shadowOf(second).grantPermissions(perm)
        second.onRequestPermissionsResult(silent.requestCode, arrayOf(perm), intArrayOf(PackageManager.PERMISSION_GRANTED))
        ShadowLooper.idleMainLooper()
        assertEquals(1, granted)

        PermissionHelper.requestPermission(second, perm, "tips") { granted++ }
        // With the permission already held, the callback runs at once, before any idling.
        assertEquals(2, granted)
    }
}
