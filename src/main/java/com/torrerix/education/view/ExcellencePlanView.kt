/*
 * Shows a four-card plan panel with a calendar strip and an add-plan button, configured from JSON.
 * setDataJson parses the JSON into data, and onInit wires listeners before drawing content from
 * whatever data holds at that moment. Calendar taps, the calendar dialog, the back-to-today button
 * and the add-plan dialog all go through the view model's setDate, and the observer on
 * dateLiveData pushes dates into every card. The view model's selectedDate is the shared state
 * read by both dialogs and by new plans.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import unnamed.DateUtils2
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.ExcellencePlanViewData
import com.torrerix.education.databinding.EducationViewExcellencePlanBinding
import com.torrerix.education.dialog.ExcellenceAddDialog
import com.torrerix.education.dialog.ExcellenceCalendarDialog
import com.torrerix.education.viewmodel.ExcellenceViewmodel

import unnamed.StringDecoder

class ExcellencePlanView(context: Context, attributeSet: AttributeSet?) : JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent; the root is attached to this view in init below.
     */
    val binding =
        EducationViewExcellencePlanBinding.inflate(LayoutInflater.from(context))
    val viewmodel = ExcellenceViewmodel()

    var data = ExcellencePlanViewData()

    constructor(context: Context) : this(context, null)
    init {
        addView(binding.root)
    }

    override fun onInit() {
        // Listeners and the date observer are set up before content is drawn. This class draws
        // content only here, so data from a later setDataJson call is not redrawn.
        initView()
        updateContent()
    }

    fun clearData() {

    }

    fun resetState() {

    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // A blank string keeps the previous data; otherwise the parsed object replaces it as a
            // whole.
            data = Gson().fromJson(dataJson, ExcellencePlanViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onShow() {

    }

    private fun updateContent() {
        // The four cards get labels 0 to 3 and the image from the matching typeN field; a null
        // field is passed to loadImage as "".
        binding.type1
            .setTypeLabel(0).setInnerBgColor(Color.parseColor(StringDecoder.decode("")))
            .loadImage(data.type1?:"")
            .showDate(viewmodel.selectedDate)

        binding.type2
            .setTypeLabel(1).setInnerBgColor(Color.parseColor(StringDecoder.decode("")))
            .loadImage(data.type2?:"")
            .showDate(viewmodel.selectedDate)

        binding.type3
            .setTypeLabel(2).setInnerBgColor(Color.parseColor(StringDecoder.decode("")))
            .loadImage(data.type3?:"")
            .showDate(viewmodel.selectedDate)

        binding.type4
            .setTypeLabel(3).setInnerBgColor(Color.parseColor(StringDecoder.decode("")))
            .loadImage(data.type4?:"")
            .showDate(viewmodel.selectedDate)

        // themeColor must be a string Color.parseColor accepts, such as #RRGGBB, or it throws
        // IllegalArgumentException.
        binding.planLayout.setButtonColor(Color.parseColor(data.themeColor))
        binding.addPlan.setBgColor(Color.parseColor(data.themeColor))

        // 优先刷背景图，没背景图，就刷渐变
        if (!data.bgImgUrl.isBlank()) {
            binding.planLayout.setBgUrl(data.bgImgUrl)

            binding.type1.loadRootImage(data.bgImgUrl)
            binding.type2.loadRootImage(data.bgImgUrl)
            binding.type3.loadRootImage(data.bgImgUrl)
            binding.type4.loadRootImage(data.bgImgUrl)
        } else if (!data.bgColorStart.isBlank() && !data.bgColorEnd.isBlank()) {
            // The gradient is used only when both ends are non-blank; with no image and an
            // incomplete gradient, the backgrounds are left as they were.
            binding.planLayout.setBackgroundGradient(
                startColor = data.bgColorStart,
                endColor = data.bgColorEnd,
            )

            binding.type1.setBackgroundGradient(
                startColor = data.bgColorStart,
                endColor = data.bgColorEnd,
            )
            binding.type2.setBackgroundGradient(
                startColor = data.bgColorStart,
                endColor = data.bgColorEnd,
            )
            binding.type3.setBackgroundGradient(
                startColor = data.bgColorStart,
                endColor = data.bgColorEnd,
            )
            binding.type4.setBackgroundGradient(
                startColor = data.bgColorStart,
                endColor = data.bgColorEnd,
            )
        }
    }

    /**
     * Called by the date observer and also directly from the calendar dialog callback.
     */
    private fun setDateData(date: Long) {
        binding.type1.showDate(date)
        binding.type2.showDate(date)
        binding.type3.showDate(date)
        binding.type4.showDate(date)
    }

    private fun initView() {
        // 日历单个Item点击
        binding.planLayout.setItemCalendarClickListener {
            viewmodel.setDate(it.date)
        }
        // 日历点击
        binding.planLayout.setRollBackClickListener {
            // The view itself is passed as the lifecycle owner, the same one the date observer
            // uses.
            ExcellenceCalendarDialog(
                context = context,
                selectedDate = viewmodel.selectedDate,
                lifecycleOwner = this,
                backgroundColor = data.themeColor,
            ) {
                viewmodel.setDate(it)
                // Unlike item taps, this path also updates the strip's selected date and the cards
                // directly.
                binding.planLayout.setSelectedDate(viewmodel.selectedDate)
                setDateData(it)
            }.show()
        }
        // 返回当天
        binding.planLayout.setBackTodayClickListener {
            val date = DateUtils2.startOfDay(System.currentTimeMillis())
            // The strip is updated before the view model.
            binding.planLayout.setSelectedDate(date)
            viewmodel.setDate(date)
        }
        // 监听日期改变
        viewmodel.dateLiveData.observe(this) {
            setDateData(it)
        }

        // 添加计划监听
        binding.addPlan.setOnClickListener {
            ExcellenceAddDialog(context, data.themeColor) {
                // The new plan is stamped with the currently selected date, not with today.
                it.nowDate = viewmodel.selectedDate
                viewmodel.addPlan(it, viewmodel.selectedDate, context)
                // Sets the same selected date again once the plan has been added.
                viewmodel.setDate(viewmodel.selectedDate)
            }.show()
        }
    }
}
