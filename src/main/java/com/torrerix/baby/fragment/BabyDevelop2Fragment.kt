/*
 * Shows a list of BabyMainData records kept in MMKV as one Parcelable BabyMainDataList, on top of
 * images loaded with ImageLoader3 and GlideUtils. onViewInflate loads the images and the cached
 * list, builds the adapter around babyList and wires the add button. The add button opens
 * BabyDevelopActivity with babyId as an extra, and onActivityResult appends the returned record,
 * saves the list and redraws it. onDestroy saves the list again. The adapter is lateinit, so
 * initData and onActivityResult rely on onViewInflate having created it first.
 */
package com.torrerix.baby.fragment

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.baby.activity.BabyDevelopActivity
import com.torrerix.baby.adapter.BabyDevelop2Adapter
import com.torrerix.baby.data.BabyMainData
import com.torrerix.baby.data.BabyMainDataList
import com.torrerix.baby.databinding.BabyFragmentBabyDevelopBinding
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.VerticalSpacingItemDecoration
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mmkv.MMKV

import unnamed.ImageLoader3
import unnamed.StringDecoder

class BabyDevelop2Fragment : BaseFragment<BabyFragmentBabyDevelopBinding>() {

    // 数据集合
    private var babyList: MutableList<BabyMainData> = mutableListOf()
    /**
     * Read by onViewInflate for the first background load, so a value set through setBackgroundUrl
     * before then is the one used. initData may replace it afterwards.
     */
    private var backgroundUrl: String = StringDecoder.decode("")
    /**
     * Sent as an extra to BabyDevelopActivity when the add button is tapped. It can be set through
     * setBabyId or replaced by initData.
     */
    private var babyId: String = StringDecoder.decode("")
    // 适配器
    private lateinit var adapter: BabyDevelop2Adapter

    /**
     * The annotation and the trackViewOnClick call report the click to the Sensors Data analytics
     * SDK after the activity is started.
     */
    @SensorsDataInstrumented
    private fun launchDevelopActivity(fragment: BabyDevelop2Fragment,v: View) {
        val intent = Intent(fragment.requireContext(), BabyDevelopActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), fragment.getBabyId())
        // Request code 200 is the value onActivityResult checks before it accepts a returned
        // record.
        fragment.startActivityForResult(intent, 200) // 启动带Context参数的Intent
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun initData(){
        // Falls back to an empty string when the fragment has no arguments or the key is absent.
        val backgroundUrl = arguments?.getString(StringDecoder.decode("")) ?: ""

        // Only when the argument equals the decoded constant are the background, baby id and
        // add-button image replaced and the adapter restyled. Otherwise the fields keep their
        // earlier values.
        if (backgroundUrl == StringDecoder.decode("")) {
            this.backgroundUrl = StringDecoder.decode("")
            // The background is loaded again because onViewInflate already drew the previous
            // backgroundUrl before calling initData.
            GlideUtils.loadImage(requireContext(), binding.bgLayout, this.backgroundUrl)
            babyId = StringDecoder.decode("")
            // 使用ImageLoader3
            ImageLoader3.with(requireContext().applicationContext)
                .load(StringDecoder.decode(""))
                .into(binding.babyAdd)
            // adapter is lateinit, so this call works only because onViewInflate assigns it before
            // calling initData.
            adapter.updateStyle(StringDecoder.decode(""),this.backgroundUrl,null)
        }
    }

    fun loadBabyMainDataList(): BabyMainDataList? {
        val mmkv = MMKV.defaultMMKV()
        // Gives null when nothing has been stored yet. The caller then keeps its current, empty
        // list.
        val cachedList = mmkv.decodeParcelable<BabyMainDataList>(
            StringDecoder.decode(""),
            BabyMainDataList::class.java
        )
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + cachedList)
        return cachedList
    }

    fun setBackgroundUrl(value: String) {
        backgroundUrl = value
    }

    fun setBabyId(value: String) {
        babyId = value
    }

    fun getBabyId(): String {
        return babyId
    }

    fun getBackgroundUrl(): String {
        return backgroundUrl
    }


    fun saveBabyList(datalist:List<BabyMainData>){
        val mmkv = MMKV.defaultMMKV()
        // The list is wrapped so it can be encoded as a single Parcelable, and each save
        // overwrites the previous value.
        val cachedList =BabyMainDataList(datalist)
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + cachedList)
        mmkv.encode(
            StringDecoder.decode(""),
            cachedList
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or other request, for example RESULT_CANCELED or a code other than 200,
        // leaves the list unchanged.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            val result = data?.getParcelableExtra<BabyMainData>(StringDecoder.decode(""))
            babyList.add(result!!)
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + result)
            // The whole list is written at once, so the cache holds the new record before the
            // screen refreshes.
            saveBabyList(babyList)
            adapter.notifyDataSetChanged()// 直接刷新整个列表
        }
    }

    override fun onDestroy() {
        // Saving before super keeps the cache in step with any records added while the fragment
        // was alive.
        saveBabyList(babyList)
        super.onDestroy()
    }

    override fun onViewInflate() {
        // 使用ImageLoader3
        ImageLoader3.with(requireContext().applicationContext)
            .load(
                StringDecoder.decode("")
            )
            .into(binding.theme)
        ImageLoader3.with(requireContext().applicationContext)
            .load(
                StringDecoder.decode("")
            )
            .into(binding.titleBt)
        ImageLoader3.with(requireContext().applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.babyAdd)

        //加载背景图
        GlideUtils.loadImage(requireContext(), binding.bgLayout, backgroundUrl)
        // 从本地缓存加载数据
        loadBabyMainDataList()?.let { babyList = it.babyList.toMutableList() }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BabyDevelop2Fragment.requireContext())
            this@BabyDevelop2Fragment.adapter = BabyDevelop2Adapter(babyList, this@BabyDevelop2Fragment.requireContext())
            this.adapter = this@BabyDevelop2Fragment.adapter
            addItemDecoration(VerticalSpacingItemDecoration(10, false))
        }

        // 点击添加按钮，跳转到添加页面
        binding.babyAdd.setOnClickListener { launchDevelopActivity(this@BabyDevelop2Fragment,it) }

        // Must run last because it calls adapter.updateStyle.
        initData()
    }

    override fun inflateBinding(): BabyFragmentBabyDevelopBinding {
        return BabyFragmentBabyDevelopBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
