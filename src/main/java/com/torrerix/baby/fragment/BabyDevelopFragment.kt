/*
 * Shows a list of BabyMainData records cached in MMKV as a single BabyMainDataList, over a
 * background image loaded with GlideUtils. onViewInflate reads the cache into babyList, hands that
 * list to a BabyDevelopAdapter and makes the add button open BabyDevelopActivity with request code
 * 200. A successful result appends the returned record, writes the whole list back and redraws it.
 * onDestroy writes the list once more. Unlike the second variant, the background URL is fixed and
 * no baby id is passed to the activity.
 */
package com.torrerix.baby.fragment

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.baby.activity.BabyDevelopActivity
import com.torrerix.baby.adapter.BabyDevelopAdapter
import com.torrerix.baby.data.BabyMainData
import com.torrerix.baby.data.BabyMainDataList
import com.torrerix.baby.databinding.BabyDevelopFragmentBinding
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.VerticalSpacingItemDecoration
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mmkv.MMKV

import unnamed.StringDecoder

class BabyDevelopFragment : BaseFragment<BabyDevelopFragmentBinding>() {
    // 数据集合
    private var babyList: MutableList<BabyMainData> = mutableListOf()
    /**
     * A val, so the background is always loaded from this decoded constant and nothing can change
     * it.
     */
    val backgroundUrl: String = StringDecoder.decode("")
    // 适配器
    private lateinit var adapter: BabyDevelopAdapter

    @SensorsDataInstrumented
    private fun launchDevelopActivity(fragment: BabyDevelopFragment,v: View) {
        // Starts the activity with no extras. Request code 200 is the one onActivityResult
        // accepts.
        fragment.startActivityForResult(Intent(fragment.requireContext(), BabyDevelopActivity::class.java), 200) // 启动带Context参数的Intent
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun loadBabyMainDataList(): BabyMainDataList? {
        val mmkv = MMKV.defaultMMKV()
        // Returns null when no list has been saved, which leaves babyList empty in onViewInflate.
        val cachedList = mmkv.decodeParcelable<BabyMainDataList>(
            StringDecoder.decode(""),
            BabyMainDataList::class.java
        )
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + cachedList)
        return cachedList
    }

    fun saveBabyList(datalist:List<BabyMainData>){
        val mmkv = MMKV.defaultMMKV()
        // Wrapping the list lets MMKV store it as one Parcelable that replaces any earlier copy.
        val cachedList =BabyMainDataList(datalist)
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + cachedList)
        mmkv.encode(
            StringDecoder.decode(""),
            cachedList
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both the request code and RESULT_OK must match; anything else is ignored.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            val result = data?.getParcelableExtra<BabyMainData>(StringDecoder.decode(""))
            babyList.add(result!!)
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + result)
            saveBabyList(babyList)
            // The whole list is redrawn after each single addition.
            adapter.notifyDataSetChanged()// 直接刷新整个列表
        }
    }

    override fun onDestroy() {
        // The list is saved before super so the cache holds everything added during this
        // fragment's life.
        saveBabyList(babyList)
        super.onDestroy()
    }

    override fun onViewInflate() {


        //加载背景图
        GlideUtils.loadImage(requireContext(), binding.background, backgroundUrl)
        // 从本地缓存加载数据
        loadBabyMainDataList()?.let { babyList = it.babyList.toMutableList() }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BabyDevelopFragment.requireContext())
            this@BabyDevelopFragment.adapter = BabyDevelopAdapter(babyList, this@BabyDevelopFragment.requireContext())
            this.adapter = this@BabyDevelopFragment.adapter
            addItemDecoration(VerticalSpacingItemDecoration(10, false))
        }

        // 点击添加按钮，跳转到添加页面
        binding.babyAdd.setOnClickListener { launchDevelopActivity(this@BabyDevelopFragment, it) }
    }

    override fun inflateBinding(): BabyDevelopFragmentBinding {
        return BabyDevelopFragmentBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
