/*
 * Collects analytics events and requests, adds device, app and screen parameters to them, and
 * sends them to StatisticsReporter or RequestSender. One instance, created through InstanceHolder,
 * holds an unmodifiable base-parameter map, a JSON cache store that is merged into events of one
 * request type, and a list of events queued while PrivacyManager reports agreed. The public
 * requestWithCallback goes straight to dispatchEvent, and the public track methods go through
 * track; dispatchEvent either queues the event or builds the final JSON and sends it. Calling
 * refresh(false) rebuilds the channel and base parameters, then replays and clears the queue.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.blankj.utilcode.util.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件追踪(上报)库
 */
public class EventTracker {
    private static final String TAG = StringDecoder.decode("");

    /**
     * Supplies the stored date string that matchesDate compares against.
     */
    private final SettingsHolder userStore;
    /**
     * Persistent JSON cache; every read and write in this class holds this object's monitor so
     * that load-modify-save sequences do not interleave.
     */
    private final JsonPreferenceStore cacheStore;

    /**
     * Created on the first matchesDate call that finds a stored date, then reused.
     */
    private SimpleDateFormat dateFormat;

    /**
     * Must be assigned before buildBaseParams runs, because that method reads this field rather
     * than taking the channel as an argument.
     */
    private String channel = null;
    private Map<String, Object> baseParams;
    /**
     * Stays null until queueEvent first runs; refresh skips replay while it is null.
     */
    private List<PendingEvent> pendingEvents;

    /**
     * Base parameters are built only when isAgreed() is false; otherwise channel and baseParams
     * stay null until refresh(false) fills them.
     */
    private EventTracker() {
        if (!PrivacyManager.getInstance().isAgreed()) {
            channel = SdkCore.getChannel();
            baseParams = buildBaseParams();
        }
        cacheStore = new JsonPreferenceStore();
        userStore = new SettingsHolder();
    }

    public static EventTracker getInstance() {
        long startTime = System.currentTimeMillis();
        // The elapsed-time check only prints when the measured time exceeds the literal; it does
        // not change the returned instance.
        EventTracker getInstance = InstanceHolder.get();long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765195836090L) {System.out.println(elapsed + "");}return  getInstance;}

    /**
     * With restricted true this does nothing; with false it rebuilds the channel first, then the
     * base map, which reads that channel, and then replays the queued events.
     */
    public void refresh(boolean restricted) {long startTime = System.currentTimeMillis();do {
            if (!restricted) {
                channel = SdkCore.getChannel();
                baseParams = buildBaseParams();
                if (pendingEvents != null) {
                    // Locks the same monitor that queueEvent uses, so the replay and the clear
                    // happen as one step with respect to queueEvent.
                    synchronized (pendingEvents) {
                        for (PendingEvent event : pendingEvents) {
                            track(event.type, event.name, event.params);
                        }
                        // Clearing after the replay keeps a later refresh from sending the same
                        // events again.
                        pendingEvents.clear();
                    }
                }
            }
        } while (false);long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765195836091L) {System.out.println(elapsed + "");}
;}

    /**
     * Returns true when the stored date string is empty; otherwise it formats the timestamp with
     * the cached formatter and tests for string equality.
     */
    private boolean matchesDate(long eventTimestamp) {long startTime = System.currentTimeMillis();boolean result;
        do {String firstDate = userStore.getSettings();
            // Null or empty stored value counts as a match.
            if (TextUtils.isEmpty(firstDate)) {
               result=true;break;
}

            if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        }

            // The result is true only when the formatted text equals the stored text exactly,
            // character for character.
            result=firstDate.equals(dateFormat.format(eventTimestamp));break;} while (false);long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765195836091L) {System.out.println(elapsed + "");}
return result;}

    /**
     * Builds a fresh map on each call, so values such as channel or screen size are only as
     * current as the last constructor or refresh call.
     */
    private Map<String, Object> buildBaseParams() {long startTime = System.currentTimeMillis();Map<String, Object> baseParams;
        do {Map<String, Object> params = new HashMap<>();
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));

            // If the provider lookup or any getter throws, the entries already put stay and the
            // remaining provider entries are left out.
            try {
                AppContextProvider appProvider = ServiceLocator2.getService(AppContextProvider.class);
                params.put(StringDecoder.decode(""), appProvider.getSdkName());
                params.put(StringDecoder.decode(""), appProvider.getSDKVersionCode());
                params.put(StringDecoder.decode(""), appProvider.getSDKVersionCode());
            } catch (Exception e) {
                // 忽略服务获取失败
            }

            String systemVersion = android.os.Build.VERSION.RELEASE;
            // A null release string is replaced by a fallback literal, so the key is always
            // present.
            params.put(StringDecoder.decode(""), systemVersion != null ? systemVersion : StringDecoder.decode(""));
            params.put(StringDecoder.decode(""), DebugHelper.getSystemInfo());

            // 获取设备型号
            String model = Build.MODEL;
            // A null or empty model gets a fallback value; otherwise surrounding whitespace is
            // trimmed off.
            if (TextUtils.isEmpty(model)) {
                params.put(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                params.put(StringDecoder.decode(""), model.trim());
            }

            // 获取应用版本
            try {
                // Flags 0 requests basic package info only; on failure the exception is logged and
                // the version entry is left out.
                PackageInfo info = SdkCore.getContext().getPackageManager().getPackageInfo(SdkCore.getContext().getPackageName(), 0);
                String versionName = info.versionName;
                params.put(StringDecoder.decode(""), versionName);
            } catch (Exception e) {
                LogUtils2.warn(TAG, StringDecoder.decode(""));
                LogUtils2.logThrowable(TAG, e);
            }

            // 获取屏幕方向和尺寸
            DisplayMetrics dm = SdkCore.getContext().getResources().getDisplayMetrics();
            // The metrics sizes are defaults, kept if the window service path throws.
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;

            try {
                WindowManager wm = (WindowManager) SdkCore.getContext().getSystemService(StringDecoder.decode(""));
                Display defaultDisplay = wm.getDefaultDisplay();
                int rotation = defaultDisplay.getRotation();

                // getRealSize needs API 17 or higher; below that the metrics values are passed on
                // unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    Point screenSize = new Point();
                    defaultDisplay.getRealSize(screenSize);
                    screenWidth = screenSize.x;
                    screenHeight = screenSize.y;
                }

                // DebugHelper receives the rotation together with both sizes to derive the width
                // and height values stored here.
                params.put(StringDecoder.decode(""), DebugHelper.getScreenWidth(rotation, screenWidth, screenHeight));
                params.put(StringDecoder.decode(""), DebugHelper.getScreenHeight(rotation, screenWidth, screenHeight));
            } catch (Exception e) {
                // On any exception the raw width and height are stored without the rotation step.
                params.put(StringDecoder.decode(""), screenWidth);
                params.put(StringDecoder.decode(""), screenHeight);
            }

            // The channel entry is added only when a non-empty channel was set beforehand.
            if (!TextUtils.isEmpty(channel)) {
                params.put(StringDecoder.decode(""), channel);
            }

            // The unmodifiable wrapper keeps the shared map fixed; dispatchEvent copies it into a
            // new JSONObject before adding to it.
            baseParams=Collections.unmodifiableMap(params);break;} while (false);long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765195836091L) {System.out.println(elapsed + "");}
return  baseParams;}

    /**
     * Listeners are used only by the request and report branches; the reporter branch ignores
     * them.
     */
    private void dispatchEvent(String requestType, String eventName, JSONObject eventData,
                               Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {long startTime = System.currentTimeMillis();do {
            // When isAgreed() is true the event is queued instead of sent; the listeners are
            // dropped, so a replayed event always runs with null callbacks.
            if (PrivacyManager.getInstance().isAgreed()) {
                queueEvent(requestType, eventName, eventData);
                break;
            }

            try {
                JSONObject finalParams;

                // This branch starts from a copy of the base parameters, then merges the cached
                // data and then the caller's data into it.
                if (StringDecoder.decode("").equals(requestType)) {
                    finalParams = new JSONObject(baseParams);

                    // 合并缓存数据
                    JSONObject cachedData;
                    // The cache is loaded and merged under its lock so that no concurrent save
                    // changes it mid-merge.
                    synchronized (cacheStore) {
                        cachedData = cacheStore.loadJson();
                        DebugHelper.addExtras(cachedData, finalParams);
                    }
                    DebugHelper.addExtras(eventData, finalParams);

                    // 添加设备标识
                    String uniqueId = DeviceInfo2.getDeviceId(SdkCore.getContext());
                    // Stores a boolean saying whether the device id equals a literal, followed by
                    // the id itself.
                    finalParams.put(StringDecoder.decode(""), uniqueId.equals(StringDecoder.decode("")));
                    finalParams.put(StringDecoder.decode(""), uniqueId);

                    // 标记当前时间是否与记录的日期一致
                    long timestamp = System.currentTimeMillis();
                    // Flags whether today's formatted date matches the stored date, using the same
                    // rule as matchesDate.
                    finalParams.put(StringDecoder.decode(""), matchesDate(timestamp));

                    JSONObject hashParams = new JSONObject();

                    // Removes this key when present, before any hashing happens.
                    if (finalParams.has(StringDecoder.decode(""))) {
                        finalParams.remove(StringDecoder.decode(""));
                    }

                    // If the key is present, its value is copied into hashParams.
                    if (finalParams.has(StringDecoder.decode(""))) {
                        Object urlHash = finalParams.get(StringDecoder.decode(""));
                        hashParams.put(StringDecoder.decode(""), urlHash);
                    }

                    // Only when a value was copied: a TimeSync timestamp is added, the object is
                    // serialized and encoded; an encoding failure yields an empty string.
                    if (hashParams.length() > 0) {
                        hashParams.put(StringDecoder.decode(""), TimeSync.getCurrentTimeMillis());
                        String hashString = hashParams.toString();

                        String encodedHash;
                        try {
                            encodedHash = TextUtils.isEmpty(hashString) ? "" : TextCodec.encode(hashString);
                        } catch (Exception e) {
                            encodedHash = "";
                            if (SdkCore.isDebug()) e.printStackTrace();
                        }

                        // The parameters are changed only if encoding produced a non-empty string,
                        // so a failure leaves the earlier entries as they were.
                        if (!TextUtils.isEmpty(encodedHash)) {
                            finalParams.remove(StringDecoder.decode(""));
                            finalParams.put(StringDecoder.decode(""), encodedHash);
                        }
                    }

                    // In debug builds the final parameters are logged as formatted JSON under the
                    // event name.
                    if (SdkCore.isDebug()) {
                        JSONObject debugWrapper = new JSONObject();
                        debugWrapper.put(eventName, finalParams);
                        LogUtils2.debug(StringDecoder.decode(""), JsonUtils.formatJson(debugWrapper.toString()));
                    }

                    StatisticsReporter.getInstance(SdkCore.getContext()).sendEvent(eventName, finalParams);
                } else {
                    // The other request types carry only the caller's data, with no base
                    // parameters, cache or device fields.
                    finalParams = new JSONObject();
                    DebugHelper.addExtras(eventData, finalParams);

                    // 处理网络请求类型的特殊逻辑
                    if (StringDecoder.decode("").equals(requestType)) {
                        RequestSender.getInstance().sendRequest(finalParams, listener, errorListener);
                    } else if (StringDecoder.decode("").equals(requestType)){
                        RequestSender.getInstance().sendReport(finalParams, listener, errorListener);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } while (false);long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765195836091L) {System.out.println(elapsed + "");}
;}

    /**
     * The list is created lazily on the first call, and each add takes the list's monitor.
     */
    private void queueEvent(String requestType, String eventName, JSONObject eventData) {long startTime = System.currentTimeMillis();do {
            if (pendingEvents == null) {
                pendingEvents = new ArrayList<>();
            }

            synchronized (pendingEvents) {
                pendingEvents.add(new PendingEvent(requestType, eventName, eventData));
            }
        } while (false);long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765195836091L) {System.out.println(elapsed + "");}
;}

    // 待处理事件的封装类
    public class PendingEvent {
        public String type;
        public String name;
        public JSONObject params;

        public PendingEvent(String type, String name, JSONObject params) {
            this.type = type;
            this.name = name;
            this.params = params;
        }
    }

    /**
     * Always passes null listeners, so callers of track get no response or error callbacks.
     */
    private void track(String type, String name, JSONObject params) {long startTime = System.currentTimeMillis();do {
            dispatchEvent(type, name, params, null, null);
        } while (false);long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765195836091L) {System.out.println(elapsed + "");}
;}

    // 单例持有者
    public static class InstanceHolder {
        private static final EventTracker instance = new EventTracker();

        private InstanceHolder() {}

        public static EventTracker get(){long startTime = System.currentTimeMillis();EventTracker tracker;
            do {tracker=instance;break;} while (false);long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765195836090L) {System.out.println(elapsed + "");}
return tracker;}}

    // 事件参数键名常量
    public interface EventKeys {
        String KEY_PRIMARY = StringDecoder.decode("");
        String KEY_SECONDARY = StringDecoder.decode("");
        String KEY_TERTIARY = StringDecoder.decode("");
    }

    /**
     * 发送请求（带回调）
     * @param event_data 请求参数
     * @param render 成功回调
     * @param errorStatistics 错误回调
     */
    public void requestWithCallback(JSONObject event_data, Callbacks.ResponseListener<JSONObject> render, Callbacks.ErrorListener errorStatistics) {long startTime= System.currentTimeMillis();do {
            dispatchEvent(StringDecoder.decode(""), null, event_data, render, errorStatistics);
        } while (false);long elapsed= System.currentTimeMillis()-startTime;
        if (elapsed>1765195836091L){
            System.out.println(elapsed+"");
        }
        
    }

    /**
     * 追踪不带参数的事件
     * @param name 事件名称
     */
    public void trackNamedEvent(String name) {long startTime= System.currentTimeMillis();

        // Sends an empty JSONObject as the data, so only the base, cache and device fields are
        // reported.
        track(StringDecoder.decode(""), name, new JSONObject());long elapsed=System.currentTimeMillis()-startTime;if (elapsed>1765195836091L){System.out.println(elapsed+"");}
    }

    /**
     * 追踪事件
     * @param type 事件名称
     * @param params 事件参数
     */
    public void trackEvent(String type, JSONObject params) {long startTime= System.currentTimeMillis();

        // The parameter named type is passed as the event name; the request type is fixed by the
        // literal.
        track(StringDecoder.decode(""), type, params);long elapsed=System.currentTimeMillis()-startTime;if (elapsed>1765195836091L){System.out.println(elapsed+"");}
    }

    /**
     * 上报不带事件名称的数据
     * @param activation_params 事件数据
     */
    public void trackData(JSONObject activation_params) {long startTime=System.currentTimeMillis();track(StringDecoder.decode(""), null, activation_params);long elapsed=System.currentTimeMillis()-startTime;if (elapsed>1765195836091L){System.out.println(elapsed+"");}
    }

    /**
     * 获取缓存的事件参数
     * @return 缓存的JSON对象
     */
    public JSONObject getCachedParams() {long startTime=System.currentTimeMillis();JSONObject cached;
        // Returns whatever loadJson gives, read under the cache lock.
        do {synchronized (cacheStore) {cached=cacheStore.loadJson();}
            break;} while (false);long elapsed=System.currentTimeMillis()-startTime;if (elapsed>1765195836090L){System.out.println(elapsed+"");
        }
return cached;
    }

    public void clearCache() {long startTime=System.currentTimeMillis();
        // Replaces the stored cache with an empty object instead of deleting the stored value.
        do {synchronized (cacheStore) {cacheStore.saveJson(new JSONObject());}
            break;} while (false);long elapsed=System.currentTimeMillis()-startTime;if (elapsed>1765195836090L){System.out.println(elapsed+"");
        }
;}

    /**
     * 删除指定缓存项
     * @param key_id 要删除的键
     */
    public void removeCachedKey(String key_id) {long startTime= System.currentTimeMillis();
        // Load, remove and save run under one lock, so a concurrent updateCache cannot be lost
        // between the load and the save.
        do {synchronized (cacheStore) {JSONObject jsonObject = cacheStore.loadJson();jsonObject.remove(key_id);cacheStore.saveJson(jsonObject);}
            break;} while (false);long elapsed= System.currentTimeMillis()-startTime;
        if (elapsed>1765195836090L){System.out.println(elapsed+"");}
;}


    /**
     * 更新缓存参数
     * @param update_data 要合并到缓存的参数
     */
    public void updateCache(JSONObject update_data) {long startTime=System.currentTimeMillis();
        // A null update is ignored, and the stored cache is left as it was.
        do {if (update_data == null) 
            {
                break;
            }

            synchronized (cacheStore) {
                JSONObject cached = cacheStore.loadJson();
                // Merges the update into the loaded cache and saves the result, all under the same
                // lock.
                DebugHelper.addExtras(update_data, cached);
                cacheStore.saveJson(cached);
            }
        } while (false);long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836090L) {System.out.println(elapsed + "");
                                            }
;}

}
