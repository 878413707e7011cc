/*
 * Result callback whose body is empty, so any returned activity result is ignored.
 */
package com.torrerix.page_step.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal object StepFragmentLauncherCallback : ActivityResultCallback<ActivityResult?> {
    override fun onActivityResult(result: ActivityResult?) {
    }
}
