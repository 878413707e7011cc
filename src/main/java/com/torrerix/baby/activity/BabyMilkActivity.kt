/*
 * Shows a form for adding or editing a feeding record, styled from a theme passed in the launching
 * intent. initData reads three extras: theme JSON that sets the background and button colours,
 * record JSON that fills the form and selects one of two name tabs, and a list index. The tab
 * clicks, the spinner listener and the time picker write babyName, endTime and the start-time
 * field. onSaveClick reads those and persists them through the view model. It then posts the list
 * to BabyLiveData and closes the screen.
 */
package com.torrerix.baby.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.Toast
import com.google.gson.Gson
import com.torrerix.baby.R
import com.torrerix.baby.databinding.BabyActivityBabyMilkBinding
import com.torrerix.baby.viewmodel.BabyRecordViewmodel
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BabyAdapterData
import com.torrerix.component.data.BabyData
import com.torrerix.component.dialog.HMSPickerDialog
import com.torrerix.component.util.GlideUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.BabyLiveData
import unnamed.ColorHelper
import unnamed.StringDecoder

class BabyMilkActivity : BaseActivity<BabyActivityBabyMilkBinding>() {

    private val viewModel = BabyRecordViewmodel()
    /**
     * Stays -1 when no index extra is passed; an edited record is only written back into the list
     * when this is not -1.
     */
    private var editIndex: Int = -1     // 编辑模式下記載角標

    /**
     * Both text colours stay -1 until the theme extra is parsed in initData, and the tab painters
     * skip text colours while they are -1.
     */
    private var selectedTextColor: Int = -1

    private var dimmedThemeColor: Int = -1

    /**
     * Filled only by the spinner listener; onSaveClick refuses to save while it is blank.
     */
    private var endTime: String = ""

    private var themeColor: String = ""

    //帶入初始化數據的類
    private var selectedRecord: BabyAdapterData? = null

    /**
     * Records which of the two tabs is active and is stored as the record's name on save.
     */
    private var babyName: String = ""

    override fun inflateBinding(): BabyActivityBabyMilkBinding =
        BabyActivityBabyMilkBinding.inflate(LayoutInflater.from(this))

    /**
     * initView runs first so its default babyName and listeners are in place; initData may then
     * replace babyName from a passed record.
     */
    override fun onViewInflate() {
        initView()
        initData()
    }

    /*
    初始化點擊效果
    */
    private fun updateButtonColors() {
        // Paints babyTime with the theme colour and babyRecord with a fixed colour;
        // updateButtonColorsAlt is the mirror image.
        binding.babyRecord.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.babyTime.setBackgroundColor(Color.parseColor(themeColor))
        if (selectedTextColor != -1) {
            binding.babyRecord.setTextColor(dimmedThemeColor)
            binding.babyTime.setTextColor(selectedTextColor)
        }
    }

    /*
    第二種背景顏色(取反)
    */
    private fun updateButtonColorsAlt() {
        binding.babyRecord.setBackgroundColor(Color.parseColor(themeColor))
        binding.babyTime.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        if (dimmedThemeColor != -1) {
            binding.babyRecord.setTextColor(selectedTextColor)
            binding.babyTime.setTextColor(dimmedThemeColor)
        }
    }

    //初始化頁面Data
    private fun initData() {

        // A background image takes priority over a gradient; the gradient needs both start and end
        // colours, and with neither the layout background is left as it is.
        intent.getStringExtra(StringDecoder.decode("")).orEmpty().takeIf { it.isNotBlank() }?.let { json ->
            val data = Gson().fromJson(json, BabyData::class.java)
            val url = data.bgImgUrl
            if (!url.isNullOrBlank()) {
                GlideUtils.loadBackground(url, binding.root)
            } else if (!data.bgColorStart.isNullOrBlank() && !data.bgColorEnd.isNullOrBlank()) {
                val colors = intArrayOf(
                    Color.parseColor(data.bgColorStart),
                    Color.parseColor(data.bgColorEnd)
                )
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    colors
                )
                binding.root.background = drawable
            }
            themeColor = data.themeColor ?: StringDecoder.decode("")
            binding.babyLayout.setBackgroundColor(Color.parseColor(themeColor))
            // Both tab text colours are set here together, so after this block neither tab painter
            // skips its text colours.
            dimmedThemeColor = ColorHelper.parseColorWithAlpha(data.themeColor ?: StringDecoder.decode(""),0.5f)
            selectedTextColor = Color.parseColor(StringDecoder.decode(""))
            binding.babySave.setBackgroundColor(Color.parseColor(themeColor))
        }


        // A record extra means edit mode: the form is prefilled and the record's name decides
        // which tab is highlighted.
        intent.getStringExtra(StringDecoder.decode("")).orEmpty().takeIf { it.isNotBlank() }?.let { json ->
            selectedRecord = Gson().fromJson(json, BabyAdapterData::class.java)
            binding.babyEditName.setText(selectedRecord?.startTime)
            binding.babyLess.setText(selectedRecord?.ohter)
            if(selectedRecord?.name == StringDecoder.decode("")){
                babyName = StringDecoder.decode("")
                updateButtonColors()
            }else{
                babyName = StringDecoder.decode("")
                updateButtonColorsAlt()
            }
            // The spinner is preselected by matching the record's endTime against the feed_sting
            // array; if it is not found, the selection is left unchanged.
            val feeds = resources.getStringArray(R.array.feed_sting)
            val feedIndex = feeds.indexOf(selectedRecord?.endTime)
            if (feedIndex != -1) {
                binding.babyFeed.setSelection(feedIndex)
            }

        }
        // Without a record, the screen opens with tab one's colouring.
        if (selectedRecord == null) updateButtonColors()

        editIndex = intent.getIntExtra(StringDecoder.decode(""), -1)
    }

    private fun initView() {

        binding.babyBack.setOnClickListener { onCloseClick() }

        babyName = StringDecoder.decode("")

        binding.babyRecord.setOnClickListener { onNameTabOneClick() }

        binding.babyTime.setOnClickListener { onNameTabTwoClick() }

        binding.babyFeed.onItemSelectedListener =
            object : android.widget.AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: android.widget.AdapterView<*>?,
                    view: android.view.View?,
                    position: Int,
                    id: Long
                ) {
                    endTime = parent?.getItemAtPosition(position).toString()
                }

                override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
            }

        binding.babyEditName.setOnClickListener { onTimeClick() }

        binding.babySave.setOnClickListener { onSaveClick() }

    }

    @SensorsDataInstrumented
    private fun onSaveClick() {
        val startTime = binding.babyEditName.text.toString().trim()
        val other = binding.babyLess.text.toString().trim()

        if (startTime.isBlank()) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        if (endTime.isBlank()) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        // Copied to a local val so the mutable property can be smart-cast to non-null.
        val record = selectedRecord
        if (record != null) {
            // The whole list is reloaded and the edited record replaces the entry at editIndex;
            // for example, index 2 overwrites the third entry before the list is saved and posted.
            val list = viewModel.loadBabyList(this)
            record.apply {
                this.startTime = startTime
                this.endTime = this@BabyMilkActivity.endTime
                this.ohter = other
                name = babyName
                imgUrl = StringDecoder.decode("")
            }
            if (editIndex != -1) {
                list[editIndex] = record
                viewModel.saveBabyList(list, this)
                BabyLiveData.adapterData.postValue(list)
            }
        } else {
            // A new record is appended to the end of the stored list, then the list is saved and
            // posted so observers of BabyLiveData receive it.
            selectedRecord = BabyAdapterData(
                name = babyName,
                imgUrl = StringDecoder.decode(""),
                startTime = startTime,
                endTime = endTime,
                ohter = other
            )
            val list = viewModel.loadBabyList(this)
            list.add(selectedRecord!!)
            viewModel.saveBabyList(list, this)
            BabyLiveData.adapterData.postValue(list)
        }
        // Reached on every path that passes both checks, including an edit with no index.
        finish()

    }

    @SensorsDataInstrumented
    private fun onTimeClick() {
        // The picked hour, minute and second are joined with colons as given, with no padding
        // added here.
        val dialog = HMSPickerDialog(this) { time ->
            binding.babyEditName.setText("${time.hour}:${time.minute}:${time.second}")
        }

        dialog.show()
    }

    @SensorsDataInstrumented
    private fun onCloseClick() {
        finish()
    }

    //第一個按鈕點擊效果實現
    @SensorsDataInstrumented
    private fun onNameTabOneClick() {
        // Each tab click sets its own babyName value and repaints both tabs.
        babyName = StringDecoder.decode("")
        updateButtonColors()
    }

    //第二個按鈕點擊效果實現
    @SensorsDataInstrumented
    private fun onNameTabTwoClick() {
        babyName = StringDecoder.decode("")
        updateButtonColorsAlt()
    }
}
