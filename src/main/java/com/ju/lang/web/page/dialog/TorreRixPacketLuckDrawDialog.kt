/*
 * Shows a 3x3 prize grid where the eight outer cells hold prizes and the centre cell is flagged.
 * Tapping any cell may first play a video ad, then asks the view model for a draw. A returned
 * prize spins a highlight around the ring and slows down onto the won cell. After a short pause
 * the dialog closes and hands the result to the callback. Two flags guard the flow:
 * lotteryInProgress covers the ad phase and canDraw covers the draw request, while dismiss tears
 * down the spin animator.
 */
package com.ju.lang.web.page.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.adapter.TorreRixPacketLuckDrawAdapter
import com.ju.lang.web.page.data.TorreRixPacketAdResultData
import com.ju.lang.web.page.data.TorreRixPacketLuckItemData
import com.ju.lang.web.page.data.TorreRixPacketLuckResultData
import com.ju.lang.web.page.viewmodel.TorreRixPacketLuckDrawViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.RewardReporter
import unnamed.StringDecoder

class TorreRixPacketLuckDrawDialog(
    val activity: Activity,
    private val callback: (result: TorreRixPacketLuckResultData?) -> Unit
) : AppCompatDialog(activity) {

    private var luckResult: TorreRixPacketLuckResultData? = null
    private var animationDrawable: AnimationDrawable? = null
    /**
     * Set from the loaded list data; when true, a tap plays an ad before the draw is requested.
     */
    private var needWatchVideo = false
    private var lotteryInProgress = false
    private val viewModel = TorreRixPacketLuckDrawViewModel()
    private lateinit var adapter: TorreRixPacketLuckDrawAdapter
    private var animator: ValueAnimator? = null
    /**
     * Runs the 500 ms pause after the spin on the main thread, so dismiss and the callback run on
     * the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val items: MutableList<TorreRixPacketLuckItemData> = mutableListOf()
    /**
     * Cell 4 is the middle of a 3-column, 3-row grid, so it is the one cell given centerFlag 1.
     */
    private var targetIndex = 4
    // Maps the prize order to the clockwise cells of the 3x3 grid
    private val positionMap = mutableMapOf<Int, Int>().apply {
        this[0] = 0
        this[1] = 1
        this[2] = 2
        this[3] = 5
        this[4] = 8
        this[5] = 7
        this[6] = 6
        this[7] = 3
    }

    /**
     * Rebuilds all nine cells on each successful load. A null dto or an empty list leaves the
     * current grid untouched. With three prizes, only cells 0, 1 and 2 get an amount and type, and
     * the other ring cells stay blank.
     */
    private fun loadLotteryData() {
        viewModel.loadLuckList { dto ->
            dto ?: return@loadLuckList
            needWatchVideo = dto.needWatchVideo
            val list = dto.list ?: mutableListOf()
            if (list.isEmpty()) return@loadLuckList
            items.clear()
            for (i in 0..8) {
                val centerFlag = if (i == targetIndex) 1 else 0
                items.add(TorreRixPacketLuckItemData(centerFlag))
            }
            for (i in 0 until list.size) {
                val index = positionMap[i]!!
                val item = list[i]
                items[index].apply {
                    this.withdrawAmount = item.withdrawAmount
                    this.type = item.type
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun setupDialog() {
        setupWindow()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun initViews() {
        findViewById<View>(R.id.btn_close)?.let {
            it.setOnClickListener { view ->
                RewardReporter.reportStatus(StringDecoder.decode(""))
                dismiss()
                viewModel.showInteractionAd(activity)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        val imageView = findViewById<ImageView>(R.id.marquee_view)
        // The marquee image's drawable is the frame animation that plays only while the highlight
        // spins.
        animationDrawable = imageView?.drawable as AnimationDrawable

        val recyclerView = findViewById<RecyclerView>(R.id.rcy_lottery)
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        adapter = TorreRixPacketLuckDrawAdapter(items, -1)
        recyclerView?.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter2: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // The first flag stops repeat taps while an ad plays. The second stops taps while
                // a draw request is pending or after a prize was drawn.
                if (lotteryInProgress || !canDraw) {
                    return
                }
                lotteryInProgress = true
                RewardReporter.reportStatus(StringDecoder.decode(""))
                if (needWatchVideo) {
                    viewModel.playLuckCompAd(activity) { adResultData, b ->
                        startLotteryWithAd(adResultData, b)
                    }
                } else {
                    startLotteryWithAd(null, false)
                }
            }
        })

        loadLotteryData()
        // The banner ad loads into its container as soon as the views are set up, independent of
        // the grid data.
        viewModel.showBannerAd(activity, findViewById<FrameLayout>(R.id.fl_ad_container)!!)
    }

    /**
     * Declared after its first use, but as a property it is initialised with the dialog, so taps
     * see true from the start.
     */
    private var canDraw = true

    /**
     * Here b marks the ad path. On that path, a missing ad result or an ERROR ad type ends the
     * attempt before any draw. The progress flag is cleared first, so the user can tap again.
     */
    private fun startLotteryWithAd(adResultData: TorreRixPacketAdResultData?, b: Boolean) {
        lotteryInProgress = false
        if (b) {
            if (adResultData == null) {
                return
            }
            adResultData?.adType?.let {
                if (it == TorreRixAdType.ERROR.type) {
                    return
                }
            }
        }

        if (!canDraw) {
            return
        }
        canDraw = false
        // The view model receives the ad result, or null when no ad was watched.
        viewModel.lottery(adResultData) {
            // a drawn prize spins until the dialog closes; only a draw without a result may be tried again
            canDraw = it == null
            RewardReporter.reportStatus(StringDecoder.decode(""))
            it?.let {
                luckResult = it
                startLotteryAnim(it.position)
                RewardReporter.reportPlay(StringDecoder.decode(if (it.type == 2) "" else ""), it.point, StringDecoder.decode(""), adResultData?.ecpm, adResultData != null)
            }
        }
    }

    private fun setupWindow() {
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
    }

    private fun startLotteryAnim(lotteryIndex: Int) {
        // 32 steps make four full laps of the eight ring cells, then the count stops on the prize
        // slot. For lotteryIndex 5 it runs 0..37, and 37 % 8 = 5 maps to cell 7, the bottom
        // middle.
        animator = ValueAnimator.ofInt(0, 32 + lotteryIndex).apply {
            interpolator = DecelerateInterpolator()
            duration = 2000L
            addUpdateListener {
                // The as-cast binds before %, so this is the animated Int modulo 8, which gives a
                // prize slot from 0 to 7.
                val index = it.animatedValue as Int % 8
                adapter.setCurrentIndex(positionMap[index]!!)
                adapter.notifyDataSetChanged()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                // This runs only when the spin finishes by itself, because dismiss strips the
                // listeners before cancelling. If the activity is gone after the pause, neither
                // dismiss nor the callback runs.
                override fun onAnimationEnd(animation: Animator?) {
                    animationDrawable?.stop()
                    scope.launch {
                        delay(500L)
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            dismiss()
                            callback(luckResult)
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })
            start()
        }
        animationDrawable?.start()
    }

    /**
     * Listeners are removed before cancel, because cancel also fires onAnimationEnd, which would
     * otherwise dismiss again and deliver the result. Closing mid-spin therefore never calls the
     * callback.
     */
    override fun dismiss() {
        if (!activity.isFinishing && !activity.isDestroyed && isShowing) {
            super.dismiss()
        }
        animator?.let {
            it.removeAllListeners()
            it.removeAllUpdateListeners()
            it.cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, because every findViewById there depends on it.
        setContentView(R.layout.jl_dialog_lottery)
        setupDialog()
        initViews()
        RewardReporter.reportStatus(StringDecoder.decode(""))
    }

    override fun show() {
        // 检查Activity状态
        if (!activity.isFinishing && !activity.isDestroyed) {
            // The dialog is not shown when its activity is finishing or destroyed.
            super.show()
        }
    }
}
