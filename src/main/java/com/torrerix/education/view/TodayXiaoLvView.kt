/*
 * Picks one of three images for the learning-efficiency card by counting how many stored learning
 * reports fall within today. setDataJson parses the three image URLs into todayData, and onInit
 * attaches the inflated layout. On each onShow, the code reads every report from the database,
 * counts today's through countTodayReports and the two day-bound helpers, and loads the matching
 * image. setDataJson has to run before onShow, because todayData is lateinit.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.ReportData
import com.torrerix.education.data.TodayXiaoLvViewData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.databinding.EducationViewTodayXiaoLvBinding

import java.util.Calendar

import unnamed.ImageLoader3

/**
 * 今日效率
 */
class TodayXiaoLvView @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null, ) : JsonBaseView(context, attrs) {

    private val binding = EducationViewTodayXiaoLvBinding.inflate(LayoutInflater.from(context))
    /**
     * The writable database is opened once at construction and reused by every onShow query.
     */
    private val database = LearningReportDataBase(context).writableDatabase
    private lateinit var todayData: TodayXiaoLvViewData

    override fun onShow() {
        val recordReportData = LearningReportDao.getReportData(database)
        // An empty list short-circuits to 0, which selects the low image.
        val reportCount = if (recordReportData.isEmpty()){
            0
        }else{
            countTodayReports(recordReportData)
        }
        // Above 100 is high, 50 through 100 inclusive is mid, and below 50 is low, so 100 gives
        // mid and 49 gives low; the ranges don't overlap, so exactly one image loads.
        if (reportCount>100){
            ImageLoader3.with(context).load(todayData.higImgUrl).into(binding.img)
        }
        if (reportCount in 50..100){
            ImageLoader3.with(context).load(todayData.midImgUrl).into(binding.img)
        }
        if (reportCount<50){
            ImageLoader3.with(context).load(todayData.lowImgUrl).into(binding.img)
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        todayData = Gson().fromJson(dataJson,TodayXiaoLvViewData::class.java)
    }

    override fun onHide() {

    }

    override fun onRelease() {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onInit() {
        addView(binding.root)
    }

    /**
     * This is midnight at the start of the current day in the device's default time zone, in epoch
     * milliseconds.
     */
    private fun getTodayStartTime(): Long {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }

    /**
     * This is the last millisecond of the current day, so the two bounds together cover the whole
     * calendar day.
     */
    private fun getTodayEndTime(): Long {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        return calendar.timeInMillis
    }

    /**
     * Report dates are compared directly with the inclusive millisecond bounds, so they must use
     * the same epoch-millisecond scale; a report stamped 23:59:59.999 today still counts.
     */
    private fun countTodayReports(reports: List<ReportData>): Int {
        val todayStartTime = getTodayStartTime()
        val todayEndTime = getTodayEndTime()
        return reports.count { report ->
            val reportDate = report.date
            reportDate in todayStartTime..todayEndTime
        }
    }
    
}
