/*
 * Shows a list of store entries that can switch between one full list and three filtered pages
 * picked from a horizontal tab strip. Entries and view data arrive as JSON through setDataListJson
 * and setDataJson, and both must run before onInit, which builds the fragments from them. The full
 * list is a fragment added to the host fragment's container, and the filtered pages back a
 * ViewPager2. Tapping a tab hides one of these and shows the other, and swiping keeps the tab
 * highlight in step.
 */
package com.torrerix.baby.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.baby.R
import com.torrerix.baby.adapter.ChildrenItemTabAdapter
import com.torrerix.baby.data.ChildrenStoreData
import com.torrerix.baby.databinding.BabyViewChildrenStoreBinding
import com.torrerix.baby.fragment.ChildrenStoreFragment
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import unnamed.JsonTextBinder
import unnamed.StringDecoder

class ChildrenStoreView(
    context: Context,
    attributeSet: AttributeSet?
) : JsonBaseView(context, attributeSet) {

    val binding: BabyViewChildrenStoreBinding =
        BabyViewChildrenStoreBinding.inflate(LayoutInflater.from(context))
    private var storeDataList: MutableList<ChildrenStoreData> = ArrayList()
    /**
     * Three labels, one per page; positions 0, 1 and 2 match the group indexes in buildFragments,
     * so tab order and page order must change together.
     */
    private val tabTitles = mutableListOf<String>(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )
    /**
     * Assigned only in addFragment, which onInit runs right after the click listener is installed.
     */
    private lateinit var fragment: ChildrenStoreFragment
    /**
     * The same instance goes to every fragment built in onInit, so replacing it later through
     * setDataJson does not reach existing fragments.
     */
    var data = BaseJsonViewData()

    val adapter=ChildrenItemTabAdapter()
    init {
        addView(binding.root)
    }

    private fun initContent() {
        JsonTextBinder.adaptBackgroundByData(data, binding.bg)
        buildFragments()
        addFragment()
    }

    override fun onInit() {
        setupTabsAndPager()
        initContent()
    }

    private fun setupTabsAndPager() {
        binding.tabRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.tabRecycler.adapter = adapter
        adapter.setList(tabTitles)
        // Tapping the selected tab again hides the pager and shows the full list instead.
        adapter.setOnItemClickListener { _, _, position ->
            if (position!=adapter.getSelectedPosition()) {
                adapter.updateSelectedPosition(position)
                binding.viewpager.setCurrentItem(position, true)
                binding.viewpager.visibility =  View.VISIBLE
                // Uses the host's child fragment manager, which owns the fragment added in
                // addFragment; commitAllowingStateLoss commits even after state is saved, so the
                // change may be lost on restore.
                getHostFragment().childFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
            } else {
                binding.viewpager.visibility = View.GONE
                adapter.updateSelectedPosition(-1)
                getHostFragment().childFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
            }
        }

        // Reads fragments on every call rather than copying it, so the count reflects what
        // buildFragments has added by the time it is queried.
        binding.viewpager.adapter = object :FragmentStateAdapter(getHostActivity()){
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }

        binding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adapter.updateSelectedPosition(position)
            }
        })
    }


    private val fragments = mutableListOf<ChildrenStoreFragment>()

    // One page per group: entries with pinyin, entries with age and rhythm, everything else.
    private fun buildFragments() {
        // The first matching condition wins: an entry with both pinyin and ageAndRhythm goes to
        // group 0, and one with neither non-blank goes to group 2.
        val grouped = storeDataList.groupBy {
            when {
                !it.pinyin.isNullOrBlank() -> 0
                !it.ageAndRhythm.isNullOrBlank() -> 1
                else -> 2
            }
        }

        // A missing group becomes an empty list, so there are always three pages to match the
        // three tabs, each holding its own ArrayList copy.
        fragments.add(
            ChildrenStoreFragment(
                ArrayList(grouped[0] ?: emptyList()),
                data
            )
        )
        fragments.add(
            ChildrenStoreFragment(
                ArrayList(grouped[1] ?: emptyList()),
                data
            )
        )
        fragments.add(
            ChildrenStoreFragment(
                ArrayList(grouped[2] ?: emptyList()),
                data
            )
        )
    }
    private fun addFragment() {
        // Unlike the pages, this fragment receives storeDataList itself, not a copy.
        fragment= ChildrenStoreFragment(
            storeDataList,
            data
        )
        getHostFragment().childFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .commitAllowingStateLoss()

        // The full list shows first, and the pager stays hidden until a tab is tapped.
        binding.viewpager.visibility=View.GONE
    }


    constructor(context: Context) : this(context, null)

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the current data, and malformed JSON makes Gson throw.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // The TypeToken keeps the element type, so Gson builds ChildrenStoreData objects
            // rather than plain maps.
            storeDataList= Gson().fromJson<MutableList<ChildrenStoreData>>(dataListJson, object : TypeToken<MutableList<ChildrenStoreData>>() {}.type)
        }
    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun onRelease() {
    }

}
