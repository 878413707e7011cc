/*
 * Shows one zero-purchase product with its image, price, a description split over two views, a
 * displayed number and a button whose label counts down. initView runs startCountDown, which shows
 * the full count and posts countDownTask after two seconds. Each run of the task lowers the count
 * and reposts itself every second until it reaches zero, then calls dismissCallback. A click
 * cancels the pending task and dismisses at once, and onDestroy removes any pending run. When
 * state is 1, it also shows the spell-out layout, the take-home image and three random hot icons.
 */
package com.ju.lang.page.payment.dialog

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseProductData
import com.ju.lang.payment.R
import com.ju.lang.payment.databinding.JlZeroPurchaseSecondDialogBinding
import com.torrerix.component.fragment.BaseFragment
import kotlin.random.Random
import unnamed.ClickOnceGuard
import unnamed.ImageLoader3
import unnamed.SpanHighlighter
import unnamed.StringDecoder

internal class TorreRixZeroPurchaseSecondDialog(
    private val product: TorreRixZeroPurchaseProductData,
    private val state: Int,
    private val count: Int,
    private val dismissCallback: () -> Unit
) : BaseFragment<JlZeroPurchaseSecondDialogBinding>() {

    /**
     * Only 0 selects the first label; every other state gets the second.
     */
    private val buttonLabel: String = StringDecoder.decode(if (state == 0) "" else "")

    /**
     * Changed only inside countDownTask, which runs on the main looper, so no locking is used.
     */
    private var countDown = TorreRixPaymentDataManager.COUNT_DOWN_TIME

    private val handler = Handler(Looper.getMainLooper())

    /**
     * The count is lowered before it is shown. With a start of 5, the label reads 5, then 4 at two
     * seconds, then 3, 2 and 1 once a second, and 0 at six seconds, when the dialog is dismissed.
     * A start of 0 or below dismisses on the first run.
     */
    private val countDownTask = object : Runnable {
        override fun run() {
            countDown--
            binding.accelerateSpellOut.text = buttonLabel + "(" + countDown + StringDecoder.decode("")
            if (countDown > 0) {
                handler.postDelayed(this, 1000L)
            } else {
                dismissCallback()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, a pending run could touch the binding or call dismissCallback after the
        // fragment is destroyed.
        handler.removeCallbacks(countDownTask)
    }

    override fun onViewInflate() {
        initView()
        initData()
    }

    override fun inflateBinding(): JlZeroPurchaseSecondDialogBinding {
        return JlZeroPurchaseSecondDialogBinding.inflate(LayoutInflater.from(requireContext()))
    }

    private fun initView() {
        startCountDown()
        binding.accelerateSpellOut.setOnClickListener {
            // Ignores repeated clicks on the same view
            ClickOnceGuard.runOnce(binding.accelerateSpellOut.id, {
                // The task is cancelled first so the timer cannot call dismissCallback a second
                // time later.
                handler.removeCallbacks(countDownTask)
                dismissCallback()
            }, {})
        }

        binding.title.text = SpanHighlighter.applySizeSpan(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            26,
        )
    }

    private fun loadHotIcons() {
        // The list needs at least three entries, since three indexes are read below.
        val icons = TorreRixZeroPurchaseData.headHotIconList.shuffled().take(3)
        ImageLoader3.with(requireContext().applicationContext)
            .load(icons[0])
            .into(binding.headHot1)
        ImageLoader3.with(requireContext().applicationContext)
            .load(icons[1])
            .into(binding.headHot2)
        ImageLoader3.with(requireContext().applicationContext)
            .load(icons[2])
            .into(binding.headHot3)
    }

    private fun initData() {
        ImageLoader3.with(requireContext().applicationContext)
            .load(product.bigIcon)
            .into(binding.productIv)
        binding.price.text = product.price.toString()
        // The line breaks are known only after layout, so this waits for it. It puts line one
        // alone in brandStatement and up to 12 characters of line two in brandStatement2. The
        // listener removes itself first, so changing the text does not run the split again.
        binding.brandStatement.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.brandStatement.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (binding.brandStatement.lineCount > 1) {
                    val layout = binding.brandStatement.layout
                    if (layout?.lineCount?.let { it > 1 } == true) {
                        val startOffsetFirstLine = layout.getLineStart(0) // 第一行的起始偏移量
                        val endOffsetFirstLine = layout.getLineEnd(0) // 第一行的结束偏移量
                        // The offsets come from the layout of product.desc, which is set below, so
                        // they index into that same string. desc must not be null here.
                        val text1 = product.desc!!.substring(startOffsetFirstLine, endOffsetFirstLine) // 第一行的文本
                        binding.brandStatement.maxLines = 1
                        binding.brandStatement.text = text1

                        val startOffsetSecondLine = endOffsetFirstLine // 第二行的起始偏移量
                        val endOffsetSecondLine = layout.getLineEnd(1) // 第二行的结束偏移量
                        var text2 = product.desc!!.substring(startOffsetSecondLine, endOffsetSecondLine) // 第二行的文本
                        text2 = text2.take(12)
                        binding.brandStatement2.text = text2 + StringDecoder.decode("")
                    }
                }
            }
        })
        // This is set after the listener is added, so the listener sees the layout for this text.
        binding.brandStatement.text = product.desc
        if (product.number.isBlank()) {
            // This gives 30 to 59, and the next line gives 1 to 9, for a value such as "42.7". It
            // is stored on product, so a later dialog for the same product shows the same value.
            val number = Random.nextInt(30, 60)
            val number2 = Random.nextInt(1, 10)
            product.number = "${number}.${number2}"
            binding.numberTv.text = StringDecoder.decode("") + product.number + StringDecoder.decode("")
        } else {
            binding.numberTv.text = StringDecoder.decode("") + product.number + StringDecoder.decode("")
        }
        if (state == 1) {
            binding.spellOutLayout.visibility = View.VISIBLE
            binding.topIv.setImageResource(R.mipmap.jl_zero_purchase_take_home)
            loadHotIcons()
        }
        // The "more" image is used only when state is not 1, so the take-home image set above is
        // kept.
        if (count > 1 && state != 1) {
            binding.topIv.setImageResource(R.mipmap.jl_zero_purchase_product_more)
        }
    }

    private fun startCountDown() {
        binding.accelerateSpellOut.text = buttonLabel + "(" + countDown + StringDecoder.decode("")
        handler.postDelayed(countDownTask, 2000L)
    }

}
