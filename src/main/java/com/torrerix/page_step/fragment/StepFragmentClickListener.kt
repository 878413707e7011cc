/*
 * Handles a click on the step fragment by making sure a runtime permission is held before opening
 * the sign-in dialog, then reports the click to the Sensors Data tracking helper.
 */
package com.torrerix.page_step.fragment

import android.os.Build
import android.view.View
import android.widget.Toast
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.PermissionHelper
import unnamed.StringDecoder

internal class StepFragmentClickListener(private val fragment: StepFragment) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // The permission check runs only on Android 10 (API 29) and above; older versions go
        // straight to the toast and dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val context = fragment.requireContext()
            if (!PermissionHelper.hasPermission(
                    context,
                    StringDecoder.decode("")
                )
            ) {
                val activity = fragment.requireActivity()
                // Here the dialog is opened from the callback handed to requestPermission, not
                // directly.
                PermissionHelper.requestPermission(
                    activity,
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                ) { fragment.showSignInDialog() }
            } else {
                Toast.makeText(fragment.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                fragment.showSignInDialog()
            }
        } else {
            Toast.makeText(fragment.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            fragment.showSignInDialog()
        }
        // This runs after every branch, so each click is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
