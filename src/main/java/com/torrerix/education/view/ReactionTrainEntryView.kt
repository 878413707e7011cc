/*
 * Shows an entry card for reaction training inside a JSON-driven host, filling it from config
 * parsed in setDataJson and from counters kept in an MMKV store. setDataJson must run before
 * onInit or onShow, because both read the lateinit viewData. onInit attaches the layout, loads
 * images, fills the counters for the exercise type and wires the start button to open
 * ReactionTrainActivity with the same config. onShow reads the store again so that the labels stay
 * current.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ReactionTrainActivity
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.databinding.EducationReactionTrainEntryViewBinding
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder

class ReactionTrainEntryView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : JsonBaseView(context, attr) {

    /**
     * Inflated with no parent, so the root is not attached until bindViews calls addView.
     */
    private val binding =
        EducationReactionTrainEntryViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Assigned by setDataJson, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: ReactionTrainViewData

    /**
     * Runs once from onInit. A second call would add binding.root again while it already has a
     * parent, which Android rejects with IllegalStateException.
     */
    private fun bindViews() {

        addView(binding.root)
        ImageLoader3.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.reactionTrainEntryImg)
        GlideUtils.instance.loadBackground(
            StringDecoder.decode(""),
            binding.layout
        )
        // exeType picks which stored values fill the labels. For any value other than 1 or 2 the
        // counters keep their layout text.
        if (viewData.exeType == 1) {
            val exercise_num = MmkvManager.instance.getInstance2(context)
                .getInt(StringDecoder.decode(""), 0)
            val time = MmkvManager.instance.getInstance2(context)
                .getString(StringDecoder.decode(""),StringDecoder.decode(""))?.toInt()
            val task_finished_times = MmkvManager.instance.getInstance2(context)
                .getInt(StringDecoder.decode(""), 0)

            binding.reactionTrainEntryExeTimes.text = exercise_num.toString()
            binding.reactionTrainEntryCheckinTimes.text = task_finished_times.toString()
            // A value of -1 leaves the time label unchanged. A value of 60 or more is shown as its
            // quotient and remainder by 60, and a smaller value is shown as it is, so 45 shows
            // "45".
            if (time != -1) {
                if (time!! / 60 >= 1) {
                    binding.reactionTrainEntryNewtime.text = "${time / 60}${time % 60}"
                } else {
                    binding.reactionTrainEntryNewtime.text = "$time"
                }
            }
        } else if (viewData.exeType == 2) {
            binding.textView67.text = StringDecoder.decode("")
            binding.textView68.text = StringDecoder.decode("")
            val exercise_num = MmkvManager.instance.getInstance2(context)
                .getInt(StringDecoder.decode(""), 0)
            val todayTime = MmkvManager.instance.getInstance2(context)
                .getString(StringDecoder.decode(""), "")
            val task_finished_times = MmkvManager.instance.getInstance2(context)
                .getInt(StringDecoder.decode(""), 0)

            binding.reactionTrainEntryExeTimes.text = exercise_num.toString()
            binding.reactionTrainEntryCheckinTimes.text = task_finished_times.toString()
            // A blank stored value leaves the label as it was.
            if (!todayTime!!.isBlank()) {
                binding.reactionTrainEntryNewtime.text = todayTime + StringDecoder.decode("")
            }
        }

        // Color.parseColor throws IllegalArgumentException when themeColor cannot be parsed.
        binding.reactionTrainEntryStartButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.reactionTrainEntryStartButton.setOnClickListener {
            // Passes the whole viewData along, so the activity runs with the same config that
            // built this card.
            getHostActivity().startActivity(
                Intent(
                    getHostActivity(),ReactionTrainActivity::class.java
                ).putExtra(StringDecoder.decode(""), viewData)
            )

        }
    }

    override fun onInit() {
        bindViews()
    }

    override fun onHide() {

    }

    override fun onRelease() {

    }

    /**
     * Repeats the counter refresh from bindViews without adding the view again, so counts that
     * changed while the view was hidden show up when it returns.
     */
    override fun onShow() {
        if (viewData.exeType == 1) {
            val exercise_num = MmkvManager.instance.getInstance2(context)
                .getInt(StringDecoder.decode(""), 0)
            val time = MmkvManager.instance.getInstance2(context)
                .getString(StringDecoder.decode(""), StringDecoder.decode(""))
                ?.toInt()
            val task_finished_times = MmkvManager.instance.getInstance2(context)
                .getInt(StringDecoder.decode(""), 0)

            binding.reactionTrainEntryExeTimes.text = exercise_num.toString()
            binding.reactionTrainEntryCheckinTimes.text = task_finished_times.toString()
            if (time != -1) {

                if (time!! / 60 >= 1) {
                    binding.reactionTrainEntryNewtime.text = "${time / 60}${time % 60}"
                } else {
                    binding.reactionTrainEntryNewtime.text = "$time"
                }
            }
        } else if (viewData.exeType == 2) {
            binding.textView67.text = StringDecoder.decode("")
            binding.textView68.text = StringDecoder.decode("")
            val exercise_num = MmkvManager.instance.getInstance2(context)
                .getInt(StringDecoder.decode(""), 0)
            val todayTime = MmkvManager.instance.getInstance2(context)
                .getString(StringDecoder.decode(""), "")
            val task_finished_times = MmkvManager.instance.getInstance2(context)
                .getInt(StringDecoder.decode(""), 0)

            binding.reactionTrainEntryExeTimes.text = exercise_num.toString()
            binding.reactionTrainEntryCheckinTimes.text = task_finished_times.toString()
            if (!todayTime!!.isBlank()) {
                binding.reactionTrainEntryNewtime.text = todayTime + StringDecoder.decode("")
            }
        }
    }

    override fun setDataJson(dataJson: String) {
        // Replaces viewData but does not touch the labels, which pick up the change at the next
        // onInit or onShow.
        viewData = Gson().fromJson(dataJson, ReactionTrainViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }
}
