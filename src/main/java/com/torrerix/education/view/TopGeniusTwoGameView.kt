/*
 * Runs a timed card-matching game. The host is expected to call setDataJson first, then onInit,
 * because initView reads mode from the parsed data. After that, onShow and onHide start and cancel
 * a 31-second countdown, and onRelease stops it and stores the minutes played today. Mode 1 deals
 * 16 cards of equal pairs into a 4-column grid with adapter1. Mode 2 deals 36 cards whose pairs
 * sum to 10 into a 6-column grid with adapter2. An adapter's limit callback or the timer running
 * out opens a TopGeniusGameDialog, whose replay button calls reset to deal new cards and restart
 * the timer.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import unnamed.DateUtils2
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.TopGeniusTwoGamesActivity
import com.torrerix.education.adapter.TopGeniusIn10Adapter
import com.torrerix.education.adapter.TopGeniusRememberAdapter
import com.torrerix.education.data.TopGeniusTwoGameViewData
import com.torrerix.education.databinding.EducationActivityTwoGamesTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder
import unnamed.TravelLiveData

class TopGeniusTwoGameView(context: Context, attrs: AttributeSet?) : JsonBaseView(context,attrs)  {

     val binding = EducationActivityTwoGamesTopGeniusBinding.inflate(LayoutInflater.from(context))
    lateinit var adapter1: TopGeniusRememberAdapter
    lateinit var adapter2: TopGeniusIn10Adapter
    private val items = mutableListOf<TopGeniusTwoGamesActivity.Item>()
    private var mode = 0
    private var remainingSeconds = 0L
    /**
     * Ticks about once a second. The first tick shows 30, since 30999 ms divided by 1000 truncates
     * to 30.
     */
    private val timer = object : CountDownTimer(31000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Kept in a field so that the dialogs can report the last whole second shown.
            remainingSeconds = millisUntilFinished / 1000
            binding.topGeniusTimer.text = "${StringDecoder.decode("")}$remainingSeconds"
        }

        override fun onFinish() {
            // Match counts are cleared before the time-out dialog appears, so a replay starts from
            // zero.
            adapter1.matchedCount = 0
            adapter2.matchedCount = 0
            val dialog = TopGeniusGameDialog(context, 2, remainingSeconds, {
                // 点击退出按钮
                getHostActivity().finish()
            }, {
                // 点击再来一局按钮
                reset()
            })
            // Showing a dialog on an activity that is finishing or destroyed would fail on
            // Android, so the dialog is skipped in that case.
            if (!getHostActivity().isFinishing && !getHostActivity().isDestroyed) {
                dialog.show()
            }
        }
    }
    private var data = TopGeniusTwoGameViewData()

    constructor(context: Context) : this(context, null)

    init {
        addView(binding.root)
    }

    private fun initView() {
        binding.topGeniusExe.visibility = View.GONE
        // The parsed data must already be set here. Any value other than 1 makes generateItems
        // deal sum-to-10 pairs.
        mode = data?.tips ?: 1
        generateItems() // 初始化数据
        // Stops the countdown first, so the timer's own finish dialog cannot follow this one. It
        // then shows dialog type 1 with the seconds left.
        var onCardFlipLimitReached =  {
            timer.cancel()
            TopGeniusGameDialog(context, 1, remainingSeconds, {
                // 点击退出按钮
                TravelLiveData.visible.postValue(true)
                getHostActivity().finish()
            }, {
                // 点击再来一局按钮
                TravelLiveData.visible.postValue(true)
                reset()
            }).show()
        }
         // Both adapters are built from the same items list that generateItems has just filled.
         adapter2 = TopGeniusIn10Adapter(context, items,onCardFlipLimitReached)
        var onRememberFlipLimitReached =  {
            timer.cancel()
            TopGeniusGameDialog(context, 1, remainingSeconds, {
                // 点击退出按钮
                TravelLiveData.visible.postValue(true)
                getHostActivity().finish()
            }, {
                // 点击再来一局按钮
                TravelLiveData.visible.postValue(true)
                reset()
            }).show()
        }
         adapter1 = TopGeniusRememberAdapter(context, items,onRememberFlipLimitReached)
        when (mode) {
            1 -> {
                binding.topGeniusTitle.text = StringDecoder.decode("")
                binding.topGeniusTip.text = StringDecoder.decode("")
                // 初始化界面方式一的逻辑
                binding.topGeniusRecycler.layoutManager = GridLayoutManager(context, 4) // 每4个一排
                binding.topGeniusRecycler.adapter = adapter1
            }

            2 -> {
                binding.topGeniusTitle.text = StringDecoder.decode("")
                binding.topGeniusTip.text = StringDecoder.decode("")
                // 初始化界面方式二的逻辑
                binding.topGeniusRecycler.layoutManager = GridLayoutManager(context, 6) // 每6个一排
                binding.topGeniusRecycler.adapter = adapter2
            }
        }
        binding.topGeniusExe.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun loadImages() {
        ImageLoader3.with(this).load(data.docImgUrl).into(binding.topGeniusDoc)
        ImageLoader3.with(this).load(data.twoGamesContainerImgUrl).into(binding.topGeniusContainer)
        ImageLoader3.with(this).load(StringDecoder.decode("")).into(binding.topGeniusExe)
        GlideUtils.loadBackground(data.bgImgUrl,binding.root)
        // With no theme colour, the default text colours stay. Color.parseColor throws on a string
        // it cannot parse.
        if (data.themeColor.isBlank()) return
        val parseColor = Color.parseColor(data.themeColor)
        binding.topGeniusTimer.setTextColor(parseColor)
        binding.topGeniusTip.setTextColor(parseColor)
    }

    private fun saveTime() {
        val dayKey = DateUtils2.startOfDay(System.currentTimeMillis())
        val currentTime = System.currentTimeMillis()
        // Whole minutes since the view was built, truncated. For example, 150000 ms gives 2. reset
        // does not move startTime, so replays count toward the same span.
        val delt = (currentTime - startTime) / (60 * 1000)
        // Adds this session to the total already stored under today's start-of-day key.
        val time = getTime() + delt
        MmkvManager.getInstance(context).putInt("${StringDecoder.decode("")}$dayKey",time.toInt())
    }

    private fun getTime(): Int {
        val dayKey = DateUtils2.startOfDay(System.currentTimeMillis())
        return MmkvManager.getInstance(context).getInt("${StringDecoder.decode("")}$dayKey",0)
    }




    private fun onCloseClick(view: View) {
        getHostActivity().finish()
    }

    override fun onShow() {
        timer.start()
    }

    override fun onHide() {
        timer.cancel()
    }

    fun onStop() {
    }


    override fun setDataJson(dataJson: String) {
        // The parameter is non-null, so this only rejects blank input and keeps the default data.
        if (dataJson.isNullOrBlank()) {
            return
        }
        // Replaces the whole data object, so later reads see only the fields in this JSON.
        data = Gson().fromJson(dataJson, TopGeniusTwoGameViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }


    override fun onInit() {
        initView()
        loadImages()
    }

    private fun generateItems() {
        when (mode) {
            1 -> {
                // 方式一：生成数字相同的卡牌对
                for (i in 0 until 8) { // 8对卡牌
                    // Each pair's number is drawn separately, so two pairs can share a value. For
                    // example, two draws of 3 give four cards showing 3.
                    val number = (1..9).random() // 生成数字
                    items.add(TopGeniusTwoGamesActivity.Item(0, number))

                    items.add(TopGeniusTwoGamesActivity.Item(0, number))

                }
            }

            else -> {
                // 方式二：生成和为10的卡牌对
                for (i in 0 until 18) { // 18对和为10的卡牌
                    val firstNumber = (1..9).random() // 随机生成第一个数字
                    items.add(TopGeniusTwoGamesActivity.Item(0, firstNumber))
                    // A first number of 4 pairs with 6, and 5 pairs with another 5.
                    items.add(TopGeniusTwoGamesActivity.Item(0, 10 - firstNumber)) // 第二个数字确保和为10
                }
            }
        }
        // Shuffling after all pairs are added keeps the partners of each pair apart in the grid.
        items.shuffle() // 随机打乱卡牌顺序
    }

    private fun reset() {
        // Clears and refills the same list instance, then hands it to the adapter again.
        items.clear()

        generateItems() // 重新生成卡牌对

        remainingSeconds = 0
        // Cancelling before starting avoids a second countdown running alongside the first.
        // remainingSeconds reads 0 until the first tick.
        timer.cancel()
        timer.start()
        if (mode == 1) {
            adapter1.matchedCount = 0

            adapter1.updateItems(items, 0)
        } else {
            adapter2.matchedCount = 0
            adapter2.updateItems(items, 0)
            // Only the sum-to-10 adapter gets this extra reset call.
            adapter2.resetGame()
        }
    }
    override fun onRelease() {
        timer.cancel()
        // Stores the play time once the timer has been stopped.
        saveTime()
    }

    /**
     * Set when the view is constructed, and used by saveTime as the start of the session.
     */
    private val startTime: Long = System.currentTimeMillis()


}
