/*
 * Shows a two-column grid of items parsed from JSON and opens JianLiActivity for a tapped item.
 * setDataJson and setDataListJson fill the view's state; onInit builds the grid from itemList as
 * it stands then, so the list must be set before onInit to appear. A click passes the view data,
 * the clicked item and its position as extras.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.JianLiActivity
import com.torrerix.education.adapter.JianLiImgAdapter
import com.torrerix.education.data.JianLiModelData
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.databinding.EducationViewJianLiBinding
import unnamed.StringDecoder

class JianLiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private val binding = EducationViewJianLiBinding.inflate(LayoutInflater.from(context))
    private lateinit var data: JianLiViewData
    /**
     * Starts empty, so the grid stays empty if no list JSON arrives before onInit.
     */
    private var itemList: List<JianLiModelData> = mutableListOf()

    override fun onInit() {
        addView(binding.root)

        val adapter = JianLiImgAdapter()
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val intent = Intent(context, JianLiActivity::class.java).apply {
                // data is lateinit, so a click before setDataJson has run throws.
                putExtra(StringDecoder.decode(""), data)
                // Indexes itemList by adapter position, which holds only while it matches the list
                // given to the adapter.
                putExtra(StringDecoder.decode(""), itemList[position])
                putExtra(StringDecoder.decode(""), position)
            }
            context.startActivity(intent)
        }
        adapter.setList(itemList)
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, JianLiViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // Blank input keeps the previous list rather than clearing it.
        if (dataListJson.isNotBlank()) {
            itemList = Gson().fromJson(
                dataListJson, object : TypeToken<List<JianLiModelData>>() {}.type
            )
        }
    }

    override fun setViewJson(viewJson: String) {}

    override fun onShow() {}

    override fun onRelease() {}

    fun onViewReset() {}
}
