/*
 * Lets the user edit a baby profile, either as a pregnancy (name and one date) or as a born child
 * (name, date, gender, blood type and zodiac), with switch1 choosing the mode. Saving checks the
 * required fields, writes them to the default MMKV store, sets dataChanged and then calls
 * onBackPressed. That handler builds a BabyMainData from the current fields, returns it as the
 * activity result and posts it to BabyLiveData.mainData. The pregnant flag is shared by the switch
 * listener, the save check, saveRecords and the back handler.
 */
package com.torrerix.baby.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import com.torrerix.baby.R
import com.torrerix.baby.data.BabyMainData
import com.torrerix.baby.databinding.BabyDevelopActivityBinding
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.Ding.RemindUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.viewmodel.BabyDevelopViewModel
import com.tencent.mmkv.MMKV

import unnamed.BabyLiveData
import unnamed.DateUtils3
import unnamed.StringDecoder

class BabyDevelopActivity:BaseActivity<BabyDevelopActivityBinding>() {

    /**
     * Only a successful save sets this, so leaving with the back button sends no result and no
     * live-data update.
     */
    var dataChanged = false
    /**
     * Mirrors switch1 and starts false, which matches the initial showSonView call in
     * onViewInflate.
     */
    var pregnant = false
    val viewModel = BabyDevelopViewModel()

    override fun inflateBinding() = BabyDevelopActivityBinding.inflate(LayoutInflater.from(this))

    // Hands the saved data back to the caller and the shared live data
    @SuppressLint("SuspiciousIndentation")
    override fun onBackPressed() {
        if(dataChanged){
            val intent = Intent()
            if(pregnant) {
                // In pregnancy mode the roundLabel date goes in the fifth constructor slot rather
                // than the second, and gender, blood and zodiac are null.
                val newData = BabyMainData(pregnant,null,binding.babyDevelopName.text.toString(),null,binding.roundLabel.text.toString(),null,null, DateUtils3.getTodayDotted())
                intent.putExtra(StringDecoder.decode(""), newData)
                BabyLiveData.mainData.postValue(newData)
            }else {
                val newData = BabyMainData(pregnant,binding.roundLabel.text.toString(),binding.babyDevelopName.text.toString(),
                    binding.zodiacInput.text.toString(),null,binding.genderInput.text.toString(),binding.bloodInput.text.toString(),DateUtils3.getTodayDotted()
                )
                    intent.putExtra(StringDecoder.decode(""),newData)
                    BabyLiveData.mainData.postValue(newData)
            }
            // Reached only after a save, so the caller sees RESULT_OK only for saved edits.
            setResult(Activity.RESULT_OK,intent)
        }
        super.onBackPressed()
    }

    override fun onViewInflate() {
        // A missing extra becomes an empty string, and a blank value skips the image load.
        val url = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if(url.isNotBlank())
            GlideUtils.loadImage(url, binding.root)
        binding.saveButton.setOnClickListener {
            if(pregnant){
                // Pregnancy mode requires only the name and outDayLabel, while child mode also
                // requires blood, zodiac and gender.
                if(binding.babyDevelopName.text.toString() == "" || binding.outDayLabel.text.toString() == ""){
                    RemindUtil.showEmpty(this, listOf(binding.babyDevelopName))
                    return@setOnClickListener
                }
            }else{
                if(binding.babyDevelopName.text.toString() == "" || binding.outDayLabel.text.toString() == "" || binding.bloodInput.text.toString() == ""
                    || binding.zodiacInput.text.toString() == "" || binding.genderInput.text.toString() == ""){
                    RemindUtil.showEmpty(this, listOf(binding.babyDevelopName,
                        binding.genderInput,binding.bloodInput,binding.zodiacInput))
                    return@setOnClickListener
                }
            }
            saveRecords(pregnant)
            // This must be set before onBackPressed, or the back handler returns nothing.
            dataChanged = true
            onBackPressed()
        }
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.roundLabel.setOnClickListener {
            DatePickerDialog(this){
                // The label is built without zero padding, so monthOfYear 8 and day 3 give a label
                // ending in ".9.3".
                binding.roundLabel.setText("${it.year}.${it.monthOfYear + 1}.${it.dayOfMonth}")
            }.show()
        }
        // Sets up the child layout first, because pregnant starts false.
        showSonView()
        binding.switch1.setOnCheckedChangeListener { buttonView, isChecked ->
            pregnant = isChecked
            if(isChecked){
                showPregnantView()
            }else{
                showSonView()
            }
        }
    }

    /**
     * Both branches write the name, the date and the flag, and child mode also writes gender,
     * blood and zodiac.
     */
    fun saveRecords(isChecked: Boolean) {
        val records = MMKV.defaultMMKV()
        if(isChecked){
            records.encode(StringDecoder.decode(""), binding.babyDevelopName.text.toString())
            records.encode(StringDecoder.decode(""), binding.roundLabel.text.toString())
            records.encode(StringDecoder.decode(""), isChecked)
        }else{
            records.encode(StringDecoder.decode(""), binding.babyDevelopName.text.toString())
            records.encode(StringDecoder.decode(""), binding.roundLabel.text.toString())
            records.encode(StringDecoder.decode(""), isChecked)

            records.encode(StringDecoder.decode(""), binding.genderInput.text.toString())
            records.encode(StringDecoder.decode(""), binding.bloodInput.text.toString())
            records.encode(StringDecoder.decode(""), binding.zodiacInput.text.toString())
            records.encode(StringDecoder.decode(""), isChecked)
        }
    }

    fun showPregnantView() {
        // Hides the line in pregnancy mode, and showSonView shows it again.
        binding.line.visibility = View.GONE
        binding.outDayLabel.setText(StringDecoder.decode(""))
        binding.image.setImageResource(R.mipmap.pergnant)
    }

    fun showSonView() {
        binding.line.visibility = View.VISIBLE
        binding.image.setImageResource(R.mipmap.image_son)
        binding.nameLabel.setHint(StringDecoder.decode(""))
        binding.outDayLabel.setText(StringDecoder.decode(""))
        binding.genderLabel.setHint(StringDecoder.decode(""))
        binding.bloodLabel.setHint(StringDecoder.decode(""))
        binding.zodiacLabel.setHint(StringDecoder.decode(""))
    }

}
