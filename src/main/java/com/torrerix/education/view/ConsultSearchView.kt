/*
 * Shows consult entries grouped by their classify value, with one horizontal tab and one swipeable
 * page per group, plus a search box that opens a search screen. Content arrives as JSON through
 * setDataJson and setDataListJson, and these must run before onInit, because onInit reads
 * consultList and viewData once to build the pages and apply the theme color. The grouping runs on
 * the IO dispatcher, and the adapters are then wired on the main thread. Tab taps and page swipes
 * keep each other in step.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ConsultSearchActivity
import com.torrerix.education.adapter.ConsultTabAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ConsultSearchViewData
import com.torrerix.education.databinding.EducationViewConsultSearchBinding
import com.torrerix.education.fragment.ConsultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder
import unnamed.ToastHelper

class ConsultSearchView : JsonBaseView {

    private val binding = EducationViewConsultSearchBinding.inflate(LayoutInflater.from(context))

    private var consultList = mutableListOf<ConsultData>()
    private val classifyMap = mutableMapOf<String, MutableList<ConsultData>>()
    private val tabAdapter = ConsultTabAdapter()

    /**
     * Keeps its default-constructed value unless setDataJson gets non-blank JSON, and it is also
     * passed to every page and to the search screen.
     */
    private var viewData = ConsultSearchViewData()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    init {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        if (!dataJson.isNullOrBlank()) {
            // A blank argument leaves the earlier viewData in place instead of clearing it.
            viewData = Gson().fromJson(dataJson, ConsultSearchViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (!dataListJson.isNullOrBlank()) {
            // Replaces the whole list; a blank argument keeps the previous list.
            consultList = Gson().fromJson(dataListJson, object : TypeToken<MutableList<ConsultData>>() {}.type)
        }
    }

    override fun onInit() {
        bindListeners()
        initData()
    }

    override fun onRelease() {

    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    private fun bindListeners() {
        binding.searchBt.setOnClickListener {
            // Leading and trailing spaces are trimmed, so an input of only spaces counts as blank
            // and shows the toast for 1000 instead of starting a search.
            val keyword = binding.searchEt.text.toString().trim()
            if (keyword.isBlank()) {
                ToastHelper.showToast(context, StringDecoder.decode(""), 1000)
                return@setOnClickListener
            }

            val intent = Intent(context, ConsultSearchActivity::class.java)
            // The full list and the view settings go to the search screen as JSON extras together
            // with the keyword.
            val consultListJson = Gson().toJson(consultList)
            val searchViewDataJson = Gson().toJson(viewData)
            intent.putExtra(StringDecoder.decode(""), keyword)
            intent.putExtra(StringDecoder.decode(""), consultListJson)
            intent.putExtra(StringDecoder.decode(""), searchViewDataJson)

            context.startActivity(intent)
        }
    }

    private fun initData() {
        // With an empty list, no tabs or pages are built, but the theme color below is still
        // applied.
        if (consultList.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {

                val fragmentList = mutableListOf<ConsultFragment>()
                val tabList = mutableListOf<String>()

                // group the consults by classify: one tab and one page per group
                consultList.forEach {
                    // mutableMapOf keeps insertion order, so tabs follow the first appearance of
                    // each classify. For example, items classified A, B, A give tabs [A, B], where
                    // page A holds two items and page B holds one.
                    val list = classifyMap[it.classify] ?: mutableListOf()
                    list.add(it)
                    classifyMap[it.classify] = list
                }
                classifyMap.forEach {
                    fragmentList.add(ConsultFragment(it.value, viewData))
                    tabList.add(it.key)
                }

                // Views and adapters may only be touched on the main thread, so the prepared lists
                // are handed over here.
                withContext(Dispatchers.Main) {

                    binding.recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.recycler.adapter = tabAdapter
                    tabAdapter.setList(tabList)

                    tabAdapter.setOnItemClickListener { adapter, view, position ->
                        binding.viewpager.setCurrentItem(position, true)

                    }


                    binding.viewpager.adapter = object : FragmentStateAdapter(getHostActivity()) {
                        override fun getItemCount(): Int {
                            return fragmentList.size
                        }

                        override fun createFragment(position: Int): Fragment {
                            // Returns the prebuilt fragment for each position instead of creating
                            // a new one.
                            return fragmentList[position]
                        }
                    }
                    binding.viewpager.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Swiping a page moves the tab highlight and scrolls the tab strip,
                            // while the tap listener above moves the pager, so both stay on the
                            // same index.
                            tabAdapter.setSelectedPosition(position)
                            binding.recycler.scrollToPosition(position)
                        }
                    })


                }
            }
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // themeColor must hold a valid color such as "#RRGGBB".
        binding.searchBt.setBackgroundColor(Color.parseColor(viewData.themeColor))
        tabAdapter.setIndicatorColor(Color.parseColor(viewData.themeColor))
    }


}
