/*
 * Edits the job-goal section of a stored person record. On inflate, the person is loaded through
 * JianLiViewModel, a JianLiViewData extra is required from the launching intent, and the job name,
 * location and salary views are filled. A salary dialog writes its results only into the views.
 * Save validates the four trimmed fields, copies them into person.job, persists them and closes
 * the screen; delete clears them, persists and refills the views.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.PersonData
import com.torrerix.education.databinding.EducationActivityJianLiGoalBinding
import com.torrerix.education.dialog.JianLiSalaryDialog
import com.torrerix.education.dialog.NormalDeleteDialog
import com.torrerix.education.viewmodel.JianLiViewModel
import unnamed.StringDecoder

/**
 * 求职意向
 */
class JianLiGoalActivity: BaseActivity<EducationActivityJianLiGoalBinding>() {

    /**
     * Set from the intent extra in onViewInflate; it supplies the save button's theme color and is
     * passed to both dialogs.
     */
    private lateinit var viewData: JianLiViewData
    /**
     * Loaded once per screen; save and delete both change this same object before persisting it.
     */
    private lateinit var person: PersonData

    private fun fillViews() {
        binding.jobName.setText(person.job.jobName)
        binding.location.setText(person.job.location)
        binding.lowSalary.text = person.job.lowSalary
        binding.hiSalary.text = person.job.hiSalary
    }

    private fun initData() {
        binding.save.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun initClick() {
        binding.back.setOnClickListener(this::onCloseClick)
        binding.container.setOnClickListener(this::onSalaryClick)
        binding.save.setOnClickListener(this::onSaveClick)
        binding.del.setOnClickListener(this::onDeleteClick)
    }

    override fun inflateBinding(): EducationActivityJianLiGoalBinding {
        return EducationActivityJianLiGoalBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {

        // This must run before fillViews, because reading an unassigned lateinit property throws.
        person = JianLiViewModel().loadPerson(this)

        // A missing extra throws here, so the screen cannot open without it; the cast below throws
        // if the extra has another type.
        val data = intent.getSerializableExtra(StringDecoder.decode(""))
            ?: throw NullPointerException(StringDecoder.decode(""))

        viewData = data as JianLiViewData

        fillViews()

        binding.jobName.filters = arrayOf(
            object: InputFilter {
                private val regex = Regex(StringDecoder.decode(""))
                // Returning null accepts the inserted text unchanged, while returning a string
                // replaces it. For example, if three characters are inserted and one fails the
                // pattern, the builder holds 2, which is not 3, so only the two matching
                // characters are inserted.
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
                    val builder = StringBuilder()
                    for (i in start until end) {
                        if (regex.matches(source[i].toString())) {
                            builder.append(source[i])
                        }
                    }
                    return if (builder.length == end - start) {
                        null
                    } else {
                        builder.toString()
                    }
                }
            },
            InputFilter.LengthFilter(10)
        )

        // This runs after viewData is assigned, because it reads the theme color.
        initData()

        initClick()

    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onSalaryClick(view: View) {
        // The chosen salaries are only displayed here; they reach person.job only when save passes
        // validation.
        JianLiSalaryDialog(this, viewData) { lowText, highText ->
            binding.lowSalary.text = lowText
            binding.hiSalary.text = highText
        }.show()
    }

    private fun onSaveClick(view: View) {
        val jobNameText = binding.jobName.text.toString()
        val jobName = jobNameText.trim()

        val locationText = binding.location.text.toString()
        val location = locationText.trim()

        val lowSalaryText = binding.lowSalary.text.toString()
        val lowSalary = lowSalaryText.trim()

        val highSalaryText = binding.hiSalary.text.toString()
        val highSalary = highSalaryText.trim()

        if (jobName.isBlank()) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        if (location.isBlank()) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        // Both salary bounds are required, but they are not compared with each other.
        if (lowSalary.isBlank() || highSalary.isBlank()) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        person.job.jobName = jobName
        person.job.location = location
        person.job.lowSalary = lowSalary
        person.job.hiSalary = highSalary

        JianLiViewModel().savePerson(this, person)

        finish()

    }

    private fun onDeleteClick(view: View) {
        // The callback clears all four job fields and saves. fillViews is then needed because this
        // screen stays open, unlike after save.
        NormalDeleteDialog(this, viewData) {
            person.job.jobName = ""
            person.job.location = ""
            person.job.lowSalary = ""
            person.job.hiSalary = ""
            JianLiViewModel().savePerson(this, person)
            fillViews()
        }.show()
    }

}
