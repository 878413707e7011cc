/*
 * Lets the user create or edit a hobby check-in record made of a name, either weekdays or days of
 * the month, a time period and a start date. initView reads the page style data and an edit flag
 * from the intent. In edit mode it loads the stored list through GoodDeedsRecordViewModel and
 * preselects the record's values; otherwise it sets defaults. The selections live in shared fields
 * (selectedDays and weekChecked for weekdays, monthDays for month days, period for the time slot),
 * and the save handler checks them, builds a HobbyCheckData, writes it into the stored list and
 * closes the screen.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.R
import com.torrerix.education.adapter.HobbyRecordMonthAdapter
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationActivityHobbyRecord3Binding
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import unnamed.DateUtils3
import unnamed.ImageLoader3
import unnamed.StringDecoder

class HobbyRecordActivity3 : BaseActivity<EducationActivityHobbyRecord3Binding>() {

    private lateinit var monthAdapter: HobbyRecordMonthAdapter
    private lateinit var viewData: BaseJsonViewData

    /**
     * One entry per day number 1..31, rebuilt by fillMonthDays; the same list object is handed to
     * the adapter, so a state toggled here shows once setNewData runs.
     */
    private var monthDays = mutableListOf<monthData>()
    /**
     * Written into HobbyCheckData.during on save and kept in step with radioGroup2.
     */
    private var period = 1 // 1: morning, 2: afternoon, 3: night
    private var weekViews: MutableList<RoundTextView> = mutableListOf()
    /**
     * One flag per weekday button, where index i matches weekViews[i]; selectedDays holds the same
     * selected indices in the order they were clicked.
     */
    private val weekChecked = mutableListOf(false, false, false, false, false, false, false)
    private val selectedDays = mutableListOf<Int>()
    /**
     * Position in the list returned by loadHobbyChecks, used both to prefill the form and to
     * replace that entry on save.
     */
    private var recordIndex = -1 // -1为新建，>=0为编辑

    data class monthData(
        var date: Int,
        var state: Boolean = false
    )

    // dp 转 px 工具方法
    private fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

    override fun inflateBinding(): EducationActivityHobbyRecord3Binding =
        EducationActivityHobbyRecord3Binding.inflate(layoutInflater)

    /**
     * initView must run first: initClick uses monthAdapter, weekViews and viewData, which initView
     * assigns.
     */
    override fun onViewInflate() {
        initView()
        initClick()
    }

    private fun initView() {
        // 获取数据
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        val imgBgUrl = viewData.bgImgUrl

        GlideUtils.loadBackground(imgBgUrl, binding.root)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.image)

        // Default start date; in edit mode it is replaced further down by the stored startTime.
        binding.startTime.text = DateUtils3.getTodayCompact()

        // 统一布局及adapter
        monthAdapter = HobbyRecordMonthAdapter(viewData)
        // Seven columns, so the 31 days fill four full rows plus three cells in a fifth.
        binding.recycler.layoutManager = GridLayoutManager(this, 7)
        binding.recycler.adapter = monthAdapter

        weekViews = mutableListOf(
            binding.text1, binding.text2, binding.text3, binding.text4,
            binding.text5, binding.text6, binding.text7
        )

        // ==== 判断 data 是否是编辑模式 ====
        val keyEditMode = StringDecoder.decode("")
        val keyIndex = StringDecoder.decode("")
        // Edit mode only when the extra equals 1; a missing extra gives -1 and falls through to a
        // new record.
        if (intent.getIntExtra(keyEditMode, -1) == 1) {
            // 编辑模式，获取传递的数据
            recordIndex = intent.getIntExtra(keyIndex, 0)
            val model = GoodDeedsRecordViewModel()
            val hobbyRecords = model.loadHobbyChecks(this)
            val hobby = hobbyRecords[recordIndex]

            // 名称
            binding.name.setText(hobby.name)
            // 周/月
            if (hobby.isWeek) {
                binding.week.isChecked = true
                binding.asdLayout.visibility = View.VISIBLE
                binding.recycler.visibility = View.INVISIBLE
                // 设置 Constraint 并 height 改 110dp
                val lp = binding.container2.layoutParams as ConstraintLayout.LayoutParams
                // The weekday row needs 110dp, against 280dp for the month grid in the other
                // branches.
                lp.height = dpToPx(110)
                binding.container2.layoutParams = lp
                // 选中对应的周日
                selectedDays.clear()
                weekChecked.fill(false)
                hobby.slicing.forEach { pos ->
                    if (pos in 0..6) {
                        weekChecked[pos] = true
                        selectedDays.add(pos)
                        weekViews[pos].setBackgroundColor(Color.parseColor(viewData.themeColor))
                        weekViews[pos].setTextColor(Color.parseColor(StringDecoder.decode("")))
                    }
                }
                // 组装月日数据 fillMonthDays()
                fillMonthDays()
            } else {
                binding.month.isChecked = true
                binding.asdLayout.visibility = View.INVISIBLE
                binding.recycler.visibility = View.VISIBLE
                val lp = binding.container2.layoutParams as ConstraintLayout.LayoutParams
                lp.height = dpToPx(280)
                binding.container2.layoutParams = lp
                fillMonthDays()
                // 选中的日bool 赋值
                for (i in monthDays.indices) {
                    // Month records store day numbers, so slicing [3, 15] marks monthDays[2] and
                    // monthDays[14].
                    monthDays[i].state = hobby.slicing.contains(monthDays[i].date)
                }
                // Needed again because fillMonthDays pushed the list before the states were set.
                monthAdapter.setNewData(monthDays)
            }

            // 时段
            period = hobby.during
            // Only the values 1, 2 and 3 check a button; period still keeps the stored value
            // either way.
            when (hobby.during) {
                1 -> binding.morning.isChecked = true
                2 -> binding.afternoon.isChecked = true
                3 -> binding.night.isChecked = true
            }
            // 开始时间
            binding.startTime.text = hobby.startTime
        } else {
            // 默认新建
            binding.morning.isChecked = true
            binding.month.isChecked = true
            binding.asdLayout.visibility = View.INVISIBLE
            binding.recycler.visibility = View.VISIBLE
            val lp = binding.container2.layoutParams as ConstraintLayout.LayoutParams
            lp.height = dpToPx(280)
            binding.container2.layoutParams = lp
            fillMonthDays()
            // Resets every weekday button to the unselected colors and empties both weekday
            // selection fields.
            clearWeekSelection()
        }
    }

    private fun clearWeekSelection() {
        selectedDays.clear()
        weekChecked.fill(false)
        for (i in weekViews.indices) {
            weekViews[i].setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            weekViews[i].setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    private fun fillMonthDays() {
        monthDays.clear()
        // Always 31 entries, whatever the month.
        for (i in 1..31) {
            monthDays.add(monthData(i))
        }
        monthAdapter.setNewData(monthDays)
    }

    private fun initClick() {
        binding.container4.setOnClickListener {
            // 选择开始日期
            DatePickerDialog(this) {
                // Adds 1 to monthOfYear and joins year, month and day with no separator.
                binding.startTime.text = "${it.year}${it.monthOfYear + 1}${it.dayOfMonth}"
            }.show()
        }

        binding.backImage.setOnClickListener {
            finish()
        }

        monthAdapter.setOnItemClickListener { _, _, position ->
            monthDays[position].state = !monthDays[position].state
            monthAdapter.setNewData(monthDays)
        }

        // Only visibility and height change here; weekday and month selections both stay in
        // memory, and save reads the one matching the week button.
        binding.radioGroup1.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.week -> {
                    binding.asdLayout.visibility = View.VISIBLE
                    binding.recycler.visibility = View.INVISIBLE
                    val lp = binding.container2.layoutParams as ConstraintLayout.LayoutParams
                    lp.height = dpToPx(110)
                    binding.container2.layoutParams = lp
                }

                R.id.month -> {
                    binding.asdLayout.visibility = View.INVISIBLE
                    binding.recycler.visibility = View.VISIBLE
                    val lp = binding.container2.layoutParams as ConstraintLayout.LayoutParams
                    lp.height = dpToPx(280)
                    binding.container2.layoutParams = lp
                }
            }
        }

        binding.radioGroup2.setOnCheckedChangeListener { _, checkedId ->
            period = when (checkedId) {
                R.id.morning -> 1
                R.id.afternoon -> 2
                R.id.night -> 3
                else -> 1
            }
        }

        for (i in 0 until 7) {
            // The branch reads the state from before the click; weekChecked[i] is flipped only
            // after colors and selectedDays are updated.
            weekViews[i].setOnClickListener {
                if (weekChecked[i]) {
                    // 已选中，点击取消
                    selectedDays.remove(i)
                    // Same unselected colors that clearWeekSelection applies.
                    weekViews[i].setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    weekViews[i].setTextColor(Color.parseColor(StringDecoder.decode("")))
                } else {
                    // 选中
                    selectedDays.add(i)
                    weekViews[i].setBackgroundColor(Color.parseColor(viewData.themeColor))
                    weekViews[i].setTextColor(Color.parseColor(StringDecoder.decode("")))
                }
                weekChecked[i] = !weekChecked[i]
            }
        }

        binding.save.setOnClickListener {
            val name = binding.name.text.toString().trim()
            // The name is trimmed first, so a name made only of spaces is rejected.
            if (name.isBlank()) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // 周或月，取slicing
            val isWeek = binding.week.isChecked
            // For weekdays this holds indices 0..6 in click order; for months it holds day
            // numbers.
            val slicing = mutableListOf<Int>()
            if (isWeek) {
                if (selectedDays.isEmpty()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                slicing.addAll(selectedDays)
            } else {
                // Comes out in day order, e.g. days 20 and 1 both set give [1, 20].
                val picked = monthDays.filter { it.state }.map { it.date }
                if (picked.isEmpty()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                slicing.addAll(picked)
            }
            val timeStart = binding.startTime.text.toString()
            val record = HobbyCheckData(
                name = name,
                isWeek = isWeek,
                startTime = timeStart,
                during = period,
                slicing = slicing
            )
            // 保存
            val model = GoodDeedsRecordViewModel()
            // Loads the stored list again so the edit or insert is applied to its current
            // contents.
            val list = model.loadHobbyChecks(this)
            if (recordIndex != -1) {
                // 编辑状态，更新原数据
                record.map = list[recordIndex].map
                list[recordIndex] = record
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                // 新建，插入列表顶部
                list.add(0, record)
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
            // The list is written back before the screen closes.
            model.saveHobbyChecks(this, list)
            finish()
        }
    }
}
