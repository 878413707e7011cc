/*
 * Manages the payment flow: it shows a loading dialog while a rewarded ad loads, opens a payment
 * screen once the ad is ready, and tracks point totals and the exchange rate. requestPointInfo
 * sends totalPoint to the server and replaces it with server values or fixed defaults.
 * formatPoint, accumulatePoint and calculateDiscount then read that shared state. groupType is
 * fixed at construction and selects both the request payload and the target Activity.
 */
package com.ju.lang.page.payment.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.page.payment.TorreRixPaymentActivity
import com.ju.lang.page.payment.TorreRixSpendActivity
import com.ju.lang.page.payment.TorreRixWxPacketActivity
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixPaymentPointInfo
import com.ju.lang.page.payment.dialog.TorreRixPaymentLoadingDialog
import com.branevan.game.business.ad.BusinessAdLoader
import com.branevan.game.business.data.BusinessAdData
import com.branevan.game.data.net.RequestNetData
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AdLoadState
import unnamed.AdManager
import unnamed.JsonCallback
import unnamed.StringDecoder

class TorreRixPaymentViewModel(val groupType: String?) : ViewModel() {

    /**
     * Running point balance; it starts at 0, which requestPointInfo treats as "no balance yet" and
     * replaces with the default 88.
     */
    var totalPoint = 0
    var addPoint = 0
    /**
     * Divisor for formatPoint and the step for accumulatePoint; it stays at 1 unless a successful
     * server response sets it.
     */
    private var exchangeRate = 1
    /**
     * Set to true only when the server returns parsable point info, never by the fallback path.
     */
    private var privilege = false
    private var loadingDialog: TorreRixPaymentLoadingDialog? = null

    /**
     * 隐藏加载dialog
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * 播放互动广告
     * @param activity 用户播放的显示此互动广告的页面
     * @param interactionAd 互动广告位id
     */
    private fun playInteractionAd(activity: Activity, interactionAd: String) {
        // Runs in GlobalScope rather than a ViewModel scope, so the delayed load still fires even
        // if the ViewModel is cleared during the three seconds.
        GlobalScope.launch(Dispatchers.Main) {
            //延迟三秒后去请求广告用来做互动广告
            delay(3 * 1000L)
            BusinessAdLoader.loadAd(
                activity,
                BusinessAdData(TorreRixAdType.INTERACTION.type, interactionAd, 0),
                object : BusinessAdLoader.AdListener {
                    override fun onStart() {}

                    override fun onLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}

                    override fun onEcpmChanged(ecpm: Int?) {}
                }
            )
        }
    }

    /**
     * 展示加载dialog
     * @param activity 用户播放的显示此互动广告的页面
     */
    private fun showLoadingDialog(activity: Activity) {
        // Dismissing any existing dialog first keeps at most one dialog referenced, so a repeated
        // playAd does not leave an earlier one showing.
        if (loadingDialog != null) {
            dismissLoadingDialog()
        }
        loadingDialog = TorreRixPaymentLoadingDialog(activity)
        loadingDialog?.show()
    }

    /**
     * 播放广告
     * @param activity 加载广告的Activity
     * @param ad 广告数据
     * @param interactionAd 互动广告位id
     * @param onComplete 广告回调
     */
    fun playAd(
        activity: Activity,
        ad: BusinessAdData,
        interactionAd: String,
        onComplete: () -> Unit,
    ) {
        this.showLoadingDialog(activity)
        // Callback order: onStart and onEcpmChanged both close the loading dialog, onEcpmChanged
        // also schedules the interaction ad, and onReady runs onComplete before opening the
        // payment page.
        BusinessAdLoader.loadAd(activity, ad, object : AdLoadState() {
            override fun onStart() {
                super.onStart()
                this@TorreRixPaymentViewModel.dismissLoadingDialog()
            }

            override fun onEcpmChanged(ecpm: Int?) {
                this@TorreRixPaymentViewModel.dismissLoadingDialog()
                this@TorreRixPaymentViewModel.playInteractionAd(activity, interactionAd)
            }

            override fun onReady() {
                onComplete()

                // 跳转购买界面
                startPaymentPage(activity)
            }
        })
    }

    /**
     * 展示互动广告
     */
    fun showInteractionAd(activity: Activity, interactionAd: String) {
        AdManager.loadAd(interactionAd, activity)
    }

    /**
     * 格式化要兑换的点数
     */
    fun formatPoint(point: Int): String {
        // Zero returns early with a decoded constant and skips the division.
        if (point == 0) {
            return StringDecoder.decode("")
        }

        val bigPoint = BigDecimal(point)
        val bigExchangeRate = BigDecimal(exchangeRate)
        // Divides at four decimals using banker's rounding, e.g. point 10 with exchangeRate 3
        // gives 3.3333, and point 88 with rate 1 gives 88.0000, before the decoded pattern
        // replacements run.
        val result = bigPoint.divide(bigExchangeRate, 4, RoundingMode.HALF_EVEN)
        return result.toPlainString().replace(Regex(StringDecoder.decode("")), "")
            .let {
                if (it.endsWith(StringDecoder.decode(""))) {
                    it.replace(StringDecoder.decode(""), "")
                } else {
                    it
                }
            }
    }

    // 开始购买页面
    fun startPaymentPage(activity: Activity) {

        //支付页面跳转
        val turnToActivity = if (groupType.isNullOrEmpty()) {
            TorreRixPaymentActivity::class.java
        } else if (groupType == StringDecoder.decode("")) {
            TorreRixSpendActivity::class.java
        } else {
            TorreRixWxPacketActivity::class.java
        }

        activity.startActivity(Intent(activity, turnToActivity).apply {
            putExtra(
                StringDecoder.decode(""),
                TorreRixPaymentDataManager.COUNT_DOWN_TIME
            )
            putExtra(
                StringDecoder.decode(""),
                TorreRixPaymentDataManager.FROM_TYPE
            )
        })
    }

    /**
     * 请求金额相关数据
     * 如果没有获取到，则使用默认数据
     */
    fun requestPointInfo(onComplete: () -> Unit) {
        val json = JSONObject().apply {
            val dataJson = JSONObject().apply {
                // groupType is added to the payload only when present, while the current
                // totalPoint is always sent.
                if (!groupType.isNullOrEmpty()) {
                    put(StringDecoder.decode(""), groupType)
                }
                put(StringDecoder.decode(""), totalPoint)
            }
            put(StringDecoder.decode(""), dataJson)
            put(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        RequestNetData.request(json, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val code = jsonObject.optInt(StringDecoder.decode(""))
                // Any non-2xx code, including a missing code read as 0, goes to the fallback.
                val isSuccess = code in 200..299
                val str = jsonObject.optString(StringDecoder.decode(""), "")

                if (!isSuccess || str.isBlank()) {
                    // Fallback example: a totalPoint of 0 becomes 88, and a totalPoint of 90
                    // becomes 92; addPoint is set to 2 in both cases.
                    totalPoint = if (totalPoint == 0) {
                        88 //默认金额
                    } else {
                        totalPoint + 2 // 默认添加量
                    }
                    addPoint = 2 // 默认添加量
                    onComplete()
                    return
                }

                val jsonData = JSON.parseObject(str)
                val data = jsonData?.getString(StringDecoder.decode("")) ?: ""
                // If the parsed body has no data field, onComplete still runs, but points, rate
                // and privilege stay unchanged.
                if (data.isNotEmpty()) {
                    val point = Gson().fromJson(data, TorreRixPaymentPointInfo::class.java)
                    if (point != null) {
                        // The server's addPoint is added to the existing total rather than
                        // replacing it, and exchangeRate is overwritten.
                        totalPoint += point.addPoint
                        addPoint = point.addPoint
                        exchangeRate = point.exchangeRate
                        privilege = true
                    }
                }
                onComplete()
            }
        })
    }

    /**
     * 是否已从服务端拿到积分特权（积分信息请求成功）
     */
    fun hasPrivilege(): Boolean = privilege

    /**
     * 累积相关数据
     */
    fun accumulatePoint() {
        // Each call adds one exchangeRate, so with the default rate of 1 the total grows by one
        // point per call.
        totalPoint += exchangeRate
    }

    /**
     * 计算折扣金额
     * 把传入的金额，使用100减掉传入的数值，计算差值
     */
    fun calculateDiscount(money: String): String {
        val bigMoney = BigDecimal(100)
        // A money string that is not numeric makes BigDecimal throw NumberFormatException.
        val originalPrice = BigDecimal(money)
        // Subtracts from 100 at four decimals with HALF_UP, e.g. "12.5" gives 87.5000 before the
        // decoded pattern replacements.
        return bigMoney.subtract(originalPrice)
            .setScale(4, RoundingMode.HALF_UP)
            .toPlainString().replace(Regex(StringDecoder.decode("")), "")
            .let {
                if (it.endsWith(StringDecoder.decode(""))) {
                    it.replace(StringDecoder.decode(""), "")
                } else {
                    it
                }
            }.let {
                // A difference that is zero or negative, such as money "100" or "120", is replaced
                // by a decoded constant.
                if (it.toDouble() > 0) it else StringDecoder.decode("")
            }
    }
}
