/*
 * Lets the user create or edit a timer entry (name, remark, end date) and passes it to
 * GoldTopViewModel to add or update before closing the screen. onViewInflate creates the view
 * model, fills the form from intent extras and then wires the buttons. When the status extra is 2,
 * initData pre-fills the form from the passed GoldTopTimerData and record id; otherwise the end
 * date defaults to tomorrow. endDate is shared state: initData and the date picker write it, and
 * saveTimer reads it.
 */
package com.torrerix.education.activity

import android.graphics.Color

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.Dateinfo
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationActivityGoldTopTimerBinding
import com.torrerix.education.viewmodel.GoldTopViewModel

import java.util.Calendar

import unnamed.StringDecoder

class GoldTopTimerActivity : BaseActivity<EducationActivityGoldTopTimerBinding>() {
    /**
     * Created in onViewInflate before any listener is attached, so the click handlers always see
     * an initialised instance.
     */
    private lateinit var viewModel: GoldTopViewModel

    /**
     * Month is zero-based, as from Calendar.MONTH; it is formatted with plus(1) for display.
     */
    private var endDate: Dateinfo? = null

    /**
     * -1 means no existing record; saveTimer then adds a new task instead of updating.
     */
    private var recordId = -1

    override fun inflateBinding(): EducationActivityGoldTopTimerBinding {
        return EducationActivityGoldTopTimerBinding.inflate(layoutInflater)
    }

    /**
     * initData sets endDate before bindClickListeners, so the form shows a date before the user
     * can press save.
     */
    override fun onViewInflate() {
        viewModel = GoldTopViewModel()
        initView()
        initData()
        bindClickListeners()
    }

    private fun initView() {
    }

    private fun initData() {
        // The non-null cast throws if the extra is missing or holds another type.
        val jsonData = intent.getSerializableExtra(StringDecoder.decode("")) as GoldTopTimerViewData

        // Color.parseColor throws IllegalArgumentException when themeColor is not a parsable
        // colour string.
        binding.yes.setBackgroundColor(Color.parseColor(jsonData.themeColor))

        GlideUtils.loadBackground(jsonData.bgImgUrl, binding.root)

        // 根据状态初始化界面，2 为编辑已有计时
        val status = intent.getIntExtra(StringDecoder.decode(""), -1)
        if (status == 2) {
            val taskData = intent.getSerializableExtra(StringDecoder.decode("")) as GoldTopTimerData
            recordId = intent.getIntExtra(StringDecoder.decode(""), -1)

            binding.nameEdit.setText(taskData.name)
            binding.remark.setText(taskData.beizhu)
            endDate = taskData.endTime

            // monthOfYear 11 is shown as 12月 because the stored month is zero-based.
            binding.dateEdit.text = "${endDate?.year}年${endDate?.monthOfYear?.plus(1)}月${endDate?.dayOfMonth}日"
        } else {
            // 新增，默认结束日期为明天
            val tomorrow = Calendar.getInstance()
            // Calendar.add rolls over, so adding a day to the last day of a month moves to day 1
            // of the next month (and year if needed).
            tomorrow.add(Calendar.DAY_OF_MONTH, 1)
            endDate = Dateinfo(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
            binding.dateEdit.text = "${endDate?.year}年${endDate?.monthOfYear?.plus(1)}月${endDate?.dayOfMonth}日"
        }
    }

    private fun bindClickListeners() {
        binding.apply {
            dateEdit.setOnClickListener {
                showDatePickerDialog()
            }

            yes.setOnClickListener {
                saveTimer()
            }

            back.setOnClickListener {
                finish()
            }
        }
    }

    private fun showDatePickerDialog() {
        val datePickerDialog = DatePickerDialog(this) { dateInfo ->
            // 验证日期是否正确
            val currentDate = Calendar.getInstance()
            val currentYear = currentDate.get(Calendar.YEAR)
            val currentMonth = currentDate.get(Calendar.MONTH)
            val currentDay = currentDate.get(Calendar.DAY_OF_MONTH)
            
            // Accepts only dates strictly after today: a date in the current year and month whose
            // day equals the current day is rejected with a toast. Both sides use zero-based
            // months, so the comparison is consistent.
            if (dateInfo.year < currentYear || 
                (dateInfo.year == currentYear && dateInfo.monthOfYear < currentMonth) ||
                (dateInfo.year == currentYear && dateInfo.monthOfYear == currentMonth && dateInfo.dayOfMonth <= currentDay)) {
                android.widget.Toast.makeText(this, StringDecoder.decode(""), android.widget.Toast.LENGTH_SHORT).show()
            } else {
                // On a valid pick, endDate is replaced and the label is refreshed. An invalid pick
                // leaves the previous date in place.
                endDate = Dateinfo(dateInfo.year, dateInfo.monthOfYear, dateInfo.dayOfMonth)
                binding.dateEdit.text = "${endDate?.year}年${endDate?.monthOfYear?.plus(1)}月${endDate?.dayOfMonth}日"
            }
        }
        datePickerDialog.show()
    }

    private fun saveTimer() {
        // Trimming means a name made only of spaces fails the blank check below.
        val name = binding.nameEdit.text.toString().trim()
        val beizhu = binding.remark.text.toString().trim()

        if (name.isBlank()) {
            android.widget.Toast.makeText(this, StringDecoder.decode(""), android.widget.Toast.LENGTH_SHORT).show()
            return
        }

        if (endDate == null) {
            android.widget.Toast.makeText(this, StringDecoder.decode(""), android.widget.Toast.LENGTH_SHORT).show()
            return
        }

        val taskData = GoldTopTimerData(name, endDate!!, beizhu)

        // The status is read again from the intent. An update happens only when editing and a
        // record id was supplied; every other case adds a new task.
        val status = intent.getIntExtra(StringDecoder.decode(""), -1)
        if (status == 2 && recordId != -1) {
            // 更新记录
            viewModel.updateTask(this, taskData, recordId)
            android.widget.Toast.makeText(this, StringDecoder.decode(""), android.widget.Toast.LENGTH_SHORT).show()
        } else {
            // 保存记录
            viewModel.addTask(this, taskData)
            android.widget.Toast.makeText(this, StringDecoder.decode(""), android.widget.Toast.LENGTH_SHORT).show()
        }

        // Closes the screen on both branches, right after the toast.
        finish()
    }
}
