/*
 * Lists habit check-in entries that can be marked, unmarked or deleted. The list is loaded from
 * GoodDeedsRecordViewModel on every resume and written back on every pause, so changes made here
 * or in the screens it opens pass through storage. The BaseJsonViewData received by intent is
 * forwarded unchanged to HobbyRecordActivity2, HobbyRecordActivity3 and the delete dialog.
 * hobbyList is the list handed to the adapter, so each change to it is followed by setList.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.d.lib.slidelayout.SlideLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import unnamed.DateUtils2
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.HobbyRecordAdapter1
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationActivityHobbyRecord1Binding
import com.torrerix.education.view.YesOrNoDialog
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.ImageLoader3
import unnamed.StringDecoder

class HobbyRecordActivity1 : BaseActivity<EducationActivityHobbyRecord1Binding>() {

    private lateinit var jsonViewData: BaseJsonViewData
    private val viewModel = GoodDeedsRecordViewModel()
    private var hobbyList = mutableListOf<HobbyCheckData>()
    private val adapter = HobbyRecordAdapter1()
    /**
     * Computed once when the activity is created, so marks made after midnight in a still-open
     * screen go under the earlier day's key.
     */
    private var today = DateUtils2.startOfDay(System.currentTimeMillis())

    override fun inflateBinding() = EducationActivityHobbyRecord1Binding.inflate(layoutInflater)

    override fun onViewInflate() {
        // The non-null cast throws if the extra is absent, so every caller must supply it.
        jsonViewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData

        GlideUtils.loadBackground(jsonViewData.bgImgUrl, binding.root)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.empty)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        initClick()
    }

    override fun onResume() {
        super.onResume()
        // 获取好习惯列表
        hobbyList = viewModel.loadHobbyChecks(this)
        if (hobbyList.isEmpty()) {
            binding.empty.visibility = View.VISIBLE
        } else {
            binding.empty.visibility = View.INVISIBLE
        }
        adapter.setList(hobbyList)
    }

    override fun onPause() {
        super.onPause()
        // 保存数据
        viewModel.saveHobbyChecks(this, hobbyList)
    }

    private fun initClick() {
        binding.back.setOnClickListener {
            finish()
        }

        binding.add.setOnClickListener {
            startActivity(Intent(this, HobbyRecordActivity3::class.java).apply {
                putExtra(StringDecoder.decode(""), jsonViewData)
            })
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.container -> {
                    startActivity(Intent(this, HobbyRecordActivity2::class.java).apply {
                        putExtra(StringDecoder.decode(""), jsonViewData)
                        // The position is an index into hobbyList as loaded here, so the opened
                        // screen relies on the same order.
                        putExtra(StringDecoder.decode(""), position)
                    })
                }
                R.id.box -> {
                    view as CheckBox
                    val data = hobbyList[position]
                    // By the time the click is delivered, the CheckBox has already toggled, so
                    // isChecked is the state the user asked for.
                    if (view.isChecked) {
                        if (checkHobbyTime(data)) {
                            // map is keyed by today's start-of-day millis, with 1 for done.
                            // Unchecking stores 0 rather than removing the key.
                            data.map[today] = 1
                            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        } else {
                            // 重新返回unchecked状态
                            view.isChecked = false
                        }
                    } else {
                        data.map[today] = 0
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    }
                    this.adapter.setList(hobbyList)
                }
                R.id.cancel -> {
                    YesOrNoDialog(this, jsonViewData, StringDecoder.decode("")) {
                        // Runs only after confirmation, using the position captured when the
                        // delete button was clicked.
                        hobbyList.removeAt(position)
                        if (hobbyList.isEmpty()) {
                            binding.empty.visibility = View.VISIBLE
                        } else {
                            binding.empty.visibility = View.INVISIBLE
                        }
                        this.adapter.setList(hobbyList)
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    }.show()
                    // findViewById returns the first SlideLayout in the hierarchy, which is the
                    // one closed here.
                    findViewById<SlideLayout>(R.id.SlideLayout).setOpen(false, false)
                }
            }
        }
    }

    /**
     * Returns true only if the current date is on or after startTime, the current hour is in the
     * window for during, and the current day is listed in slicing. Each failed check shows a toast
     * and returns false.
     */
    private fun checkHobbyTime(hobby: HobbyCheckData): Boolean {
        val calendar = Calendar.getInstance()

        // 获取设定的开始时间点
        val startTimeStr = hobby.startTime
        val formatter = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
        try {
            // A null parse result rejects without a toast. A ParseException is caught at the end
            // and shows one.
            val startDate = formatter.parse(startTimeStr) ?: return false
            val startCalendar = Calendar.getInstance()
            startCalendar.time = startDate

            // 比较时间，如果当前时间比设定时间早，返回false
            if (calendar.get(Calendar.YEAR) < startCalendar.get(Calendar.YEAR)) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return false
            } else if (calendar.get(Calendar.YEAR) == startCalendar.get(Calendar.YEAR)) {
                if (calendar.get(Calendar.MONTH) < startCalendar.get(Calendar.MONTH)) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return false
                } else if (calendar.get(Calendar.MONTH) == startCalendar.get(Calendar.MONTH)) {
                    if (calendar.get(Calendar.DAY_OF_MONTH) <
                        startCalendar.get(Calendar.DAY_OF_MONTH)) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return false
                    }
                }
            }

            // 检查是否在当前的时间段内
            val currentHour = calendar[Calendar.HOUR_OF_DAY]
            // The windows are hours 1 to 12 for 1, 13 to 18 for 2, and 19 to 23 plus 0 for 3. For
            // example, at 00:30 the hour is 0, which only window 3 accepts. Any other during value
            // is always rejected.
            when (hobby.during) {
                1 -> {
                    if (currentHour !in 1..12) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return false
                    }
                }
                2 -> {
                    if (currentHour !in 13..18) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return false
                    }
                }
                3 -> {
                    if (currentHour !in 19..23 && currentHour != 0) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return false
                    }
                }
                else -> {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return false
                }
            }

            // 检查是否在周或月里指定的日期上
            if (hobby.isWeek) {
                // Calendar numbers Sunday as 1 through Saturday as 7, so this yields 0 to 6. For
                // example, Wednesday (4) becomes 3, and slicing is expected to hold days in that
                // range.
                val currentDayOfWeek = calendar[Calendar.DAY_OF_WEEK] - 1 // -1 是因为周日在Calendar类中是1
                if (!hobby.slicing.contains(currentDayOfWeek)) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return false
                }
            } else {
                val currentDayOfMonth = calendar[Calendar.DAY_OF_MONTH]
                // Day of month runs from 1, so slicing values for monthly habits are compared
                // directly, for example 31 only matches in months that have a 31st.
                if (!hobby.slicing.contains(currentDayOfMonth)) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return false
                }
            }
        } catch (e: ParseException) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }
}
