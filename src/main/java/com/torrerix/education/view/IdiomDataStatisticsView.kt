/*
 * Shows one day's learning totals (idioms, poems, minutes), lights up to five trophy images by
 * minutes studied, and draws a chart from a list of day records that moves one day per swipe.
 * setDataJson stores the parsed config, and onInit then calls bindView, which subscribes
 * dataObserver for currentDate and, when config exists, styles the view and adds the time elapsed
 * since the last stored timestamp to the day's saved learning time. Swipes shift currentDate and
 * subscribe again; dataReady and fetchPending make sure only one swipe fetch runs at a time.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import com.torrerix.education.data.IdiomDataStatisticsViewData
import com.torrerix.education.database.DayLearnIdiomPoemDatabase
import com.torrerix.education.databinding.EducationViewIdiomDataStatisticsBinding
import com.torrerix.education.viewmodel.IdiomDataViewModel
import com.torrerix.education.viewmodel.IdiomDataViewModelFactory
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import unnamed.DateUtils2
import unnamed.MmkvManager
import unnamed.StringDecoder

/**
 * 成就
 */
class IdiomDataStatisticsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    JsonBaseView(context, attrs), DataLineView.MoveCallback {

    /**
     * Parsed config; it stays null unless setDataJson runs before onInit.
     */
    private var viewData: IdiomDataStatisticsViewData? = null
    /**
     * Swipes are ignored until a list has been accepted. If the first list is empty, swipes stay
     * off.
     */
    private var dataReady = false
    /**
     * True only while a swipe fetch is waiting for its list.
     */
    private var fetchPending = false
    private val binding = EducationViewIdiomDataStatisticsBinding.inflate(LayoutInflater.from(context))
    private val dao by lazy {
        DayLearnIdiomPoemDatabase.getInstance(context).dao
    }
    /**
     * Scoped to the host activity, so every view in that activity shares one view model; the
     * factory passes it the dao.
     */
    private val viewModel by getHostActivity().viewModels<IdiomDataViewModel> {
        IdiomDataViewModelFactory(dao)
    }
    /**
     * One day in milliseconds; each swipe moves currentDate by this much.
     */
    private val dayMillis = 86400000L

    // 当前显示的日期，左右滑动时按天增减
    private var currentDate = DateUtils2.startOfDay()
    // 图表所示的日期：滑到不足七天的数据时退回此日
    private var shownDate = currentDate
    /**
     * Receives the day records for the observed date and feeds the chart.
     */
    private val dataObserver: androidx.lifecycle.Observer<List<DayLearnIdiomPoemEntity>> = androidx.lifecycle.Observer {
        // A swipe result with fewer than seven records is rejected. The view goes back to
        // shownDate and subscribes again; fetchPending is already false, so that reply is drawn
        // even if it is short. Example: swiping back gives 5 records, so currentDate is reset.
        if (fetchPending && it.size < 7) {
            dataReady = true
            fetchPending = false
            currentDate = shownDate
            viewModel.observeByDate(currentDate, this@IdiomDataStatisticsView, dataObserver)
            return@Observer
        }
        // An empty list outside a pending swipe leaves the chart and the flags as they are.
        if (it.isNotEmpty()) {
            val dataMonth = arrayListOf<String>()
            val poemData = arrayListOf<String>()
            val idiomData = arrayListOf<String>()
            val timeData = arrayListOf<String>()
            // Inserting at index 0 reverses the list, so the chart shows the records in the
            // opposite order. A month value of 2 with day 9 gives the label "3.9".
            it.forEach { entity ->
                dataMonth.add(0,"${DateUtils2.getMonth(entity.date) + 1}.${DateUtils2.getDayOfMonth(entity.date)}")
                poemData.add(0,entity.dayLearnPoem.toString())
                idiomData.add(0,entity.dayLearnIdiom.toString())
                // Integer division turns milliseconds into whole minutes: 150000 gives "2".
                timeData.add(0, (entity.dayLearnLong / 1000 / 60).toString()) }
            binding.dataView.idiomData = idiomData
            binding.dataView.poemData = poemData
            binding.dataView.dateData = dataMonth
            binding.dataView.timeData = timeData
            binding.dataView.poemPaintColor = Color.parseColor(StringDecoder.decode(""))
            binding.dataView.idiomPaintColor = Color.parseColor(StringDecoder.decode(""))
            binding.dataView.timePaintColor = Color.parseColor(StringDecoder.decode(""))

            // The accepted date becomes the fallback for the next short result.
            dataReady = true
            fetchPending = false
            shownDate = currentDate
        }
    }
    /**
     * Holds the timestamp from which elapsed learning time is measured.
     */
    private val prefs: MMKV =
        // 配置信息存储
        MmkvManager.getInstance2(context)

    init {
        addView(binding.root)
    }

    override fun onInit() {
        bindView()
    }

    private fun bindView() {
        //liveData变化
        viewModel.observeByDate(currentDate, this@IdiomDataStatisticsView, dataObserver)

        // Styling, image loading and time accumulation happen only when config was supplied.
        viewData?.run {
            binding.dataView.moveCallback = this@IdiomDataStatisticsView
            binding.tvIdiom.setTextColor(Color.parseColor(themeColor))
            binding.tvTime.setTextColor(Color.parseColor(themeColor))
            binding.tvPoem.setTextColor(Color.parseColor(themeColor))
            GlideUtils.loadImage(statisticsBgImg, binding.dayStatContainer)
            GlideUtils.loadImage(lineBgImg, binding.dataViewContainer)
            GlideUtils.loadImage(achieveImg, binding.timeContainer)
            GlideUtils.loadImage(timeIcon, binding.ivTime)
            GlideUtils.loadImage(idiomIcon, binding.ivIdiom)
            GlideUtils.loadImage(poemIcon, binding.ivPoem)
            GlideUtils.loadImage(trophyGrayImg, binding.ivLong1)
            GlideUtils.loadImage(trophyGrayImg, binding.ivLong2)
            GlideUtils.loadImage(trophyGrayImg, binding.ivLong3)
            GlideUtils.loadImage(trophyGrayImg, binding.ivLong4)
            GlideUtils.loadImage(trophyGrayImg, binding.ivLong5)
            // Elapsed time since the stored timestamp; the default is now, so the first run adds
            // 0. A stamp from 10 minutes ago gives 600000.
            var finalTime = System.currentTimeMillis() - prefs.getLong(StringDecoder.decode(""), System.currentTimeMillis())
            // The stamp is reset right away, so the next bind counts only new time.
            prefs.putLong(StringDecoder.decode(""), System.currentTimeMillis())
            lifecycleScope.launch {
                // When there is no record for the date, the text, trophies and stored time are
                // left alone.
                viewModel.loadByDate(currentDate)?.run {
                    finalTime += this.dayLearnLong
                    val minutes = (finalTime / 1000 / 60)
                    binding.tvTime.text = minutes.toString()
                    binding.tvIdiom.text = dayLearnIdiom.toString()
                    binding.tvPoem.text = dayLearnPoem.toString()
                    // Gray trophies are already shown; the tiers light the leading ones: more than
                    // 60 minutes lights five, more than 45 four, more than 30 three, more than 15
                    // two, more than 5 one. 40 minutes lights three. A negative total skips the
                    // tiers but is still saved.
                    if (finalTime >= 0) {
                        if ((finalTime / 1000 / 60) > 60) {
                            GlideUtils.loadImage(trophyImg, binding.ivLong1)
                            GlideUtils.loadImage(trophyImg, binding.ivLong2)
                            GlideUtils.loadImage(trophyImg, binding.ivLong3)
                            GlideUtils.loadImage(trophyImg, binding.ivLong4)
                            GlideUtils.loadImage(trophyImg, binding.ivLong5)
                        } else if ((finalTime / 1000 / 60) > 45) {
                            GlideUtils.loadImage(trophyImg, binding.ivLong1)
                            GlideUtils.loadImage(trophyImg, binding.ivLong2)
                            GlideUtils.loadImage(trophyImg, binding.ivLong3)
                            GlideUtils.loadImage(trophyImg, binding.ivLong4)
                        } else if ((finalTime / 1000 / 60) > 30) {
                            GlideUtils.loadImage(trophyImg, binding.ivLong1)
                            GlideUtils.loadImage(trophyImg, binding.ivLong2)
                            GlideUtils.loadImage(trophyImg, binding.ivLong3)
                        } else if ((finalTime / 1000 / 60) > 15) {
                            GlideUtils.loadImage(trophyImg, binding.ivLong1)
                            GlideUtils.loadImage(trophyImg, binding.ivLong2)
                        } else if ((finalTime / 1000 / 60) > 5) {
                            GlideUtils.loadImage(trophyImg, binding.ivLong1)
                        }
                    }
                    // Saves the new total for currentDate so the next bind builds on it.
                    viewModel.updateDateOfLearnTime(currentDate,finalTime)
                }
            }
        }
    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun onRelease() {
    }

    /**
     * Must run before onInit, because bindView reads viewData only once.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, IdiomDataStatisticsViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Moves one day forward. It is ignored while a swipe fetch is pending.
     */
    override fun onSwipeLeft() {

        if (dataReady) {
            dataReady = false
            fetchPending = true
            currentDate += dayMillis
            viewModel.observeByDate(currentDate, this@IdiomDataStatisticsView, dataObserver)
        }
    }

    /**
     * Moves one day back, under the same gating as onSwipeLeft.
     */
    override fun onSwipeRight() {

        if (dataReady) {
            dataReady = false
            fetchPending = true
            currentDate -= dayMillis
            viewModel.observeByDate(currentDate, this@IdiomDataStatisticsView, dataObserver)
        }
    }
}
