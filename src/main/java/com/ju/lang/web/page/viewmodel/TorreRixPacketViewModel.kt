/*
 * Runs the red-packet page's server calls, reward handling, cash-out flow and rewarded video ads.
 * Request bodies are built as JSONObject and sent through RequestNetData.request. Each callback
 * treats a code in 200..299 with a non-blank payload as success, unwraps one field with fastjson
 * and maps it with Gson. Results go into the shared TorreRixPacketDataManager singleton, which
 * other methods read back: requestInitData fills initData and weChatData, and playQuickCompAd,
 * checkWechatBinding and ensureWechatBound then depend on them.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ju.lang.web.page.data.TorreRixPacketAdResultData
import com.ju.lang.web.page.data.TorreRixPacketAddRewardsData
import com.ju.lang.web.page.data.TorreRixPacketCashListData
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketInitData
import com.ju.lang.web.page.data.TorreRixPacketLuckResultData
import com.ju.lang.web.page.dialog.TorreRixPacketBindWechatDialog
import com.ju.lang.web.page.dialog.TorreRixPacketTxResultDialog
import com.branevan.game.business.ad.BusinessAdLoader
import com.branevan.game.business.ad.BusinessBidAdLoader
import com.branevan.game.data.net.RequestNetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AdLoadState
import unnamed.GameBusinessConfig
import unnamed.JsonCallback
import unnamed.RewardReporter
import unnamed.StringDecoder

/**
 * 红包页面的 ViewModel：负责接口请求、微信绑定校验、提现结果弹窗与激励视频广告。
 *
 * 请求通过 RequestNetData.request 发送，返回结果写入 TorreRixPacketDataManager。
 */
class TorreRixPacketViewModel : TorreRixPacketBaseViewModel() {

    /**
     * Coroutines launched here run on the main dispatcher, so the loading dialog handling and ad
     * loading started in playQuickCompAd begin on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * If account data is present, the result dialog shows at once. Otherwise it reports a status
     * and opens the bind dialog. Only a successful bind reports again and shows the result dialog;
     * a failed bind ends with a toast.
     */
    private fun checkWechatBinding(activity: Activity, point: Int, cashOutId: Long?) {
        val manager = TorreRixPacketDataManager.instance
        val weChatData = manager.weChatData
        // The account counts as bound when either avatar or nickname is non-empty, so an empty
        // avatar with nickname "a" is bound. A null weChatData makes both isNullOrEmpty checks
        // true and counts as unbound.
        val hasWeChat = weChatData?.avatarUrl.isNullOrEmpty().not() || weChatData?.nickname.isNullOrEmpty().not()
        if (hasWeChat) {
            showTxResultDialog(activity, point, cashOutId)
            return
        }
        RewardReporter.reportStatus(StringDecoder.decode(""))
        val dialog = TorreRixPacketBindWechatDialog(activity) { isSuccess ->
            if (isSuccess) {
                RewardReporter.reportStatus(StringDecoder.decode(""))
                showTxResultDialog(activity, point, cashOutId)
            } else {
                Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
            }
        }
        // 配置值达到 200 时改用另一种弹出方式
        val deviceId = GameBusinessConfig.deviceId.toInt()
        // For example, 199 takes show() and 200 takes showCompat(); ensureWechatBound repeats the
        // same choice.
        if (deviceId >= 200) dialog.showCompat() else dialog.show()
    }

    private fun showTxResultDialog(activity: Activity, point: Int, cashOutId: Long?) {
        RewardReporter.reportPlay(
            StringDecoder.decode(""),
            point,
            StringDecoder.decode(""),
        )
        val manager = TorreRixPacketDataManager.instance
        // This is the number of videos left before the next target, so a target of 10 and a
        // current count of 7 passes 3 to the dialog.
        val spareNumber = manager.nextTargetVideoCount - manager.currentVideoCount
        TorreRixPacketTxResultDialog(activity, point, spareNumber, cashOutId).show()
    }

    /**
     * Uses the same bound-account test as checkWechatBinding but hands the outcome to the caller
     * instead of showing a dialog. onResult gets true at once when already bound; on a failed bind
     * it runs after the toast.
     */
    private fun ensureWechatBound(activity: Activity, onResult: (Boolean) -> Unit) {
        val manager = TorreRixPacketDataManager.instance
        val weChatData = manager.weChatData
        val hasWeChat = weChatData?.avatarUrl.isNullOrEmpty().not() || weChatData?.nickname.isNullOrEmpty().not()
        if (hasWeChat) {
            onResult(true)
            return
        }
        val dialog = TorreRixPacketBindWechatDialog(activity) { isSuccess ->
            if (!isSuccess) {
                Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
            }
            onResult(isSuccess)
        }
        // 配置值达到 200 时改用另一种弹出方式
        val deviceId = GameBusinessConfig.deviceId.toInt()
        if (deviceId >= 200) dialog.showCompat() else dialog.show()
    }

    /**
     * 增加奖励，成功后把返回的积分与汇率存入 TorreRixPacketDataManager。
     */
    fun addRewards(
        addType: Int,
        adSource: String? = null,
        adType: Int? = null,
        ecpm: Int? = null,
        type: Int? = null,
        onResult: (TorreRixPacketAddRewardsData?) -> Unit,
    ) {
        // type falls back to 0 when null, while adSource, adType and ecpm are put only when given.
        // A call with just addType therefore sends two params fields.
        val params = JSONObject().apply {
            put(StringDecoder.decode(""), addType)
            put(StringDecoder.decode(""), type ?: 0)
            adSource?.let { put(StringDecoder.decode(""), it) }
            adType?.let { put(StringDecoder.decode(""), it) }
            ecpm?.let { put(StringDecoder.decode(""), it) }
        }
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), params)
        }
        RequestNetData.request(body, object : JsonCallback {
            override fun callback(eventData: JSONObject) {
                val eventCode = eventData.optInt(StringDecoder.decode(""))
                // A code from 200 to 299 counts as success, so 204 passes and 300 fails. A missing
                // code reads as 0 through optInt and fails.
                val isSuccess = eventCode in 200..299
                val dataStr = eventData.optString(StringDecoder.decode(""), "")
                var result: TorreRixPacketAddRewardsData? = null
                if (isSuccess && dataStr.isNotBlank()) {
                    // Gson yields null for an empty string, so a missing inner field leaves result
                    // null, exactly as a failed request does.
                    result = Gson().fromJson(
                        JSON.parseObject(dataStr)?.getString(StringDecoder.decode(""))
                            ?: "",
                        TorreRixPacketAddRewardsData::class.java,
                    )
                    result?.let {
                        // When integral values are missing, the stored total and rate are kept
                        // rather than overwritten with null.
                        TorreRixPacketDataManager.instance.userTotalPoint =
                            it.integral?.point ?: TorreRixPacketDataManager.instance.userTotalPoint
                        TorreRixPacketDataManager.instance.exchangeRate =
                            it.integral?.exchangeRate ?: TorreRixPacketDataManager.instance.exchangeRate
                    }
                }
                onResult(result)
            }
        })
    }

    /**
     * 首页配置获取，结果存入 TorreRixPacketDataManager。
     */
    fun requestInitData(onDone: () -> Unit) {
        // requestIndex acts as an in-flight guard: while it is true, a call returns without
        // requesting or calling onDone. Only the failure branch below clears it.
        val isRequesting = TorreRixPacketDataManager.instance.requestIndex
        if (isRequesting) return
        TorreRixPacketDataManager.instance.requestIndex = true

        val body = JSONObject().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        RequestNetData.request(body, object : JsonCallback {
            override fun callback(eventData: JSONObject) {
                val eventCode = eventData.optInt(StringDecoder.decode(""))
                val isSuccess = eventCode in 200..299
                val dataStr = eventData.optString(StringDecoder.decode(""), "")
                if (isSuccess && dataStr.isNotBlank()) {
                    val dataObj = JSON.parseObject(dataStr)
                    val jsonArray = dataObj?.getString(StringDecoder.decode(""))
                        ?: ""
                    if (jsonArray.isNotEmpty()) {
                        val initData = Gson().fromJson(jsonArray, TorreRixPacketInitData::class.java)
                        // initData and weChatData are replaced together. A response without weChat
                        // clears the stored account data, and the bind checks then treat the user
                        // as unbound.
                        TorreRixPacketDataManager.instance.initData = initData
                        // 存取用户微信登录数据
                        TorreRixPacketDataManager.instance.weChatData = initData?.weChat
                        updateLuckCounts(initData?.userLeLuckDrawRecord)
                    }
                    // onDone also runs on success when the inner field was empty and nothing was
                    // stored.
                    onDone()
                } else {
                    // 请求失败，重置标志允许重试；不调用 onDone
                    TorreRixPacketDataManager.instance.requestIndex = false
                }
            }
        })
    }

    /**
     * 处理抽奖结果：积分直接累加，其余需校验微信绑定后提现
     */
    fun handleLuckResult(activity: Activity, luckResultData: TorreRixPacketLuckResultData?) {
        if (luckResultData == null) return
        // Type 2 adds points locally with no request, so a total of 500 and a prize of 30 gives
        // 530. Every other type goes through the bind check with its cashOutId.
        if (luckResultData.type == 2) {
            RewardReporter.reportPlay(
                StringDecoder.decode(""),
                luckResultData.point,
                StringDecoder.decode(""),
            )
            TorreRixPacketDataManager.instance.userTotalPoint += luckResultData.point
        } else {
            // 需绑定微信
            checkWechatBinding(activity, luckResultData.point, luckResultData.cashOutId)
        }
    }

    /**
     * 速赚页面的激励视频广告
     */
    fun playQuickCompAd(
        activity: Activity,
        luckDraw: Boolean,
        onResult: (TorreRixPacketAdResultData?) -> Unit,
    ) {
        // Each early return below, as well as the ad's onStart and onEcpmChanged callbacks,
        // dismisses this dialog.
        showLoadingDialog(activity)

        scope.launch {
            val initData = TorreRixPacketDataManager.instance.initData
            // Without stored init data there is no bid list, so the caller gets null;
            // requestInitData must have succeeded before this.
            val bidList = initData?.fastEarnMoneyCompAdConfigList ?: run {
                dismissLoadingDialog()
                onResult(null)
                return@launch
            }
            val normalInfo = BusinessBidAdLoader.loadBidAd(bidList, activity)
            // 校验 positionID
            if (normalInfo.positionId == StringDecoder.decode("")) {
                dismissLoadingDialog()
                onResult(null)
                return@launch
            }
            BusinessAdLoader.loadAd(activity, normalInfo, object : AdLoadState() {
                override fun onStart() {
                    super.onStart()
                    dismissLoadingDialog()
                }

                override fun onReady() {
                    // The packet page opens before the result is handed back. When isStarted() is
                    // true the caller gets null; otherwise it gets the ad state's ecpm,
                    // sameResource, adType and adPlatform.
                    openPacketPage(activity)
                    if (isStarted()) {
                        onResult(null)
                    } else {
                        onResult(
                            TorreRixPacketAdResultData(
                                ecpm,
                                sameResource,
                                adType,
                                adPlatform,
                            ),
                        )
                    }
                }

                override fun onEcpmChanged(ecpm: Int?) {
                    super.onEcpmChanged(ecpm)
                    dismissLoadingDialog()
                    // The status is reported only for plays started from the lucky draw.
                    if (luckDraw) {
                        RewardReporter.reportStatus(StringDecoder.decode(""))
                    }
                }
            })
        }
    }

    /**
     * 提现列表获取，结果存入 TorreRixPacketDataManager
     */
    fun fetchCashList(onDone: () -> Unit) {
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        RequestNetData.request(body, object : JsonCallback {
            override fun callback(eventData: JSONObject) {
                val eventCode = eventData.optInt(StringDecoder.decode(""))
                val isSuccess = eventCode in 200..299
                val dataStr = eventData.optString(StringDecoder.decode(""), "")
                if (isSuccess && dataStr.isNotBlank()) {
                    val dataObj = JSON.parseObject(dataStr)
                    val jsonArray = dataObj?.getString(StringDecoder.decode(""))
                        ?: ""
                    if (jsonArray.isNotEmpty()) {
                        // If the inner field is empty, the previously stored cash list stays in
                        // place.
                        TorreRixPacketDataManager.instance.cashListData =
                            Gson().fromJson(jsonArray, TorreRixPacketCashListData::class.java)
                    }
                }
                // Unlike requestInitData, onDone runs after both success and failure.
                onDone()
            }
        })
    }

    /**
     * 执行提现请求
     */
    fun cashOutItem(activity: Activity, id: Long, rule: String) {
        // rule 非空时直接提示，不发起提现
        if (rule.isNotEmpty()) {
            Toast.makeText(activity, rule, Toast.LENGTH_LONG).show()
            return
        }
        // The cash-out request is built only after a confirmed binding. A failed bind stops here
        // after ensureWechatBound's toast.
        ensureWechatBound(activity) { isBound ->
            if (!isBound) return@ensureWechatBound
            val body = JSONObject().apply {
                put(StringDecoder.decode(""), JSONObject().apply { put(StringDecoder.decode(""), id) })
                put(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            RequestNetData.request(body, object : JsonCallback {
                override fun callback(eventData: JSONObject) {
                    val eventCode = eventData.optInt(StringDecoder.decode(""))
                    val isSuccess = eventCode in 200..299
                    val dataStr = eventData.optString(StringDecoder.decode(""), "")
                    if (isSuccess && dataStr.isNotBlank()) {
                        val dataObj = JSON.parseObject(dataStr)
                        // A missing object gives -1, so only an explicit code of 0 shows the
                        // success toast. Any other code shows the server message or its decoded
                        // fallback, and a response outside 200..299 shows nothing.
                        val code = dataObj?.getIntValue(StringDecoder.decode("")) ?: -1
                        val msg = JSON.parseObject(dataStr)?.getString(StringDecoder.decode(""))
                            ?: StringDecoder.decode("")
                        if (code == 0) {
                            Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            })
        }
    }
}
