/*
 * Shows an inflated layout inside a JSON-driven base view. On init it loads a Long-to-Int map from
 * the view model, logs the values for keys 1 and 2, sets key 2 to 3 and saves the map back through
 * the same view model.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.databinding.EducationViewHyxTestBinding
import com.torrerix.education.viewmodel.HYXTestViewModel
import unnamed.StringDecoder

class HYXTestView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {
    private val binding: EducationViewHyxTestBinding = EducationViewHyxTestBinding.inflate(LayoutInflater.from(context))
    private val viewModel = HYXTestViewModel()
    private var answers = mutableMapOf<Long, Int>()

    override fun onInit() {
        addView(binding.root)
        answers = viewModel.getDateMap(context)
        // getValue throws NoSuchElementException when a key is absent, so the loaded map must
        // already hold keys 1 and 2 before the overwrite and save below.
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + answers.getValue(1L))
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + answers.getValue(2L))
        answers[2L] = 3
        viewModel.saveDateMap(context, answers)
    }

    fun onLoadData() {
    }

    override fun onRelease() {
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    fun onRefresh() {

    }
}
