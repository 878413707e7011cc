/*
 * Shows a play-time screen that counts seconds until the fragment is destroyed, advances a banded
 * progress bar, and lets the user claim five time tiers at 300, 900, 1800, 3600 and 7200 seconds.
 * startProgress ticks once a second. Each tick it saves elapsedSeconds and progress to MMKV and
 * redraws the tier images through updateRewardViews. The tier buttons and the claim-all button
 * read the stored seconds, set flags in rewardStates, save those flags as JSON and ask
 * RewardViewModel for a reward, whose result is forwarded to RewardLiveDataHolder. initData must
 * restore the stored values before the ticker starts, so counting resumes instead of restarting at
 * zero.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import unnamed.DateUtils2
import com.torrerix.page_step.data.GameTimeViewData
import com.torrerix.page_step.data.RedPacketHourType
import com.torrerix.page_step.databinding.CommonSdkFragmentGameTimeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader
import unnamed.MmkvManager
import unnamed.RewardLiveDataHolder
import unnamed.RewardViewModel
import unnamed.StringDecoder
import unnamed.ToastHelper

class GameTimeFragment : BaseFragment<CommonSdkFragmentGameTimeBinding>() {

    /**
     * Incremented once per tick and written to storage every tick; reward checks read the stored
     * copy through loadElapsedSeconds, not this field.
     */
    private var elapsedSeconds = 0 // 累计时间（秒）
    /**
     * Kept so onDestroy can cancel the ticking coroutine.
     */
    private var progressJob: Job? = null
    /**
     * Bar fill from 0 to about 1; startProgress stops adding once it passes 1, because no band
     * matches above that.
     */
    private var progress = 0f

    private val rewardViewModel = RewardViewModel()
    /**
     * Holds defaults until initData parses the fragment argument; its URLs choose the locked,
     * available and claimed tier images.
     */
    private var viewData = GameTimeViewData()

    // 各档位奖励是否领取
    private var rewardStates: MutableMap<RedPacketHourType, Boolean> = mutableMapOf(
        RedPacketHourType.MINUTE_5 to false,
        RedPacketHourType.MINUTE_15 to false,
        RedPacketHourType.MINUTE_30 to false,
        RedPacketHourType.HOUR_1 to false,
        RedPacketHourType.HOUR_2 to false
    )

    // 持久化 Progress
    private fun saveProgress() {
        // The key is rebuilt on every call from a decoded prefix plus DateUtils2.startOfDay of the
        // current time, so whenever that value changes, earlier data sits under an old key and the
        // loads return their defaults.
        val key = "${StringDecoder.decode("")}${DateUtils2.startOfDay(System.currentTimeMillis())}"
        MmkvManager.getMmkv(requireContext()).putFloat(key, progress)
    }

    // 持久化加载进度
    private fun loadProgress(): Float {
        val key = "${StringDecoder.decode("")}${DateUtils2.startOfDay(System.currentTimeMillis())}"
        // Returns 0f when nothing is stored under the current key.
        return MmkvManager.getMmkv(requireContext()).getFloat(key, 0f)
    }

    // 持久化加载奖励状态
    private fun getTimeMap() {
        val key = "${StringDecoder.decode("")}${DateUtils2.startOfDay(System.currentTimeMillis())}"
        val mmkv = MmkvManager.getMmkv(requireContext())
        // A missing entry becomes an empty string, so the initial all-false map is kept.
        val json = mmkv.getString(key, "") ?: ""
        if (json.isNotBlank()) {
            // Replaces the whole map. Any tier absent from the stored JSON is skipped by the loops
            // in claimRewards and updateRewardViews, and its click check sees null, which is not
            // true, so that tier stays claimable.
            rewardStates = Gson().fromJson(json, object:TypeToken<MutableMap<RedPacketHourType, Boolean>?>(){}.type)
        }
    }

    // 持久化保存奖励状态
    private fun saveRewardStates() {
        val key = "${StringDecoder.decode("")}${DateUtils2.startOfDay(System.currentTimeMillis())}"
        // Called after each change to rewardStates, so a restart restores the claimed tiers.
        MmkvManager.getMmkv(requireContext()).putString(key, Gson().toJson(rewardStates))
    }

    // 持久化保存累计时间
    private fun saveElapsedSeconds() {
        val key = "${StringDecoder.decode("")}${DateUtils2.startOfDay(System.currentTimeMillis())}"
        // Called once per second by the ticker; tryUnlock, claimRewards and updateRewardViews all
        // depend on this stored value.
        MmkvManager.getMmkv(requireContext()).putInt(key, elapsedSeconds)
    }

    // 持久化加载累计时间
    private fun loadElapsedSeconds(): Int {
        val key = "${StringDecoder.decode("")}${DateUtils2.startOfDay(System.currentTimeMillis())}"
        // Returns 0 when nothing is stored, so a new key starts every tier locked.
        return MmkvManager.getMmkv(requireContext()).getInt(key, 0)
    }

    override fun inflateBinding(): CommonSdkFragmentGameTimeBinding {
        return CommonSdkFragmentGameTimeBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // lifecycleScope also cancels at destroy; clearing the field drops the stale handle.
        progressJob?.cancel()
        progressJob = null
    }

    override fun onViewInflate() {
        // Forwards each doubling-reward result to the shared holder; postValue accepts calls from
        // any thread.
        rewardViewModel.doublingReward.observe(this) {
            RewardLiveDataHolder.rewardLiveData.postValue(it)
        }

        // Listeners are wired before initData starts the ticker and draws the first state.
        initView()
        initData()
    }

    private fun initView() {
        // Each tier button follows the same steps: ignore the tap if already claimed, require
        // enough stored seconds, mark and persist, then show the reward image. For example, min5
        // at 299 seconds does nothing, and at 300 it requests one reward.
        binding.min5.setOnClickListener {
            if (rewardStates[RedPacketHourType.MINUTE_5] == true) {
                return@setOnClickListener
            }
            // tryUnlock sends the reward request itself, so the flag is set right after it returns
            // true; otherwise a second tap would request again.
            if (!tryUnlock(300)) return@setOnClickListener

            rewardStates[RedPacketHourType.MINUTE_5] = true
            saveRewardStates()
            // Shows rewardUrl here; the next tick's updateRewardViews swaps in haveRewardUrl
            // because the flag is now true.
            ImageLoader.with(requireContext().applicationContext)
                .load(viewData.rewardUrl)
                .into(binding.min5)
        }

        binding.min15.setOnClickListener {
            if (rewardStates[RedPacketHourType.MINUTE_15] == true) {
                return@setOnClickListener
            }
            if (!tryUnlock(900)) return@setOnClickListener

            rewardStates[RedPacketHourType.MINUTE_15] = true
            saveRewardStates()
            ImageLoader.with(requireContext().applicationContext)
                .load(viewData.rewardUrl)
                .into(binding.min15)
        }

        binding.min30.setOnClickListener {
            if (rewardStates[RedPacketHourType.MINUTE_30] == true) {
                return@setOnClickListener
            }
            if (!tryUnlock(1800)) return@setOnClickListener

            rewardStates[RedPacketHourType.MINUTE_30] = true
            saveRewardStates()
            ImageLoader.with(requireContext().applicationContext)
                .load(viewData.rewardUrl)
                .into(binding.min30)
        }

        binding.hour1.setOnClickListener {
            if (rewardStates[RedPacketHourType.HOUR_1] == true) {
                return@setOnClickListener
            }
            if (!tryUnlock(3600)) return@setOnClickListener

            rewardStates[RedPacketHourType.HOUR_1] = true
            saveRewardStates()
            ImageLoader.with(requireContext().applicationContext)
                .load(viewData.rewardUrl)
                .into(binding.hour1)
        }

        binding.hour2.setOnClickListener {
            if (rewardStates[RedPacketHourType.HOUR_2] == true) {
                return@setOnClickListener
            }
            if (!tryUnlock(7200)) return@setOnClickListener

            rewardStates[RedPacketHourType.HOUR_2] = true
            saveRewardStates()
            ImageLoader.with(requireContext().applicationContext)
                .load(viewData.rewardUrl)
                .into(binding.hour2)
        }

        // Claims every tier that is due in one tap.
        binding.reward.setOnClickListener {
            claimRewards()
        }
    }

    /**
     * Reads the seconds from storage, not from the field. On success it requests a non-doubled
     * reward at once; otherwise it returns false with no side effect.
     */
    private fun tryUnlock(needTime: Int): Boolean {
        val elapsed = loadElapsedSeconds()
        if (elapsed >= needTime) {
            rewardViewModel.requestDoublingReward(doubling = false)
            return true
        }
        return false
    }

    private fun claimRewards() {
        val elapsed = loadElapsedSeconds()
        var hasClaimed = false

        // A tier is claimed only when its threshold is met and its flag is false. For example, at
        // 1000 seconds with nothing claimed, MINUTE_5 and MINUTE_15 are claimed, and each sends
        // its own reward request.
        for ((d, unlocked) in rewardStates) {
            when {
                elapsed >= 300 && d == RedPacketHourType.MINUTE_5 -> {
                    if (!unlocked) {
                        rewardStates[d] = true
                        rewardViewModel.requestDoublingReward(doubling = false)
                        // Unlike the per-tier buttons, this path shows haveRewardUrl directly.
                        ImageLoader.with(requireContext().applicationContext)
                            .load(viewData.haveRewardUrl)
                            .into(binding.min5)
                        hasClaimed = true
                    }
                }

                elapsed >= 900 && d == RedPacketHourType.MINUTE_15 -> {
                    if (!unlocked) {
                        rewardStates[d] = true
                        rewardViewModel.requestDoublingReward(doubling = false)
                        ImageLoader.with(requireContext().applicationContext)
                            .load(viewData.haveRewardUrl)
                            .into(binding.min15)
                        hasClaimed = true
                    }
                }

                elapsed >= 1800 && d == RedPacketHourType.MINUTE_30 -> {
                    if (!unlocked) {
                        rewardStates[d] = true
                        rewardViewModel.requestDoublingReward(doubling = false)
                        ImageLoader.with(requireContext().applicationContext)
                            .load(viewData.haveRewardUrl)
                            .into(binding.min30)
                        hasClaimed = true
                    }
                }

                elapsed >= 3600 && d == RedPacketHourType.HOUR_1 -> {
                    if (!unlocked) {
                        rewardStates[d] = true
                        rewardViewModel.requestDoublingReward(doubling = false)
                        ImageLoader.with(requireContext().applicationContext)
                            .load(viewData.haveRewardUrl)
                            .into(binding.hour1)
                        hasClaimed = true
                    }
                }

                elapsed >= 7200 && d == RedPacketHourType.HOUR_2 -> {
                    if (!unlocked) {
                        rewardStates[d] = true
                        rewardViewModel.requestDoublingReward(doubling = false)
                        ImageLoader.with(requireContext().applicationContext)
                            .load(viewData.haveRewardUrl)
                            .into(binding.hour2)
                        hasClaimed = true
                    }
                }
            }
        }
        // When nothing was due, a decoded message is shown with duration argument 1000. State is
        // saved only when at least one tier changed.
        if (!hasClaimed) {
            ToastHelper.showToast(
                requireContext(),
                StringDecoder.decode(""),
                1000
            )
        } else {
            saveRewardStates()
        }
    }

    private fun initData() {
        // Restored before startProgress, so the ticker continues from the saved count and bar
        // position.
        elapsedSeconds = loadElapsedSeconds()
        progress = loadProgress()

        // Restores the claimed flags before the first redraw.
        getTimeMap()
        startProgress()

        // Without this argument, viewData keeps its defaults, and the bar colors and title image
        // are not set.
        val data = arguments?.getString(StringDecoder.decode("")) ?: ""
        if (data.isNotBlank()) {
            viewData = Gson().fromJson<GameTimeViewData>(data, GameTimeViewData::class.java)
            binding.progress.setBgColor(Color.parseColor(StringDecoder.decode("")))
            // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed.
            binding.progress.setFgColor(Color.parseColor(viewData.themeColor))
            ImageLoader.with(requireContext().applicationContext)
                .load(viewData.titleUrl)
                .into(binding.titleIv)
        }

        // Draws the tiers immediately instead of waiting up to a second for the first tick.
        updateRewardViews()
    }

    private fun startProgress() {
        // Only the delay and the counter run on IO; all view and storage work switches to Main
        // below.
        progressJob = lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                delay(1000)
                elapsedSeconds++

                withContext(Dispatchers.Main) {
                    // Bands are tried top to bottom, so a shared endpoint such as 0.1f takes the
                    // earlier band's step. At one step per second, the first five bands take about
                    // 300, 600, 900, 1800 and 3600 ticks, reaching 0.85 near 7200 seconds, the
                    // same marks as the reward tiers. The last band fills in about 180 more ticks.
                    val step = when {
                        progress in 0f..0.1f -> 0.00033333333f
                        progress in 0.1f..0.26f -> 0.00026666667f
                        progress in 0.26f..0.43f -> 0.0001888889f
                        progress in 0.43f..0.6f -> 9.444445e-5f
                        progress in 0.6f..0.85f -> 6.9444446e-5f
                        progress in 0.85f..1f -> 0.00083333335f
                        else -> 0f
                    }
                    // Above 1f the step is 0, so the bar holds still while the seconds keep
                    // counting.
                    progress += step

                    // 保存进度
                    saveElapsedSeconds()
                    saveProgress()

                    binding.progress.setProgress(progress)
                    // 更新红包状态
                    updateRewardViews()
                }
            }
        }
    }

    /**
     * Redraws every tier from the stored seconds. Below its threshold a tier shows unRewardUrl.
     * Once the threshold is reached, the tier is enabled only while unclaimed and shows rewardUrl
     * or haveRewardUrl. This runs every tick, so each image is requested again every second.
     */
    private fun updateRewardViews() {
        val elapsed = loadElapsedSeconds()
        rewardStates.forEach { (d, unlocked) ->
            when (d) {
                RedPacketHourType.MINUTE_5 -> {
                    if (elapsed >= 300) {
                        binding.min5.isEnabled = (!unlocked)
                        ImageLoader.with(requireContext().applicationContext)
                            .load(if(unlocked) viewData.haveRewardUrl else viewData.rewardUrl)
                            .into(binding.min5)
                    } else{
                        ImageLoader.with(requireContext().applicationContext)
                            .load(viewData.unRewardUrl)
                            .into(binding.min5)
                    }
                }

                RedPacketHourType.MINUTE_15 -> {
                    if (elapsed >= 900) {
                        binding.min15.isEnabled = (!unlocked)
                        ImageLoader.with(requireContext().applicationContext)
                            .load(if(unlocked) viewData.haveRewardUrl else viewData.rewardUrl)
                            .into(binding.min15)
                    } else{
                        ImageLoader.with(requireContext().applicationContext)
                            .load(viewData.unRewardUrl)
                            .into(binding.min15)
                    }
                }

                RedPacketHourType.MINUTE_30 -> {
                    if (elapsed >= 1800) {
                        binding.min30.isEnabled = (!unlocked)
                        ImageLoader.with(requireContext().applicationContext)
                            .load(if(unlocked) viewData.haveRewardUrl else viewData.rewardUrl)
                            .into(binding.min30)
                    }else{
                        ImageLoader.with(requireContext().applicationContext)
                            .load(viewData.unRewardUrl)
                            .into(binding.min30)
                    }
                }

                RedPacketHourType.HOUR_1 -> {
                    if (elapsed >= 3600) {
                        binding.hour1.isEnabled = (!unlocked)
                        ImageLoader.with(requireContext().applicationContext)
                            .load(if(unlocked) viewData.haveRewardUrl else viewData.rewardUrl)
                            .into(binding.hour1)
                    }else{
                        ImageLoader.with(requireContext().applicationContext)
                            .load(viewData.unRewardUrl)
                            .into(binding.hour1)
                    }
                }

                RedPacketHourType.HOUR_2 -> {
                    if (elapsed >= 7200) {
                        binding.hour2.isEnabled = (!unlocked)
                        ImageLoader.with(requireContext().applicationContext)
                            .load(if(unlocked) viewData.haveRewardUrl else viewData.rewardUrl)
                            .into(binding.hour2)
                    }else{
                        ImageLoader.with(requireContext().applicationContext)
                            .load(viewData.unRewardUrl)
                            .into(binding.hour2)
                    }
                }
            }
        }
    }

    /**
     * Maps minutes onto the bar scale by linear interpolation between the same breakpoints as the
     * step bands. For example, 10 minutes lies between 5 and 15, giving ratio 0.5 and 0.10 + 0.5 ×
     * 0.16 = 0.18, which is returned divided by 100 as 0.0018.
     */
    private fun progressForMinutes(minutes: Int): Float {
        if (minutes <= 0) return 0f
        // At 130 minutes or more the result is clamped to 1f before the table is consulted.
        if (minutes >= 130) return 1f
        val t = floatArrayOf(0f, 5f, 15f, 30f, 60f, 120f, 130f)   // 时间点
        val y = floatArrayOf(0f, 0.10f, 0.26f, 0.43f, 0.60f, 0.85f, 1.00f) // 进度 0–1
        for (i in 1 until t.size) {
            if (minutes <= t[i]) {
                val ratio = (minutes - t[i - 1]) / (t[i] - t[i - 1])
                val progressPercent = y[i - 1] + ratio * (y[i] - y[i - 1])
                return progressPercent / 100
            }
        }
        // Reached only when no breakpoint matches, which the clamp above rules out for whole
        // minutes.
        return 1f
    }


}
