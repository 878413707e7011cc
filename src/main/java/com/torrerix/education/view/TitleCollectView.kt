/*
 * Builds a two-tab header above a ViewPager2 that holds two TitleCollectFragment pages, one for
 * each TitleCollectType, and keeps the selected tab and the current page matched in both
 * directions. The binding is inflated lazily and attached in init, while the real tab adapter and
 * the pages are created in onInit. The fragments take data when they are built, so setDataJson
 * must run before onInit for the pages to get the parsed data.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.CommonTabAdapter
import com.torrerix.education.data.CommonTabData
import com.torrerix.education.data.TitleCollectType
import com.torrerix.education.databinding.EducationViewTitleCollectBinding
import com.torrerix.education.fragment.TitleCollectFragment
import unnamed.StringDecoder

class TitleCollectView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * Inflates on first access, which the init block triggers during construction.
     */
    private val bindingLazy = lazy {
        EducationViewTitleCollectBinding.inflate(LayoutInflater.from(context))
    }
    val binding by bindingLazy

    private fun initView() {
        // Replaces the placeholder adapter, so the click listener and tab list are attached to
        // this instance.
        tabAdapter = CommonTabAdapter(
            tabData = CommonTabData(
                bg = StringDecoder.decode(""),
                bgSelected = StringDecoder.decode(""),
                textSelectedSize = 24f,
                textSize = 16f,
                bold = true
            )
        )
        binding.recycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recycler.adapter = tabAdapter
        // A tap selects the tab and scrolls the pager; the page callback then selects the same
        // position a second time.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            tabAdapter.setSelectedPosition(position)
            binding.viewpager.setCurrentItem(position, true)
        }
        // Two labels, matched to the two fragments by index.
        tabAdapter.setList(mutableListOf(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        ))
        // The fragments are created once and returned by position; for example, position 1 returns
        // the Consult page.
        mutableListOf(
            TitleCollectFragment(data = data, type = TitleCollectType.Title),
            TitleCollectFragment(data = data, type = TitleCollectType.Consult)
        ).let { ls ->
            binding.viewpager.adapter = object : FragmentStateAdapter(getHostActivity()){
                override fun getItemCount(): Int = ls.size

                override fun createFragment(position: Int): Fragment = ls[position]
            }
        }
        // Moves the tab highlight to follow swipes, not just taps.
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabAdapter.setSelectedPosition(position)
            }
        })
    }

    /**
     * Placeholder until initView installs the configured adapter.
     */
    private var tabAdapter: CommonTabAdapter = CommonTabAdapter()

    init {
        addView(binding.root)
    }

    /**
     * Stays an empty default if setDataJson is never called or only gets blank strings.
     */
    var data: BaseJsonViewData = BaseJsonViewData()

    override fun onInit() {
        initView()
        initData()
    }

    fun onUpdate() {

    }

    override fun onRelease() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input is skipped, so the previous data is kept.
        if(dataJson.isNotBlank()) {
            val result = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
            data = result
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    fun onDataChanged() {

    }

    private fun initData() {

    }
}
