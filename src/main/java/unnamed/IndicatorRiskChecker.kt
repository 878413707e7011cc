/*
 * Fetches the user's risk settings and, optionally, a server-side reward-video count, and mirrors
 * both into the "SceneAdExt_SP" preference store. queryUserRiskInfo first resets today's local
 * reward-video counter when no query is recorded for the current calendar day, then posts to the
 * risk endpoint. Its listener stores the limit and the black/white flags and, when isDbg is true,
 * passes them to fetchIndicatorAndApply. That second request reconciles the local counter with the
 * server's by keeping the larger one. Error listeners of both requests only log.
 */
package unnamed

import android.content.Context
import com.android.volley.Response
import com.android.volley.VolleyError
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

/**
 * context is exposed as a Java field and is used for the preference store, while both requests are
 * built with SdkCore.getApplication() instead.
 */
class IndicatorRiskChecker(@JvmField val context: Context) : BaseRequestHandler(context) {

    fun fetchIndicatorAndApply(rewardVideoLimitCount: Int, isBlack: Boolean, isWhite: Boolean) {
        val preferenceStore: PreferenceStore = PreferenceStore(context, "SceneAdExt_SP")

        //获取指标
        val jsonObject: JSONObject = JSONObject()
        // Asks for exactly one indicator code; applyIndicatorResponse reads only the first element
        // of the returned array.
        val indicatorCodeList: JSONArray = JSONArray(arrayOf<String?>("32002"))
        jsonObject.put("indicatorCodeList", indicatorCodeList)
        val appContextProvider: AppContextProvider? =
            ServiceLocator2.get(AppContextProvider::class.java)
        // Falls back to the production host when no AppContextProvider is registered, so only an
        // explicit platform id of 0 selects the test host.
        val prdIndicatorUrl: String? = if (appContextProvider != null) {
            if (appContextProvider.getPlatformId() == 0)
                "http://commerce-test.example/"
            else
                "https://indicator.example/"
        } else {
            "https://indicator.example/"
        }
        val queryIndicatorStr = NetSeverUtils.getUrl(prdIndicatorUrl, "publish_indicator_service", "/api/indicator/queryIndicator")
        val queryIndicatorContext: Context? = SdkCore.getApplication()
        JsonArrayTask.JsonArrayBuilder(queryIndicatorContext, VolleyManager.getSecureQueue(queryIndicatorContext))
            .setUrl(queryIndicatorStr)
            .setParams(jsonObject)
            .setListener(Callbacks.ResponseListener<JSONArray> { response ->
                Companion.applyIndicatorResponse(
                    preferenceStore,
                    rewardVideoLimitCount,
                    isBlack,
                    isWhite,
                    response
                )
            })
            .setConfig(Callbacks.ErrorListener { tr -> Companion.logIndicatorError(tr)
            })
            .setRetryCount(1)
            .build3()
            .sendAsync()
    }


    fun queryUserRiskInfo(isDbg: Boolean) {
        val preferenceStore: PreferenceStore = PreferenceStore(context, "SceneAdExt_SP")
        val lastQueryTime = preferenceStore.getLong("ext_last_query_time")
        if (lastQueryTime > 0) {
            val todayCalendar: Calendar = Calendar.getInstance()
            val lastQueryCalendar: Calendar = Calendar.getInstance()
            lastQueryCalendar.setTimeInMillis(lastQueryTime)
            // Compares year and day-of-year, so a query at 23:50 followed by one at 00:10 the next
            // day resets the counter, while two queries on the same day keep it.
            if (lastQueryCalendar.get(Calendar.YEAR) != todayCalendar.get(Calendar.YEAR) || lastQueryCalendar.get(Calendar.DAY_OF_YEAR) != todayCalendar.get(Calendar.DAY_OF_YEAR)) {
                // 今天第一次查询，需要更新本地激励视频广告播放次数
                preferenceStore.putInt(AppStartup.getCurrentDate(), 0)
            }
        } else {
            // 今天第一次查询，需要更新本地激励视频广告播放次数
            preferenceStore.putInt(AppStartup.getCurrentDate(), 0)
        }
        //获取风险等级和限制策略
        val jsonObjectC: JSONObject = JSONObject()
        val appContextProvider: AppContextProvider? =
            ServiceLocator2.get(AppContextProvider::class.java)
        val userRiskInfoUrl: String? = if (appContextProvider != null) {
            if (appContextProvider.getPlatformId() == 0)
                "http://commerce-test.example/"
            else
                "https://indicator.example/"
        } else {
            "https://indicator.example/"
        }
        val queryUserRiskStr =
            NetSeverUtils.getUrl(userRiskInfoUrl, "publish_indicator_service", "/api/risk/queryUserRiskInfo")
        // Unlike the indicator query, this request sends an empty JSON body and expects a
        // JSONObject response.
        JsonRequestBuilder.newBuilder(SdkCore.getApplication())
            .setUrl(queryUserRiskStr)
            .setParams(jsonObjectC)
            .setListener(Callbacks.ResponseListener<JSONObject> { response: JSONObject? -> Companion.applyRiskResponse(preferenceStore, isDbg, this, response)
            })
            .setConfig(Callbacks.ErrorListener { tr -> Companion.logRiskError(tr) })
            .setRetryCount(1)
            .build3()
            .sendAsync()

        // Written right after the request is sent and independently of its listeners, so a request
        // that later fails still marks today as already queried.
        preferenceStore.putLong("ext_last_query_time", System.currentTimeMillis())
    }

    override fun getKey(): String? {
        return null
    }

    companion object {
        private fun logIndicatorError(e: VolleyError) {
            LogUtils2.info("ext", "获取指标失败 msg = " + e.getLocalizedMessage())
        }
        private fun applyIndicatorResponse(
            preferenceStore: PreferenceStore,
            rewardVideoLimitCount: Int,
            isBlack: Boolean,
            isWhite: Boolean,
            response: JSONArray?
        ) {
            LogUtils2.info("ext", "获取指标 = " + response)
            if (response != null && response.length() != 0) {
                // A missing indicatorValue becomes -1, so in the max below the local count wins
                // whenever it is 0 or more.
                val serverRewardVideoCount: Int = (response.get(0) as JSONObject).optInt("indicatorValue", -1)//服务器激励视频广告播放次数
                val localRewardVideoCount: Int = preferenceStore.getInt(AppStartup.getCurrentDate())//本地激励视频广告展示次数
                // For example, server 7 and local 5 give 7, which is written back; server 3 and
                // local 5 give 5, and nothing is written.
                val currentRewardVideoCount: Int = Math.max(serverRewardVideoCount, localRewardVideoCount)//当前激励视频广告播放次数
                if (localRewardVideoCount != currentRewardVideoCount) {
                    preferenceStore.putInt(AppStartup.getCurrentDate(), currentRewardVideoCount)
                }
                LogUtils2.info("ext", "localRewardVideoCount = " + localRewardVideoCount)
                LogUtils2.info("ext", "serverRewardVideoCount = " + serverRewardVideoCount)
                LogUtils2.info("ext", "currentRewardVideoCount = " + currentRewardVideoCount)


                LogUtils2.info("ext", "rewardVideoLimitCount = " + rewardVideoLimitCount)
                LogUtils2.info("ext", "isBlack = " + isBlack) //是否黑名单用户
                LogUtils2.info("ext", "isWhite = " + isWhite) //是否白名单用户
            }
        }

        private fun logRiskError(e: VolleyError) {
            LogUtils2.info("ext", "获取风险等级和限制策略失败 msg = " + e.getLocalizedMessage())
        }
        private fun applyRiskResponse(preferenceStore: PreferenceStore, isDbg: Boolean, indicatorRiskChecker: IndicatorRiskChecker?, response: JSONObject?) {
            LogUtils2.info("ext", "获取风险等级和限制策略 = " + response)
            // A null response leaves the previous raw string in place, yet the defaults below
            // (limit -1, both flags false) are still stored.
            if (response != null) preferenceStore.putString("ext_user_risk_info", response.toString())
            val rewardVideoLimitCount: Int = response?.optInt("rewardVideoLimitCount", -1) ?: -1 //激励视频广告播放次数限制
            val isBlack: Boolean = response?.optBoolean("isBlack", false) ?: false//是否黑名单用户
            val isWhite: Boolean = response?.optBoolean("isWhite", false) ?: false//是否白名单用户
            preferenceStore.putInt("ext_reward_video_limit_count", rewardVideoLimitCount)
            preferenceStore.putBoolean("ext_black", isBlack)
            preferenceStore.putBoolean("ext_white", isWhite)

            // Passes the just-parsed values on, so the indicator step logs the same limit and
            // flags that were stored above.
            if (isDbg) {
                indicatorRiskChecker?.fetchIndicatorAndApply(rewardVideoLimitCount, isBlack, isWhite)
            }
        }
    }

}
