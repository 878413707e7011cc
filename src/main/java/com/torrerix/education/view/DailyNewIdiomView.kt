/*
 * Shows an image card for a daily idiom; tapping the button opens DailyNewIdiomActivity with the
 * parsed data attached. setDataJson must be called before onInit, because onInit reads the
 * lateinit viewData to load the front image and the click listener captures it.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.DailyNewIdiomActivity
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationViewDailyNewIdiomBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class DailyNewIdiomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs) {
    private val binding = EducationViewDailyNewIdiomBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData: DailyNewIdiomViewData

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, DailyNewIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun onShow() {}

    override fun onHide() {}

    override fun onRelease() {}

    override fun onInit() {
        addView(binding.root)
        ImageLoader3.with(context).load(viewData.frontImgUrl).into(binding.img)
        binding.btn.setOnClickListener {
            val intent = Intent(context, DailyNewIdiomActivity::class.java)
            // Passing an object to putExtra needs DailyNewIdiomViewData to be Serializable or
            // Parcelable, and the activity must read it back under the same key.
            intent.putExtra(StringDecoder.decode(""), viewData)
            context.startActivity(intent)
        }
    }
}
