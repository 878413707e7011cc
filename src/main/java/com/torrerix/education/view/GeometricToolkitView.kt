/*
 * Shows a card built from JSON, with three Glide-loaded images and a background color; tapping the
 * card opens GeometricToolkitActivity. setDataJson parses the JSON into viewData, and onInit then
 * binds the images, color and click listener from it. Data must therefore be set before onInit
 * runs. The same parsed object travels to the activity as an intent extra.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GeometricToolkitActivity
import com.torrerix.education.data.GeometricToolkitViewData
import com.torrerix.education.databinding.EducationViewGeometricToolkitBinding
import unnamed.StringDecoder

class GeometricToolkitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Set only by setDataJson; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData : GeometricToolkitViewData
    private val binding by lazy { EducationViewGeometricToolkitBinding.inflate(LayoutInflater.from(context)) }

    init {
        addView(binding.root)
    }

    private fun bindViews() {
        binding.geometricMain.setOnClickListener { openActivity(this@GeometricToolkitView) }

        GlideUtils.loadImage(context, binding.geometricTitle, viewData.mainTitleUrl)
        GlideUtils.loadImage(context, binding.geometricIcon, viewData.mainIconUrl)
        GlideUtils.loadImage(context, binding.geometricMainBg, viewData.mainUrl)
        // parseColor throws on a malformed mainBgColor, which aborts the bind.
        binding.geometricMain.setCardBackgroundColor(Color.parseColor(viewData.mainBgColor))
    }

    private fun openActivity(geometricToolkitView: GeometricToolkitView) {
        val intent = Intent(geometricToolkitView.context, GeometricToolkitActivity::class.java)
        // The view data goes into the extra directly, so GeometricToolkitViewData must be
        // Parcelable or Serializable for putExtra to accept it.
        intent.putExtra(StringDecoder.decode(""), geometricToolkitView.viewData)
        geometricToolkitView.context.startActivity(intent)
    }

    override fun onInit() {
        bindViews()
    }

    override fun onShow() {}

    override fun onHide() {}

    override fun onRelease() {}

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, GeometricToolkitViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {}
}
