/*
 * Runs one of three calculators on a single screen: blood-type pairing, due date from a last
 * period date, or height from two parents' heights. The mode comes from the babyUtilsType of a
 * JSON config carried by the launching intent. onViewInflate parses that config before wiring any
 * view. Picks from ComputeChooseDialog and DatePickerDialog are kept in cycleType and
 * lastPeriodDate, which the blood and due-date modes share. The compute button checks those picks
 * (or the height fields) and opens ComputeBloodResultDialog with a BloodData, Pregnant or
 * BabyHeight2 object plus the config.
 */
package com.torrerix.baby.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import com.torrerix.baby.data.ComputeUtilsData
import com.torrerix.baby.databinding.BabyActivityComputeBloodBinding
import com.torrerix.baby.dialog.ComputeBloodResultDialog
import com.torrerix.baby.dialog.ComputeChooseDialog
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BabyHeight2
import com.torrerix.component.data.BloodData
import com.torrerix.component.data.Pregnant
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import unnamed.StringDecoder
import unnamed.TimeUtils
import unnamed.limitDecimals

//血型 预产期 身高
class ComputeCommonActivity : BaseActivity<BabyActivityComputeBloodBinding>() {
    /**
     * Lookup table for blood mode: the key is the two picked values joined as strings, and a hit
     * gives the result shown in the dialog.
     */
    private val bloodDataMap = mapOf(
        StringDecoder.decode("") to BloodData(StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to BloodData(StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to BloodData(StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to BloodData(StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to BloodData(StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to BloodData(StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to BloodData(StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to BloodData(StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to BloodData(StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to BloodData(StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to BloodData(StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to BloodData(StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to BloodData(StringDecoder.decode(""), StringDecoder.decode("")),
    )

    /**
     * Config parsed in parseIntentData; stays null when the intent extra is missing or blank, and
     * is passed on to every chooser and result dialog.
     */
    private var utilsData: ComputeUtilsData? = null

    /**
     * Holds the cycle type in due-date mode but the first picked blood type in blood mode; blank
     * means nothing has been picked yet.
     */
    private var cycleType: String = ""

    /**
     * Holds the formatted last period date in due-date mode but the second picked blood type in
     * blood mode; blank means not yet picked.
     */
    private var lastPeriodDate: String = ""

  override fun inflateBinding(): BabyActivityComputeBloodBinding = BabyActivityComputeBloodBinding.inflate(LayoutInflater.from(this))

  override fun onViewInflate() {
      // Must run before initView, because initView branches on utilsData, which only
      // parseIntentData sets.
      parseIntentData()
      initView()
  }

    private fun initView() {
        binding.computeBack.setOnClickListener(::onBackClick)
        // With a null config, or a type matching none of the three checks, only the back button is
        // wired and the compute button does nothing.
        utilsData?.let {
            if (it.babyUtilsType == StringDecoder.decode("")){
                initBloodView()
            }
            if (it.babyUtilsType == StringDecoder.decode("")) {
                initPregnant()
            }
            if (it.babyUtilsType == StringDecoder.decode("")) {
                initHeightView()
            }
        }
    }

    /**
     * The two blood pickers are hidden and two typed height fields are shown in their place.
     */
    private fun initHeightView() {
        binding.computeTitle.text = StringDecoder.decode("")
        binding.computeTv1.text = StringDecoder.decode("")
        binding.computeTv2.text = StringDecoder.decode("")
        binding.computeCompute.text = StringDecoder.decode("")
        binding.computeYoursBlood.visibility = View.GONE
        binding.computeMateBlood.visibility = View.GONE
        binding.computeHeightMate.visibility = View.VISIBLE
        binding.computeHeightMan.visibility = View.VISIBLE
        // Both height fields get the same limitDecimals(4, 2) constraint.
        binding.computeHeightMan.limitDecimals(4, 2)
        binding.computeHeightMate.limitDecimals(4, 2)
        binding.computeCompute.setOnClickListener(::onHeightCalculateClick)
    }

    /**
     * The blood picker views are reused: the first opens the cycle-type chooser and the second
     * opens the date picker.
     */
    private fun initPregnant() {
        binding.computeTitle.text = StringDecoder.decode("")
        binding.computeTv1.text = StringDecoder.decode("")
        binding.computeTv2.text = StringDecoder.decode("")
        binding.computeStatement.visibility = View.VISIBLE
        binding.computeCompute.text = StringDecoder.decode("")
        binding.computeYoursBlood.setOnClickListener { onCycleTypeClick(it) }
        binding.computeMateBlood.setOnClickListener { onDatePickClick(it) }
        binding.computeCompute.setOnClickListener(::onCycleCalculateClick)
    }


    /**
     * 身高测算
     */
    private fun onHeightCalculateClick(click: View) {
        val first = binding.computeHeightMan.text.toString()
        val second = binding.computeHeightMate.text.toString()
        // Only blank input is rejected here; the raw field text goes into BabyHeight2 without
        // being parsed as a number.
        if (first.isBlank()) {
            Toast.makeText(this@ComputeCommonActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        if (second.isBlank()) {
            Toast.makeText(this@ComputeCommonActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        val babyHeight = BabyHeight2(man = first, woman = second)
        ComputeBloodResultDialog(this@ComputeCommonActivity, babyHeight, utilsData).show()
    }

    /**
     * 预产期测算
     */
    private fun onCycleCalculateClick(click: View) {
        // 6. 周期类型未选择
        if (cycleType.isBlank()) {
            Toast.makeText(this@ComputeCommonActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        // 7. 末次月经未选择
        if (lastPeriodDate.isBlank()) {
            Toast.makeText(this@ComputeCommonActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        // 计算预产期days
        val c = TimeUtils.parseDateToMillis(lastPeriodDate)
        // In milliseconds, 24192000000 is 280 days, 24796800000 is 287 days and 23587200000 is 273
        // days; any cycleType matching neither key takes the 273-day value.
        val days: Long = when (cycleType) {
            StringDecoder.decode("") -> 24192000000
            StringDecoder.decode("") -> 24796800000
            else -> 23587200000
        }
// 末次月经 + 周期日
        val s = (c + days).run {
            TimeUtils.formatTimestamp(this)
        }
        // Whole weeks since the last period date, because the division is integer. For example,
        // 100 days gives 14.
        var week = (TimeUtils.daysBetweenStamps(c, System.currentTimeMillis())) / 7
        // A date picked in the future gives a negative count, which is shown as week 0.
        if (week < 0) week = 0
        // More than 42 whole weeks since the date stops the calculation with a message, and no
        // dialog opens.
        if (week > 42) {
            Toast.makeText(this@ComputeCommonActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        val pregnant = Pregnant(expectedDate = s, weeks = week.toString())
        ComputeBloodResultDialog(this@ComputeCommonActivity, pregnant, utilsData).show()
    }

    /**
     * 选择日期
     */
    private fun onDatePickClick(click: View){
        val dialog = DatePickerDialog(this@ComputeCommonActivity) {
            // One is added to monthOfYear before it is stored. Month and day are not zero-padded,
            // so single digits stay one character, and TimeUtils.parseDateToMillis later reads
            // this exact text.
            lastPeriodDate = "${it.year}-${it.monthOfYear + 1}-${it.dayOfMonth}"
            binding.computeMateBlood.text = lastPeriodDate
        }
        dialog.show()
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
    }

    /**
     * Unlike the other two modes, no title or label text is set here, so the layout's own texts
     * remain.
     */
    private fun initBloodView() {
        binding.computeYoursBlood.setOnClickListener { onBloodTypeClick(it) }
        binding.computeMateBlood.setOnClickListener { onSecondBloodClick(it) }
        binding.computeCompute.setOnClickListener { onBloodResultClick(it) }
    }


    /**
     * 返回上级页面
     */
    private fun onBackClick(click: View) {
        finish()
    }

    /**
     * 周期类型选择
     */
    private fun onCycleTypeClick(click: View) {
        val dialog = ComputeChooseDialog(this@ComputeCommonActivity, utilsData) {
            cycleType = it
            // The label gets a suffix added, while cycleType keeps the bare chosen value that the
            // when in onCycleCalculateClick matches against.
            binding.computeYoursBlood.text = it + StringDecoder.decode("")
        }
        dialog.show()
    }

    /**
     * 血型选择
     */
    private fun onBloodTypeClick(click: View) {
        val dialog = ComputeChooseDialog(this@ComputeCommonActivity, utilsData) {
            binding.computeYoursBlood.text = it
            // Blood mode stores its first pick in cycleType, the same field the due-date mode
            // uses.
            cycleType = it
        }
        dialog.show()
    }

    /**
     * 测算血型
     */
    private fun onBloodResultClick(click: View) {
        // 1. 血型未选择
        if (cycleType.isBlank()) {
            Toast.makeText(this@ComputeCommonActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        // 2. 对方血型未选择
        if (lastPeriodDate.isBlank()) {
            Toast.makeText(this@ComputeCommonActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        // 3. 匹配结果
        val bloodData = if (bloodDataMap[cycleType + lastPeriodDate] != null) {
            bloodDataMap[cycleType + lastPeriodDate]
        } else if (bloodDataMap[lastPeriodDate + cycleType] != null) {
            // the table holds each pair once: try the two blood types the other way round
            bloodDataMap[lastPeriodDate + cycleType]
        } else BloodData(StringDecoder.decode(""), StringDecoder.decode(""))
        ComputeBloodResultDialog(this@ComputeCommonActivity, bloodData, utilsData).show()
    }

    /**
     * 血型选择
     */
    private fun onSecondBloodClick(click: View) {
        val dialog = ComputeChooseDialog(this@ComputeCommonActivity, utilsData) {
            binding.computeMateBlood.text = it
            // The second blood pick goes into lastPeriodDate, which onBloodResultClick reads as
            // the partner's value.
            lastPeriodDate = it
        }
        dialog.show()
    }

    private fun parseIntentData() {
        // A missing extra becomes an empty string, so the parse is skipped and utilsData stays
        // null.
        val json = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (json.isNotBlank()) {
            val data = Gson().fromJson(json, ComputeUtilsData::class.java)
            utilsData = data
            // Gson can return null for JSON text such as "null", so the styling only runs on a
            // non-null result.
            data?.let {
                //页面背景图
                if (it.secondBgUrl.isNotBlank()) {
                    GlideUtils.loadImage(it.secondBgUrl, binding.root)
                }
                //按钮颜色
                if (!it.buttonColor.isNullOrBlank()) {
                    // Color.parseColor expects a form such as #RRGGBB, #AARRGGBB or a named color.
                    binding.computeCompute.setBackgroundColor(Color.parseColor(it.buttonColor))
                }
            }
        }
    }
}
