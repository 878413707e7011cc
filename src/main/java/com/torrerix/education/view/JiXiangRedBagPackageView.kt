/*
 * Shows a themed two-grid screen of image groups built from JSON configuration. setDataJson must
 * run before onInit, because initViews reads the parsed viewData and its theme colour. onInit
 * inflates the layout, sets up both grids, then asks JsonEducationViewModel for the group list.
 * When the list arrives, up to 27 random distinct (group, image) pairs are picked and shown nine
 * at a time under three tabs. The first grid lists every group, and taps on either grid open a
 * detail activity.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.JiXiangRedBagPackageActivity1
import com.torrerix.education.activity.JiXiangRedBagPackageActivity2
import com.torrerix.education.adapter.JiXiangRedBagPackageAdapter1
import com.torrerix.education.adapter.JiXiangRedBagPackageAdapter2
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.JiXiangRedBagPackageViewData
import com.torrerix.education.databinding.EducationViewJixiangRedbagPackageBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel

import unnamed.StringDecoder

class JiXiangRedBagPackageView : JsonBaseView {
    /**
     * Assigned only by setDataJson; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: JiXiangRedBagPackageViewData
    private val binding = EducationViewJixiangRedbagPackageBinding.inflate(LayoutInflater.from(context))
    private var dataList: List<JiXiangRedBagPackageData> = ArrayList()
    private var themeColor: Int = 0
    /**
     * Holds (group index, image index) pairs. The set rejects duplicates, so the draw loop keeps
     * going until the pairs are distinct, and LinkedHashSet keeps draw order, which fixes which
     * tab each pair lands in.
     */
    private val selected: MutableSet<Pair<Int, Int>> = LinkedHashSet()
    private lateinit var adapter1: JiXiangRedBagPackageAdapter1
    private lateinit var adapter2: JiXiangRedBagPackageAdapter2
    /**
     * Also serves as the offset that maps a position in the second grid back into selectedList.
     */
    private var selectedTab = 0 // 0:hot, 1:selection, 2:popular

    override fun onShow() {
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, JiXiangRedBagPackageViewData::class.java)
    }

    override fun onHide() {
    }

    /**
     * The order matters: initViews needs viewData and creates the adapters, and loadData must come
     * after so bindGrids can use those adapters.
     */
    override fun onInit() {
        addView(binding.root)
        initViews()
        loadData()
    }

    override fun onRelease() {
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun initViews() {
        themeColor = Color.parseColor(viewData.themeColor)
        adapter1 = JiXiangRedBagPackageAdapter1()
        adapter2 = JiXiangRedBagPackageAdapter2()
        // The first grid has four columns and the second has three.
        binding.recycler1.layoutManager = GridLayoutManager(context, 4)
        binding.recycler2.layoutManager = GridLayoutManager(context, 3)
        binding.recycler1.adapter = adapter1
        binding.recycler2.adapter = adapter2
    }

    private fun loadData() {
        // 调用接口加载数据
        val viewModel = JsonEducationViewModel()
        // The observer is registered before the request, so the result posted to jiXiangRedBagList
        // reaches this callback. A null or empty list only shows a toast.
        viewModel.jiXiangRedBagList.observe(this) { dataList ->
            if (dataList.isNullOrEmpty()) {
                Toast.makeText(
                    context,
                    StringDecoder.decode(""),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                this.dataList = dataList
                fillRandomPairs()
                bindGrids()
            }
        }
        viewModel.requestSplitData(
            StringDecoder.decode(""),
            1,
            8,
            JiXiangRedBagPackageData::class.java,
            viewModel.jiXiangRedBagList
        )
    }

    private fun fillRandomPairs() {
        // The target is the smaller of 27 and the total image count. For groups with 5, 0 and 4
        // images the loop stops at 9 pairs; with 40 images in total it stops at 27. Drawing an
        // empty group yields null, so the loop draws again.
        while (selected.size != minOf(27, dataList.sumOf { it.imgList.size })) {
            val group = dataList.indices.random()
            val item = dataList[group].imgList.indices.randomOrNull() ?: continue
            selected.add(group to item)
        }
    }

    private fun bindGrids() {
        // Grid1
        adapter1.setList(dataList)
        // The clicked group and the view configuration are passed to the first detail activity.
        adapter1.setOnItemClickListener { _, _, position ->
            val item = adapter1.getItem(position)
            val intent = Intent(context, JiXiangRedBagPackageActivity1::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), item)
            context.startActivity(intent)
        }
        // tabs
        binding.hot.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.hot.setTextColor(Color.parseColor(StringDecoder.decode("")))
        // 获取 selected 中的数据
        val selectedList = selected.toMutableList()
        // Splits the pairs by draw order into slices 0–8, 9–17 and 18–26. With 20 pairs the tabs
        // get 9, 9 and 2 images.
        val tabData0 = selectedList.take(9).map { (group, item) ->
            dataList[group].imgList[item]
        }
        val tabData1 = selectedList.drop(9).take(9).map { (group, item) ->
            dataList[group].imgList[item]
        }
        val tabData2 = selectedList.drop(18).map { (group, item) ->
            dataList[group].imgList[item]
        }

        adapter2.setList(tabData0)
        adapter2.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, JiXiangRedBagPackageActivity2::class.java)
            // Rebuilds the full-list index from the tab. For example, tab 1 at position 3 gives
            // selectedList[12], the same pair shown as tabData1[3].
            val (group, item) = selectedList[position + selectedTab * 9]
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), dataList[group])
            intent.putExtra(StringDecoder.decode(""), item)
            context.startActivity(intent)
        }

        // Each tab handler swaps the list, records the tab, resets all styles and only then
        // highlights itself. Running the reset afterwards would erase the highlight.
        binding.hot.setOnClickListener {
            adapter2.setList(tabData0)
            selectedTab = 0
            updateTabStyles()
            binding.hot.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.hot.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
        binding.selection.setOnClickListener {
            adapter2.setList(tabData1)
            selectedTab = 1
            updateTabStyles()
            binding.selection.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.selection.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
        binding.popular.setOnClickListener {
            adapter2.setList(tabData2)
            selectedTab = 2
            updateTabStyles()
            binding.popular.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.popular.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    /**
     * Gives all three tabs the same fixed background and text colours before one is highlighted
     * again.
     */
    private fun updateTabStyles() {
        binding.hot.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.hot.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.selection.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.selection.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.popular.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.popular.setTextColor(Color.parseColor(StringDecoder.decode("")))
    }
}
