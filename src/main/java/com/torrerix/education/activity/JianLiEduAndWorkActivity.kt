/*
 * Edits one résumé section, either the education entry or the work entry, chosen by an integer
 * mode read from the launching intent. onViewInflate loads the stored person record, reads the
 * required view data and the mode, relabels and hides fields for the work mode, and installs
 * character and length filters. It then fills the fields from the record and wires the buttons.
 * The mode, personData and viewData fields are shared by every handler, so onViewInflate must run
 * before any click. Saving validates the fields, replaces the matching section of personData,
 * writes it back through JianLiViewModel and closes the screen; deleting resets the section to an
 * empty object, writes it and refills the fields.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.education.data.EducationExp
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.PersonData
import com.torrerix.education.data.WorkExp
import com.torrerix.education.databinding.EducationActivityJianLiEduAndWorkBinding
import com.torrerix.education.dialog.NormalDeleteDialog
import com.torrerix.education.viewmodel.JianLiViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.StringDecoder

/**
 * 写教育经历、工作经历界面
 */
class JianLiEduAndWorkActivity : BaseActivity<EducationActivityJianLiEduAndWorkBinding>() {

    /**
     * Required intent extra; it supplies the theme colour for the save button and is handed to the
     * delete dialog.
     */
    private lateinit var viewData: JianLiViewData
    //模式 1：写教育经历 2：写工作经历
    private var mode = 0
    /**
     * Loaded once in onViewInflate; the handlers replace its education or work section in place
     * and then save the whole object.
     */
    private lateinit var personData: PersonData

    override fun onViewInflate() {
        // A fresh JianLiViewModel is created for each load and save; the record must be read here,
        // before fillViews copies its values into the fields.
        personData = JianLiViewModel().loadPerson(this)
        // A missing extra throws NullPointerException here, and an extra of another type fails the
        // cast with ClassCastException, so the screen cannot start without view data.
        viewData =
            (intent.getSerializableExtra(StringDecoder.decode("")) ?: throw NullPointerException(StringDecoder.decode(""))) as JianLiViewData
        // Defaults to 0 when absent; any value other than 1 or 2 matches no branch here, in
        // fillViews or in onSaveClick, so the labels keep their defaults, the fields stay empty
        // and saving writes personData unchanged.
        mode = intent.getIntExtra(StringDecoder.decode(""), 0)
        when (mode) {
            1 -> {
                binding.title.text = StringDecoder.decode("")
            }
            // The work entry has no subject, so the subject row and its divider are hidden and the
            // remaining labels and hints are replaced; the hidden subject field is not read when
            // saving in this mode.
            2 -> {
                binding.title.text = StringDecoder.decode("")
                binding.subject.visibility = View.GONE
                binding.subjectName.visibility = View.GONE
                binding.view4.visibility = View.GONE
                binding.nameText.text = StringDecoder.decode("")
                binding.name.hint = StringDecoder.decode("")
                binding.levelText.text = StringDecoder.decode("")
                binding.level.hint = StringDecoder.decode("")
                binding.timeText.text = StringDecoder.decode("")
                binding.classText.text = StringDecoder.decode("")
                binding.classEdit.hint = StringDecoder.decode("")
            }
        }
        // Filters run in array order: the character filter strips characters first, then
        // LengthFilter caps the result at 10 characters.
        binding.name.filters = arrayOf<InputFilter>(object : InputFilter {
            // Compiled once per filter instance and matched against each inserted character on its
            // own.
            private val pattern = StringDecoder.decode("").toRegex()

            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                if (source == null) {
                    return null
                }
                val stringBuffer = StringBuilder()
                // Only the inserted range start until end is examined; the existing text in dest
                // is left as it is.
                for (index in start until end) {
                    val char = source[index]
                    if (pattern.matches(char.toString())) {
                        stringBuffer.append(char)
                    }
                }
                // Returning null tells the framework to accept the insertion as typed, while a
                // shorter string replaces it. For example, pasting three characters where one
                // fails the pattern yields a two-character replacement, and if none pass the
                // replacement is empty, so nothing is inserted.
                return if (stringBuffer.length != end - start) stringBuffer.toString() else null
            }
        }, InputFilter.LengthFilter(10))
        // Same filtering logic as the name field, with its own pattern and a 5-character cap.
        binding.level.filters = arrayOf<InputFilter>(object : InputFilter {
            private val pattern = StringDecoder.decode("").toRegex()

            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                if (source == null) {
                    return null
                }
                val stringBuffer = StringBuilder()
                for (index in start until end) {
                    val char = source[index]
                    if (pattern.matches(char.toString())) {
                        stringBuffer.append(char)
                    }
                }
                return if (stringBuffer.length != end - start) stringBuffer.toString() else null
            }
        },InputFilter.LengthFilter(5))

        // Same filtering logic again, capped at 15 characters; it is installed in both modes even
        // though the field is hidden in work mode.
        binding.subject.filters = arrayOf<InputFilter>(object :InputFilter{
            private val pattern = StringDecoder.decode("").toRegex()

            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                if (source == null) {
                    return null
                }
                val stringBuffer = StringBuilder()
                for (index in start until end) {
                    val char = source[index]
                    if (pattern.matches(char.toString())) {
                        stringBuffer.append(char)
                    }
                }
                return if (stringBuffer.length != end - start) {
                    stringBuffer.toString()
                } else {
                    null
                }
            }
        },InputFilter.LengthFilter(15))
        //填入控件
        fillViews()
        //初始化颜色
        initData()
        initClick()
        // The watcher is added after fillViews, so the initial setText calls do not fire it and
        // the first count comes from fillViews; later edits refresh the count.
        binding.classEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //字数统计
                val length = s.toString().trim().length
                // Counts characters after trimming, so surrounding spaces are ignored; for
                // example, text with two spaces, then ab, then one space shows a count of 2.
                binding.size.text = length.toString() + StringDecoder.decode("")
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun inflateBinding(): EducationActivityJianLiEduAndWorkBinding =
        EducationActivityJianLiEduAndWorkBinding.inflate(layoutInflater)

    /**
     * 填充控件
     */
    private fun fillViews() {
        //根据模式填充不同字段
        when (mode) {
            // Called at start and again after a delete, when the section is a freshly created
            // default object.
            1 -> {
                binding.name.setText(personData.education.schoolName)
                binding.level.setText(personData.education.schoolLeve)
                binding.startTime.setText(personData.education.startTime)
                binding.endTime.setText(personData.education.endTime)
                binding.subject.setText(personData.education.professional)
                // When fillViews runs after onViewInflate, this setText fires the watcher, but the
                // explicit count assigned next runs afterwards and uses the untrimmed length.
                binding.classEdit.setText(personData.education.subjects)
                //字数统计
                binding.size.text = personData.education.subjects.length.toString() + StringDecoder.decode("")
            }

            // Work mode has no subject field to fill, and its content field shares the classEdit
            // view with the education subjects.
            2 -> {
                binding.name.setText(personData.work.officeName)
                binding.level.setText(personData.work.locatio)
                binding.startTime.setText(personData.work.startOnTime)
                binding.endTime.setText(personData.work.endOnTime)
                binding.classEdit.setText(personData.work.workContent)
                //字数统计
                binding.size.text = personData.work.workContent.length.toString() + StringDecoder.decode("")
            }
        }
    }

    private fun initData() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a recognised
        // colour string, which would abort onViewInflate.
        binding.save.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun initClick() {
        // Each method reference takes the clicked View, so it fits View.OnClickListener directly.
        binding.back.setOnClickListener(::onBackClick)
        binding.del.setOnClickListener(::onDeleteClick)
        binding.save.setOnClickListener(::onSaveClick)
        binding.startTime.setOnClickListener(::onStartTimeClick)
        binding.endTime.setOnClickListener(::onEndTimeClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onDeleteClick(view: View) {
        // The callback runs only when the dialog confirms. It replaces the current section with a
        // default object, persists the record and refills the fields, and the screen stays open.
        NormalDeleteDialog(this, viewData) {
            when (mode) {
                1 -> {
                    personData.education = EducationExp()
                }
                2 -> {
                    personData.work = WorkExp()
                }
            }
            JianLiViewModel().savePerson(this, personData)
            fillViews()
        }.show()
    }


    /**
     * Checks run in field order and stop at the first failure with a toast, so personData is
     * changed only once every check has passed.
     */
    private fun onSaveClick(view: View) {
        when (mode) {
            1 -> {
                //获取控件内容
                val name = binding.name.text.toString().trim()
                val level = binding.level.text.toString().trim()
                val startTime = binding.startTime.text.toString().trim()
                val endTime = binding.endTime.text.toString().trim()
                val subject = binding.subject.text.toString().trim()
                val className = binding.classEdit.text.toString().trim()
                if (name.isBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                if (level.isBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                if (startTime.isBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                if (endTime.isBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                if (subject.isBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                if (className.isBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                //检查开始日期和结束日期不能相同
                if (startTime == endTime) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                //检查开始日期在结束日期之前
                val format = SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA)
                try {
                    val startDate = format.parse(startTime) ?: kotlin.run {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                    val endDate = format.parse(endTime) ?: kotlin.run {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                    // after is strict, so only a start later than the end is rejected here;
                    // identical text was already rejected above.
                    if (startDate.after(endDate)) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                //保存教育经历

                personData.education = EducationExp(
                    name,
                    level,
                    startTime,
                    endTime,
                    subject,
                    className
                )

            }

            // Mirrors the education branch with one field fewer, since the hidden subject field is
            // not used for a work entry.
            2 -> {
                //获取控件内容
                val name = binding.name.text.toString().trim()
                val level = binding.level.text.toString().trim()
                val startTime = binding.startTime.text.toString().trim()
                val endTime = binding.endTime.text.toString().trim()
                val className = binding.classEdit.text.toString().trim()
                if (name.isBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                if (level.isBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                if (startTime.isBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                if (endTime.isBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                if (className.isBlank()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                //检查到离职日期和入职日期不能相同
                if (startTime == endTime) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                //检查入职日期在离职日期之前
                val format = SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA)
                try {
                    val startDate = format.parse(startTime) ?: kotlin.run {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                    val endDate = format.parse(endTime) ?: kotlin.run {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                    if (startDate.after(endDate)) {
                        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        return
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return
                }
                //保存工作经历

                personData.work = WorkExp(
                    name,
                    level,
                    startTime,
                    endTime,
                    className
                )

            }
        }
        //最后保存到本地
        JianLiViewModel().savePerson(this, personData)
        // Reached only after a save; every failed check returned earlier and leaves the screen
        // open for correction.
        finish()
    }

    /**
     * Writes the picked date as text into startTime. onSaveClick later parses this text, so the
     * layout of this string must stay in step with the SimpleDateFormat pattern used there.
     */
    private fun onStartTimeClick(view: View) {
        DatePickerDialog(
            this@JianLiEduAndWorkActivity
        ) { info ->
            binding.startTime.text =
                info.year.toString() + "" + (info.monthOfYear + 1) + "" + info.dayOfMonth + ""
        }.show()
    }

    /**
     * Mirror of onStartTimeClick for the end date; monthOfYear is increased by one before display,
     * so a value of 0 is written as month 1.
     */
    private fun onEndTimeClick(view: View) {
        DatePickerDialog(
            this@JianLiEduAndWorkActivity
        ) { info ->
            binding.endTime.text =
                info.year.toString() + "" + (info.monthOfYear + 1) + "" + info.dayOfMonth + ""
        }.show()
    }
}
