/*
 * Holds the style list, parameter map and userNewDays in memory, filling them from the local cache
 * or a network request. When the style list is empty, loadConfig first restores it from the cached
 * JSON. If styles then exist and the last request is under an hour old, it completes at once.
 * Otherwise requestConfig stamps the request time and sends the request, and its callback updates
 * these fields and runs completion.
 */
package unnamed

import android.util.Log

import com.google.gson.Gson
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.data.LingDongData
import com.valmefen.dong.data.LingDongParamConfigData
import com.valmefen.dong.data.LingDongStyleData
import com.branevan.game.data.net.RequestNetData

import java.util.HashMap

import org.json.JSONObject

object LingDongConfigManager {
    // 全局配置数据类
    /** [styleConfigs] 样式配置列表 */
    internal var styleConfigs: List<LingDongStyleData> = mutableListOf()

    /** [paramConfigMap] 全局参数配置map */
    var paramConfigMap: HashMap<String, LingDongParamConfigData> = hashMapOf()
        internal set

    var userNewDays: Int = 0
        internal set

    /**
     * 请求配置接口，请求成功或失败后由回调执行 completion
     */
    private fun requestConfig(completion: () -> Unit) {
        // When the debug state is false, no request is made and completion runs immediately with
        // whatever data is already held.
        if (!LingDongSdk.getDebugState()) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
            completion.invoke()
            return
        }

        try {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
            // The time is stamped before sending, so a request that later fails still counts as
            // recent for the one-hour expiry check.
            saveRequestTime(System.currentTimeMillis())
            val body = JSONObject().apply {
                put(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            RequestNetData.instance.request(body, callback = ConfigLoadCallback(completion))
        } catch (e: Exception) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e.message)
            e.printStackTrace()
        }
    }

    private fun saveRequestTime(time: Long) {
        SPHelper.setSavedTime(time)
    }

    private fun getLastRequestTime(): Long {
        return SPHelper.getLong()
    }

    private fun isConfigExpired(): Boolean {
        // The limit is 3,600,000 ms: with the last request at t=0, a check at 3,600,000 is expired
        // while one at 3,599,999 is not.
        return System.currentTimeMillis() - getLastRequestTime() >= 1 * 60 * 60 * 1000
    }

    fun loadConfig(completion: () -> Unit) {
        // 规则：
        // 1.存在内存缓存且数据不为空且没有超过时间，无需请求
        // 2.不存在内存缓存且数据为空，获取本地缓存，如果本地缓存数据为空需要请求
        if (styleConfigs.isEmpty()) {
            val lastData = Gson().fromJson<LingDongData>(SPHelper.getConfigCache(), LingDongData::class.java)
            lastData?.data?.let { data ->
                data.moduleStyleConfigList?.let { styleConfigs = it }
                data.paramConfigMap?.let { paramConfigMap = it }
                userNewDays = data.userNewDays
            }
        }
        if (!styleConfigs.isNullOrEmpty() && !isConfigExpired()) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
//            新用户（userNewDays <= 1）时记录当前时间
            if (userNewDays <= 1) {
                SPHelper.setNewUserTime(System.currentTimeMillis())
            }
            completion.invoke()
        } else {
            requestConfig(completion)
        }
    }


    /**
     * 根据分类以及系列查找对应的样式配置
     * @param type 大类
     * @param series 系列
     * @return LingDongStyleData? 样式配置，null表示未找到
     */
    fun findStyle(
        type: String,
        series: String
    ): LingDongStyleData? {
        // Returns the first entry matching both type and series exactly, or null when none match
        // or the list is empty.
        return styleConfigs.find { it.moduleType == type && it.prdSeries == series }
    }
}
