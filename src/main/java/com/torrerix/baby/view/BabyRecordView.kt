/*
 * Builds a screen section that shows a baby's profile with day, week and month counts since birth,
 * a list of items with an empty-state group, and buttons that open the sleep, milk, water and
 * add-record activities. Settings arrive as JSON through setDataJson, are kept in data, and are
 * serialized again into every intent launched from here. onInit first attaches the list and all
 * click handlers, then applies theme colors and calls updateRecordDisplay to load the profile and
 * the list from the viewmodel. After that, two BabyLiveData observers refresh the display when
 * those sources change.
 */
package com.torrerix.baby.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.baby.activity.BabyAddRecordActivity
import com.torrerix.baby.activity.BabyMilkActivity
import com.torrerix.baby.activity.BabySleepActivity
import com.torrerix.baby.activity.BabyWaterActivity
import com.torrerix.baby.adapter.BabyRecord2Adapter
import com.torrerix.baby.databinding.BabyViewBabyRecordBinding
import com.torrerix.baby.viewmodel.BabyRecordViewmodel
import com.torrerix.component.data.BabyAdapterData
import com.torrerix.component.data.BabyData
import com.torrerix.component.view.JsonBaseView
import unnamed.BabyLiveData
import unnamed.ImageLoader3
import unnamed.StringDecoder
import unnamed.TimeUtils

class BabyRecordView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    /**
     * The binding is inflated with no parent, so its root has to be attached by hand in init
     * before any child view is shown.
     */
    val binding: BabyViewBabyRecordBinding = BabyViewBabyRecordBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * This field is replaced whole by setDataJson, and its current value is turned into JSON each
     * time an activity is launched.
     */
    var data: BabyData = BabyData()

    var adapter: BabyRecord2Adapter = BabyRecord2Adapter()

    /**
     * The click handler indexes this list by adapter position, so each assignment here is passed
     * to adapter.setList right away to keep the two in step.
     */
    var babyList: List<BabyAdapterData> = arrayListOf()

    var viewmodel: BabyRecordViewmodel = BabyRecordViewmodel()

    /**
     * Theme colors are read from data only when this method runs, so data set after onInit does
     * not recolor the views, and Color.parseColor throws if themeColor cannot be parsed.
     */
    private fun applyThemeStyle() {
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.sleepImage)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.waterImage)
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.milkImage)
        binding.radiusImageView2.setBackgroundColor(Color.parseColor(data.themeColor))
        
        binding.radiusImageView3.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.boText.setTextColor(Color.parseColor(data.themeColor))
        ImageLoader3.with(context.applicationContext).load(data.nullUrl ?: "").into(binding.nullImage)


        // This call fills the profile and the list for the first time, before either LiveData
        // source has emitted.
        updateRecordDisplay()
    }

    private fun initListeners() {
        binding.babyRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.babyRecyclerView.adapter = adapter
        // Each row click serializes the tapped item and sends the page settings, the item JSON and
        // its position to the activity chosen by the item's name, and names that match no branch
        // do nothing.
        adapter.setOnItemClickListener { _, view, position ->
            val data0 = babyList[position]
            val data1 = Gson().toJson(data0)
            when (data0.name) {
                // Two different names both lead to the milk activity.
                StringDecoder.decode(""),StringDecoder.decode("") -> {
                    val intent = Intent(context, BabyMilkActivity::class.java)
                    val json = Gson().toJson(data)
                    intent.putExtra(StringDecoder.decode(""), json)
                    intent.putExtra(StringDecoder.decode(""), data1)
                    intent.putExtra(StringDecoder.decode(""), position)
                    context.startActivity(intent)
                }

                StringDecoder.decode("") -> {
                    val intent = Intent(context, BabySleepActivity::class.java)
                    val json = Gson().toJson(data)
                    intent.putExtra(StringDecoder.decode(""), json)
                    intent.putExtra(StringDecoder.decode(""), data1)
                    intent.putExtra(StringDecoder.decode(""), position)
                    context.startActivity(intent)
                }

                StringDecoder.decode("") -> {
                    val intent = Intent(context, BabyWaterActivity::class.java)
                    val json = Gson().toJson(data)
                    intent.putExtra(StringDecoder.decode(""), json)
                    intent.putExtra(StringDecoder.decode(""), data1)
                    intent.putExtra(StringDecoder.decode(""), position)
                    context.startActivity(intent)
                }
            }
        }

        // The top buttons send only the page settings, with no item or position, while list taps
        // also send those two extras.
        binding.babyAddLayout.setOnClickListener {
            val intent = Intent(context, BabyAddRecordActivity::class.java)
            val json = Gson().toJson(data)
            intent.putExtra(StringDecoder.decode(""), json)
            context.startActivity(intent)
        }

        binding.babySleepButton.setOnClickListener {
            val intent = Intent(context, BabySleepActivity::class.java)
            val json = Gson().toJson(data)
            intent.putExtra(StringDecoder.decode(""), json)
            context.startActivity(intent)
        }
        binding.babyMilkButton.setOnClickListener {
            val intent = Intent(context, BabyMilkActivity::class.java)
            val json = Gson().toJson(data)
            intent.putExtra(StringDecoder.decode(""), json)
            context.startActivity(intent)
        }
        binding.babyWaterButton.setOnClickListener {
            val intent = Intent(context, BabyWaterActivity::class.java)
            val json = Gson().toJson(data)
            intent.putExtra(StringDecoder.decode(""), json)
            context.startActivity(intent)
        }

        // 监听 LiveData 变化
        BabyLiveData.recordData.observe(this) { recordData ->
            updateRecordDisplay()
        }
        // This repeats the empty-state rule from updateRecordDisplay, where the empty group shows
        // only when the list has no items.
        BabyLiveData.adapterData.observe(this) {
            babyList = it
            adapter.setList(babyList)
            if (babyList.isNotEmpty()) {
                binding.babyNullGroup.visibility = GONE
            } else {
                binding.babyNullGroup.visibility = VISIBLE
            }
        }
    }

    /**
     * The profile is updated only when loadBabyRecord returns a record, and the list is reloaded
     * and the empty state is reset in every case.
     */
    private fun updateRecordDisplay() {
        var recordData = viewmodel.loadBabyRecord(context)
        if (recordData != null) {
            binding.babyChaGroup.visibility = GONE
            // Once a record exists, the add area is disabled, so its click listener no longer
            // starts BabyAddRecordActivity.
            binding.babyAddLayout.isEnabled = false

            // If img is null, the image keeps its current resource.
            recordData.img?.let { binding.babyAdd.setImageResource(it.toInt()) }
            binding.babyNameText.text = recordData.name
            // ✅ 自动计算年龄
            val bornStamp = TimeUtils.instance.parseDateToMillis(recordData.bornDate ?: "")
            val nowStamp = System.currentTimeMillis()
            val daysDiff = TimeUtils.instance.daysBetweenStamps(bornStamp, nowStamp)

            // Integer division truncates toward zero, so 45 days gives 6 weeks, 3 remaining days
            // and 1 month.
            val weeks = daysDiff / 7       // 完整的周数
            val remainingDays = daysDiff % 7  // 剩余天数
            val months = daysDiff / 30      // 大概的月数（30天算一个月）
            if (daysDiff >= 0) {
                binding.babyDayText.text = "$daysDiff"
                binding.babyLastDayText.text = "$weeks" + "$remainingDays"
                binding.babyMonthText.text = "$months" + StringDecoder.decode("")
                binding.babyStarText.text = recordData.star
            } else {
                // A birth date in the future gives a negative count, and abs removes the sign. For
                // example, -10 days gives weeks -1, remainder -3 and months 0, which are shown as
                // 10, 1, 3 and 0.
                binding.babyDayText.text = StringDecoder.decode("") + Math.abs(daysDiff) + ""
                binding.babyLastDayText.text = StringDecoder.decode("") + Math.abs(weeks) + "" + Math.abs(remainingDays) +""
                binding.babyMonthText.text = StringDecoder.decode("") + Math.abs(months)+ StringDecoder.decode("")
                binding.babyStarText.text = recordData.star
            }
        }
        babyList = viewmodel.loadBabyList(context)
        adapter.setList(babyList)
        if (babyList.isNotEmpty()) {
            binding.babyNullGroup.visibility = GONE
        } else {
            binding.babyNullGroup.visibility = VISIBLE
        }
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the current data, and malformed JSON makes Gson throw.
        if (!(dataJson.isBlank())) {
            data = Gson().fromJson(dataJson, BabyData::class.java)
        }
    }

    /**
     * List JSON, view JSON and the lifecycle callbacks below are accepted but have no effect on
     * this view.
     */
    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {}

    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun onRelease() {
    }

    /**
     * Listeners and the adapter have to be set before applyThemeStyle, because that method fills
     * the list right away through updateRecordDisplay.
     */
    override fun onInit() {
        initListeners()
        applyThemeStyle()
    }
}
