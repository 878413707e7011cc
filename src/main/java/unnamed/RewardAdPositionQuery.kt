/*
 * Queries the configured list of reward-video ad position ids for a product and saves it into the
 * "SceneAdExt_SP" preference store. queryRewardAdPositions only hands fetchRewardAdPositions to
 * ThreadUtils2.execute, so the public call returns before any network work starts. The fetch
 * issues a plain GET, decodes the body with Convert.decode, parses it as JSON and stores the
 * "data" array as a string. Every failure is only logged.
 */
package unnamed

import android.app.Application
import com.talratra.guang.convert.Convert
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

object RewardAdPositionQuery {
    /**
     * 在后台线程查询后台配置的激励视频广告位ID列表，并保存到本地
     */
    fun queryRewardAdPositions(prdId: String, prdToSepecialPrdType: Boolean) {
        ThreadUtils2.execute { fetchRewardAdPositions(prdId, prdToSepecialPrdType) }
    }

    private fun fetchRewardAdPositions(prdId: String, prdToSepecialPrdType: Boolean) {
        // true maps to prdType "1", false to "2".
        val prdType = if (prdToSepecialPrdType) "1" else "2"
        try {
            val deviceId = NetSeverUtils.getUserId()
            val urlStrBase =
                "/extra/riskQueryPrdAndTypeList?prdId=" + prdId + "&positionType=" + 6 + "&prdType=" + prdType
            val urlStr =
                NetSeverUtils.getUrl(deviceId, "commerce_adp_assist_service", urlStrBase)
            val url = URL(urlStr)
            val urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.setRequestMethod("GET")
            urlConnection.setRequestProperty("Content-Type", "application/json")
            // Waits up to 5 s to connect and up to 10 s for each read.
            urlConnection.setConnectTimeout(5 * 1000)
            urlConnection.setReadTimeout(10 * 1000)
            urlConnection.connect()

            val responseCode = urlConnection.getResponseCode()
            // Any status other than 200 logs the code and stops before the body is read.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                LogUtils2.info("ext", "request url:\n" + url + " code:" + responseCode)
                return
            }
            val builder = StringBuilder()
            BufferedReader(InputStreamReader(urlConnection.inputStream)).use { reader ->
                reader.forEachLine {
                    builder.append(it)
                }
            }
            val response = Convert.decode(builder.toString())
            LogUtils2.info("ext", "request url:\n" + url + " response:" + response)
            val jsonObject: JSONObject = JSONObject(response)
            val data = jsonObject.optJSONArray("data")
            // A missing or empty data array leaves any previously saved list unchanged.
            if (data != null && data.length() > 0) {
                LogUtils2.info("ext", "产品ID：" + prdId + " 后台配置的激励视频广告位ID列表：" + data)
                val application: Application? = SdkCore.getApplication()
                val preferenceStore: PreferenceStore =
                    PreferenceStore(application, "SceneAdExt_SP")
                preferenceStore.putString("ext_reward_video_ad_position_array", data.toString())
            }
            urlConnection.disconnect()
        } catch (e: Exception) {
            LogUtils2.info("ext", "queryPrdAndTypeList fail " + e.getLocalizedMessage())
        }
    }
}
