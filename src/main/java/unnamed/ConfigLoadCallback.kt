/*
 * Handles the config response. On a 2xx code with a non-blank data field, it parses the payload,
 * caches it as JSON and copies styles, parameters and userNewDays into LingDongConfigManager. It
 * then records the new-user time and runs the completion.
 */
package unnamed

import android.util.Log

import com.google.gson.Gson
import com.valmefen.dong.data.LingDongData

import org.json.JSONObject

class ConfigLoadCallback(private val completion: () -> Unit) : JsonCallback {
    override fun callback(jsonObject: JSONObject) {
        val code: Int = jsonObject.optInt(StringDecoder.decode(""))
        // The range is inclusive, so 200 and 299 both succeed; a missing code reads as 0 and
        // fails.
        val isSuccess = 200 <= code && code <= 299
        val data = jsonObject.optString(StringDecoder.decode(""), "")

        if (isSuccess && data.isNotBlank()) {
            val dataBean = Gson().fromJson(data, LingDongData::class.java)
            dataBean?.let { SPHelper.setConfigCache(Gson().toJson(it)) }

            dataBean?.data?.let { data ->
                //           存储
                data.moduleStyleConfigList?.let { LingDongConfigManager.styleConfigs = it }
                data.paramConfigMap?.let { LingDongConfigManager.paramConfigMap = it }
                LingDongConfigManager.userNewDays = data.userNewDays
            }
        }
        //            新用户（userNewDays <= 1）时记录当前时间
        if (LingDongConfigManager.userNewDays <= 1) {
            SPHelper.setNewUserTime(System.currentTimeMillis())
        }
        completion.invoke()
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + data)
    }
}
