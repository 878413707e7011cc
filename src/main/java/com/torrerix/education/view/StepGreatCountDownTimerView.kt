/*
 * Shows countdown timer tasks as a JSON-configured card. With no task it shows a single round
 * button and a tip; otherwise it shows a manually paged banner of tasks with add and edit buttons.
 * setDataJson fills timerData from JSON, onInit attaches the layout and loads the button images
 * from it, and onShow re-reads the task list from GoldTopViewModel to pick the layout. Each button
 * opens StepGreatCountDownTimerActivity with timerData and a numeric extra, and the edit path also
 * passes the task under the banner and its list index.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepGreatCountDownTimerActivity
import com.torrerix.education.adapter.GoldTopTimerBannerAdapter
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationViewGoldTopTimerBinding
import com.torrerix.education.viewmodel.GoldTopViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.youth.banner.indicator.CircleIndicator
import unnamed.ImageLoader3
import unnamed.StringDecoder

class StepGreatCountDownTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    private val binding = EducationViewGoldTopTimerBinding.inflate(
        LayoutInflater.from(context)
    )


    // 选中的index
    private var selectedIndex = 0

    // 计时列表
    private var timerList = ArrayList<GoldTopTimerData>()

    /**
     * Set only by setDataJson; as a lateinit it must be filled before onInit or onShow run, or
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var timerData: GoldTopTimerViewData

    override fun onInit() {
        // The binding is inflated without a parent, so its root is attached here before images and
        // listeners are applied to its children.
        addView(binding.root)
        initViews()
        loadImages()
    }

    private fun initViews() {
        binding.tip.text = StringDecoder.decode("")
        bindClickListeners()
    }

    private fun loadImages() {
        ImageLoader3.with(context).load(timerData.addImgUrl).into(binding.add)
        ImageLoader3.with(context).load(timerData.editImgUrl).into(binding.edit)
    }


    /**
     * Edit opens the selected task, while add and round go to onDetailClick and onStartTimerClick,
     * which send identical extras.
     */
    private fun bindClickListeners() = binding.run {
        edit.setOnClickListener(::onTimerClick)
        add.setOnClickListener(::onDetailClick)
        round.setOnClickListener(::onStartTimerClick)
    }

    /**
     * Runs on every show and fetches a fresh task list, so the layout follows tasks added or
     * removed since the last show.
     */
    override fun onShow() {
        val list = GoldTopViewModel().getTaskList(context)
        if (list.size == 0) {
            binding.banner.visibility = View.GONE
            binding.add.visibility = View.GONE
            binding.edit.visibility = View.GONE

            // With no tasks the round button reuses the add image; apply returns the loader itself
            // and the trailing run does nothing.
            ImageLoader3.with(context).apply {
                load(timerData.addImgUrl).into(binding.round)
            }.run {}
            binding.round.visibility = View.VISIBLE
            binding.tip.visibility = View.VISIBLE
        } else {
            binding.banner.visibility = View.VISIBLE
            binding.add.visibility = View.VISIBLE
            binding.edit.visibility = View.VISIBLE
            binding.tip.visibility = View.GONE
            binding.round.visibility = View.GONE
            // banner
            val bannerAdapter = GoldTopTimerBannerAdapter(timerData, list)
            // The selected indicator dot takes timerData.themeColor, and Color.parseColor throws
            // IllegalArgumentException if that string is not a parsable color.
            binding.banner.addBannerLifecycleObserver(this).setAdapter(bannerAdapter).setIndicator(
                CircleIndicator(
                    context
                )
            ).setIndicatorSelectedColor(Color.parseColor(timerData.themeColor))
                .setIndicatorNormalColor(Color.parseColor(StringDecoder.decode("")))
            // Auto paging is off, so the page changes only when the user swipes and currentItem
            // stays on the task the user chose.
            binding.banner.stop()
            binding.banner.isAutoLoop(false)

        }

    }

    /**
     * Parses the whole config on each call, replacing any earlier timerData.
     */
    override fun setDataJson(dataJson: String) {
        timerData = Gson().fromJson(dataJson, GoldTopTimerViewData::class.java)
    }


    @SensorsDataInstrumented
    private fun onTimerClick(v: View) {
        val intent = Intent(context, StepGreatCountDownTimerActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), timerData)
        intent.putExtra(StringDecoder.decode(""), 2)
        val list = GoldTopViewModel().getTaskList(context)
        // A single task is passed directly with index 0; otherwise the banner position is shifted
        // down by one, e.g. currentItem 3 sends list[2] and index 2.
        if (list.size == 1) {
            intent.putExtra(StringDecoder.decode(""), list[0])
            intent.putExtra(StringDecoder.decode(""), 0)
        } else {
            intent.putExtra(
                StringDecoder.decode(""),
                list[binding.banner.currentItem - 1]
            )
            intent.putExtra(
                StringDecoder.decode(""),
                binding.banner.currentItem - 1
            )
        }
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Starts the activity, then reports the click for analytics; the extras match onDetailClick,
     * so round and add open the activity the same way.
     */
    @SensorsDataInstrumented
    private fun onStartTimerClick(v: View) {
        val intent = Intent(context, StepGreatCountDownTimerActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), timerData)
        intent.putExtra(StringDecoder.decode(""), 1)
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onDetailClick(v: View) {
        val intent = Intent(context, StepGreatCountDownTimerActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), timerData)
        intent.putExtra(StringDecoder.decode(""), 1)
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The remaining lifecycle and JSON hooks are empty, so list and view JSON are ignored.
     */
    override fun onRelease() {

    }

    override fun setDataListJson(dataListJson: String) {


    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onHide() {

    }

}
