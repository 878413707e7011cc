/*
 * Shows a saved list of baby entries in a RecyclerView, styles it from JSON settings, and adds
 * entries that arrive through BabyLiveData. onInit builds the list in initViews and then applies
 * the styling in updateTheme, so setDataJson must run before onInit for its values to show.
 * Entries are loaded from MMKV at start, each new entry is saved right away, and saveState writes
 * the whole list again. The add button opens BabyDevelopActivity and passes secondBg along.
 */
package com.torrerix.baby.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.baby.activity.BabyDevelopActivity
import com.torrerix.baby.adapter.BabyDevelop2Adapter
import com.torrerix.baby.data.BabyDevelopData
import com.torrerix.baby.data.BabyMainData
import com.torrerix.baby.data.BabyMainDataList
import com.torrerix.baby.databinding.BabyFragmentBabyDevelopBinding
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.VerticalSpacingItemDecoration
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mmkv.MMKV

import unnamed.BabyLiveData
import unnamed.ImageLoader3
import unnamed.StringDecoder

class BabyDevelopView : JsonBaseView {

    /**
     * The adapter receives this same list instance, so entries added here appear once
     * notifyDataSetChanged is called.
     */
    private val dataList = mutableListOf<BabyMainData>()
    /**
     * Created in initViews; updateTheme and the observer both use it, so neither may run before
     * initViews.
     */
    private lateinit var adapter: BabyDevelop2Adapter
    var bg:String= StringDecoder.decode("")
    var secondBg: String = StringDecoder.decode("")
    /**
     * Stays a default instance until setDataJson replaces it; updateTheme reads it.
     */
    var data = BabyDevelopData()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // binding is already inflated here, because property initializers run after the super call
        // and before this body.
        addView(binding.root)
    }

    val binding: BabyFragmentBabyDevelopBinding =
        BabyFragmentBabyDevelopBinding.inflate(LayoutInflater.from(context))

    private fun initViews() {
        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.theme)

        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.titleBt)

        // Both images are loaded and then hidden.
        binding.titleBt.visibility = View.GONE
        binding.theme.visibility = View.GONE
        // 获取并添加数据到 dataList 中
        getData_2()?.let { dataList.addAll(it.babyList) }
        this.binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = BabyDevelop2Adapter(dataList,context)
        this.binding.recyclerView.adapter = adapter
        this.binding.recyclerView.addItemDecoration(VerticalSpacingItemDecoration(10, false))
        this.binding.babyAdd.setOnClickListener { view ->


            openDetailActivity(this, view)
        }
        observeData()
    }

    private fun observeData() {
        // For each emitted entry: append it, save the whole list, then redraw every row.
        BabyLiveData.mainData.observe(this) { data ->
            dataList.add(data)
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + data)
            saveDataList(dataList)
            adapter.notifyDataSetChanged()
        }
    }

    private fun updateTheme() {

        val data = this.data
        // Both fields come from bgImgUrl and become empty when it is null; secondBg is the value
        // the add button passes on.
        bg = data.bgImgUrl ?: ""
        secondBg = data.bgImgUrl ?: ""
        ImageLoader3.with(context.applicationContext)
            .load(data.buttonUrl)   //按钮背景

            .into(binding.babyAdd)
        // themeColor must be a string that Color.parseColor accepts, such as #RRGGBB or #AARRGGBB;
        // DST_IN keeps the button image and scales its alpha by the color's alpha.
        binding.babyAdd.setColorFilter(
            Color.parseColor(
                data.themeColor
            ), PorterDuff.Mode.DST_IN
        )

        adapter.updateStyle(data.themeColor ?: "", bg ,data )
    }



    override fun saveState() {
        saveDataList(dataList)
    }

    /**
     * Wraps the list in BabyMainDataList and encodes it under a fixed key in the default MMKV
     * instance, replacing any earlier value.
     */
    fun saveDataList(datalist: MutableList<BabyMainData>) {
        val mmkv = MMKV.defaultMMKV()
        val babymaindatalist = BabyMainDataList(datalist)
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + babymaindatalist)
        mmkv.encode(StringDecoder.decode(""), babymaindatalist)
    }
    /**
     * Reads the key that saveDataList writes and returns null when nothing is stored there.
     */
    fun getData_2(): BabyMainDataList? {
        val mmkv = MMKV.defaultMMKV()
        val babymaindatalist = mmkv.decodeParcelable(StringDecoder.decode(""), BabyMainDataList::class.java)
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + babymaindatalist)
        return babymaindatalist
    }



    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON leaves the previous data in place.
        if (dataJson.isBlank()) return
        // Only stores the parsed data; updateTheme runs only from onInit, so a call after onInit
        // changes nothing on screen.
        data = Gson().fromJson(dataJson, BabyDevelopData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onInit() {
        initViews()
        updateTheme()
    }

    @SensorsDataInstrumented
    private fun openDetailActivity(adapter: BabyDevelopView, view: View) {
        // Sends secondBg as an extra, then reports the click to the analytics helper.
        val intent = Intent(adapter.context, BabyDevelopActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), secondBg)
        adapter.context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
