/*
 * Screen for creating or editing a countdown entry that has a name, a note and an end date.
 * onViewInflate creates the view model, then initData reads a theme color and background image
 * from the launching intent. In mode 2, initData fills the fields from a passed GoldTopTimerData;
 * in any other mode the end date defaults to tomorrow. The date picker only replaces endDateinfo
 * with a date after today. save checks the name and date, then calls updateTask or addTask and
 * closes the screen.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.widget.Toast

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.Dateinfo
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationActivityStepGreatBinding
import com.torrerix.education.viewmodel.GoldTopViewModel

import java.util.Calendar

import unnamed.StringDecoder

class StepGreatCountDownTimerActivity : BaseActivity<EducationActivityStepGreatBinding>() {
    /**
     * Holds a zero-based month as Calendar.MONTH gives it, so every display of the date adds one
     * to monthOfYear.
     */
    private var endDateinfo: Dateinfo? = null

    override fun inflateBinding(): EducationActivityStepGreatBinding {
        return EducationActivityStepGreatBinding.inflate(layoutInflater)
    }

    /**
     * Stays -1 unless edit mode reads an id from the intent, and save only updates when it differs
     * from -1.
     */
    private var id = -1
    private lateinit var viewModel: GoldTopViewModel
    override fun onViewInflate() {
        viewModel = GoldTopViewModel()
        initView()
        initData()
        initLayout()
    }

    private fun initLayout() {
        binding.dateEdit.setOnClickListener {
            showDatePicker()
        }

        binding.yes.setOnClickListener {
            save()
        }

        binding.back.setOnClickListener {
            finish()
        }
    }

    private fun initData() {
        // The non-null cast throws if this extra is missing or of another type, so the launching
        // intent must always carry it.
        val data = intent.getSerializableExtra(StringDecoder.decode("")) as GoldTopTimerViewData

        binding.yes.setBackgroundColor(Color.parseColor(data.themeColor))
        GlideUtils.loadImage(data.bgImgUrl, binding.root)


        // Only the value 2 selects editing; any other value, including the -1 default when the
        // extra is absent, starts a new entry.
        if (intent.getIntExtra(StringDecoder.decode(""), -1) == 2) {
            val editData = intent.getSerializableExtra(StringDecoder.decode("")) as GoldTopTimerData
            id = intent.getIntExtra(StringDecoder.decode(""), -1)

            binding. nameEdit.setText(editData.name)
            binding.beizhu.setText(editData.beizhu)
            endDateinfo = editData.endTime

            binding.dateEdit.text = "${endDateinfo?.year}年${endDateinfo?.monthOfYear?.plus(1)}月${endDateinfo?.dayOfMonth}日"
        } else {

            var calendar = Calendar.getInstance()
            // Adding one day rolls over month and year, so on the last day of December the default
            // becomes January 1 of the next year.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            endDateinfo =
                Dateinfo(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )

            binding.dateEdit.text = "${endDateinfo?.year}年${endDateinfo?.monthOfYear?.plus(1)}月${endDateinfo?.dayOfMonth}日"
        }
    }

    private fun showDatePicker() {
        val dialog = DatePickerDialog(this) {
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
            val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

            // only dates after today are accepted
            if (it.year >= currentYear && (it.year != currentYear || it.monthOfYear >= currentMonth) && (it.year != currentYear || it.monthOfYear != currentMonth || it.dayOfMonth > currentDay)) {
                // Reached only for a strictly later date: with today at month 4, day 10, picking
                // month 4, day 10 fails the last clause and shows the toast, while day 11 or any
                // later month passes.
                endDateinfo = Dateinfo(it.year, it.monthOfYear, it.dayOfMonth)
                binding.dateEdit.text = "${endDateinfo?.year}年${endDateinfo?.monthOfYear?.plus(1)}月${endDateinfo?.dayOfMonth}日"
            } else {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }


        }
        dialog.show()
    }

    private fun initView() {

    }


    private fun save() {
        var name = binding.nameEdit.text.toString().trim()
        var beizhu = binding.beizhu.text.toString().trim()

        // The name was trimmed above, so a name of only spaces is rejected here.
        if(name.isBlank()){
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        if(endDateinfo==null){
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        val data = GoldTopTimerData(name, endDateinfo!!, beizhu)

        // An update needs both the edit flag and a real id; edit mode without an id falls through
        // to adding a new entry.
        if (intent.getIntExtra(StringDecoder.decode(""), -1) == 2 && id != -1) {
            viewModel.updateTask(this, data, id)
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        } else {
            viewModel.addTask(this, data)
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
        // The screen closes as soon as the view model call returns.
        finish()
    }
}
