/*
 * Renders a baby-care panel from two JSON strings kept in MMKV, one holding a single ChildrenData
 * profile and one holding a list of ChildrenRecordData entries. On init, the view wires its click
 * handlers and then reloads both values from storage into the adapter, the info labels,
 * Glide-loaded icons and the background. Records added through ChildrenRecordDialog are appended
 * to the in-memory list and saved right away. Feed, water and sleep records also copy their time
 * into the profile, and the profile is saved again. The style and theme colour come from the
 * BaseJsonViewData parsed in setDataJson.
 */
package com.torrerix.baby.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.baby.adapter.ChildrenRecordAdapter
import com.torrerix.baby.data.ChildrenData
import com.torrerix.baby.data.ChildrenRecordData
import com.torrerix.baby.data.ChildrenRecordType
import com.torrerix.baby.databinding.BabyViewChildrenRecordBinding
import com.torrerix.baby.dialog.ChildrenNameDialog
import com.torrerix.baby.dialog.ChildrenRecordDialog
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.absoluteValue
import unnamed.JsonTextBinder
import unnamed.MmkvManager
import unnamed.StringDecoder

/**
 * Baby care record view: shows the baby's name and age, the last feed, water and sleep
 * times, and a list of records that are persisted in MMKV.
 */
class ChildrenRecordView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent and attached in the init block below, so the binding's root is the
     * only child this view adds.
     */
    val binding = BabyViewChildrenRecordBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    val adapter = ChildrenRecordAdapter()
    var data = BaseJsonViewData()
    private var recordList = mutableListOf<ChildrenRecordData>()
    /**
     * Zero timestamps mean "not set"; refreshInfoText shows a fallback text instead of a date for
     * any field still at 0.
     */
    private var babyData = ChildrenData("", 0, 0, 0, 0)


    /**
     * Reads the profile JSON under a decoded key; a missing or blank value yields a fresh all-zero
     * profile rather than null.
     */
    private fun getBabyData() {
        val babyStr = MmkvManager.getInstance(context)
            .getString(StringDecoder.decode(""), "") ?: ""
        babyData = if (babyStr.isNotBlank()) {
            Gson().fromJson(
                babyStr, ChildrenData::class.java
            )
        } else {
            ChildrenData("", 0, 0, 0, 0)
        }
    }

    private fun saveBabyData() {
        MmkvManager.getInstance(context).putString(
            StringDecoder.decode(""),
            Gson().toJson(babyData)
        )

    }

    /**
     * The local variable shadows the field, so the result is assigned through this.recordList; a
     * blank string gives an empty mutable list.
     */
    private fun getRecordList() {
        val recordList = MmkvManager.getInstance(context)
            .getString(StringDecoder.decode(""), "") ?: ""
        this.recordList = if (recordList.isNotBlank()) {
            Gson().fromJson(
                recordList, object : TypeToken<MutableList<ChildrenRecordData>>() {}.type
            )
        } else {
            mutableListOf()
        }
    }

    /**
     * Writes the whole list as one JSON string, so each save rewrites every record.
     */
    private fun saveRecordList() {
        MmkvManager.getInstance(context).putString(
            StringDecoder.decode(""),
            Gson().toJson(recordList)
        )
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the device's default locale and time zone.
     */
    fun formatDate(timeStamp: Long): String {
        val date = Date(timeStamp)
        val sdf = SimpleDateFormat(StringDecoder.decode(""))
        return sdf.format(date)
    }

    /**
     * Reloads both records and profile from storage, replacing whatever was held in memory before.
     */
    private fun refreshViews() {
        adapter.setColor(data.themeColor)
        getRecordList()
        adapter.setList(recordList)
        // The empty-state image is visible only when there are no records; the fast-record
        // callback hides it again after an add.
        if (recordList.isEmpty()) {
            binding.nullIv.visibility = View.VISIBLE
        } else {
            binding.nullIv.visibility = View.GONE
        }
        getBabyData()
        refreshInfoText()
        GlideUtils.loadImage(
            StringDecoder.decode(""), binding.layout
        )
        GlideUtils.loadImage(
            StringDecoder.decode(""), binding.nameIv
        )
        GlideUtils.loadImage(
            StringDecoder.decode(""), binding.ageIv
        )
        GlideUtils.loadImage(
            StringDecoder.decode(""), binding.milkIv
        )
        GlideUtils.loadImage(
            StringDecoder.decode(""), binding.sleepIv
        )
        GlideUtils.loadImage(
            StringDecoder.decode(""), binding.waterIv
        )
        JsonTextBinder.setBackgrounds(data, binding.bg)
    }

    private fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // Each dialog result is appended, shown, saved and then applied, so the list is already
        // persisted before applyRecord saves the profile.
        binding.fastRecord.setOnClickListener {
            ChildrenRecordDialog(context, data.themeColor) {
                recordList.add(it)
                adapter.setList(recordList)
                binding.nullIv.visibility = View.GONE
                saveRecordList()
                applyRecord(it)
            }.show()
        }
        binding.name.setOnClickListener {
            // Both callback arguments are ignored; the labels are redrawn from babyData and the
            // profile is saved.
            ChildrenNameDialog(context, data.themeColor, babyData) { _, _ ->
                refreshInfoText()
                saveBabyData()
            }.show()
        }
        // Tapping the age label opens the same dialog, with the same effect, as tapping the name.
        binding.age.setOnClickListener {
            ChildrenNameDialog(context, data.themeColor, babyData) { _, _ ->
                refreshInfoText()
                saveBabyData()
            }.show()
        }
    }

    // Months left over after the whole years between the two dates (by calendar year and month).
    private fun monthsBetween(timestamp1: Long, timestamp2: Long): Int {
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = timestamp1

        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = timestamp2

        // Worked example: now January 2024 (MONTH 0), born March 2022 (MONTH 2) gives 2*12 + 0 - 2
        // = 22, and 22 % 12 = 10 months; the day of the month is ignored.
        return ((calendar1[Calendar.YEAR] - calendar2[Calendar.YEAR]) * 12 + calendar1[Calendar.MONTH] - calendar2[Calendar.MONTH]).absoluteValue % 12
    }

    // Whole years between the two dates (by calendar year and month).
    private fun yearsBetween(timestamp1: Long, timestamp2: Long): Int {
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = timestamp1

        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = timestamp2

        // With the same dates, 22 / 12 = 1 year; absoluteValue makes the order of the two
        // timestamps irrelevant.
        return ((calendar1[Calendar.YEAR] - calendar2[Calendar.YEAR]) * 12 + calendar1[Calendar.MONTH] - calendar2[Calendar.MONTH]).absoluteValue / 12

    }

    private fun refreshInfoText() {
        binding.name.text = StringDecoder.decode("") + if (babyData.name.isNotBlank()) {
            babyData.name
        } else {
            StringDecoder.decode("")
        }
        // Age is computed from the current clock on every refresh, so it only changes when this
        // method runs again.
        val year = yearsBetween(System.currentTimeMillis(), babyData.bornDate)
        val month = monthsBetween(System.currentTimeMillis(), babyData.bornDate)
        binding.age.text = StringDecoder.decode("") + if (babyData.bornDate != 0L) {
            "$year" + "" + "$month" + ""
        } else {
            StringDecoder.decode("")
        }
        binding.milk.text = StringDecoder.decode("") + if (babyData.milkDate != 0L) {
            formatDate(babyData.milkDate)
        } else {
            StringDecoder.decode("")
        }
        binding.water.text = StringDecoder.decode("") + if (babyData.waterDate != 0L) {
            formatDate(babyData.waterDate)
        } else {
            StringDecoder.decode("")
        }
        binding.sleep.text = StringDecoder.decode("") + if (babyData.sleepDate != 0L) {
            formatDate(babyData.sleepDate)
        } else {
            StringDecoder.decode("")
        }
    }

    /**
     * Only FEED, WATER and SLEEP update a label and a profile timestamp; other types leave both as
     * they are, but the profile is still saved.
     */
    private fun applyRecord(record: ChildrenRecordData) {
        when (record.type) {
            ChildrenRecordType.FEED -> {
                binding.milk.text = StringDecoder.decode("") + formatDate(record.time)
                babyData.milkDate = record.time
            }

            ChildrenRecordType.WATER -> {
                binding.water.text = StringDecoder.decode("") + formatDate(record.time)
                babyData.waterDate = record.time

            }

            ChildrenRecordType.SLEEP -> {
                binding.sleep.text = StringDecoder.decode("") + formatDate(record.time)
                babyData.sleepDate = record.time

            }

            else -> {}
        }
        saveBabyData()
    }

    /**
     * Listeners are attached before data is loaded; the theme colour used by the adapter and
     * dialogs is whatever data holds at this point.
     */
    override fun onInit() {
        initView()
        refreshViews()
    }

    override fun restoreState() {

    }

    /**
     * A blank string keeps the previous data object, initially a default BaseJsonViewData.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }

    override fun saveState() {
    }


}
