/*
 * Works as an entry screen. It reads shared view data and an id from the launching intent, applies
 * the background image, and opens either the guest screen or the table screen. Both targets
 * receive the same view data and id under the same extra keys, so they can render and query with
 * the same context this screen got.
 */
package com.torrerix.education.activity

import android.content.Intent

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationActivityGuestsSeatedBinding

import unnamed.StringDecoder

class GuestsSeatedActivity : BaseActivity<EducationActivityGuestsSeatedBinding>() {

    private lateinit var viewData: BaseJsonViewData

    override fun inflateBinding() = EducationActivityGuestsSeatedBinding.inflate(layoutInflater)

    override fun onViewInflate() {

        binding.back.setOnClickListener { finish() }

        // Assigned before any click listener that reads it is set, so the lateinit field is
        // initialised when openTableActivity or openGuestActivity run. The cast throws if the
        // extra is absent.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData

        // Defaults to 0 when the intent carries no id.
        val id = intent.getIntExtra(StringDecoder.decode(""), 0)

        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        binding.guest.setOnClickListener { openGuestActivity(id) }
        binding.seats.setOnClickListener { openTableActivity(id) }
    }

    private fun openTableActivity(id: Int) {
        val intent = Intent(this, GuestsSeatedTableActivity::class.java)
        // Passes along the view data received here, unchanged, rather than building new data.
        intent.putExtra(StringDecoder.decode(""), viewData)
        intent.putExtra(StringDecoder.decode(""), id)
        startActivity(intent)
    }

    private fun openGuestActivity(id: Int) {
        val intent = Intent(this, GuestsSeatedGuestActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), viewData)
        intent.putExtra(StringDecoder.decode(""), id)
        startActivity(intent)
    }

}
