/*
 * Shows either an empty-state image with a tip or a banner of timer tasks with add and edit
 * buttons, and each button opens GoldTopTimerActivity. setDataJson must run before onInit, because
 * onInit and the click handlers read the lateinit timerData. onShow fetches the task list from a
 * new GoldTopViewModel each time and switches between the two states. The edit handler fetches the
 * list again at click time, so the task it sends comes from that list. Each launch sends timerData
 * plus a mode number: 1 from add and round, 2 from edit.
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
import com.torrerix.education.activity.GoldTopTimerActivity
import com.torrerix.education.adapter.GoldTopTimerBannerAdapter
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationViewGoldTopTimerBinding
import com.torrerix.education.viewmodel.GoldTopViewModel
import com.youth.banner.indicator.CircleIndicator
import unnamed.ImageLoader3
import unnamed.StringDecoder

class GoldTopTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; it is attached only when onInit calls addView.
     */
    private val binding: EducationViewGoldTopTimerBinding =
        EducationViewGoldTopTimerBinding.inflate(LayoutInflater.from(context))

    /**
     * Reading this before setDataJson has run throws UninitializedPropertyAccessException.
     */
    private lateinit var timerData: GoldTopTimerViewData

    private var timerList: MutableList<GoldTopTimerData> = ArrayList()

    private var currentPosition: Int = 0

    override fun setDataJson(dataJson: String) {
        // Only replaces the stored data; images and listeners set up earlier keep using whatever
        // they already read.
        val data = Gson().fromJson(dataJson, GoldTopTimerViewData::class.java)
        this.timerData = data
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {
    }

    /**
     * The root is added before the listeners and images are set up, and all of these steps read
     * timerData.
     */
    override fun onInit() {
        addView(binding.root)

        initEvents()
        loadImages()
    }

    private fun loadImages() {
        ImageLoader3.with(context).load(timerData.addImgUrl).into(binding.add)
        ImageLoader3.with(context).load(timerData.editImgUrl).into(binding.edit)
    }

    private fun initEvents() {
        binding.edit.setOnClickListener {
            val intent = Intent(context, GoldTopTimerActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), timerData)
            intent.putExtra(StringDecoder.decode(""), 2)

            // The list is fetched again here rather than reused from onShow, so the task and index
            // match the list at the moment of the click.
            val tasks =
                GoldTopViewModel().getTaskList(context)
            // With exactly one task, that task and index 0 are sent whatever the banner position
            // is.
            if (tasks.size == 1) {
                intent.putExtra(StringDecoder.decode(""), tasks[0])
                intent.putExtra(StringDecoder.decode(""), 0)
            } else {
                // banner item positions are shifted by one
                intent.putExtra(StringDecoder.decode(""), tasks[binding.banner.currentItem - 1])
                intent.putExtra(StringDecoder.decode(""), binding.banner.currentItem - 1)
            }

            context.startActivity(intent)
        }
        binding.add.setOnClickListener {
            val intent = Intent(context, GoldTopTimerActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), timerData)
            intent.putExtra(StringDecoder.decode(""), 1)

            context.startActivity(intent)
        }
        // The round image appears only in the empty state and opens the screen in the same mode as
        // add.
        binding.round.setOnClickListener {
            val intent = Intent(context, GoldTopTimerActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), timerData)
            intent.putExtra(StringDecoder.decode(""), 1)

            context.startActivity(intent)
        }
    }

    fun clearState() {
    }

    override fun onShow() {
        val tasks =
            GoldTopViewModel().getTaskList(context)
        // With no tasks, the banner and its buttons are hidden and the round image and tip take
        // their place.
        if (tasks.size == 0) {
            binding.banner.visibility = View.GONE
            binding.add.visibility = View.GONE
            binding.edit.visibility = View.GONE

            ImageLoader3.with(context).load(StringDecoder.decode("")).into(binding.round)
            binding.round.visibility = View.VISIBLE
            binding.tip.visibility = View.VISIBLE
        } else {
            binding.banner.visibility = View.VISIBLE
            binding.add.visibility = View.VISIBLE
            binding.edit.visibility = View.VISIBLE
            binding.tip.visibility = View.GONE
            binding.round.visibility = View.GONE

            // The adapter is rebuilt on every onShow with the freshly fetched tasks. parseColor
            // throws IllegalArgumentException if themeColor is not a parsable color string.
            binding.banner
                .addBannerLifecycleObserver(this)
                .setAdapter(GoldTopTimerBannerAdapter(timerData, tasks))
                .setIndicator(CircleIndicator(context))
                .setIndicatorSelectedColor(Color.parseColor(timerData.themeColor))
                .setIndicatorNormalColor(Color.parseColor(StringDecoder.decode("")))
            // Autoplay is stopped and looping is turned off after setup, so the banner moves only
            // when the user swipes it.
            binding.banner.stop()
            binding.banner.isAutoLoop(false)
        }
    }
}
