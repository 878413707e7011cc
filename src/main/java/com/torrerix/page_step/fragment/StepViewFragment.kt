/*
 * Shows a step count over a styled background, reading style JSON from the fragment arguments and
 * filling blank image fields with defaults. onViewInflate runs initView before initData, so
 * counting can start before the style is applied. Counting starts right away when the permission
 * is already held, or from the permission button. Each sensor reading loads the saved
 * StepCountData record from MMKV, works out steps against a stored baseline, saves the record
 * again and shows the result.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.widget.Toast
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepCountData
import com.torrerix.page_step.data.StepViewStyleData
import com.torrerix.page_step.databinding.CommonSdkStepViewFragmentBinding
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.PermissionHelper
import unnamed.StepSensorManager
import unnamed.StringDecoder
import kotlin.math.abs

class StepViewFragment : BaseFragment<CommonSdkStepViewFragmentBinding>() {

    /**
     * Replaced entirely when the arguments carry style JSON, then changed in place so that blank
     * image fields take the defaults.
     */
    var style: StepViewStyleData = StepViewStyleData()

    private val defaultBgUrl = StringDecoder.decode("")
    private val defaultManIv = StringDecoder.decode("")

    /**
     * Serialises the whole record with Gson into one MMKV string; loadStepCount reads it back.
     */
    private fun storeStepCount(stepCountData: StepCountData) {
        val json = Gson().toJson(stepCountData)
        MmkvManager.getInstance(requireContext()).putString(StringDecoder.decode(""), json)
    }

    /**
     * An empty or missing stored string gives a new record dated today with both counts at zero.
     */
    private fun loadStepCount(): StepCountData {
        val json = MmkvManager.getInstance(requireContext()).getString(StringDecoder.decode(""), "") ?: ""
        return if (json.isBlank()) {
            StepCountData(CalendarUtil.getDate(System.currentTimeMillis()), 0, 0)
        } else {
            Gson().fromJson(json, StepCountData::class.java)
        }
    }

    override fun inflateBinding(): CommonSdkStepViewFragmentBinding {
        return CommonSdkStepViewFragmentBinding.inflate(LayoutInflater.from(requireContext()))
    }

    private fun initData() {
        val json = arguments?.getString(StringDecoder.decode("")) ?: ""
        if (json.isNotBlank()) {
            style = Gson().fromJson(json, StepViewStyleData::class.java)
        }
        // Null or blank values are replaced, so the image loaders below always get a non-blank
        // value.
        if (style.bgUrl.isNullOrBlank()) {
            style.bgUrl = defaultBgUrl
        }
        if (style.manIv.isNullOrBlank()) {
            style.manIv = defaultManIv
        }

        ImageLoader3.with(requireContext().applicationContext)
            .load(style.manIv)
            .into(binding.manIv)

        GlideUtils.loadBackground(style.bgUrl ?: defaultBgUrl, binding.layout)

        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // can parse, such as "#RRGGBB".
        binding.stepCountTv.setTextColor(Color.parseColor(style.themeColor))
        binding.stepCount.setTextColor(Color.parseColor(style.themeColor))
        binding.unit.setTextColor(Color.parseColor(style.themeColor))

    }

    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun initView() {
        binding.stepPermission.setOnClickListener {

            // Only API 29 and above checks and requests the permission at runtime; older versions
            // show a toast and start counting directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!PermissionHelper.hasPermission(
                        requireContext(),
                        StringDecoder.decode("")
                    )
                ) {
                    PermissionHelper.requestPermission(
                        requireActivity(),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    ) {
                        initStepCount()
                    }
                } else {
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    initStepCount()
                }
            } else {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                initStepCount()
            }
        }

        //如果已经有权限则执行
        if (PermissionHelper.hasPermission(
                requireContext(),
                StringDecoder.decode("")
            )
        ) {
            initStepCount()
        }
    }

    /**
     * 初始化计步
     */
    private fun initStepCount() {
        // The callback gets the sensor's cumulative count, not a per-day figure, so the stored
        // baseline turns it into today's steps.
        StepSensorManager.startStepCounter(requireContext()) { stepCount ->
            val stepCountData = loadStepCount()

            val stepIncrement: Int

            //同一天在原有基础上加
            if (stepCountData.currentData == CalendarUtil.getDate(System.currentTimeMillis())
            ) {
                // A zero baseline takes the current reading: stored 0 and a reading of 5000 set
                // the baseline to 5000 and show 0, then a reading of 5120 shows 120.
                stepIncrement = if (stepCountData.lastStepCount == 0) {
                    stepCountData.lastStepCount = stepCount
                    0
                } else {
                    stepCount - stepCountData.lastStepCount
                }
                // Keeps the latest raw reading so it can become the next day's baseline.
                stepCountData.currentStepCount = stepCount
            } else {
                //不是同一天则从头开始计算当天步数，将时间，总步，当前计的步进行更新
                stepCountData.lastStepCount = stepCountData.currentStepCount
                stepCountData.currentData = CalendarUtil.getDate(System.currentTimeMillis())
                stepIncrement = stepCount - stepCountData.lastStepCount
                stepCountData.currentStepCount = stepCount
            }
            storeStepCount(stepCountData)
            // The absolute value is shown, so a reading below the baseline still appears as a
            // positive number.
            binding.stepCount.text = abs(stepIncrement).toString()
        }
    }
}
