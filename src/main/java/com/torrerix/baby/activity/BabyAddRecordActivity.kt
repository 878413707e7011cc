/*
 * Builds and saves a new baby record from a form. onViewInflate runs initView and then initData.
 * initView writes default avatar, sex, star and today's birth date into one shared record and
 * wires the listeners that keep it in sync with the form. initData only restyles the screen from a
 * JSON BabyData extra. Save validates the record, hands it to the view model, posts it to
 * BabyLiveData and closes the screen.
 */
package com.torrerix.baby.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import com.google.gson.Gson
import com.torrerix.baby.R
import com.torrerix.baby.databinding.BabyActivityBabyRecordAddBinding
import com.torrerix.baby.viewmodel.BabyRecordViewmodel
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BabyData
import com.torrerix.component.data.BabyRecordData
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils

import java.util.Calendar

import unnamed.BabyLiveData
import unnamed.StringDecoder

class BabyAddRecordActivity : BaseActivity<BabyActivityBabyRecordAddBinding>() {
    /**
     * Every listener fills in this one instance in place, and it is the same object passed to both
     * the view model and BabyLiveData on save.
     */
    private val record = BabyRecordData()
    private val viewModel = BabyRecordViewmodel()

    override fun inflateBinding(): BabyActivityBabyRecordAddBinding {
        return BabyActivityBabyRecordAddBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun initData() {
        // A missing extra becomes an empty string here, so the blank check below skips all
        // theming.
        val themeData = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (themeData.isBlank().not()) {
            val data = Gson().fromJson(themeData, BabyData::class.java)
            if (data != null) {
                binding.babySave.setBackgroundColor(Color.parseColor(data.themeColor))
                // A background image takes priority. The gradient is used only when both colors
                // are present; otherwise the layout's own background stays.
                if (data.bgImgUrl.isNullOrBlank().not()) {
                    GlideUtils.loadBackground(data.bgImgUrl ?: "", binding.root)
                } else {
                    if (data.bgColorStart.isNullOrBlank().not() && data.bgColorEnd.isNullOrBlank().not()) {
                        // The start color is drawn at the top and fades into the end color at the
                        // bottom.
                        val gradientDrawable = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd))
                        )
                        binding.root.background = gradientDrawable
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.babyAddBack.setOnClickListener { finish() }
        // The default image matches the babyMan marker shown on the next line. The image is stored
        // as the resource id turned into a string.
        record.img = R.mipmap.ic_baby_man.toString()
        binding.babyMan.visibility = View.VISIBLE
        binding.babyImgFemale.setOnClickListener {
            hideImages()
            binding.babyFemale.visibility = View.VISIBLE
            record.img = R.mipmap.ic_baby_female.toString()
        }
        binding.babyImgMan.setOnClickListener {
            hideImages()
            binding.babyMan.visibility = View.VISIBLE
            record.img = R.mipmap.ic_baby_man.toString()
        }
        // The radio button is checked before its listener is attached, so the default sex is
        // written to record by hand on the next line.
        binding.babyRadioMan.isChecked = true
        record.sex = StringDecoder.decode("")
        binding.babyEditSex.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.baby_radioFemale -> {
                    record.sex = StringDecoder.decode("")
                }
                R.id.baby_radioMan -> {
                    record.sex = StringDecoder.decode("")
                }
            }
        }
        binding.babyEditWeek.setSelection(0)
        // star is set directly because the spinner selection was made before the listener existed.
        // If the spinner later reports its first selection, the value is replaced with item 0's
        // text.
        record.star = StringDecoder.decode("")
        binding.babyEditWeek.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                record.star = parent?.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        val time = Calendar.getInstance()
        val year = time.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so one is added. For example, month 3 and day 5 are
        // padded to "03" and "05".
        val month = time.get(Calendar.MONTH) + 1
        val day = time.get(Calendar.DAY_OF_MONTH)
        binding.babyEditBorn.setText("${year.toString().padStart(2, '0')}-${month.toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}")
        binding.babyEditBorn.setOnClickListener {
            val dialog = DatePickerDialog(this) { date: DateInfo ->
                val dateStr = date.year.toString() + "-" + (date.monthOfYear + 1) + "-" + date.dayOfMonth.toString()
                binding.babyEditBorn.setText(dateStr)
                record.bornDate = dateStr
            }
            dialog.show()
        }
        binding.babySave.setOnClickListener {
            record.name = binding.babyEditName.text.toString().trim()
            // The birth date is read again from the field at save time. This makes the prefilled
            // date count even if the dialog was never opened.
            record.bornDate = binding.babyEditBorn.text.toString().trim()
            // The checks run in order and stop at the first failure, which shows a toast. Nothing
            // is saved and the screen stays open.
            if (record.name.isNullOrBlank()) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (record.bornDate.isNullOrBlank()) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (record.sex.isNullOrBlank()) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (record.star.isNullOrBlank()) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The record is saved first, then posted to observers, and the screen closes last.
            // postValue delivers on the main thread later, after this handler returns.
            viewModel.saveBabyRecord(record, this)
            BabyLiveData.recordData.postValue(record)
            finish()
        }
    }

    // Hides both selection markers before one avatar is marked as chosen
    private fun hideImages() {
        binding.babyMan.visibility = View.GONE
        binding.babyFemale.visibility = View.GONE
    }
}
