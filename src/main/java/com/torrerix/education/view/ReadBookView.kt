/*
 * Shows a card with a background image and a sign view, both filled from BoCaiData parsed out of
 * JSON, above a vertical list of items supplied by ReadBookManager. setDataJson has to run before
 * onInit, because onInit fills the image and sign only when boCaiData is already set. onInit
 * shuffles the manager's list, hands it to the adapter and saves it back through the manager.
 * onShow reloads the list in manager order, but only while the shared refreshEnabled flag is on.
 * Tapping a list item opens the read activity and tapping the image opens the edit activity, and
 * both put boCaiData into the intent.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.data.BoCaiData
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.VerticalSpacingItemDecoration
import com.torrerix.education.activity.BoCaiEditActivity
import com.torrerix.education.activity.BoCaiReadActivity
import com.torrerix.education.adapter.ReadBookQuickAdapter
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.databinding.EducationBoCaiReadbookViewBinding

import java.util.Collections

import unnamed.ImageLoader3
import unnamed.StringDecoder

class ReadBookView : JsonBaseView {

    private var boCaiData: BoCaiData? = null

    /**
     * Inflated without a parent, then attached as a child in the constructor.
     */
    val binding = EducationBoCaiReadbookViewBinding.inflate(LayoutInflater.from(context))

    val adapter = ReadBookQuickAdapter()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)
        // Hands the context to ReadBookManager here, so it is set before any requestData call made
        // by onInit or onShow.
        ReadBookManager.setApplicationContext(context)
    }

    private fun filterReadyItems() {
        val data = ReadBookManager.requestData()
        val filterData = data.filter { it.state }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input returns early and leaves any earlier parsed boCaiData in place.
        if (dataJson.isBlank()) {
            return
        }
        boCaiData = Gson().fromJson(dataJson, BoCaiData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onShow() {
        // refreshEnabled lives in the companion object, so one switch controls every ReadBookView
        // instance at once.
        if (adapter != null && refreshEnabled) {
            adapter.setList(ReadBookManager.requestData().toMutableList())
        }
    }

    override fun onInit() {
        boCaiData?.apply {
            GlideUtils.loadImage(context, binding.image, bgImgUrl)
            binding.sign.setData(ChouQianBaseData(doubleImg))
            binding.sign.invalidate()
        }

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.addItemDecoration(VerticalSpacingItemDecoration(12, false))
        binding.recycler.adapter = adapter
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Image loading is paused while the list scrolls
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader3.with(context).resumeRequests()
                } else {
                    ImageLoader3.with(context).pauseRequests()
                }
            }
        })
        val data = ReadBookManager.requestData().toMutableList()
        // Shuffles only the local copy, so each onInit can show a different order.
        Collections.shuffle(data)
        adapter.setList(data)
        adapter.setOnItemClickListener { a: BaseQuickAdapter<*, *>, v: View, i: Int ->
            openReadActivity(a, v, i)
        }
        binding.image.setOnClickListener { openEditActivity(it) }

        // toMutableSet keeps the shuffled order but drops duplicate items before the list is saved
        // back.
        ReadBookManager.saveDataList(data.toMutableSet())

        filterReadyItems()
    }

    /**
     * 打开编辑页面
     */
    private fun openEditActivity(view: View) {
        val intent = Intent(context, BoCaiEditActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), boCaiData)
        context.startActivity(intent)
    }

    private fun openReadActivity(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Reads the item from this view's own adapter by position i, not from the adapter passed
        // in; the item and boCaiData then go into the intent under separate keys.
        val item = this.adapter.getItem(i)
        val intent = Intent(context, BoCaiReadActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), item)
        intent.putExtra(StringDecoder.decode(""), boCaiData)
        context.startActivity(intent)
    }

    override fun onRelease() {
    }

    fun reset() {
    }

    companion object {

        /**
         * Starts false, so onShow does not reload the list until some caller turns refreshing on.
         */
        private var refreshEnabled: Boolean = false

        fun setRefreshEnabled(enabled: Boolean) {
            refreshEnabled = enabled
        }

        fun getRefreshEnabled() = refreshEnabled
    }

}
