package com.ju.lang.page.payment.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.payment.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.StringDecoder

internal class TorreRixWxWalletDialog(private val money: String, private val callback: (Bitmap?) -> Unit) : Fragment() {

    private var countDownJob: Job? = null

    private fun bindViews(view: View) {
        view.findViewById<AppCompatTextView>(R.id.tv_msg).text =
            StringDecoder.decode("") + money + StringDecoder.decode("")
        view.findViewById<AppCompatTextView>(R.id.tv_money).text =
            StringDecoder.decode("")
        view.findViewById<AppCompatTextView>(R.id.tv_money_value).text = money
        view.findViewById<AppCompatTextView>(R.id.tv_charge).text = StringDecoder.decode("")
        view.findViewById<AppCompatTextView>(R.id.tv_tx).text = StringDecoder.decode("")
        view.findViewById<AppCompatTextView>(R.id.tv_service).text =
            StringDecoder.decode("")
    }

    // Slides the notification in, hides it after two seconds and hands a snapshot of the view to the callback
    private fun startCountDown() {
        val clNotified = this@TorreRixWxWalletDialog.view?.findViewById<ConstraintLayout>(R.id.cl_notified)!!
        val h = clNotified.height + SizeUtils.dp2px(11f).toFloat()
        val anim = ObjectAnimator.ofFloat(clNotified, StringDecoder.decode(""), -h, 0f)
        anim.duration = 1000
        anim.start()
        countDownJob = GlobalScope.launch(Dispatchers.Main) {
            delay(2000)
            clNotified.visibility = View.GONE
            clNotified.post {
                callback.invoke(captureView())
            }
        }
    }

    // Draws the fragment's view into a bitmap; null when the view is missing or not laid out
    private fun captureView(): Bitmap? {
        return this@TorreRixWxWalletDialog.view?.let {
            if (it.width <= 0 || it.height <= 0) {
                return@let null
            }
            val bitmap = Bitmap.createBitmap(
                it.width,
                it.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            it.draw(canvas)
            return@let bitmap
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.jl_wx_wallet_dialog, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownJob?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
        startCountDown()
    }

}
