/*
 * Keeps a separate list of driver score records for each of two tabs, stores each list as Gson
 * JSON in MMKV, shows it in a RecyclerView and plots seven days on a chart. onInit wires the
 * listeners and applies theme colours, and onShow reloads the active tab's list and redraws. Both
 * read viewData.themeColor, so setDataJson must run first for those colours to come from the data.
 * scoreList is the shared state: loadScores replaces it, the add and delete dialogs change it,
 * saveScores writes it back and updateChart reads it.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.DriverScoreAdapter
import com.torrerix.education.data.DriverScoreData
import com.torrerix.education.databinding.EducationViewDriverTrackBinding
import com.torrerix.education.dialog.DriverDeleteDialog
import com.torrerix.education.dialog.DriverScoreDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Calendar
import unnamed.MmkvManager
import unnamed.StringDecoder

class DriverScoreView : JsonBaseView {
    /**
     * Inflated without a parent; the init block attaches the root to this view.
     */
    val binding = EducationViewDriverTrackBinding.inflate(LayoutInflater.from(context))
    private val adapter = DriverScoreAdapter()
    private val cacheKey = StringDecoder.decode("")
    /**
     * Picks which stored list is active; the tab styling methods reassign it before reloading.
     */
    private var subSelect = StringDecoder.decode("")

    private var viewData = BaseJsonViewData()
    /**
     * Kept newest first, because updateChart treats index 0 as the latest day and deletion assumes
     * adapter positions match indices here.
     */
    private var scoreList = mutableListOf<DriverScoreData>()

    init {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {}

    fun onDataCleared() {
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    /**
     * A blank string keeps the previous viewData.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }
    override fun onShow() {
        loadScores(subSelect)
        adapter.setList(scoreList)
        applyChartColors()
        updateChart()
    }

    override fun onRelease() {

    }

    override fun onInit() {
        bindListeners()
        applyThemeColor()
    }

    /**
     * The key joins cacheKey and the tab value, so each tab persists its own list; it must be
     * built exactly as in saveScores. A missing or blank value yields an empty list.
     */
    private fun loadScores(subSelect: String) {
        val key = "${cacheKey}_$subSelect" + StringDecoder.decode("")
        val json = MmkvManager.getInstance2(context).getString(key, "") ?: ""
        scoreList = if (json.isNotBlank()) {
            val type = object : TypeToken<MutableList<DriverScoreData>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }
    }

    private fun saveScores(subSelect: String) {
        val key = "${cacheKey}_${subSelect}" + StringDecoder.decode("")
        MmkvManager.getInstance2(context)
            .putString(key, Gson().toJson(scoreList))
    }

    /**
     * Removes the same position from the adapter data and from scoreList, then saves and redraws.
     */
    private fun showDeleteDialog(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        DriverDeleteDialog(context, viewData) {
            this.adapter.data.removeAt(position)
            scoreList.removeAt(position)
            this.adapter.notifyItemRemoved(position)
            saveScores(subSelect)
            updateChart()
        }.show()
    }

    private fun onTabOneClick(view: View){
        applyTabOneStyle()
        updateChart()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Uses the device's default time zone; the result becomes a chart label.
     */
    private fun getDayOfMonth(timeStamp: Long): Int {
        val calendar:Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(timeStamp)
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    private fun onTabTwoClick(view: View){
        applyTabTwoStyle()
        updateChart()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    private fun updateChart() {
        // With no records, the chart is hidden and both empty placeholders are shown.
        if (scoreList.isEmpty()){
            binding.chartView.visibility = View.GONE
            binding.scoreNull.visibility = View.VISIBLE
            binding.historyNull.visibility = View.VISIBLE
            return
        }

        binding.scoreNull.visibility = View.GONE
        binding.historyNull.visibility = View.GONE
        binding.chartView.visibility = View.VISIBLE
        //处理数据时间戳
        var sevenDayTimeStamp  = mutableListOf<Long>()
        // The window ends at the newest record's timestamp, not today, and steps back in exact
        // 24-hour intervals.
        val timeLong = scoreList.get(0).time
        for (i in 0..6){
            // Computed in Int; the largest offset is 6 * 86,400,000 = 518,400,000 ms, which fits
            // without overflow.
            sevenDayTimeStamp.add(timeLong - i * 24 * 60 * 60 * 1000)
        }
        // Reversed so the seven entries run oldest to newest, left to right on the chart.
        sevenDayTimeStamp.reverse()

        var saveDateStr = mutableListOf<String>()
        var saveData = mutableListOf<Int>()

        //处理数据
        val dataMap = mutableMapOf<Long,DriverScoreData>()
        // The list is walked oldest first, so for duplicate timestamps the later write wins and
        // the record nearest the front of scoreList is kept. The second reverse restores the
        // newest-first order that the adapter and deletion rely on.
        scoreList.reverse()
        scoreList.forEach {
            dataMap[it.time] = it
        }
        scoreList.reverse()
        sevenDayTimeStamp.forEach{
            // Matching needs an exact millisecond timestamp, so only records whose time is the
            // newest time minus whole days get a value. For example, a record 1.5 days older plots
            // as 0.
            if (dataMap.get(it) != null){
                val score = dataMap.get(it)
                saveData.add(score?.score ?: 0)
            }else{
                saveData.add(0)
            }
            saveDateStr.add(getDayOfMonth(it).toString())
        }
        binding.chartView.setData(saveDateStr, saveData)
    }

    private fun applyTabOneStyle() {
        // Switching tabs recolours the titles and reloads that tab's list; the click handler
        // redraws the chart afterwards.
        subSelect = StringDecoder.decode("")
        binding.sub1Title.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.sub4Title.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.selectSub1.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.selectSub2.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        loadScores(subSelect)
        adapter.setList(scoreList)
    }

    private fun applyTabTwoStyle() {
        subSelect = StringDecoder.decode("")
        binding.sub4Title.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.sub1Title.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.selectSub2.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.selectSub1.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        loadScores(subSelect)
        adapter.setList(scoreList)
    }

    private fun applyChartColors() {
        binding.chartView.apply {
            axisColor = Color.parseColor(StringDecoder.decode(""))
            lineColor = Color.parseColor(StringDecoder.decode(""))
            pointColor = Color.parseColor(StringDecoder.decode(""))
            // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed.
            highlightColor = Color.parseColor(viewData.themeColor)
            fillColor = Color.TRANSPARENT
            textColor = Color.parseColor(StringDecoder.decode(""))
        }
    }

    private fun bindListeners() {
        binding.sub1Title.setOnClickListener {
            this.onTabOneClick(it)
        }
        binding.sub4Title.setOnClickListener {
            this.onTabTwoClick(it)
        }
        binding.addScore.setOnClickListener {
            this.onAddClick(it)
        }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // Taps on either delete view in a row open the delete confirmation for that position.
        adapter.addChildClickViewIds(R.id.delete_icon, R.id.delete_tv)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            showDeleteDialog(adapter,view,position)
        }
    }

    private fun onAddClick(view: View) {
        DriverScoreDialog(context, subSelect, viewData,
            { scoreData ->
                scoreList.add(0, scoreData)
                if (scoreList.size > 1){
                    // newest record first
                    scoreList.sortWith(Comparator { first, second -> second.time.compareTo(first.time) })
                }
                adapter.setList(scoreList)
                // Saved under the current tab's key before the chart is redrawn.
                saveScores(subSelect)
                updateChart()
            }
            ,{

            }).show()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun applyThemeColor() {
        binding.addScore.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.scoreTitle.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.historyTitle.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // Also loads the list and draws the chart, so data appears from onInit before onShow runs.
        loadScores(subSelect)
        adapter.setList(scoreList)
        applyChartColors()
        updateChart()
    }
}
