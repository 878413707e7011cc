/*
 * Records one baby sleep entry, either from start and end times picked by hand or from an
 * on-screen stopwatch, and stores it in the list kept by BabyRecordViewmodel. onViewInflate first
 * wires the click listeners in initView, then initData applies optional styling and edit data from
 * the intent. The mode field is switched by the two tab buttons and decides whether saving goes
 * through saveRecord or saveTimerRecord. A Runnable posted to the main looper advances the shared
 * hours, minutes and seconds counters, and saveTimerRecord reads them later. Both save paths
 * reload the whole list, then replace or append one entry, save it, post it to
 * BabyLiveData.adapterData and finish.
 */
package com.torrerix.baby.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.google.gson.Gson
import com.torrerix.baby.databinding.BabyActivityBabyRecord2Binding
import com.torrerix.baby.viewmodel.BabyRecordViewmodel
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BabyAdapterData
import com.torrerix.component.data.BabyData
import com.torrerix.component.dialog.HMSPickerDialog
import com.torrerix.component.util.GlideUtils

import java.util.Calendar

import unnamed.BabyLiveData
import unnamed.ColorHelper
import unnamed.StringDecoder
import unnamed.TimeUtils

/**
 * Stopwatch state is kept as three separate counters rather than a start timestamp, so elapsed
 * time only grows while the tick Runnable stays posted.
 */
class BabySleepActivity : BaseActivity<BabyActivityBabyRecord2Binding>() {
    /**
     * Stays -1 until styling JSON is read in initData. showTimerLayout only changes the tab text
     * colors once this has been set.
     */
    private var dimThemeColor = -1
    /**
     * showPickerLayout checks this -1 default, in the same way showTimerLayout checks
     * dimThemeColor, before changing tab text colors.
     */
    private var defaultTextColor = -1
    /**
     * Set from the styling JSON and reused to color the tab buttons each time the layout switches.
     */
    private var themeColor:String = ""
    private var handler: Handler? = null
    private var seconds = 0
    private var minutes = 0
    private var hours = 0
    /**
     * Reassigned on every startTimer call. stopTimer and onDestroy remove it from handler.
     */
    private lateinit var tickRunnable: Runnable
    private var viewModel = BabyRecordViewmodel()
    /**
     * Starts in picker mode, which matches the layout that initData shows first.
     */
    private var mode = MODE_PICKER
    /**
     * When non-null, a save updates this entry. It is filled from intent JSON, or else created
     * just before a new record is appended.
     */
    private var editItem: BabyAdapterData? = null
    /**
     * Position of editItem in the stored list, read from the intent at the end of initData. With
     * -1, an edit save writes nothing but the screen still finishes.
     */
    private var editIndex: Int = -1
    override fun inflateBinding(): BabyActivityBabyRecord2Binding {
        return BabyActivityBabyRecord2Binding.inflate(LayoutInflater.from(this))
    }

    /**
     * Listeners are set before data is applied, so every view is wired even when the intent
     * carries no extras.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewInflate() {
        initView()
        initData()
    }

    /**
     * Reads the H:M:S text from the two picker fields and the note. Each failed check shows a
     * toast and returns without saving or finishing.
     */
    private fun saveRecord() {
        val startTime = binding.babyEditName.text.toString().trim()
        val endTime = binding.babyDate.text.toString().trim()
        val other = binding.babyLess.text.toString().trim()

        if (startTime.isBlank()) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        if (endTime.isBlank()) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        // 校验时间先后
        val diff = TimeUtils.minutesBetweenTimes(startTime, endTime)
        // A negative result from TimeUtils.minutesBetweenTimes is treated as the end coming before
        // the start and is rejected.
        if (diff < 0) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        // Edit path: editItem is changed in place, and name and imgUrl are overwritten on every
        // save. The freshly loaded list then has the entry at editIndex replaced.
        if (editItem != null) {
            // 编辑模式：更新已有
            val list = viewModel.loadBabyList(this)
            editItem?.startTime=startTime
            editItem?.endTime=endTime
            editItem?.ohter=other
            editItem?.name = StringDecoder.decode("")
            editItem?.imgUrl = StringDecoder.decode("")
            if(editIndex != -1) {
                list[editIndex] = editItem!!
                viewModel.saveBabyList(list, this)

                // Observers of BabyLiveData.adapterData receive the complete saved list, not just
                // the changed entry.
                BabyLiveData.adapterData.postValue(list)
            }
        } else {
            // 新增模式
            editItem = BabyAdapterData(
                name = StringDecoder.decode(""),
                imgUrl = StringDecoder.decode(""),
                startTime = startTime,
                endTime = endTime,
                ohter = other
            )
            val list = viewModel.loadBabyList(this)
            list.add(editItem!!)
            viewModel.saveBabyList(list, this)

            BabyLiveData.adapterData.postValue(list)
        }

        // Reached after both branches, so the screen closes even when an edit had no valid index.
        finish()
    }

    /**
     * Highlights the timer tab. The picker tab takes the theme color and the timer tab takes a
     * fixed decoded color. Then the manual group is hidden and the stopwatch group is shown.
     */
    private fun showTimerLayout() {
        binding.babyRecord.setBackgroundColor(Color.parseColor(themeColor))
        binding.babyTime.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        if(dimThemeColor!=-1) {
            binding.babyRecord.setTextColor(defaultTextColor)
            binding.babyTime.setTextColor(dimThemeColor)
        }
        binding.babyGroup.visibility = View.GONE
        binding.babySleepGroup.visibility = View.VISIBLE
    }

    /**
     * Styling is optional. Without the JSON extra the theme fields keep their defaults, and only
     * the edit data and the layout switch are applied.
     */
    @SuppressLint("SetTextI18n")
    private fun initData() {
        val jsonData = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (jsonData.isNotBlank()) {
            val entity = Gson().fromJson(jsonData, BabyData::class.java)
            // A background image takes priority. The top-to-bottom gradient is used only when
            // there is no image and both gradient colors are present.
            if (!entity.bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadImage(
                    entity.bgImgUrl ?: "", binding.root,
                )
            } else if (!entity.bgColorStart.isNullOrBlank() && !entity.bgColorEnd.isNullOrBlank()) {
                // 创建一个GradientDrawable，并设置为从上到下的线性渐变
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor(entity.bgColorStart),
                        Color.parseColor(entity.bgColorEnd)
                    )
                )

                // 设置背景
                binding.root.background = gradientDrawable
            }
            themeColor = entity.themeColor ?: StringDecoder.decode("")
            binding.babyLayout.setBackgroundColor(Color.parseColor(themeColor))

            // A variant of the theme color with alpha 0.5f. Both layout switches use it as a tab
            // text color.
            dimThemeColor = ColorHelper.parseColorWithAlpha(entity.themeColor ?: StringDecoder.decode(""), 0.5f)

            defaultTextColor = Color.parseColor(StringDecoder.decode(""))

            binding.babySave.setBackgroundColor(Color.parseColor(themeColor))
            binding.babySleepStart.setBackgroundColor(Color.parseColor(themeColor))

            applyBackgroundColor(themeColor)
            applyLabelTextColor(StringDecoder.decode(""))
        }

        // 尝试读取编辑数据
        val editJson = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (editJson.isNotBlank()) {
            editItem = Gson().fromJson(editJson, BabyAdapterData::class.java)
            binding.babyEditName.setText(editItem?.startTime)   // 回填开始时间
            binding.babyDate.setText(editItem?.endTime)        // 回填结束时间
            binding.babyLess.setText(editItem?.ohter)
        }

        // 默认显示手动记录布局
        showPickerLayout()

        editIndex = intent.getIntExtra(StringDecoder.decode(""), -1)
    }

    /**
     * Gives the six digit cells' backgrounds, plus the con1 and con2 text, the theme color.
     */
    private fun applyBackgroundColor(textBgColor: String) {
        binding.number1.numberBackground.setBackgroundColor(Color.parseColor(textBgColor))
        binding.number2.numberBackground.setBackgroundColor(Color.parseColor(textBgColor))
        binding.number3.numberBackground.setBackgroundColor(Color.parseColor(textBgColor))
        binding.number4.numberBackground.setBackgroundColor(Color.parseColor(textBgColor))
        binding.number5.numberBackground.setBackgroundColor(Color.parseColor(textBgColor))
        binding.number6.numberBackground.setBackgroundColor(Color.parseColor(textBgColor))
        binding.con1.setTextColor(Color.parseColor(textBgColor))
        binding.con2.setTextColor(Color.parseColor(textBgColor))
    }

    /**
     * Colors the single character shown in each of the six digit cells.
     */
    private fun applyLabelTextColor(textColor: String) {
        binding.number1.numberText.setTextColor(Color.parseColor(textColor))
        binding.number2.numberText.setTextColor(Color.parseColor(textColor))
        binding.number3.numberText.setTextColor(Color.parseColor(textColor))
        binding.number4.numberText.setTextColor(Color.parseColor(textColor))
        binding.number5.numberText.setTextColor(Color.parseColor(textColor))
        binding.number6.numberText.setTextColor(Color.parseColor(textColor))
    }

    /**
     * The two tab listeners are the only places that change mode.
     */
    private fun initView() {
        binding.babyBack.setOnClickListener {
            finish()
        }

        binding.babyRecord.setOnClickListener {
            mode = MODE_PICKER
            showPickerLayout()
        }

        binding.babyTime.setOnClickListener {
            mode = MODE_TIMER
            showTimerLayout()
        }

        // The picker writes unpadded H:M:S text, for example 7:5:0. This is the same form that
        // saveTimerRecord builds.
        binding.babyEditName.setOnClickListener {
            HMSPickerDialog(this) { timePicker ->
                binding.babyEditName.text = "${timePicker.hour}" +
                        ":${timePicker.minute}:${timePicker.second}"
            }.show()
        }

        binding.babyDate.setOnClickListener {
            HMSPickerDialog(this) { timePicker ->
                binding.babyDate.text = "${timePicker.hour}" +
                        ":${timePicker.minute}:${timePicker.second}"
            }.show()
        }

        // The button's own text serves as the running state. When it matches the first decoded
        // string the timer starts, otherwise it stops. Stopping keeps the counters, so the next
        // start resumes from them.
        binding.babySleepStart.setOnClickListener {
            if (binding.babySleepStart.text == StringDecoder.decode("")) {
                startTimer()
                binding.babySleepStart.text = StringDecoder.decode("")
            } else {
                stopTimer()
                binding.babySleepStart.text = StringDecoder.decode("")
            }
        }

        // Dispatches on the current tab, since each mode reads its times from different sources.
        binding.babySave.setOnClickListener {
            if (mode == MODE_PICKER) {
                saveRecord()
            } else if (mode == MODE_TIMER) {
                saveTimerRecord()
            }
        }
    }

    /**
     * Mirror of showTimerLayout: it highlights the picker tab and shows the manual entry group.
     */
    private fun showPickerLayout() {
        binding.babyRecord.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        binding.babyTime.setBackgroundColor(Color.parseColor(themeColor))
        if(defaultTextColor!=-1) {
            binding.babyRecord.setTextColor(dimThemeColor)
            binding.babyTime.setTextColor(defaultTextColor)
        }
        binding.babyGroup.visibility = View.VISIBLE
        binding.babySleepGroup.visibility = View.GONE
    }

    /**
     * A new main-looper Handler is created on every call. The accumulated time is shown before the
     * first tick.
     */
    private fun startTimer() {
        handler = Handler(Looper.getMainLooper())

        // 先显示当前已计时长
        val formattedHours = hours.toString()
        val formattedMinutes = minutes.toString()
        val formattedSeconds = seconds.toString()

        displayTime(formattedHours, formattedMinutes, formattedSeconds)

        // Each run adds one second and carries over. For example, 0:59:59 becomes 1:00:00. Hours
        // have no cap. The Runnable reposts itself every 1000 ms.
        tickRunnable = object : Runnable {
            override fun run() {
                seconds++
                if (seconds > 59) {
                    seconds = 0
                    minutes++
                    if (minutes > 59) {
                        hours++
                        minutes = 0
                    }
                }
                displayTime( hours.toString(), minutes.toString(), seconds.toString())
                handler?.postDelayed(this, 1000)
            }
        }
        // post runs the first tick immediately, so one second is added as soon as the timer
        // starts.
        handler?.post(tickRunnable)
    }

    /**
     * Only cancels the pending tick. The counters keep their values for resuming or saving.
     */
    private fun stopTimer() {
        handler?.removeCallbacks(tickRunnable)
    }

    /**
     * The end is the current wall-clock time and the start is that time minus the elapsed
     * counters, wrapped into one day. For example, at 00:10:00 with 0:30:00 elapsed: 600 - 1800 =
     * -1200, % 86400 stays -1200, adding 86400 gives 85200, and the final % gives 85200, which is
     * 23:40:0.
     */
    private fun saveTimerRecord() {
        // 根据已计时长推算开始时间，跨零点时按前一天计算
        val calendar = Calendar.getInstance()
        val endHour = calendar.get(Calendar.HOUR_OF_DAY)
        val endMinute = calendar.get(Calendar.MINUTE)
        val endSecond = calendar.get(Calendar.SECOND)

        val daySeconds = 24 * 3600
        val startSeconds = ((endHour * 3600 + endMinute * 60 + endSecond
                - (hours * 3600 + minutes * 60 + seconds)) % daySeconds + daySeconds) % daySeconds
        // durationStr is stored as the entry's startTime. Like the picker output, it has no zero
        // padding.
        val durationStr = "${startSeconds / 3600}:${startSeconds / 60 % 60}:${startSeconds % 60}"
        val endTimeStr = "${endHour}:${endMinute}:${endSecond}"

        val other = binding.babyLess.text.toString().trim()

        // Same write logic as saveRecord but without any validation. If the timer never ran, the
        // elapsed time is zero and the start equals the end.
        if (editItem != null) {
            // 修改模式
            val list = viewModel.loadBabyList(this)

            editItem?.startTime=durationStr
            editItem?.endTime=endTimeStr
            editItem?.ohter=other
            editItem?.name = StringDecoder.decode("")
            editItem?.imgUrl = StringDecoder.decode("")
            if(editIndex != -1) {
                list[editIndex] = editItem!!
                viewModel.saveBabyList(list, this)

                BabyLiveData.adapterData.postValue(list)
            }
        } else {
            // 新增模式
            editItem = BabyAdapterData(
                name = StringDecoder.decode(""),
                imgUrl = StringDecoder.decode(""),
                startTime = durationStr,
                endTime = endTimeStr,
                ohter = other
            )
            val list = viewModel.loadBabyList(this)
            list.add(editItem!!)
            viewModel.saveBabyList(list, this)

            BabyLiveData.adapterData.postValue(list)
        }

        finish()
    }

    /**
     * Pads each part to two characters and writes one character per cell. For example, hour "2"
     * becomes "02" and shows as "0" and "2".
     */
    @SuppressLint("SetTextI18n")
    private fun displayTime(hour: String, minute: String, second: String) {
        // 补齐两位后逐位显示，例如 hour=2 显示为 "0" 和 "2"
        val formattedHour = hour.padStart(2, '0')
        val formattedMinute = minute.padStart(2, '0')
        val formattedSecond = second.padStart(2, '0')

        binding.number1.numberText.text = formattedHour[0].toString()
        binding.number2.numberText.text = formattedHour[1].toString()
        binding.number3.numberText.text = formattedMinute[0].toString()
        binding.number4.numberText.text = formattedMinute[1].toString()
        binding.number5.numberText.text = formattedSecond[0].toString()
        binding.number6.numberText.text = formattedSecond[1].toString()
    }

    /**
     * Removes the pending tick so the handler stops reposting it once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        handler?.removeCallbacks(tickRunnable)
    }

    /**
     * These values are compared against mode in the save listener.
     */
    companion object {
        const val MODE_PICKER = 1 // 记录模式
        const val MODE_TIMER = 2  // 计时器模式
    }
}
