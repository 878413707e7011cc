/*
 * Builds analytics events as JSON objects and hands them to a delivery path, through one
 * process-wide instance obtained from getInstance. Most report methods fill a fresh JSONObject
 * under decoded field names and pass it to sendEvent. sendEvent asks the AppContextProvider
 * service whether to hold the event: while isSupported returns true the event waits in an
 * in-memory list, and otherwise it is posted asynchronously through the StatEventReporter.
 * flushPending replays that list when called with false and then flushes the statistics cache. Ad
 * calls skip this path and go straight to the EventReporter4 singleton, and tracking URLs go to
 * the event store's fetchData after a same-day check.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.statistics.cache.StatCacheManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计事件收集器，仅负责事件构建与上报。
 */
public class StatisticsReporter {

    /**
     * Set lazily by getInstance, so the first caller's context decides which application context
     * the instance keeps for the rest of the process.
     */
    private static StatisticsReporter instance;
    private Context context;
    private StatEventReporter eventStore;

    // 存储待上报的事件
    private List<PendingEvent> pendingEvents;

    /**
     * 私有构造函数
     *
     * @param context 应用程序上下文
     */
private StatisticsReporter(Context context) {
        // Keeping the application context rather than the caller's stops the long-lived singleton
        // from holding on to a short-lived component such as an activity.
        this.context = context.getApplicationContext();
        // Created once per instance and shared by sendEvent and reportTrackingUrl, so every direct
        // post uses the same store.
        this.eventStore = new StatEventReporter(this.context);
    }

    /**
     * 待上报事件的封装类
     */
    public class PendingEvent {
        public String eventName;
        public JSONObject data;

        /**
         * Keeps the data reference as given, so changes the caller makes to that JSONObject later
         * show up when the event is replayed.
         */
        public PendingEvent(String eventName, JSONObject data) {
            this.eventName = eventName;
            this.data = data;
        }
    }


    /**
     * 将两个值写入 JSON 字符串中的嵌套对象。
     *
     * @param originalJson 原始 JSON 字符串
     * @param key          写入嵌套对象的第一个值
     * @param value        写入嵌套对象的第二个值
     * @return 修改后的 JSON 字符串，解析失败时返回原始字符串
     */
    public static String insertIntoJson(String originalJson, String key, String value) {
        try {
            // Input that does not parse as a JSON object lands in the catch block, and the
            // original string is returned unchanged.
            JSONObject originalObj = new JSONObject(originalJson);

            JSONObject customObj = originalObj.optJSONObject(StringDecoder.decode("")); // 获取嵌套对象
            // An existing nested object is reused so its earlier fields survive; optJSONObject
            // also returns null when the field exists but is not an object, and then the put below
            // replaces that field.
            if (customObj == null) {
                customObj = new JSONObject();
                originalObj.put(StringDecoder.decode(""), customObj); // 不存在时创建
            }

            // Both arguments are stored as values under fixed field names; the key argument is
            // never used as a JSON key itself.
            customObj.put(StringDecoder.decode(""), key);
            customObj.put(StringDecoder.decode(""), value);


            return originalObj.toString(); // 返回修改后的 JSON 字符串
        } catch (Exception e) {
            e.printStackTrace();
            return originalJson;
        }
    }

    /**
     * 将广告平台字符串映射为UROIAdEnum中的ADN类型。
     *
     * @param adPlatform 广告平台的原始字符串
     * @return 对应的ADN枚举值
     */
    private UROIAdEnum.ADN mapAdNetwork(String adPlatform) {
        if (StringDecoder.decode("").equals(adPlatform)) {
            return UROIAdEnum.ADN.bytedance_pangle;
        } else if (StringDecoder.decode("").equals(adPlatform)) {
            return UROIAdEnum.ADN.gdt;
        } else if (StringDecoder.decode("").equals(adPlatform)) {
            return UROIAdEnum.ADN.baidu;
        } else {
            return UROIAdEnum.ADN.other;
        }
    }

    // 下次上报时附带一次的数据，附带后清空
    private static volatile String pendingValue;

    /**
     * 设置待上报的数据
     *
     * @param value 待上报的 JSON 字符串
     */
    public static void setPendingValue(String value) {
        // The field is volatile, so a value set on one thread is seen by the next
        // reportEventWithPending call on another thread.
        pendingValue = value;
    }

    /**
     * 添加待上报的事件到 `pendingEvents` 集合中
     *
     * @param eventName 事件名
     * @param data      事件数据
     */
    private void addPendingEvent(String eventName, JSONObject data) {
        // The list is created on first use, so it stays null until some event is held back;
        // flushPending checks for that null.
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(new PendingEvent(eventName, data));
    }

    /**
     * 获取 `StatisticsReporter` 实例
     *
     * @param context 应用程序上下文
     * @return StatisticsReporter 实例
     */
    public static StatisticsReporter getInstance(Context context) {
        // The outer check skips locking once the instance exists, and the inner check under the
        // class lock stops two racing first callers from building two instances.
        if (instance == null) {
            synchronized (StatisticsReporter.class) {
                if (instance == null) {
                    instance = new StatisticsReporter(context);
                }
            }
        }
        return instance;
    }

    /**
     * 判断指定时间与当前是否在一年中的同一天。
     *
     * @param timestamp 毫秒时间戳
     * @return true 表示同一天
     */
    private boolean isSameDay(long timestamp) {
        // Both calendars use the default time zone and locale, and the result compares only their
        // DAY_OF_YEAR fields; for example, 10:00 and 23:00 on the same day give the same day
        // number and return true.
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(timestamp);

        Calendar currentCalendar = Calendar.getInstance();
        return targetCalendar.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 空实现，不做任何操作
     */
    public void reset() {
    }

    /**
     * 上报广告事件
     *
     * @param adPlatform 广告平台
     * @param deviceAID  设备 AID
     * @param adPosition 广告位置
     */
    public void reportAdEvent(String adPlatform, String deviceAID, String adPosition, int eventType, @Nullable Map<String, Object> optionalParams) {
        // Delegates without building any JSON, so the ad calls never pass through sendEvent's
        // hold-back list.
        EventReporter4.getInstance(context).reportStart(adPlatform, deviceAID, adPosition, eventType, optionalParams);
    }

    /**
     * 上报补充Oaid
     *
     * @param adPlatform 广告平台
     * @param deviceAID  设备 AID
     * @param adPosition 广告位置
     */
    public void reportFourStrings(int eventType, String adPlatform, String deviceAID, String adPosition, String oaid) {
        // Forwards the OAID and the other arguments unchanged to EventReporter4, again bypassing
        // sendEvent.
        EventReporter4.getInstance(context).sendRequest(eventType, adPlatform, deviceAID, adPosition, oaid);
    }

    /**
     * 上报自定义事件
     *
     * @param jsonValue 自定义事件 JSON 对象
     */
    public void sendEvent(String eventName, JSONObject jsonValue) {
        // 如果未授权直接缓存，待用户同意后再发送
        AppContextProvider appContextProvider = ServiceLocator2.getService(AppContextProvider.class);
        // While isSupported returns true the event is only queued in memory, and nothing is sent
        // until flushPending(false) runs; otherwise it goes straight to postAsync. The provider is
        // looked up on every call, so its answer can change from one event to the next.
        if (appContextProvider.isSupported()) {
            addPendingEvent(eventName, jsonValue);
        } else {
            eventStore.postAsync(eventName, jsonValue);
        }
    }

    /**
     * 上报应用启动事件
     */
    public void reportStartup() {
        JSONObject startupLog = new JSONObject();
        try {
            // Every key and value comes from a decoded constant, so the payload is the same on
            // each call; it goes to the provider's reportEvent rather than sendEvent, so it is
            // never held back.
            startupLog.put(StringDecoder.decode(""), StringDecoder.decode(""));
            startupLog.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator2.getService(AppContextProvider.class).reportEvent(StringDecoder.decode(""), startupLog);
    }

    /**
     * 上报键值事件
     *
     * @param key   键
     * @param value 值
     */
    public void reportKeyValue(String key, String value) {
        JSONObject jsonValue = new JSONObject();
        try {
            // A JSONException is only logged, and the event is still sent with whatever fields
            // were already written.
            jsonValue.put(StringDecoder.decode(""), key);
            jsonValue.put(StringDecoder.decode(""), value);
        } catch (JSONException e) {
            // 处理异常
            e.printStackTrace();
        }
        sendEvent(StringDecoder.decode(""),jsonValue);
    }

    /**
     * 使用可选值上报事件，key 为空时不上报，其余为空的值被忽略。
     *
     * @param value2    第二个可选值，为空则忽略
     * @param key       必填值
     * @param value1    第一个可选值，为空则忽略
     */
    public void reportEventWithExtras(String value2, String key, String value1) {
        // Nothing is built or sent when key is null or empty; value1 and value2 are each written
        // only when non-empty, so an event carries one, two or three fields.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        try {
            JSONObject jsonValue = new JSONObject();
            jsonValue.put(StringDecoder.decode(""), key);

            if (!TextUtils.isEmpty(value1)) {
                jsonValue.put(StringDecoder.decode(""), value1);
            }

            if (!TextUtils.isEmpty(value2)) {
                jsonValue.put(StringDecoder.decode(""), value2);
            }

            sendEvent(StringDecoder.decode(""), jsonValue);
        } catch (JSONException e) {
            // 处理异常
            e.printStackTrace();
        }
    }

    /**
     * 上报键值对，值为长整型
     *
     * @param key   键
     * @param value 长整型值
     */
    public void reportKeyLong(String key, long value) {
        try {
            JSONObject jsonValue = new JSONObject();
            jsonValue.put(StringDecoder.decode(""), key);
            // Stored as a JSON number rather than a string, unlike reportKeyValue.
            jsonValue.put(StringDecoder.decode(""), value);
            sendEvent(StringDecoder.decode(""),jsonValue);
        } catch (JSONException e) {
            // 处理异常
            e.printStackTrace();
        }
    }


    /**
     * 为 URL 追加参数后上报
     *
     * @param url       需要上报的事件 URL
     * @param timestamp 事件的时间戳
     */
    public void reportTrackingUrl(String url, long timestamp) {
        // A null or empty URL, or a timestamp of zero or less, is logged and dropped before any
        // parsing happens.
        if (TextUtils.isEmpty(url) || timestamp <= 0) {
            LogUtils2.warn(null, StringDecoder.decode(""));
            return;
        }

        // 事件须与当前在同一天才上报
        if (!isSameDay(timestamp)) {
            LogUtils2.warn(null, StringDecoder.decode(""));
            return;
        }

        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter(StringDecoder.decode(""), StringDecoder.decode(""));
        // This query value is the send time from the clock, not the timestamp argument; that
        // argument only decides whether the URL is sent at all.
        builder.appendQueryParameter(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis()));

        String result = builder.build().toString();

        LogUtils2.info(null, StringDecoder.decode("") + result);

        // Goes straight to the event store and bypasses sendEvent, so tracking URLs are not held
        // back while other events are being queued.
        eventStore.fetchData(result);
    }

    /**
     * 上报事件，若存在待上报数据则一并附带
     */
    public void reportEventWithPending(String eventName) {
        try {
            JSONObject jsonValue = new JSONObject();
            jsonValue.put(StringDecoder.decode(""), eventName);

            // 存在待上报数据时附带
            if (!TextUtils.isEmpty(pendingValue)) {
                jsonValue.put(StringDecoder.decode(""), pendingValue);
                pendingValue = null; // 上报后清空
            }
            sendEvent(StringDecoder.decode(""), jsonValue);
            // The same JSONObject instance goes to both sendEvent and the provider holder, so a
            // change made by either one is visible to the other.
            ProviderHolder.getInstance().initialize(context, StringDecoder.decode(""), jsonValue);
        } catch (JSONException e) {
            // 处理异常
            e.printStackTrace();
        }
    }


    /**
     * 上报“非必传参数”属性：name、value
     *
     * @param name  上报的属性名
     * @param value 上报的属性value
     */
    public void reportWithOptional(String name, String value) {
        try {
            JSONObject jsonValue = new JSONObject();
            jsonValue.put(StringDecoder.decode(""), name);

            // value 不为空时才上报
            if (!TextUtils.isEmpty(value)) {
                jsonValue.put(StringDecoder.decode(""), value);
            }
            sendEvent(StringDecoder.decode(""),jsonValue);
            ProviderHolder.getInstance().initialize(context, StringDecoder.decode(""), jsonValue);
        } catch (JSONException e) {
            // 处理异常
            e.printStackTrace();
        }
    }

    /**
     * 上报单个名称字段
     *
     * @param name 上报名称
     */
    public void reportName(String name) {
        try {
            JSONObject jsonValue = new JSONObject();
            jsonValue.put(StringDecoder.decode(""), name);
            sendEvent(StringDecoder.decode(""),jsonValue);
        } catch (JSONException e) {
            // 处理异常
            e.printStackTrace();
        }
    }

    /**
     * 上报空数据事件
     */
    public void reportEmpty() {
        // Passes null as the data, so the queue or postAsync receives a null payload.
        sendEvent(StringDecoder.decode(""), null);
    }

    /**
     * 上报单个对象
     *
     * @param name 上报名称
     * @param data 上报数据的 JSON 对象
     */
    public void reportObject(String name, JSONObject data) {
        try {
            if (data == null) {
                data = new JSONObject();
            }
            // When the caller passes an object, the name is written into that same object, so the
            // caller sees the added field afterwards and any existing field with that name is
            // overwritten.
            data.put(StringDecoder.decode(""), name);
            sendEvent(StringDecoder.decode(""), data);
        } catch (JSONException e) {
            // 处理异常
            e.printStackTrace();
        }
    }


    /**
     * 上报包含 key 和 JSON 对象的事件
     *
     * @param key    键
     * @param object JSON 对象，为空时新建
     */
    public void reportObjectWithName(String key, JSONObject object) {
        try {
            if (object == null){
                object = new JSONObject();
            }

            // As in reportObject, an object the caller passes is changed in place before it is
            // sent.
            object.put(StringDecoder.decode(""), key);
            sendEvent(StringDecoder.decode(""), object);
        } catch (JSONException e) {
            // 处理异常
            e.printStackTrace();
        }
    }

    /**
     * 上报键值对，值为 Map 对象
     *
     * @param key   键
     * @param value 值为 Map 对象
     */
    public void reportMap(String key, Map<?, ?> value) {
        try {
            // Unlike the other methods, key is used directly as the event name. A null map sends a
            // null payload, and catching Exception also swallows runtime failures from the map
            // conversion.
            JSONObject jsonObject = value == null ? null : new JSONObject(value);
            sendEvent(key, jsonObject);
        } catch (Exception e) {
            // 处理异常
            e.printStackTrace();
        }
    }

    /**
     * 上报单个类型字段
     *
     * @param type  事件类型
     */
    public void reportSimple(String type) {
        try {
            JSONObject jsonValue = new JSONObject();
            jsonValue.put(StringDecoder.decode(""), type);
            sendEvent(StringDecoder.decode(""),jsonValue);
        } catch (JSONException e) {
            // 处理异常
            e.printStackTrace();
        }
    }

    /**
     * 上报三个必传参数和一个可选参数
     *
     * @param key1  第一个键
     * @param value1 第一个必传值
     * @param value2 第二个必传值
     * @param optionalParam 可选参数，如果不为空则上报
     */
    public void reportThreeFieldsWithOptional(int key1, String value1, String value2, String optionalParam) {
        try {
            JSONObject jsonValue = new JSONObject();
            // key1 is stored as a JSON number.
            jsonValue.put(StringDecoder.decode(""), key1);
            jsonValue.put(StringDecoder.decode(""), value1);
            jsonValue.put(StringDecoder.decode(""), value2);

            // 如果用户传入了可选参数，则上报
            if (!TextUtils.isEmpty(optionalParam)) {
                jsonValue.put(StringDecoder.decode(""), optionalParam);
            }

            sendEvent(StringDecoder.decode(""), jsonValue);
        } catch (JSONException e) {
            // 处理异常
            e.printStackTrace();
        }
    }

    /**
     * 将 EntryFactory 生成的数据交给统计缓存管理器。
     */
    public void saveCurrentState() {
        // A new EntryFactory is made on each call, and its entry goes to the same cache manager
        // that flushPending later flushes.
        StatCacheManager.getInstance(context).saveEntry(new EntryFactory().create());
    }

    /**
     * 上报完整的广告事件；ecpm 大于 0 时才写入，params 中的键值逐个写入。
     */
    public void reportFullEvent(int eventType, AdEvent adEvent, String deviceAID, String adPosition, long ecpm, Map<String, Object> params) {
        try {
            JSONObject jsonValue = new JSONObject();
            // 添加固定字段
            jsonValue.put(StringDecoder.decode(""), eventType);
            // adEvent must be non-null, because a NullPointerException here is not caught by the
            // JSONException handler.
            jsonValue.put(StringDecoder.decode(""), adEvent.getId());
            jsonValue.put(StringDecoder.decode(""), deviceAID);
            jsonValue.put(StringDecoder.decode(""), adPosition);

            // 添加当前城市
            UserInfo userInfo = ServiceLocator2.getService(UserService.class).getUserInfo();
            String area = null;
            if (userInfo != null) {
                area = userInfo.getCurrentCity();
            }
            // With no user info or no current city, area is null, and putting a null value removes
            // the field, so the payload then has no city entry.
            jsonValue.put(StringDecoder.decode(""), area);

            // 如果 ecpm 参数传入了有效的值，则添加到 JSON 数据中
            if (ecpm > 0) {
                jsonValue.put(StringDecoder.decode(""), ecpm);
            }

            // 如果传入了其他参数，逐个添加到 JSON 中
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    // Extra params are written after the fixed fields, so a param with the same
                    // key overwrites a fixed field, and a param with a null value removes it.
                    jsonValue.put(entry.getKey(), entry.getValue());
                }
            }

            // 上报事件
            sendEvent(StringDecoder.decode(""), jsonValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报广告相关事件的通用方法
     *
     * @param adEvent 广告事件类型
     * @param deviceId 设备ID
     * @param sceneId 广告位置
     * @param ecpm eCPM值
     * @param metaData 其他参数
     */
    public void reportAdClick(AdEvent adEvent, String deviceId, String sceneId, int ecpm, @Nullable Map<String, Object> metaData) {
        // This method and the three below only forward to EventReporter4, passing every argument
        // through unchanged.
        EventReporter4.getInstance(context).reportClick(adEvent, deviceId, sceneId, ecpm, metaData);
    }
    public void reportAdImpression(AdEvent adEvent, String deviceId, String sceneId, int ecpm, @Nullable Map<String, Object> metaData) {
        EventReporter4.getInstance(context).reportImpression(adEvent, deviceId, sceneId, ecpm, metaData);
    }
    public void reportAdWithDetails(AdEvent adEvent, String sceneId, String string, int number, @Nullable Map<String, Object> optionalParams, Map<String, Object> requiredParams) {
        EventReporter4.getInstance(context).reportShowWithExtras(adEvent, sceneId, string, number, optionalParams, requiredParams);
    }
    public void reportAdWithExtras(AdEvent adEvent, String sceneId, String string, int number, @Nullable Map<String, Object> optionalParams, Map<String, Object> requiredParams) {
        EventReporter4.getInstance(context).reportView(adEvent, sceneId, string, number, optionalParams, requiredParams);
    }
     //不再受限时发送缓存的事件，并刷新统计缓存
     public void flushPending(boolean isRestricted) {
         // While restricted nothing happens: queued events stay in memory and the statistics cache
         // is not flushed.
         if (!isRestricted) {
             if (pendingEvents != null) {
                 for (PendingEvent pendingEvent : pendingEvents) {
                     // Replayed events go back through sendEvent, which asks the provider again
                     // before posting each one.
                     sendEvent(pendingEvent.eventName, pendingEvent.data);
                 }
                 // The list is cleared after the loop rather than one event at a time, so every
                 // queued event is resent before the list is emptied.
                 pendingEvents.clear();
             }
            // Runs on every unrestricted call, even when no event was ever queued.
            StatCacheManager.getInstance(context).flush();
         }
     }
}
