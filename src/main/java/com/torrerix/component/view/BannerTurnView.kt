/*
 * Shows a pager of BannerTurnViewData pages with two image buttons that step it one page back or
 * forward. setDataListJson fills the list, and onInit builds the adapter from a copy of that list,
 * so data set after onInit never reaches the banner. Auto-looping is turned off, so the page
 * changes only when a button is clicked.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.BannerTurnAdapter
import com.torrerix.component.data.BannerTurnViewData
import com.torrerix.component.databinding.ComponentViewBannerTurnBinding
import com.youth.banner.indicator.CircleIndicator
import unnamed.ImageLoader3
import unnamed.StringDecoder

class BannerTurnView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): JsonBaseView(context,attributeSet) {

    val binding = ComponentViewBannerTurnBinding.inflate(LayoutInflater.from(context))

    /**
     * Starts empty in init and is replaced only when non-blank JSON arrives.
     */
    private lateinit var dataList: List<BannerTurnViewData>

    private lateinit var adapter: BannerTurnAdapter

    init {
        dataList = ArrayList()
        addView(binding.root)
    }

    override fun setDataJson(dataJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // The TypeToken keeps the element type, which a plain List class would lose. Blank
            // input leaves the previous list in place.
            dataList = Gson().fromJson(dataListJson, object : TypeToken<List<BannerTurnViewData>>() {}.type)
        }
    }

    override fun saveState() {


    }

    override fun restoreState() {

    }

    override fun onInit() {
        // 设置Banner
        adapter = BannerTurnAdapter(dataList.toMutableList(), context)
        // This view is passed as the lifecycle owner, so the banner follows this view's lifecycle.
        binding.banner.addBannerLifecycleObserver(this)
        binding.banner.setAdapter(adapter)
        binding.banner.setIndicator(CircleIndicator(context))
        // Looping is off and playback stopped, so paging comes only from the clicks below.
        binding.banner.isAutoLoop(false)
        binding.banner.stop()

        ImageLoader3.with(context.applicationContext)
                .load(StringDecoder.decode(""))
                .into(binding.backImage)

        ImageLoader3.with(context.applicationContext)
                .load(StringDecoder.decode(""))
                .into(binding.upImage)

        // upImage moves forward and backImage moves back.
        binding.upImage.setOnClickListener {
            goToNextPage()
        }
        binding.backImage.setOnClickListener {
            goToPreviousPage()
        }
    }

    private fun goToPreviousPage() {
        // Logic for Previous Button
        val currentItem = binding.banner.currentItem
        // The index is passed on unchecked, so from item 0 the call asks for -1 and the banner
        // decides what happens.
        binding.banner.setCurrentItem(currentItem - 1)
    }

    private fun goToNextPage() {
        // Logic for Next Button
        val currentItem = binding.banner.currentItem
        // From the last item this asks for one past the end, which the banner's setCurrentItem
        // must handle.
        binding.banner.setCurrentItem(currentItem + 1)
    }

    override fun onRelease() {

    }

}
