/*
 * Runs a listen-and-choose quiz. A fetched list of audio entries plays one at a time, while four
 * option buttons show the current entry's name and three other names in random order. Data flows
 * from the view model's audioList observer into audioList and currentIndex; shuffleChoices then
 * fills the buttons and playAudio starts a fresh player, and nextAudio advances the index and
 * repeats that path. Reward updates from moneyHelper drive the coin animation, the money text and
 * a follow-up action, either the next entry or a blinking hint. initView must run before initData
 * so choicePairs holds the four buttons before any shuffle writes to them.
 */
package com.torrerix.page_step.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundTextView
import com.torrerix.page_step.BuildConfig
import com.torrerix.page_step.data.ActionTypeData
import com.torrerix.page_step.data.AudioNetData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkAuidoActivityAudioBinding
import com.torrerix.page_step.dialog.ScrollTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.AudioViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AudioPlayer
import unnamed.ClickHelper
import unnamed.JsonTextBinder
import unnamed.MediaItem
import unnamed.PlayerBuilder
import unnamed.RewardViewModel
import unnamed.StringDecoder
import unnamed.ToastHelper

class AudioActivity : BaseActivity<CommonSdkAuidoActivityAudioBinding>() {
    internal val className = AudioActivity::class.java.canonicalName
    /**
     * Decoded once at construction; refreshTipImages loads it as the background of every option.
     */
    internal val defaultTipUrl = StringDecoder.decode(BuildConfig.running_in_950)
    private val headerImageUrl = StringDecoder.decode(BuildConfig.running_in_1101)
    private val secondImageUrl = StringDecoder.decode(BuildConfig.running_in_1102)
    private val thirdImageUrl = StringDecoder.decode(BuildConfig.running_in_1103)
    private val fourthImageUrl = StringDecoder.decode(BuildConfig.running_in_1104)
    internal val rewardLabel  =StringDecoder.decode(BuildConfig.running_in_1105)
    internal val tipLabel =StringDecoder.decode(BuildConfig.running_in_1106)
    /**
     * Loaded only onto the marker view of the correct option when an AUDIO_TIPS action arrives.
     */
    internal val tipImageUrl =StringDecoder.decode(BuildConfig.running_in_1107)
    private val slotImageUrl =StringDecoder.decode(BuildConfig.running_in_1108)
    private val slotImageUrl2 =StringDecoder.decode(BuildConfig.running_in_1109)
    private val slotImageUrl3 =StringDecoder.decode(BuildConfig.running_in_1110)
    private val slotImageUrl4 =StringDecoder.decode(BuildConfig.running_in_1111)

    /**
     * Its audioList LiveData is both observed in initData and passed to requestSplitData as the
     * target that receives the fetched entries.
     */
    private val viewModel = AudioViewModel()
    internal var audioList: List<AudioNetData> = listOf()
    /**
     * Stays -1 until a list of at least four entries arrives, then moves from 0 up to
     * audioList.size - 1 and never goes back.
     */
    internal var currentIndex = -1 // 当前音频索引
    /**
     * A new player is built for every entry, after releasePlayer has stopped and dropped the
     * previous one.
     */
    private var player: AudioPlayer? = null
    private var audioJob: Job? = null
    private var tipsJob: Job? = null
    internal val moneyHelper = RewardViewModel()
    /**
     * The set is empty until initView fills it. mutableSetOf keeps insertion order, so zip gives
     * item1 the first shuffled name, item2 the second, and so on.
     */
    internal var choicePairs: Set<Pair<RoundTextView, TextView>> = mutableSetOf() // 选项按钮与对应的标记
    /**
     * True while a blink loop runs; stopTips does nothing while it is false.
     */
    internal var tipsActive = false
    /**
     * Holds defaults until initData parses the intent extra. It is serialized into the extras of
     * the answer, payout and video screens.
     */
    private var stepData = StepViewData()
    /**
     * 加载下一个音频并更新选项
     */
    internal fun nextAudio() {
        // With five entries, indices 0 to 3 advance. At index 4 only the toast shows, and the
        // index and current playback stay as they are.
        if (currentIndex < audioList.size - 1) {
            currentIndex++
            shuffleChoices()
        } else {
            ToastHelper.showToast(this, StringDecoder.decode(BuildConfig.running_in_1112), 1000)
        }
    }

    /**
     * 洗牌逻辑：从所有音频中随机选4个，包含当前正确答案
     */
    private fun shuffleChoices() {
        // Example: names [a, b, c, d, e] with currentIndex 2. Removing position 2 leaves [a, b, d,
        // e]; three of those are picked at random, c is added and the four are shuffled, so c
        // appears once among the options. Removal is by position, so another entry with the same
        // name can still be picked. With exactly four entries, all three other names are always
        // used.
        val allChoices = audioList.map { it.resName }.toMutableList()
        allChoices.removeAt(currentIndex) // 移除正确答案，避免重复
        allChoices.shuffle()
        val randomChoices = allChoices.take(3).toMutableList()
        randomChoices.add(audioList[currentIndex].resName) // 加入正确答案
        randomChoices.shuffle()

        // 使用 zip 来配对 choicePairs 和 randomChoices
        choicePairs.zip(randomChoices).forEach { (pair, choice) ->
            pair.first.text = choice // 设置选项文字
        }
        // Every reshuffle restarts playback for the new currentIndex.
        playAudio() // 播放音频
    }


    /**
     * Blinks the option background and its marker on a two-second cycle, visible for 500 ms and
     * invisible for 1500 ms. It runs until tipsActive is cleared or the job is cancelled. The loop
     * sleeps on the IO dispatcher and switches to Main for every visibility change.
     */
    private fun startTips(
        view: ImageView,
        itemIv: TextView
    ) {
        tipsActive = true
        // Cancels any earlier loop so only one option blinks at a time.
        tipsJob?.cancel()
        tipsJob = lifecycleScope.launch(Dispatchers.IO) {
            while (isActive && tipsActive) {
                withContext(Dispatchers.Main) {
                    view.visibility = View.VISIBLE
                    itemIv.visibility = View.VISIBLE
                }
                delay(500L)
                withContext(Dispatchers.Main) {
                    view.visibility = View.INVISIBLE
                    itemIv.visibility = View.INVISIBLE
                }
                delay(1500L)
            }
        }
    }

    /**
     * Ends blinking and sets the background and marker of all four options to visible, because the
     * loop may have stopped in its invisible phase.
     */
    internal fun stopTips() {
        if (!tipsActive) return
        tipsActive = false
        tipsJob?.cancel()
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                choicePairs.forEach { (first, second) ->
                    when (first) {
                        binding.item1 -> {
                            binding.itemBg1.visibility = View.VISIBLE
                            binding.itemA.visibility = View.VISIBLE
                        }

                        binding.item2 -> {
                            binding.itemBg2.visibility = View.VISIBLE
                            binding.itemB.visibility = View.VISIBLE
                        }

                        binding.item3 -> {
                            binding.itemBg3.visibility = View.VISIBLE
                            binding.itemC.visibility = View.VISIBLE
                        }

                        binding.item4 -> {
                            binding.itemBg4.visibility = View.VISIBLE
                            binding.itemD.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
    /**
     * 显示飞行金币动画
     * @param addMoney 要添加的金币数量
     */


    private fun showFlyDialog(addMoney: Float) {
        // Posts the work to flyView's message queue, handing this activity and the amount to
        // AudioActivityShowFlyDialog1.
        binding.flyView.post(AudioActivityShowFlyDialog1(this, addMoney))
    }
    /**
     * Every call is null-safe, so it can run before any player exists. Cancelling audioJob also
     * stops a pending delayed play() that would otherwise run after the player is replaced.
     */
    internal fun releasePlayer() {
        player?.stop()
        player?.release()
        player = null
        audioJob?.cancel()
        audioJob = null
    }
    /**
     * AUDIO_NEXT takes the same path as the next button. AUDIO_TIPS finds the button whose text
     * equals the current entry's name, loads the hint image into its marker and blinks it; if no
     * button matches, it returns quietly. Null and other values do nothing.
     */
    private fun handleActionType(actionTypeData: ActionTypeData?) {
        when (actionTypeData) {
            ActionTypeData.AUDIO_NEXT -> {
                nextAudio()
                refreshTipImages()
            }
            ActionTypeData.AUDIO_TIPS -> {
                val audioName = audioList[currentIndex].resName
                val targetPair = choicePairs.find { it.first.text == audioName } ?: return

                // 为正确选项加载提示图
                GlideUtils.loadImage(tipImageUrl, targetPair.second)

                when (targetPair.first) {
                    binding.item1 -> startTips(binding.itemBg1, targetPair.second)
                    binding.item2 -> startTips(binding.itemBg2, targetPair.second)
                    binding.item3 -> startTips(binding.itemBg3, targetPair.second)
                    binding.item4 -> startTips(binding.itemBg4, targetPair.second)
                }

            }
            else -> {}
        }
    }

    private fun initData() {
        // Null lists and lists shorter than four entries are ignored, so currentIndex and the
        // buttons keep their earlier state.
        viewModel.audioList.observe(this) {
            if (it != null && it.size >= 4) {
                currentIndex = 0
                audioList = it
                shuffleChoices() // 初始化时选择音频和选项
            }
        }
        // The response is delivered into viewModel.audioList, which triggers the observer
        // registered just above.
        viewModel.requestSplitData(
            StringDecoder.decode(BuildConfig.running_in_1113),
            1,
            1000,
            AudioNetData::class.java,
            viewModel.audioList
        )
        GlideUtils.loadImage(headerImageUrl, binding.audioBg)
        GlideUtils.loadImage(secondImageUrl, binding.tipsImage)
        GlideUtils.loadImage(thirdImageUrl, binding.nextImage)
        GlideUtils.loadImage(fourthImageUrl, binding.answerBg)
        GlideUtils.loadImage(slotImageUrl, binding.rhymeBg)
        // stepData still holds its defaults here; the image is loaded again below once the intent
        // extra is parsed and carries a non-blank URL.
        GlideUtils.loadImage(stepData.redPacketUrl ?: "", binding.redPackImage)
        GlideUtils.loadImage(slotImageUrl3, binding.crashOut)
        GlideUtils.loadImage(slotImageUrl2, binding.crashOutBg)
        GlideUtils.loadImage(StringDecoder.decode(BuildConfig.running_in_1114), binding.back)
        refreshTipImages()

        // A missing or blank extra leaves stepData at its defaults and skips text binding.
        val dataJson = intent.getStringExtra(StringDecoder.decode(BuildConfig.running_in_1115)) ?: ""
        if (dataJson.isNotBlank()) {
            stepData = Gson().fromJson(dataJson, StepViewData::class.java)
            JsonTextBinder.bind(stepData, binding.root)
            if (!stepData.redPacketUrl.isNullOrBlank()) {
                GlideUtils.loadImage(stepData.redPacketUrl ?: "", binding.redPackImage)
            }
        }
        val total = moneyHelper.loadTotalPoint(this).toDouble()
        binding.money.text = String.format(StringDecoder.decode(BuildConfig.running_in_1116), total)
    }

    private fun initView(

    ) {
        // Each option button is paired with the marker view that shows its hint.
        choicePairs = mutableSetOf(
            binding.item1 to binding.itemA, // 选择项1与对应的TextView
            binding.item2 to binding.itemB, // 选择项2与对应的TextView
            binding.item3 to binding.itemC, // 选择项3与对应的TextView
            binding.item4 to binding.itemD
        ) // 选择项4与对应的TextView
        binding.back.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        choicePairs.forEach { (first, second) ->
            first.setOnClickListener {
                // Passes the current index, the tapped text, the entry count, every entry name and
                // three image URLs. The image extras use the same encoded constants as their keys
                // that the URL fields were decoded from.
                val intent = Intent(this, AnswerActivity::class.java).apply {
                    putExtra(StringDecoder.decode(BuildConfig.running_in_1115), Gson().toJson(stepData))
                    putExtra(StringDecoder.decode(BuildConfig.running_in_727), currentIndex)
                    putExtra(StringDecoder.decode(BuildConfig.running_in_1117), first.text)
                    putExtra(StringDecoder.decode(BuildConfig.running_in_1118), audioList.size)
                    putExtra(
                        StringDecoder.decode(BuildConfig.running_in_1119),
                        audioList.map { it.resName }.toTypedArray()
                    )
                    putExtra(StringDecoder.decode(BuildConfig.running_in_1102), secondImageUrl)
                    putExtra(StringDecoder.decode(BuildConfig.running_in_1101), headerImageUrl)
                    putExtra(StringDecoder.decode(BuildConfig.running_in_1103), thirdImageUrl)
                }
                startActivity(intent)
            }
        }
        binding.tipsImage.setOnClickListener {
            if (ClickHelper.isClickThrottled()) return@setOnClickListener

            // Keeps the reference held at click time. The success path increments playedVideoCount
            // on stepData before serializing this snapshot, so while both name the same object the
            // JSON carries the new count.
            val snapshotStepData = stepData
            playAd(
                onFail = {
                    startActivity(Intent(this, WatchVideoActivity::class.java).apply {
                        putExtra(StringDecoder.decode(BuildConfig.running_in_1121), 2)
                        putExtra(StringDecoder.decode(BuildConfig.running_in_1122), snapshotStepData.playedVideoCount)
                        putExtra(StringDecoder.decode(BuildConfig.running_in_1123), snapshotStepData.totalVideoCount)
                    })
                },
                onSuccess = {
                    stepData.playedVideoCount += 1
                    startActivity(Intent(this, WildDaringActivity::class.java).apply {
                        putExtra(StringDecoder.decode(BuildConfig.running_in_1115), Gson().toJson(snapshotStepData))
                        putExtra(StringDecoder.decode(BuildConfig.running_in_1124), audioList[currentIndex].resName)
                    })
                }
            )
        }

        // Throttled like the other buttons; it advances the quiz and resets every option's hint
        // images.
        binding.nextImage.setOnClickListener {
            if (ClickHelper.isClickThrottled()) return@setOnClickListener
            nextAudio()
            refreshTipImages() // 更新提示图像
        }
        binding.crashOut.setOnClickListener {
            if (ClickHelper.isClickThrottled()) return@setOnClickListener
            val intent = Intent(this, PayoutsActivity::class.java)
            intent.putExtra(StringDecoder.decode(BuildConfig.running_in_1115), Gson().toJson(stepData))
            startActivity(intent)
        }
    }

    /**
     * Builds a player for the current entry's resUrl, prepares it and marks it to play when ready.
     * The explicit play() and playAudioDelay come 100 ms later inside audioJob.
     */
    private fun playAudio() {
        releasePlayer() // 停止并释放之前的播放器和音频播放任务

        player = PlayerBuilder.Builder(this).build()
        val mediaItem = MediaItem.fromUri(audioList[currentIndex].resUrl)
        player?.setMediaItem(mediaItem)
        player?.prepare()
        player?.playWhenReady = true

        // 在 lifecycleScope 中启动新的音频播放任务
        audioJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(100) // 给缓存一点预热时间
            player?.play() // 开始播放
            playAudioDelay(this@AudioActivity)

        }
    }

    /**
     * Restores the default background and label image on all four options, which clears a hint
     * marker left by an earlier AUDIO_TIPS.
     */
    internal fun refreshTipImages() {
        choicePairs.forEach { (first, _) ->
            when (first) {
                binding.item1 -> {
                    GlideUtils.loadImage(defaultTipUrl, binding.itemBg1)
                    GlideUtils.loadImage(tipLabel, binding.itemA)
                }

                binding.item2 -> {
                    GlideUtils.loadImage(defaultTipUrl, binding.itemBg2)
                    GlideUtils.loadImage(tipLabel, binding.itemB)
                }

                binding.item3 -> {
                    GlideUtils.loadImage(defaultTipUrl, binding.itemBg3)
                    GlideUtils.loadImage(tipLabel, binding.itemC)
                }

                binding.item4 -> {
                    GlideUtils.loadImage(defaultTipUrl, binding.itemBg4)
                    GlideUtils.loadImage(tipLabel, binding.itemD)
                }
            }
        }
    }

    /**
     * 刷新金额显示；未开启累计时金额最多显示 149.9
     */
    private fun updateMoneyText(nowMoney: Float) {
        // Shows the stored total. If the total is at least 149.9 and isPointsEnabled is false, the
        // text is replaced with the running_in_1125 format filled with 149.9. Example: a total of
        // 152.3 with points disabled shows 149.9.
        val totalMoney = moneyHelper.loadTotalPoint(this)
        // 确保金额始终显示，即使没有超过提现门槛
        binding.money.text = String.format(StringDecoder.decode(BuildConfig.running_in_1116), totalMoney.toDouble())
        if(totalMoney.toDouble() >=149.9&& !moneyHelper.isPointsEnabled(this)){
            binding.money.text = String.format(StringDecoder.decode(BuildConfig.running_in_1125), 149.9.toFloat().toDouble())
        }
    }
    /**
     * 观察金币奖励的变化
     */
    private fun observeReward() {
        // Raw point values are divided by 10000. For example, optionPoint 5000 gives startMoney
        // 0.5, and a point of 0 gives nowMoney 0 without dividing. A doubling update defers
        // everything to the dialog; any other update saves, accumulates, animates, refreshes the
        // text and then runs the action.
        moneyHelper.doublingReward.observe(this) { data ->
            // 获取实际累计的金币数量
            val optPoint = data?.data?.integral?.optionPoint ?: 0f
            // 获取累计金币数量（为 0 时不做换算）
            val nowMoney = data?.data?.integral?.point?.takeIf { it != 0f }?.div(10000) ?: 0f
            val startMoney = optPoint / 10000 // 实际累计金币数量（转换为金额）
            if (data?.isDoubling == true) {
                // 需要翻倍时弹出翻倍活动对话框
                showScrollTurnDialog(startMoney,nowMoney,data.isShowPayoutsDialog,data.actionTypeData)
            } else {
                // Runs before accumulatePoints, so the save step comes before the accumulated
                // total is updated.
                moneyHelper.savePointsIfNotEnabled(nowMoney, this)
                // 正常处理金币累加
                moneyHelper.accumulatePoints(data, this)
                showFlyDialog(startMoney)
                // 更新金币文本显示
                updateMoneyText(nowMoney)
                // 处理奖励对应的动作
                data?.actionTypeData?.also {
                    handleActionType(it)
                }

            }
        }
    }
    // 显示 ScrollTurnDialog
    private fun showScrollTurnDialog(startMoney: Float, nowMoney: Float, isShowPayoutsDialog: Boolean, type: ActionTypeData?) {
        // Both callbacks do the same thing, so closing the dialog or taking the doubled reward
        // each leads to the fly animation, a money refresh and the pending action.
        val onNormalCallback: (Float) -> Unit = { amount ->
            showFlyDialog(amount)
            updateMoneyText(nowMoney)
            handleActionType(type)
        }

        val onDoublingCallback: (Float) -> Unit = { amount ->
            showFlyDialog(amount)
            updateMoneyText(nowMoney)
            handleActionType(type)
        }

        val dialog = ScrollTurnDialog(
            context = this,
            startMoney = startMoney,
            lifecycleOwner = this,
            activity = this,
            stepViewData = stepData,
            onDismiss = onNormalCallback,
            reward = onDoublingCallback
        )

        dialog.show()
    }

    // 播放激励视频，根据结果回调
    internal fun playAd(onFail: () -> Unit, onSuccess: () -> Unit) {
        // Wraps the two lambdas in AudioAdCallback, through which VideoUtils.playVideo reports the
        // result.
        VideoUtils.playVideo(this, AudioAdCallback(onFail, onSuccess))
    }


    /**
     * Returns RESULT_OK, the same result as the on-screen back button.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()

    }
    /**
     * Rereads the stored total on each resume so amounts changed on other screens show. It uses
     * the plain format without the 149.9 cap that updateMoneyText applies.
     */
    override fun onResume() {
        super.onResume()
        // 读取累计金额
        val totalMoney = moneyHelper.loadTotalPoint(this)

        // 更新 UI
        binding.money.text = String.format(StringDecoder.decode(BuildConfig.running_in_1116), totalMoney.toDouble())
    }

    override fun onViewInflate() {
        observeReward() // 观察金币变化
        initView()
        initData()
    }


    override fun inflateBinding(): CommonSdkAuidoActivityAudioBinding {
        return CommonSdkAuidoActivityAudioBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
    }



}
