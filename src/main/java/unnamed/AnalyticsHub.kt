/*
 * Wraps the SensorsDataAPI singleton so that product, device and channel values are registered as
 * super properties and user profile properties, auto tracking of app start and screen views is
 * turned on, and events are tracked unless a filter rule catches them. loadFilterRules fetches the
 * rules through RequestNetData, keeps them in filterData and also saves them to SensorFilterCache.
 * isFiltered reads filterData and falls back to the cache while the field is still null. track2
 * runs isFiltered before every track call, so rules only take effect once one of these two sources
 * has supplied them.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.data.SensorFilterData
import com.branevan.game.data.net.RequestNetData
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI.AutoTrackEventType
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

object AnalyticsHub {
    @JvmField
    val debugUrl: String = StringDecoder.decode("")
    @JvmField
    val releaseUrl: String = StringDecoder.decode("")

    /**
     * 区分服务器
     */
    fun getServerUrl(isDebug: Boolean): String {
        // Returns one of the two fields as they are; nothing is built or checked here.
        return if (isDebug) {
            debugUrl
        } else {
            releaseUrl
        }
    }

    /**
     * 注册公共属性
     */
    fun registerCommonProperties(context: Context) {
        // Collects six values (product id, device model, ROM property, channel with the SDK
        // default as fallback, and two more from ChannelManager) under keys produced by
        // StringDecoder.
        val jSONObject = JSONObject()
        try {
            jSONObject.put(StringDecoder.decode(""), GameBusinessSdk.getProductId())
            jSONObject.put(StringDecoder.decode(""), DeviceUtils.getModel())
            jSONObject.put(StringDecoder.decode(""), RomDetector2.getProp())
            jSONObject.put(
                StringDecoder.decode(""),
                ChannelManager.getChannel(
                    context,
                    GameBusinessSdk.getDefaultChannel()
                )
            )
            jSONObject.put(
                StringDecoder.decode(""),
                ChannelManager.samTwoAction(context)
            )
            jSONObject.put(
                StringDecoder.decode(""),
                ChannelManager.getReTaId(context)
            )
        } catch (e: JSONException) {
            // A JSONException stops filling at the failing put, but the properties added before it
            // are still registered below.
            e.printStackTrace()
        }
        // Super properties are attached by the SDK to the events tracked after this call, so it
        // should run before the first track2.
        SensorsDataAPI.sharedInstance()
            .registerSuperProperties(jSONObject)
    }

    /**
     * 获取过滤规则后 埋点逻辑
     */
    fun track2(eventName: String, jsonObject: JSONObject?) {
        // A filtered event is dropped silently, and the caller gets no signal.
        if (isFiltered(eventName, jsonObject)) {
            return
        }
        //不过滤 正常调用
        if (jsonObject == null) {
            // A null jsonObject sends the event with no custom properties.
            SensorsDataAPI.sharedInstance().track(eventName)
        } else {
            SensorsDataAPI.sharedInstance().track(eventName, jsonObject)
        }
    }

    /**
     * 设置公共用户属性
     */
    fun setCommonProfile(context: Context) {
        LogUtils2.info(null, StringDecoder.decode(""))
        // Uses the same six sources as registerCommonProperties, but writes them to the user
        // profile, not to every event.
        val jSONObject = JSONObject()
        try {
            jSONObject.put(StringDecoder.decode(""), GameBusinessSdk.getProductId())
            jSONObject.put(StringDecoder.decode(""), DeviceUtils.getModel())
            jSONObject.put(StringDecoder.decode(""), RomDetector2.getProp())
            jSONObject.put(
                StringDecoder.decode(""),
                ChannelManager.getChannel(
                    context,
                    GameBusinessSdk.getDefaultChannel()
                )
            )
            jSONObject.put(
                StringDecoder.decode(""),
                ChannelManager.samTwoAction(context)
            )
            jSONObject.put(
                StringDecoder.decode(""),
                ChannelManager.getReTaId(context)
            )
        } catch (e: JSONException) {
            // As above, the properties put before a failure are still sent.
            e.printStackTrace()
        }
        // profileSet overwrites any values the profile already has for these keys.
        SensorsDataAPI.sharedInstance()
            .profileSet(jSONObject)
    }

    /**
     * enable auto tracking
     */
    fun enableAutoTrack2() {
        try {
            // Only these two event types are passed, so no other auto-tracked event types are
            // turned on by this call.
            val eventList: MutableList<AutoTrackEventType?> = ArrayList<AutoTrackEventType?>()
            eventList.add(AutoTrackEventType.APP_START) // 开启 $AppStart 事件
            eventList.add(AutoTrackEventType.APP_VIEW_SCREEN) // 开启 $AppViewScreen 事件
            SensorsDataAPI.sharedInstance().enableAutoTrack(eventList)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 用户属性   isOnce 是否只在第一次设置
     */
    fun setProfile(jSONObject: JSONObject?, isOnce: Boolean) {
        // profileSetOnce only fills properties the profile does not have yet, while profileSet
        // replaces existing values.
        if (isOnce) {
            SensorsDataAPI.sharedInstance().profileSetOnce(jSONObject)
        } else {
            SensorsDataAPI.sharedInstance().profileSet(jSONObject)
        }
    }

    /**
     * 拉取过滤事件规则
     */
    fun loadFilterRules() {
        val dataSign = JSONObject()
        dataSign.put(StringDecoder.decode(""), StringDecoder.decode(""))
        // The callback reads a status code and a data string from the response and updates the
        // rules only when both checks pass.
        RequestNetData.instance.requestSensorFilter(dataSign, object : JsonCallback {
            override fun callback(json: JSONObject) {
                val errCode = json.optInt(StringDecoder.decode(""))
                // Success means a status from 200 to 299, so 204 passes and 300 fails; a missing
                // field reads as 0 and fails.
                val isRequestSuccess = (200 <= errCode && 299 >= errCode)
                val data = json.optString(StringDecoder.decode(""), "")
                if (isRequestSuccess && data.isNotBlank()) {
                    try {
                        // The data field holds a JSON string, which Gson parses a second time into
                        // SensorFilterData.
                        val frameBean =
                            Gson().fromJson<SensorFilterData?>(data, SensorFilterData::class.java)
                        // The inner code must be 0; the rules then replace filterData in memory
                        // and go to SensorFilterCache, where isFiltered can reload them when
                        // filterData is null.
                        if (frameBean != null && frameBean.getCode() == 0) {
                            filterData = frameBean.getData()
                            SensorFilterCache.instance.saveFilterData(frameBean.getData())
                        }
                    } catch (e: Exception) {
                        // A parse failure is logged and the rules already held stay in use.
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Returns true when any rule listed for eventName applies. A rule applies when the days from
     * SensorFilterCache reach its userInitDays and either it has no profile list or one of its
     * profile groups fully matches the event properties.
     */
    private fun isFiltered(eventName: String, jsonObject: JSONObject?): Boolean {
        var mine = false
        if (filterData == null) {
            // The lazy load from the cache happens on every call as long as no rules have been
            // fetched or stored.
            filterData = SensorFilterCache.instance.getSensorData()
        }
        if (filterData != null && filterData!!.map != null) {
            val sensorFilterDatas =
                filterData!!.map!!.get(eventName)
            // An event with no rules of its own is never filtered.
            if (sensorFilterDatas != null && sensorFilterDatas.isNotEmpty()) {
                for (filterData in sensorFilterDatas) {
                    val userInitDays = SensorFilterCache.instance.daysSinceStoredTimestamp()
                    // For example, with userInitDays 3, a user at day 2 skips this rule and one at
                    // day 3 is checked.
                    if (userInitDays >= filterData.getUserInitDays()) {
                        if (filterData.getProfileList() == null || filterData.getProfileList()
                                .isEmpty()
                        ) {
                            //只判断事件名称
                            mine = true
                            break
                        } else {
                            if (jsonObject == null) {
                                // With no properties, a rule that needs them ends the whole scan
                                // with false, so later rules for this event are not checked.
                                mine = false
                                break
                            }
                            //事件属性判断
                            for (profiles in filterData.getProfileList()) {
                                var isAllMine = false
                                for (profile in profiles) {
                                    val key: String = profile.getName()
                                    val list = profile.getList()
                                    val rule = profile.getRule()
                                    if (key.isBlank()) {
                                        // A profile with a blank name is skipped and leaves the
                                        // group result as it was.
                                        continue
                                    }
                                    //有属性
                                    if (jsonObject.has(key)) {
                                        // optString turns non-string values into text, so a number
                                        // 5 is compared as "5".
                                        val jsonValue = jsonObject.optString(key, "")
                                        // This rule kind needs the value to be in the profile's
                                        // list; a null or empty list always fails it.
                                        if (StringDecoder.decode("") == rule) {
                                            // 不在列表里
                                            if (list == null || list.isEmpty() || list.contains(
                                                    jsonValue
                                                ).not()
                                            ) {
                                                isAllMine = false
                                                break
                                            }
                                            isAllMine = true
                                        } else if (StringDecoder.decode("") == rule) {
                                            //值存在
                                            if (jsonValue.isBlank()) {
                                                isAllMine = false
                                                break
                                            }
                                            isAllMine = true
                                        }
                                        //无属性
                                    } else {
                                        // A missing property fails the whole group, whatever its
                                        // rule.
                                        isAllMine = false
                                        break
                                    }
                                }
                                //及里面的属性列表全部满足 有一个满足 返回true才可以
                                if (isAllMine) {
                                    mine = true
                                    break
                                }
                            }
                            if (mine) break
                        }
                    }
                }
            }
        }
        return mine
    }

    /**
     * Stays null until loadFilterRules succeeds or isFiltered loads rules from SensorFilterCache;
     * it is shared by those two methods.
     */
    private var filterData: SensorFilterData.Data? = null
}
