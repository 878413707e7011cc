/*
 * A JSON-configured view listing SayingData entries in a RecyclerView. setDataJson and
 * setDataListJson parse their strings with Gson into data and dataList, and onInit hands dataList
 * to the adapter, so the entries displayed are those held when onInit runs. Tapping an item opens
 * SayingTestActivity with data, the whole list re-serialized to JSON, and the tapped position.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.SayingTestActivity
import com.torrerix.education.adapter.SayingAdapter
import com.torrerix.education.data.SayingData
import com.torrerix.education.databinding.EducationViewSayingTestListBinding

import unnamed.StringDecoder

class SayingTestView(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {
    constructor(context: Context) : this(context, null)

    val binding = EducationViewSayingTestListBinding.inflate(LayoutInflater.from(context))
    val adapter = SayingAdapter()

    var data = BaseJsonViewData()
    var dataList: MutableList<SayingData> = ArrayList()

    init {
        addView(binding.root)
    }

    private fun initRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener(::onItemClick)
        // The adapter gets the list object current at this point; a later reassignment of dataList
        // is not passed to it here.
        adapter.setNewData(dataList)
    }

    override fun onInit() {
        initRecyclerView()
    }

    override fun onShow() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input returns early, keeping the previous data.
        if (dataJson.isBlank()) {
            return
        }
        data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isBlank()) {
            return
        }
        // TypeToken supplies the generic list type Gson needs; blank input keeps the previous
        // list.
        dataList = Gson().fromJson(dataListJson, object : TypeToken<MutableList<SayingData>>() {}.type)
    }

    override fun onHide() {
    }

    fun onRefresh() {
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(context, SayingTestActivity::class.java)
        val dataListJson = Gson().toJson(dataList)
        intent.putExtra(StringDecoder.decode(""), data)
        intent.putExtra(StringDecoder.decode(""), dataListJson)
        // The position lets the activity find the tapped entry within the list sent alongside it.
        intent.putExtra(StringDecoder.decode(""), position)
        context.startActivity(intent)
    }

}
