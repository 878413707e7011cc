/*
 * Shows a fragment dialog with three product cards and a countdown that dismisses it on its own.
 * onViewInflate maps the cards, starts the countdown, wires both buttons and then calls initData,
 * which fills the cards from TorreRixZeroPurchaseData.currentList. The handler, countDownRunnable
 * and countDown state are shared by every path. Every exit path (either button or onDestroy)
 * removes the pending tick before doing anything else.
 */
package com.ju.lang.page.payment.dialog

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.payment.R
import com.ju.lang.payment.databinding.JlZeroPurchaseThirdDialogBinding
import com.torrerix.component.fragment.BaseFragment
import unnamed.ClickOnceGuard
import unnamed.ImageLoader3
import unnamed.StringDecoder

class TorreRixZeroPurchaseThirdDialog(
    private val dismiss: () -> Unit,
    private val goToApp: () -> Unit
):
    BaseFragment<JlZeroPurchaseThirdDialogBinding>() {
    /**
     * Seconds left; only countDownRunnable decrements it.
     */
    private var countDown = TorreRixPaymentDataManager.COUNT_DOWN_TIME

    private val handler = Handler(Looper.getMainLooper())

    // Ticks once per second; dismisses the dialog when the countdown reaches zero
    private val countDownRunnable = object: Runnable {
        override fun run() {
            // Decrements before showing the value, so with a start of 5 the first tick shows 4,
            // and the tick that reaches 0 calls dismiss instead of posting again.
            countDown--
            binding.continues.text = StringDecoder.decode("") + countDown + StringDecoder.decode("")
            if(countDown > 0){
                handler.postDelayed(this, 1000)
            }else{
                dismiss.invoke()
            }
        }
    }

    private fun startCountDown(){
        binding.continues.text = StringDecoder.decode("") + countDown + StringDecoder.decode("")
        // The first tick comes after 2000 ms, and each later tick comes 1000 ms after the previous
        // one.
        handler.postDelayed(countDownRunnable,2000)
    }

    /**
     * Empty until onViewInflate fills it, and initData reads it by position, so insertion order
     * must stay iv1, iv2, iv3.
     */
    private var cardPairs: Set<Pair<ImageView,TextView>> = LinkedHashSet()

    private fun initData(){
        TorreRixZeroPurchaseData.currentList.forEachIndexed { index, torreRixZeroPurchaseProductData ->
            val pair = cardPairs.elementAt(index % 3)
            ImageLoader3.with(requireContext().applicationContext).load(torreRixZeroPurchaseProductData.icon).into(pair.first)
            pair.second.text = torreRixZeroPurchaseProductData.desc
        }
        // Cancelling here works only because onViewInflate calls startCountDown before initData.
        if(TorreRixZeroPurchaseData.currentList.size == 3){
            binding.title.text = StringDecoder.decode("")
            binding.continues.visibility = View.GONE
            binding.goToApp.setBackgroundResource(R.drawable.jl_zero_purchase_bt)
            binding.goToApp.setTextColor(Color.parseColor(StringDecoder.decode("")))
            handler.removeCallbacks(countDownRunnable)
        }
    }

    override fun inflateBinding(): JlZeroPurchaseThirdDialogBinding = JlZeroPurchaseThirdDialogBinding.inflate(LayoutInflater.from(requireContext()))

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending tick so it cannot touch binding or call dismiss after destruction.
        handler.removeCallbacks(countDownRunnable)
    }

    override fun onViewInflate() {
        cardPairs = mutableSetOf(
            Pair(first = binding.iv1, second = binding.tv1),
            Pair(first = binding.iv2, second = binding.tv2),
            Pair(first = binding.iv3, second = binding.tv3)
        )
        startCountDown()
        binding.continues.setOnClickListener {
            // Guarded by the view id, so repeated taps are filtered by ClickOnceGuard.
            ClickOnceGuard.runOnce(binding.continues.id, {
                handler.removeCallbacks(countDownRunnable)
                dismiss.invoke()
            }, {})
        }
        binding.goToApp.setOnClickListener {
            ClickOnceGuard.runOnce(binding.goToApp.id, {
                handler.removeCallbacks(countDownRunnable)
                goToApp.invoke()
            }, {})
        }
        initData()
    }
}
