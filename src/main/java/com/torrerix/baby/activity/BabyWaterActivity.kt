/*
 * Lets the user pick a time and one of four tab labels, add a note, and save a baby record into a
 * stored list. The intent may carry a JSON theme, which sets a background image or a top-to-bottom
 * gradient and the save button's color. It may also carry a JSON record to edit, along with that
 * record's list index. Saving reloads the list through BabyRecordViewmodel, then either replaces
 * the entry at the index or appends a new one. It writes the list back, posts it to
 * BabyLiveData.adapterData so observers refresh, and closes the screen. selectedTab is shared
 * state: tab clicks set it, updateTabStyles reads it, and saveRecord requires it to be non-blank.
 */
package com.torrerix.baby.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.Toast
import com.google.gson.Gson
import com.torrerix.baby.databinding.BabyActivityBabyWaterBinding
import com.torrerix.baby.viewmodel.BabyRecordViewmodel
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BabyAdapterData
import com.torrerix.component.data.BabyData
import com.torrerix.component.dialog.HMSPickerDialog
import com.torrerix.component.util.GlideUtils
import unnamed.BabyLiveData

class BabyWaterActivity : BaseActivity<BabyActivityBabyWaterBinding>() {
    /**
     * When this is non-null, an existing record was passed in, and saveRecord takes the edit path
     * instead of appending.
     */
    private var selectedData: BabyAdapterData? = null

    /**
     * Position of selectedData in the stored list, or -1 when the intent supplies no index.
     */
    private var editIndex = -1

    private var viewModel = BabyRecordViewmodel()
    /**
     * Holds the chosen tab's text, which is stored in the record's endTime field.
     */
    private var selectedTab = ""

    override fun inflateBinding(): BabyActivityBabyWaterBinding =
          BabyActivityBabyWaterBinding.inflate(LayoutInflater.from(this))

    override fun onViewInflate() {
         initView()
         initData()
    }

    private fun initData() {
        val bgData =intent.getStringExtra("")?:""
        // A blank extra means no theme, so the layout's own background and button color stay.
        if (bgData.isNotBlank()){
          val data = Gson().fromJson(bgData, BabyData::class.java)
           // An image URL takes precedence. The gradient is used only when both colors are
           // present; otherwise the background is left unchanged.
           if (!data.bgImgUrl.isNullOrBlank()){
               GlideUtils.loadImage(data.bgImgUrl ?: "",binding.root)
           }else{
               if (!data.bgColorStart.isNullOrBlank()&&!data.bgColorEnd.isNullOrBlank()){
                   val gradientDrawable = GradientDrawable(
                       GradientDrawable.Orientation.TOP_BOTTOM,
                       intArrayOf(
                           Color.parseColor(data.bgColorStart), // 起始色
                           Color.parseColor(data.bgColorEnd) // 结束色
                       )
                   )
                   binding.root.background = gradientDrawable
               }

           }
            // Runs whenever a theme was parsed, whichever background branch was taken.
            binding.babySave.setBackgroundColor(Color.parseColor(data.themeColor))
        }
        val selectDataStr =intent.getStringExtra("")?:""
        if (selectDataStr.isNotBlank()){
            selectedData = Gson().fromJson(selectDataStr, BabyAdapterData::class.java)
            // endTime carries the tab text, so restoring it and restyling re-highlights the tab
            // saved earlier.
            selectedTab = selectedData?.endTime ?: ""
            updateTabStyles()
            binding.babyDate.text = selectedData?.startTime
            binding.babyLess.setText(selectedData?.ohter)
        }
        // The default of -1 is the marker saveRecord checks before replacing an entry.
        editIndex =  intent.getIntExtra("",-1)

    }

    private fun initView(){
        binding.babyBack.setOnClickListener { onCancelClick() }
        binding.babyGan.setOnClickListener { onTabOneClick() }
        binding.babyHalfGan.setOnClickListener { onTabTwoClick() }
        binding.babyShi.setOnClickListener { onTabThreeClick() }
        binding.babyClean.setOnClickListener { onClearTabClick() }
        binding.babyDate.setOnClickListener { onStartTimeClick() }
        binding.babySave.setOnClickListener { saveRecord() }
     }
    private fun onCancelClick() {
        finish()
    }

    private fun onTabOneClick() {
        selectedTab = ""
        updateTabStyles()
    }

    private fun onTabTwoClick() {
        selectedTab = ""
        updateTabStyles()
    }

    private fun onTabThreeClick() {
        selectedTab = ""
        updateTabStyles()
    }

    private fun onClearTabClick() {
        selectedTab = ""
        updateTabStyles()
    }

    // Highlights the tab whose text matches the selected value
    private fun updateTabStyles() {
        val tabs = mutableListOf(binding.babyGan, binding.babyHalfGan, binding.babyShi, binding.babyClean)
        // Compares each view's text with selectedTab and applies either the selected or the
        // unselected colors.
        tabs.forEach { tv ->
            if (tv.text == selectedTab) {
                tv.setTextColor(Color.parseColor(""))
                tv.setBackgroundColor(Color.parseColor(""))
            } else {
                tv.setTextColor(Color.parseColor(""))
                tv.setBackgroundColor(Color.parseColor(""))
            }
        }
    }

    private fun onStartTimeClick() {
         HMSPickerDialog(this) { hms ->

             val start = "${hms.hour}:${hms.minute}:${hms.second}"
             binding.babyDate.setText(start)
         }.show()

     }

    private fun saveRecord() {
         val startTime = binding.babyDate.text.toString().trim()
         val other = binding.babyLess.text.toString().trim()
         // Both checks return before the stored list is loaded or written, leaving only a toast.
         if (startTime.isBlank()) {
              Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
             return
         }
         if (selectedTab.isBlank()) {
              Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
             return
         }
        // Edit path: the passed-in record is changed in place, and its name and imgUrl fields are
        // overwritten.
        if (selectedData!=null){
            val history =viewModel.loadBabyList(this)
            selectedData?.startTime = startTime
            selectedData?.endTime = selectedTab
            selectedData?.ohter = other
            selectedData?.name = ""
            selectedData?.imgUrl = ""
            // With a record but no index, nothing is written, yet the screen still finishes below.
            if (editIndex!=-1){
                history[editIndex] = selectedData!!
                viewModel.saveBabyList(history,this)
                // postValue hands the list to observers on the main thread later, not
                // synchronously.
                BabyLiveData.adapterData.postValue(history)

            }

        }else{
            // New path: builds a record from the time, tab and note, then appends it to the end of
            // the loaded list.
            selectedData = BabyAdapterData("","",startTime, selectedTab,other)
            val history =viewModel.loadBabyList(this)
            history.add(selectedData!!)
            viewModel.saveBabyList(history,this)
            BabyLiveData.adapterData.postValue(history)

        }
        // Reached on both save paths; only the two validation failures keep the screen open.
        finish()

    }

}
