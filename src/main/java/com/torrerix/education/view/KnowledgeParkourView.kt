/*
 * Runs a side-scrolling runner game inside a JSON-configured view. setDataJson must run before
 * onInit, because initViews and startScrolling read data; onInit then inflates the layout, loads
 * images, feeds a level asset to the shared view model and wires progress storage to an MMKV
 * store. Three infinitely repeating animators scroll two background copies and the obstacle. The
 * view model's gameState starts, resumes or pauses them and swaps the player image between
 * animated and still. When the obstacle reaches exitThreshold, the game stops and
 * KnowledgeParkourAnswerActivity opens; its outcome arrives through currentState and is consumed
 * in onShow.
 */
package com.torrerix.education.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelLazy
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.KnowledgeParkourAnswerActivity
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationViewKnowledgeParkourBinding
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.ContextProvider2
import unnamed.ImageLoader3
import unnamed.MmkvManager
import unnamed.StringDecoder

class KnowledgeParkourView : JsonBaseView {

    /**
     * Inflated lazily from the view's context and attached in onInit.
     */
    private val binding: EducationViewKnowledgeParkourBinding by lazy {
        EducationViewKnowledgeParkourBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Scoped to the host activity's ViewModelStore, so the instance outlives this view and is
     * shared with anything else in that activity requesting the same class.
     */
    private val viewModel: KnowledgeParkourViewModel by ViewModelLazy(
        KnowledgeParkourViewModel::class,
        { getHostActivity().viewModelStore },
        { getHostActivity().defaultViewModelProviderFactory },
    )

    /**
     * Posts countdownRunnable on the main thread; onRelease removes any pending run.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var countdown = 3

    /**
     * With countdown starting at 3, each run one second apart shows 3, 2, 1, 0, then -1 on the
     * fifth run. That run hides tickBox, starts the game and stops reposting, so play begins about
     * four seconds after the first post.
     */
    private val countdownRunnable = object : Runnable {
        override fun run() {
            binding.tickText.text = countdown.toString()

            if(countdown < 0) {
                binding.tickBox.visibility = View.GONE
                viewModel.startGame()
                return
            }

            countdown--

            handler.postDelayed(this, 1000)
        }
    }
    /**
     * Built in startScrolling, driven by the gameState observer and cancelled in onRelease.
     */
    private val animatorSet = AnimatorSet()
    /**
     * One pass across the full view width takes 2.5 s, so with width 1080 px the scene moves 432
     * px per second.
     */
    private val animationDuration = 2500L

    /**
     * Compared directly with the obstacle's animated translationX to decide when to ask a
     * question.
     */
    private val exitThreshold  = ContextProvider2.dp2px(110)

    /**
     * Assigned in initViews; onRelease writes to it, so releasing before onInit would throw.
     */
    private lateinit var kvStore : MMKV

    /**
     * Stops the update listener from launching the activity on every frame while the obstacle sits
     * below the threshold.
     */
    private var isAnswerLaunched = false

    private lateinit var data: KnowledgeParkourViewData

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    fun onRecycle() {
    }

    /**
     * Consumes the result left in currentState. STATE_INIT plays the triple fade and resumes the
     * game; STATE_COUNTDOWN plays a single fade, advances the level, then resumes. STATE_FINISHED
     * closes the host activity.
     */
    override fun onShow() {
        when(currentState) {
            STATE_INIT -> binding.ice1.animateFeedback(false) {
                viewModel.resumeGame()
            }

            STATE_COUNTDOWN -> {
                binding.ice1.animateFeedback(true) {
                    viewModel.nextLevel()
                    viewModel.resumeGame()
                }
            }
            STATE_FINISHED -> {
                getHostActivity().finish()
            }
        }

        // Clearing the state ensures a result is acted on once, even if onShow fires again.
        currentState = -1
    }


    override fun onInit() {
        addView(binding.root)
        initViews()
    }

    /**
     * Must run before onInit because data is lateinit.
     */
    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }

    /**
     * Animates a property from the keyframes over 1000 ms, linearly. The correct case runs 1 to 0
     * once. The other case has six values and five 200 ms segments, ending at 0. onFinished is
     * called from onAnimationEnd, which Android also calls after a cancel.
     */
    private fun View.animateFeedback(correct: Boolean, onFinished: () -> Unit) {

        val animator = if (correct) {
            ObjectAnimator.ofFloat(this, StringDecoder.decode(""), 1f, 0f)
        } else {
            ObjectAnimator.ofFloat(this, StringDecoder.decode(""), 1f, 0f, 1f, 0f, 1f, 0f)
        }

        animator.apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    onFinished.invoke()
                }
            })
            start()
        }
    }

    /**
     * Stops motion first, then pending countdown runs, then hands the view model a writer that
     * stores its progress string.
     */
    override fun onRelease() {
        animatorSet.cancel()
        viewModel.stopGame()
        handler.removeCallbacks(countdownRunnable)
        viewModel.saveProgress {
            kvStore.putString(StringDecoder.decode(""), it)
        }
    }

    private fun initViews() {
        // currentState lives in the companion and outlives instances, so a stale result is
        // discarded before a new game.
        currentState = -1
        var ctx = context

        kvStore = MmkvManager.getInstance2(ctx, StringDecoder.decode(""))

        GlideUtils.loadImage(ctx, binding.bg, data.gameBg)

        // The same image in two views lets the scrolling pair tile without a gap.
        GlideUtils.loadImage(ctx, binding.bg2, data.gameBg)

        GlideUtils.loadImage(ctx, binding.ice1, data.obstacle)

        binding.backNav.setOnClickListener {
            getHostActivity().finish()
        }
        binding.tickBox.setOnClickListener {  }

        // Posted so measuredWidth is read after layout; before layout it would be 0.
        binding.root.post {
            val viewWidth = binding.root.measuredWidth
            startScrolling(viewWidth)
        }


        // Reads the whole asset as UTF-8 text; use closes the stream even if loadLevels throws.
        ctx.assets.open(StringDecoder.decode("")).use {
            viewModel.loadLevels(
                it.readBytes().toString(charset("UTF-8"))
            )
        }



        // Yields null when nothing has been saved yet.
        viewModel.setProgressReader {
            kvStore.getString(StringDecoder.decode(""), null)
        }
    }

    private fun startScrolling(widthFloat: Int) {
        // Keeps bg2 and the obstacle off to the left until the animators start from their own
        // start values.
        binding.bg2.translationX = -widthFloat.toFloat()
        binding.ice1.translationX = -widthFloat.toFloat()

        ImageLoader3.with(this)
            .clear(binding.player)

        ImageLoader3.with(binding.player)
            .asBitmap()
            .load(data.playerMove)
            .into(binding.player)

        // bg moves from 0 to -width while bg2 moves from width to 0. With width 1080, at mid-pass
        // bg is at -540 and bg2 at 540, together covering the screen.
        val animator1 = ObjectAnimator.ofFloat(
            binding.bg, StringDecoder.decode(""), 0f, -widthFloat.toFloat(),
        ).apply {
            duration = animationDuration
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
        }
        val animator2 = ObjectAnimator.ofFloat(
            binding.bg2, StringDecoder.decode(""), widthFloat.toFloat(), 0f,
        ).apply {
            duration = animationDuration
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
        }
        val animator3 = ObjectAnimator.ofFloat(
            binding.ice1, StringDecoder.decode(""), widthFloat.toFloat(), 0f,
        ).apply {
            duration = animationDuration
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                // The obstacle's current translationX, from width down to 0.
                val progress = it.animatedValue as Float
                // After a repeat restarts the obstacle at width, the first frame at or above 80%
                // of width rearms the trigger. It also restores alpha, because the feedback fade
                // left it at 0.
                if (progress >= widthFloat * 0.8f && isAnswerLaunched) {
                    isAnswerLaunched = false
                    binding.ice1.alpha = 1f
                }

                if (isAnswerLaunched)
                    return@addUpdateListener

                if (progress <= exitThreshold) {
                    viewModel.stopGame()

                    val intent = Intent(context, KnowledgeParkourAnswerActivity::class.java)
                    // Falls back to level 0 when the LiveData holds no value yet.
                    intent.putExtra(StringDecoder.decode(""), viewModel.currentLevel.value ?: 0)
                    intent.putExtra(StringDecoder.decode(""), data)
                    intent.putExtra(StringDecoder.decode(""), 0)
                    context.startActivity(intent)

                    isAnswerLaunched = true
                }
            }
        }

        animatorSet.apply {
            // Equal durations and linear timing keep all three layers in step.
            playTogether(animator1, animator2, animator3)
        }

        viewModel.gameState.observe(getHostActivity()) {
            when (it) {
                KnowledgeParkourViewModel.GameState.START -> {
                    // Cancel before start makes START replay from initial values rather than
                    // continue a paused run.
                    animatorSet.cancel()
                    animatorSet.start()

                    ImageLoader3.with(this)
                        .clear(binding.player)

                    ImageLoader3.with(this)
                        .asGif()
                        .load(data.playerMove)
                        .into(binding.player)
                }

                KnowledgeParkourViewModel.GameState.RESUME -> {
                    // Continues from where STOP paused the set.
                    animatorSet.resume()

                    ImageLoader3.with(this)
                        .clear(binding.player)

                    ImageLoader3.with(this)
                        .asGif()
                        .load(data.playerMove)
                        .into(binding.player)
                }

                KnowledgeParkourViewModel.GameState.STOP -> {
                    // Keeps the current positions and shows a still bitmap of the player.
                    animatorSet.pause()

                    ImageLoader3.with(this)
                        .clear(binding.player)

                    ImageLoader3.with(binding.player)
                        .asBitmap()
                        .load(data.playerMove)
                        .into(binding.player)
                }

                else -> {}
            }
        }

        // Posted after the observer exists, so the START that follows the countdown is seen.
        handler.post(countdownRunnable)
    }

    /**
     * currentState is shared by all instances for the process.
     */
    companion object {

        // Pending result, handled and reset to -1 in onResume
        var currentState = -1

        const val STATE_INIT = 0

        const val STATE_COUNTDOWN = 1

        const val STATE_FINISHED = 2
    }

}
