/*
 * Shows a sleep analysis screen: it reads a SleepRecordViewData and a view type from the launching
 * intent, loads sleep records through SleepRecordViewModel, and plots nap and night values on two
 * charts, with matching tip cards in a list. onViewInflate must set recordData and viewType first,
 * because initView, setupCharts and loadImages all read them. setupCharts fills and pads the
 * nightTimes and napTimes lists that updateTips later averages, so it has to run before
 * updateTips, as initView arranges. viewType 1 switches both the record source and the tip
 * thresholds.
 */
package com.torrerix.baby.activity

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.baby.adapter.SleepRecordFenxiAdapter
import com.torrerix.baby.data.BabySleepData
import com.torrerix.baby.data.SleepRecordData
import com.torrerix.baby.data.SleepRecordViewData
import com.torrerix.baby.databinding.BabyActivitySleepRecordFenxiBinding
import com.torrerix.baby.viewmodel.SleepRecordViewModel
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import unnamed.ImageLoader3
import unnamed.StringDecoder

class SleepRecordFenxiActivity : BaseActivity<BabyActivitySleepRecordFenxiBinding>() {

    private val viewModel = SleepRecordViewModel()

    private val adapter = SleepRecordFenxiAdapter()

    private lateinit var recordData : SleepRecordViewData
    /**
     * A value of 1 selects records from loadSleepRecords and the short tip set with lower
     * thresholds; any other value, including the default 0 when the extra is missing, uses the
     * selected baby's records and the regular tips.
     */
    private var viewType = 0

    /**
     * Filled by setupCharts with the times of type-0 records, then padded with zeros to at least
     * seven entries; updateTips reads this same list afterwards.
     */
    private val nightTimes : MutableList<Int> = mutableListOf()
    /**
     * Holds the times of every record whose type is not 0, padded the same way.
     */
    private val napTimes : MutableList<Int> = mutableListOf()

    override fun inflateBinding(): BabyActivitySleepRecordFenxiBinding {
        return BabyActivitySleepRecordFenxiBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // Cast with as, so a missing or differently typed extra throws here, before any view
        // setup.
        recordData = intent.getSerializableExtra(StringDecoder.decode("")) as SleepRecordViewData

        viewType = intent.getIntExtra(StringDecoder.decode(""), 0)
        initView()
        bindListeners()
        loadImages()
    }

    private fun loadImages(){

        // The background URL comes from recordData, so this also depends on onViewInflate having
        // read the extra first.
        GlideUtils.loadBackground(recordData.bgImgUrl, binding.root)
        ImageLoader3.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.firstIcon)
        ImageLoader3.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.secondIcon)

    }
    private fun initView(){
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter =  adapter
        setupCharts()
        updateTips()
    }

    private fun bindListeners() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }


    /**
     * One tip card, a title and a body, handed to the adapter as a list item.
     */
    data class TipData(var title : String,var content : String)

    /**
     * 提示文案，每组三档
     */
    private val titleTips = mutableListOf(
        TipData(StringDecoder.decode(""),StringDecoder.decode("")),
        TipData(StringDecoder.decode(""),StringDecoder.decode("")),
        TipData(StringDecoder.decode(""),StringDecoder.decode(""))
    )

    private val countTips = mutableListOf(
        TipData(StringDecoder.decode(""),StringDecoder.decode("")),
        TipData(StringDecoder.decode(""),StringDecoder.decode("")),
        TipData(StringDecoder.decode(""),StringDecoder.decode(""))
    )
    private val shortTitleTips = mutableListOf(
        TipData(StringDecoder.decode(""),StringDecoder.decode("")),
        TipData(StringDecoder.decode(""),StringDecoder.decode("")),
        TipData(StringDecoder.decode(""),StringDecoder.decode(""))
    )
    private val shortCountTips = mutableListOf(
        TipData(StringDecoder.decode(""),StringDecoder.decode("")),
        TipData(StringDecoder.decode(""),StringDecoder.decode("")),
        TipData(StringDecoder.decode(""),StringDecoder.decode(""))
    )

    /**
     * 按两个数值分档选出提示，viewType 为 1 时使用另一组提示和阈值
     */
    private fun updateTips(){

        /**
         * Mean of the last seven entries after dividing the summed Int values by 60; the 60f makes
         * the result floating point. Example: naps 120, 90, 0, 0, 0, 0, 0 sum to 210, giving 210 /
         * 60 / 7 = 0.5, which in view type 1 picks shortTitleTips[1].
         */
        var d = napTimes.takeLast(7).sum() / 60f / 7
        var d2 = nightTimes.takeLast(7).sum() / 60f / 7

        /**
         * Collects at most one tip from each group, the title tip first and then the count tip, in
         * that order for the adapter.
         */
        val tips = ArrayList<TipData>()

        if(viewType == 1){
            if (d < 0.5) {
                tips.add(shortTitleTips[0])
            }
            if (d >= 0.5 && d < 1f) {
                tips.add(shortTitleTips[1])
            }
            if (d >= 1f) {
                tips.add(shortTitleTips[2])
            }

            if (d2 < 6) { // 低标准
                tips.add(shortCountTips[0])
            }
            if (d2 >= 6 && d2 < 7.5) { // 中标准
                tips.add(shortCountTips[1])
            }
            if (d2 >= 7.5) { // 高标准
                tips.add(shortCountTips[2])
            }

        }else{

            if (d < 1.5) {
                tips.add(titleTips[0])
            }
            if (d >= 1.5 && d < 2.5) {
                tips.add(titleTips[1])
            }
            if (d >= 2.5) {
                tips.add(titleTips[2])
            }

            if (d2 < 10) { // 低标准
                tips.add(countTips[0])
            }
            if (d2 >= 10 && d2 <= 11) { // 中标准
                tips.add(countTips[1])
            }
            if (d2 >= 12) { // 高标准
                tips.add(countTips[2])
            }
        }

        /**
         * Replaces the adapter's contents with the chosen tips.
         */
        adapter.setList(tips)

    }


    private fun setupCharts() {

        /**
         * 线、点和高亮都使用 recordData 的 themeColor，填充色为透明
         */
        binding.littleChart.setAxisColor(Color.parseColor(StringDecoder.decode("")))
        binding.littleChart.setLineColor(Color.parseColor(recordData.themeColor))
        binding.littleChart.setPointColor(Color.parseColor(recordData.themeColor))
        binding.littleChart.setHighlightColor(Color.parseColor(recordData.themeColor))
        binding.littleChart.setFillColor(Color.TRANSPARENT)
        binding.littleChart.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.bigChart.setAxisColor(Color.parseColor(StringDecoder.decode("")))
        binding.bigChart.setLineColor(Color.parseColor(recordData.themeColor))
        binding.bigChart.setPointColor(Color.parseColor(recordData.themeColor))
        binding.bigChart.setHighlightColor(Color.parseColor(recordData.themeColor))
        binding.bigChart.setFillColor(Color.TRANSPARENT)
        binding.bigChart.setTextColor(Color.parseColor(StringDecoder.decode("")))

        // Seven labels, matching the seven values each chart receives.
        val labels = mutableListOf(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))


        // Starts empty; in the default branch it stays empty if no baby is selected, and when
        // several are selected the last one in the list wins.
        var list : MutableList<SleepRecordData> = ArrayList()
        if(viewType == 1){
            list = viewModel.loadSleepRecords(this)
        }else{
            val list2: List<BabySleepData> = viewModel.loadBabySleepList(this)
            for (item in list2){
                if(item.isSelected){
                    list = item.recordList
                }
            }
        }

        // Reverses the record order before splitting, so the takeLast(7) calls below pick the
        // records that came first in the loaded order.
        list.reverse()

        // Type 0 counts as night sleep; every other type goes to naps.
        for(item in list){
            if(item.type == 0){
                nightTimes.add(item.time)
            }else{
                napTimes.add(item.time)
            }
        }


        // 不足七条时补 0，再取最后七条
        val nap2 = napTimes
        // nap2 is the same list object as napTimes, so the zeros appended here stay in napTimes
        // and feed updateTips. Example: three naps become those three values followed by four
        // zeros; with ten naps nothing is added and only the last seven are charted.
        val napMissing = 7 - nap2.size
        if(napMissing > 0){
            for(i in 0 until napMissing){
                nap2.add(0)
            }
        }
        val napData = nap2.takeLast(7)

        // Same padding for night times, again writing into nightTimes itself.
        val data = nightTimes
        val nightMissing = 7 - data.size
        if(nightMissing > 0){
            for(i in 0 until nightMissing){
                data.add(0)
            }
        }
        val nightData = data.takeLast(7)

        // Both charts share the seven labels; naps go to the small chart and night sleep to the
        // big one.
        binding.littleChart.setData(labels,napData,StringDecoder.decode(""))
        binding.bigChart.setData(labels,nightData,StringDecoder.decode(""))

    }

}
