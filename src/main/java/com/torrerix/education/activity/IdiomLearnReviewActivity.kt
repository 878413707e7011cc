/*
 * Shows a two-column grid of stored idioms for review, styled from theme data passed in the
 * launching intent. initView reads that theme object and the idiom list stored as JSON in MMKV,
 * applies the background and gradient, then setupRecyclerView hands the list to the adapter and
 * wires taps to open the detail screen. The list must be loaded before setupRecyclerView runs,
 * since the adapter receives whatever idiomList holds at that moment.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.IdiomLearnAdapter
import com.torrerix.education.data.IdiomLearnViewData
import com.torrerix.education.databinding.EducationActivityIdiomLearnReviewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.MmkvManager
import unnamed.StringDecoder

class IdiomLearnReviewActivity : BaseActivity<EducationActivityIdiomLearnReviewBinding>() {

    private val idiomAdapter by lazy {
        IdiomLearnAdapter()
    }

    private var viewData: IdiomLearnViewData? = null
    private var idiomList: MutableList<IdiomStoreData> = mutableListOf()

    override fun inflateBinding(): EducationActivityIdiomLearnReviewBinding {
        return EducationActivityIdiomLearnReviewBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        initView()
    }

    private fun initView() {
        // The cast to a non-null type throws if the extra is missing, so the caller must supply
        // the theme data.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as IdiomLearnViewData

        val jsonStr =
            MmkvManager.getMmkv(this).getString(StringDecoder.decode(""), "")
        // With nothing stored, idiomList stays the empty list from its declaration and the grid
        // shows no items.
        if (!jsonStr.isNullOrEmpty()) {
            idiomList =
                Gson().fromJson<MutableList<IdiomStoreData>>(
                    jsonStr,
                    object : TypeToken<MutableList<IdiomStoreData>>() {}.type
                )
        }
        viewData?.let { data ->
            if (data.bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(data.bgImgUrl, binding.root)
            } else {
                binding.root.setBackgroundColor(Color.parseColor(data.themeColor))
            }
            val startColor = Color.parseColor(data.bgColorStart)
            val endColor = Color.parseColor(data.bgColorEnd)
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(startColor, endColor)
            )
            // The gradient runs from bgColorStart at the top to bgColorEnd at the bottom of the
            // container, drawn over the root background.
            binding.container.background = drawable

            binding.back.setOnClickListener { onCloseClick(it) }

            setupRecyclerView()
        }
    }

    private fun setupRecyclerView() {
        binding.learnedRv.layoutManager = GridLayoutManager(this, 2)
        binding.learnedRv.adapter = idiomAdapter
        idiomAdapter.addChildClickViewIds(R.id.idiom)
        idiomAdapter.setOnItemChildClickListener { adapter, view, position ->
            val it = Intent(this, IdiomLearnDetailActivity::class.java)
            it.putExtra(StringDecoder.decode(""), viewData)
            // Sends false as the boolean extra and the tapped adapter position, which follows the
            // stored list order; tapping the third card sends 2.
            it.putExtra(StringDecoder.decode(""), false)
            it.putExtra(StringDecoder.decode(""), position)
            startActivity(it)
        }
        idiomAdapter.setNewInstance(idiomList)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(it: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
