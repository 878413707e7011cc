/*
 * Shows a vertical RecyclerView of the idioms returned by DailyNewIdiomViewModel.getIdiomList,
 * over a background taken from the DailyNewIdiomViewData in the launching intent. That extra must
 * be present and of that type, or the cast throws. When the list is empty, only the tip view is
 * made visible and no adapter is attached.
 */
package com.torrerix.education.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.ControlIdiomAdapter
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationActivityControllIdiomBinding
import com.torrerix.education.viewmodel.DailyNewIdiomViewModel
import com.torrerix.component.util.GlideUtils
import unnamed.StringDecoder

class ControlIdiomActivity:BaseActivity<EducationActivityControllIdiomBinding>() {
    override fun inflateBinding(): EducationActivityControllIdiomBinding {
        return EducationActivityControllIdiomBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        val entranceData = intent.getSerializableExtra(StringDecoder.decode("")) as DailyNewIdiomViewData
        //背景
        GlideUtils.loadBackground(entranceData.bgImgUrl, binding.root)
        binding.backImage.setOnClickListener { finish() }
        val models = DailyNewIdiomViewModel()
        // The list is fetched once, when the view is inflated. Nothing here refreshes it later.
        val idiomList = models.getIdiomList(this)
        if (idiomList.isEmpty()) {
            binding.tip.visibility = View.VISIBLE
        } else {
            val entranceData = intent.getSerializableExtra(StringDecoder.decode("")) as DailyNewIdiomViewData
            // The adapter is built from the entrance data, then given the list through setList.
            val adapter = ControlIdiomAdapter(entranceData)
            adapter.setList(idiomList)
            binding.run {
                recycler.adapter = adapter
                // LinearLayoutManager with default arguments stacks the rows vertically.
                recycler.layoutManager = LinearLayoutManager(this@ControlIdiomActivity)

            }
        }
    }
}
