/*
 * Opens CalendarActivity for a tapped plan row, passing the plan as JSON plus its position, the
 * fragment's background image and its start and end colors, and launches it through the fragment's
 * result launcher.
 */
package com.torrerix.component.fragment

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.adapter.PlanAdapter
import kotlin.jvm.internal.Ref
import unnamed.StringDecoder

class PlanFragmentItemClickListener(val intentRef: Ref.ObjectRef<Intent>,val fragment: PlanFragment) : PlanAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        // The Intent is stored in the shared ref, so anything holding the same ref sees the last
        // launched Intent.
        intentRef.element= Intent(fragment.requireContext(), CalendarActivity::class.java)
        // position must be a valid index into fragment.plans, or this lookup throws.
        val str=Gson().toJson(fragment.plans[position])
        intentRef.element.putExtra(StringDecoder.decode(""), str)
        intentRef.element.putExtra(StringDecoder.decode(""), position)
        intentRef.element.putExtra(StringDecoder.decode(""),fragment.backgroundImg)
        intentRef.element.putExtra(StringDecoder.decode(""),fragment.startColor)
        intentRef.element.putExtra(StringDecoder.decode(""),fragment.endColor)
        val launcher: ActivityResultLauncher<Intent> = fragment.launcher
        launcher.launch(intentRef.element)
    }
}
