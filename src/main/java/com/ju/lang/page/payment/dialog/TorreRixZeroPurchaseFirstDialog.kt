/*
 * A fragment dialog starts two main-thread timers when its view inflates. One ticker lowers
 * remainingSeconds each second and shows its minute and second parts. A countdown from
 * COUNT_DOWN_TIME rewrites the reward label each second, and at zero it stops the ticker and calls
 * dismiss. Tapping the reward label cancels both timers and dismisses early. onDestroy removes
 * both callbacks, and the subtitle comes from GameBusinessConfig.baseUrl.
 */
package com.ju.lang.page.payment.dialog

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.databinding.JlZeroPurchaseFirstDialogBinding
import com.torrerix.component.fragment.BaseFragment
import unnamed.ClickOnceGuard
import unnamed.GameBusinessConfig
import unnamed.StringDecoder
import unnamed.TimeUtils

class TorreRixZeroPurchaseFirstDialog(
    private val dismiss: () -> Unit
) :
    BaseFragment<JlZeroPurchaseFirstDialogBinding>() {
    /**
     * Starts at 900 seconds, so the first display reads 15 minutes, 00 seconds.
     */
    private var remainingSeconds: Int = 900 // 剩余秒数

    private val mainHandler = Handler(Looper.getMainLooper())

    private val secondTicker: Runnable = object : Runnable {
        override fun run() {
            remainingSeconds--
            updateTimeText()
            // Reposts itself with no end check, so only removeCallbacks stops it.
            mainHandler.postDelayed(this, 1000)
        }
    }

    private var countDownTime = TorreRixPaymentDataManager.COUNT_DOWN_TIME
    private val countDownHandler = Handler(Looper.getMainLooper())
    private val countDownRunnable: Runnable = object : Runnable {
        override fun run() {
            countDownTime--
            binding.reward.text = StringDecoder.decode("") + countDownTime + StringDecoder.decode("")
            // With a COUNT_DOWN_TIME of 5, the label shows 5 at the start, then 4 through 0 on
            // later ticks, and dismisses about five seconds in.
            if (countDownTime > 0) {
                countDownHandler.postDelayed(this, 1000)
            } else {
                mainHandler.removeCallbacks(secondTicker)
                dismiss.invoke()
            }

        }
    }

    private fun updateTimeText() {
        // Reading indexes 1 and 2 assumes the split gives at least three parts, read as hours,
        // minutes and seconds.
        val list = TimeUtils.formatSecondsAsHms(remainingSeconds).split(StringDecoder.decode(""))
        binding.minute.text = list[1]
        binding.second.text = list[2]
    }


    private fun startCountDown() {
        binding.reward.text = StringDecoder.decode("") + countDownTime + StringDecoder.decode("")
        countDownHandler.postDelayed(countDownRunnable, 1000)
    }


    private fun startTicking() {
        updateTimeText()
        mainHandler.postDelayed(secondTicker, 1000)
    }


    override fun onViewInflate() {
        initView()
    }

    private fun initView() {
        startTicking()
        startCountDown()

        binding.reward.setOnClickListener {
            // The view id keys the guard, and the second lambda passed is empty.
            ClickOnceGuard.runOnce(binding.reward.id, {
                mainHandler.removeCallbacks(secondTicker)
                countDownHandler.removeCallbacks(countDownRunnable)
                dismiss.invoke()
            }, {})
        }

        bindSubtitle()
    }

    /**
     * 副标题绑定：配置为空时使用默认文案。
     */
    private fun bindSubtitle() {
        val baseUrl = GameBusinessConfig.baseUrl
        val region = if (baseUrl.isBlank()) StringDecoder.decode("") else baseUrl
        binding.region.text = region + StringDecoder.decode("")
    }

    override fun inflateBinding(): JlZeroPurchaseFirstDialogBinding {
        return JlZeroPurchaseFirstDialogBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing both callbacks here stops queued runnables from touching binding after the
        // fragment is destroyed.
        mainHandler.removeCallbacks(secondTicker)
        countDownHandler.removeCallbacks(countDownRunnable)
    }

}
