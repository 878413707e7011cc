/*
 * Shows a searchable list of idioms built from two JSON strings: a common settings object and a
 * list of idiom records. setDataJson and setDataListJson parse these into fields, and the list is
 * filtered as it arrives. onInit then wires the listeners and pushes the list and the theme colour
 * to the screen. Tapping a row or the search control serializes the current data back to JSON and
 * passes it as Intent extras to a detail or search activity. Because updateUi runs only from
 * onInit, data set after onInit is not shown.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.ACommonData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.IdiomDetailActivity
import com.torrerix.education.activity.IdiomSearchActivity
import com.torrerix.education.adapter.IdiomStoreAdapter
import com.torrerix.education.databinding.EducationViewIdiomStoreBinding
import unnamed.StringDecoder

class IdiomStoreView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent, then added to this view in init.
     */
    private val binding = EducationViewIdiomStoreBinding.inflate(LayoutInflater.from(context))

    var data: ACommonData = ACommonData()
    private var idiomList: MutableList<IdiomStoreData> = mutableListOf()
    private val adapter = IdiomStoreAdapter()

    init {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * Blank input keeps the earlier or default ACommonData instead of replacing it.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, ACommonData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // Replaces the whole list, so a later call drops earlier idioms rather than adding to
            // them.
            idiomList = Gson().fromJson(dataListJson, object : TypeToken<MutableList<IdiomStoreData>>() {}.type)
            filterValidIdioms()
        }
    }

    fun onRecycle() {
    }


    private fun updateUi() {
        val commonData = data
        binding.idiomSearch.setBackgroundColor(Color.parseColor(commonData.themeColor))

        // An empty list leaves the adapter holding whatever it had before.
        if (idiomList.isNotEmpty()) {
            adapter.setList(idiomList)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter position is used directly as an index into idiomList, so the adapter must
        // show the list in the same order.
        val idiomStoreData = idiomList[position]
        val idiomValue = Gson().toJson(idiomStoreData)
        val dataValue = Gson().toJson(data)
        val intent = Intent(context, IdiomDetailActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), idiomValue)
        intent.putExtra(StringDecoder.decode(""), dataValue)
        context.startActivity(intent)
    }

    // Keeps only four-character idioms whose text fields are all filled in
    private fun filterValidIdioms() {
        idiomList = idiomList.filter {
            !it.name.isNullOrBlank() &&
                    it.name?.length == 4 &&
                    !it.explain.isNullOrBlank() &&
                    !it.name.isNullOrBlank() &&
                    !it.from.isNullOrBlank() &&
                    !it.example.isNullOrBlank()
        }.toMutableList()
    }

    private fun setupListeners() {
        binding.idiomSearch.setOnClickListener {
            val intent = Intent(context, IdiomSearchActivity::class.java)
            val value = binding.idiomEt.text.trim().toString()
            intent.putExtra(StringDecoder.decode(""), value)

            // The idiomList on the right-hand side is the field, which holds only the filtered
            // idioms; the new local name hides the field from here on.
            val idiomList = Gson().toJson(idiomList)
            intent.putExtra(StringDecoder.decode(""), idiomList)
            val dataValue = Gson().toJson(data)
            intent.putExtra(StringDecoder.decode(""), dataValue)
            context.startActivity(intent)
        }

        binding.idiomRecycler.layoutManager = LinearLayoutManager(context)
        binding.idiomRecycler.adapter = adapter

        // 设置点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    fun onAttach() {

    }

    override fun onRelease() {

    }

    fun getBinding(): EducationViewIdiomStoreBinding {
        return binding
    }

    /**
     * The listeners and the adapter must be attached before updateUi fills the list.
     */
    override fun onInit() {
        setupListeners()
        updateUi()
    }
}
