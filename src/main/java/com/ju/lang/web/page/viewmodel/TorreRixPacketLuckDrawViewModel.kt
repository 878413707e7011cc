/*
 * Runs the lucky-draw page's ad and network flows. A rewarded ad is bid for and loaded, and its
 * outcome is handed back as ad result data, which the page can pass to lottery to report the draw
 * and post the draw request. Banner and interstitial ads are shown directly through
 * BusinessAdLoader. The luck list and draw results arrive as a JSON envelope whose data string is
 * parsed twice: first with fastjson to pick an inner field, then with Gson into the result class.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.view.ViewGroup
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.web.page.data.TorreRixPacketAdResultData
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketLuckListData
import com.ju.lang.web.page.data.TorreRixPacketLuckResultData
import com.branevan.game.business.ad.BusinessAdLoader
import com.branevan.game.business.ad.BusinessBidAdLoader
import com.branevan.game.business.data.BusinessAdData
import com.branevan.game.data.net.RequestNetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AdLoadState
import unnamed.JsonCallback
import unnamed.RewardReporter
import unnamed.StringDecoder

class TorreRixPacketLuckDrawViewModel : TorreRixPacketBaseViewModel() {

    //协程作用域
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * 播放激励广告
     * @param activity Activity  页面
     * @param callback Function2<TorreRixPacketAdResultData?, Boolean, Unit> 回调
     */
    fun playLuckCompAd(activity: Activity, callback: (TorreRixPacketAdResultData?, Boolean) -> Unit) {
        // The dialog is shown before launching so it covers the config lookup and bidding; the
        // later branches dismiss it.
        showLoadingDialog(activity)
        scope.launch {
            val initData = TorreRixPacketDataManager.getInstance().initData
            // With no init data or no ad config list, the coroutine ends early and reports (null,
            // true), the same pair as a finished ad without result data, unlike the (null, false)
            // of a failed bid.
            val adList = initData?.turntableCompAdConfigList ?: run {
                dismissLoadingDialog()
                callback.invoke(null, true)
                return@launch
            }
            val businessAdData = BusinessBidAdLoader.loadBidAd(adList, activity)
            // Only a bid result whose positionId differs from the decoded value is loaded;
            // otherwise the caller gets (null, false).
            if (businessAdData.positionId != StringDecoder.decode("")) {
                BusinessAdLoader.loadAd(activity, businessAdData, object : AdLoadState() {
                    override fun onStart() {
                        super.onStart()
                        dismissLoadingDialog()
                    }

                    override fun onReady() {
                        openPacketPage(activity)
                        // When isStarted() is true, no result data is passed; otherwise ecpm,
                        // sameResource, adType and adPlatform are wrapped so lottery can send
                        // them.
                        if (isStarted()) {
                            callback.invoke(null, true)
                        } else {
                            val data = TorreRixPacketAdResultData(
                                ecpm,
                                sameResource,
                                adType,
                                adPlatform
                            )
                            callback.invoke(data, true)
                        }
                    }

                    // An ecpm update also clears the dialog and reports a status.
                    override fun onEcpmChanged(ecpm: Int?) {
                        super.onEcpmChanged(ecpm)
                        dismissLoadingDialog()
                        RewardReporter.reportStatus(StringDecoder.decode(""))
                    }
                })
            } else {
                dismissLoadingDialog()
                callback.invoke(null, false)
            }
        }
    }

    /**
     * 显示banner广告
     * @param activity Activity  页面
     * @param adContainer ViewGroup   父容器
     */
    fun showBannerAd(activity: Activity, adContainer: ViewGroup) {
        BusinessAdLoader.showBanner(activity, adContainer, StringDecoder.decode(""))
    }

    /**
     * 显示插页广告
     * @param activity Activity  页面
     */
    fun showInteractionAd(activity: Activity) {
        // The interstitial uses the INTERACTION type with 1 as the third argument; the empty
        // AdLoadState means nothing reacts to its load events.
        val data = BusinessAdData(
            TorreRixAdType.INTERACTION.type,
            StringDecoder.decode(""),
            1
        )
        BusinessAdLoader.loadAd(activity, data, object : AdLoadState() {})
    }

    fun loadLuckList(callback: (TorreRixPacketLuckListData) -> Unit) {
        val requestParams = JSONObject()
        requestParams.put(StringDecoder.decode(""), StringDecoder.decode(""))
        RequestNetData.postJson(requestParams, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val status = jsonObject.optInt(StringDecoder.decode(""))
                // Any 2xx status counts as success, so 204 passes and 300 fails; on failure or a
                // blank data string, the callback is never called.
                val isSuccess = status in 200..299
                var dataStr = jsonObject.optString(StringDecoder.decode(""), "")
                if (isSuccess && dataStr.isNotBlank()) {
                    val jsonObject = JSON.parseObject(dataStr)
                    // If the inner field is missing, dataStr falls back to an empty string before
                    // Gson parses it.
                    dataStr = jsonObject?.getString(StringDecoder.decode("")) ?: ""
                    val data = Gson().fromJson(dataStr, TorreRixPacketLuckListData::class.java)
                    callback.invoke(data)
                }
            }

        })
    }


    /**
     * 抽奖
     */
    fun lottery(adResultData: TorreRixPacketAdResultData?,callback: (TorreRixPacketLuckResultData?) -> Unit) {
        //抽奖
        requestLuckDraw(
            2,
            adResultData?.adPlaform,
            adResultData?.adType,
            adResultData?.sameResource,
            adResultData?.ecpm
        ) { data ->
            val requestParams = JSONObject()
            // The request body is built inside requestLuckDraw's callback, so this post is only
            // sent once that callback runs.
            requestParams.put(StringDecoder.decode(""), StringDecoder.decode(""))
            val child = JSONObject()
            // The platform is added only when it is non-null and non-empty, and adType only when
            // non-null, while ecpm always goes in and defaults to 0 without ad data.
            if (!adResultData?.adPlaform.isNullOrEmpty()) {
                child.put(
                    StringDecoder.decode(""),
                    adResultData!!.adPlaform
                )
            }
            if (adResultData?.adType != null) {
                child.put(StringDecoder.decode(""), adResultData.adType)
            }
            child.put(StringDecoder.decode(""), adResultData?.ecpm ?: 0)
            child.put(
                StringDecoder.decode(""), 1
            )
            // The ad fields travel as a nested object under one key of the top-level request.
            requestParams.put(StringDecoder.decode(""), child)
            RequestNetData.postJson(requestParams, object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {
                    requestLuckDraw(
                        2,
                        adResultData?.adPlaform,
                        adResultData?.adType,
                        adResultData?.sameResource,
                        adResultData?.ecpm
                    ) { }
                    val status = jsonObject.optInt(StringDecoder.decode(""))
                    val isSuccess = status in 200..299
                    var dataStr = jsonObject.optString(StringDecoder.decode(""), "")
                    // The same 2xx rule and two-step parse as in loadLuckList apply here.
                    if (isSuccess && dataStr.isNotBlank()) {
                        val jsonObject = com.alibaba.fastjson.JSON.parseObject(dataStr)
                        dataStr = jsonObject?.getString(StringDecoder.decode("")) ?: ""
                        val data =
                            Gson().fromJson(dataStr, TorreRixPacketLuckResultData::class.java)
                        // Luck counts update only for a non-null parse, but the callback still
                        // receives the result even when it is null.
                        if (data != null) {
                            updateLuckCounts(data.userLeLuckDrawRecord)
                        }
                        callback.invoke(data)
                    }
                }
            })
        }
    }


}
