/*
 * Manages the packet screens: it rate-limits requests, holds at most one loading dialog, opens the
 * packet activity and sends a luck-draw request. A successful response is parsed into a record
 * that updates the counters in TorreRixPacketDataManager's singleton and is then passed to the
 * caller's callback. showLoadingDialog does nothing while a dialog is held, so
 * dismissLoadingDialog must run before another dialog can be shown.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ju.lang.web.page.TorreRixPacketActivity
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketLuckData
import com.ju.lang.web.page.data.TorreRixPacketWatchVideoData
import com.ju.lang.web.page.dialog.TorreRixPacketLoadingDialog
import com.branevan.game.data.net.RequestNetData
import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder

open class TorreRixPacketBaseViewModel : ViewModel() {

    /**
     * Starts at zero, so the first canTriggerRequest call passes. It changes only when a call is
     * allowed, so rejected calls do not extend the wait.
     */
    private var lastRequestTime: Long = 0
    private var loadingDialog: TorreRixPacketLoadingDialog? = null

    // Allows at most one request every 5 seconds
    fun canTriggerRequest(): Boolean {
        val currentTime = System.currentTimeMillis()
        // For example, after a call is allowed at 10000 ms, a call at 14999 returns false and one
        // at 15000 returns true and starts a new window.
        return if (currentTime - lastRequestTime >= 5000) {
            lastRequestTime = currentTime
            true
        } else {
            false
        }
    }

    // Copies the counters from the server data, keeping the stored values when there is none
    fun updateLuckCounts(data: TorreRixPacketLuckData?) {
        // A null record leaves all three counters unchanged.
        TorreRixPacketDataManager.instance.currentVideoCount = data?.currentTimes ?: TorreRixPacketDataManager.instance.currentVideoCount
        TorreRixPacketDataManager.instance.nextTargetVideoCount = data?.nextTargetTimes ?: TorreRixPacketDataManager.instance.nextTargetVideoCount
        TorreRixPacketDataManager.instance.luckDrawCount = data?.luckDrawTimes ?: TorreRixPacketDataManager.instance.luckDrawCount
    }

    fun openPacketPage(activity: Activity) {
        activity.startActivity(Intent(activity, TorreRixPacketActivity::class.java))
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        // Cleared so that a later showLoadingDialog call can create a new dialog.
        loadingDialog = null
    }

    fun showLoadingDialog(activity: Activity) {
        if (loadingDialog != null) return
        loadingDialog = TorreRixPacketLoadingDialog(activity).apply { show() }
    }

    fun requestLuckDraw(
        adScene: Int,
        adSource: String? = null,
        adType: Int? = null,
        dupStatus: Boolean? = null,
        ecpm: Int? = null,
        callback: (TorreRixPacketLuckData?) -> Unit,
    ) {
        val params = JSONObject()
        params.put(StringDecoder.decode(""), adScene)
        // Optional arguments are put into params only when non-null, so an omitted argument leaves
        // its key out instead of sending a null.
        adSource?.let { params.put(StringDecoder.decode(""), it) }
        adType?.let { params.put(StringDecoder.decode(""), it) }
        dupStatus?.let { params.put(StringDecoder.decode(""), it) }
        ecpm?.let { params.put(StringDecoder.decode(""), it) }
        params.put(StringDecoder.decode(""), 2)
        val requestBody = JSONObject()
        requestBody.put(StringDecoder.decode(""), StringDecoder.decode(""))
        // params is nested inside an outer body next to a second fixed entry.
        requestBody.put(StringDecoder.decode(""), params)
        RequestNetData.sendRequest(requestBody, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val status = jsonObject.optInt(StringDecoder.decode(""))
                // Any 2xx status counts as success. Anything else, including a missing status that
                // optInt reads as 0, gives null data.
                val success = status in 200..299
                val dataStr = jsonObject.optString(StringDecoder.decode(""), "")
                // Parses the luck draw record only for a successful, non-empty response
                val gotData: TorreRixPacketLuckData? = if (success && dataStr.isNotBlank()) {
                    // The data string is parsed twice: fastjson extracts one nested field as text,
                    // then Gson maps that text onto TorreRixPacketWatchVideoData.
                    val parseObject = com.alibaba.fastjson.JSON.parseObject(dataStr)
                    val jsonStr = parseObject?.getString(StringDecoder.decode(""))
                    if (jsonStr?.isNotEmpty() == true) {
                        com.google.gson.Gson().fromJson(jsonStr, TorreRixPacketWatchVideoData::class.java)
                            .userLeLuckDrawRecord.also {
                                updateLuckCounts(it)
                            }
                    } else null
                } else null

                // Called each time the response callback fires, with null on failure or empty
                // data, so callers must handle null.
                callback(gotData)
            }

        })
    }

}
