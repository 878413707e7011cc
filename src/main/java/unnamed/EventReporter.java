/*
 * Builds analytics events for ad requests, loads, displays, clicks, bids and ad-position lookups,
 * and dispatches them. Report methods copy fields from a LoaderSettings, a RequestState or raw
 * values into a new JSONObject, using the shared put helpers. They then pass it to the singleton's
 * enqueueEvent or submitEvent, which add the device and app fields kept in commonParams plus the
 * network, city and timestamp for that event in buildEventJson, and hand the result to
 * EventUploader. Calls made on the main thread are passed to TaskExecutor.runTimed through
 * runAsync, and calls on other threads run inline. The singleton, and with it commonParams, is
 * created on the first getInstance call, so SdkCore's application must be reachable by then.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.JsonUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.base.beans.UserInfo;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    // 统一日志标签
    public static String logTag = StringDecoder.decode("");

    // 错误码与可上报的错误信息（为空表示该错误码下全部上报）
    private static final Map<Integer, String> errorMessages = new HashMap<>();

    static {
        // Keys are compared with the int status passed to reportAdRequestState; putting the same
        // code twice would keep only the last message string, since HashMap.put replaces the
        // earlier value.
        errorMessages.put(310001, StringDecoder.decode(""));
        errorMessages.put(40021, StringDecoder.decode(""));
        errorMessages.put(40006, StringDecoder.decode(""));
        errorMessages.put(40004, StringDecoder.decode(""));
        errorMessages.put(40003, StringDecoder.decode(""));
        errorMessages.put(20001, StringDecoder.decode(""));
        errorMessages.put(6000, StringDecoder.decode(""));
        errorMessages.put(5004, StringDecoder.decode(""));
        // Code 200 is stored as a plain literal rather than through StringDecoder like the other
        // entries.
        errorMessages.put(200, "");
    }


    /**
     * Computed once, when the singleton is constructed, and wrapped as unmodifiable, so OS, model,
     * package and screen values reflect the moment of first use; buildEventJson copies it into a
     * fresh JSONObject for each event instead of changing it.
     */
    private final Map<String, Object> commonParams = buildCommonParams();

    /**
     * Private so that InstanceHolder.INSTANCE is the only instance; the commonParams initializer
     * above runs as part of this construction, on whichever thread first asks for the instance.
     */
    private EventReporter() {
    }

    /**
     * Holder 模式，单例实现。
     */
    public static class InstanceHolder {
        /**
         * The JVM initializes InstanceHolder only when its getInstance is first reached, and class
         * initialization runs once even with concurrent callers, so the constructor and
         * buildCommonParams execute a single time; if buildCommonParams throws, that
         * initialization fails and every later getInstance call fails with it.
         */
        private static final EventReporter INSTANCE = new EventReporter();

        private InstanceHolder() {
        }

        public static EventReporter getInstance() {
            return INSTANCE;
        }
    }
    /**
     * Static shortcut used by all the report methods; it does not load InstanceHolder until the
     * first call, so merely loading EventReporter builds nothing.
     */
    public static EventReporter getInstance() {
        return InstanceHolder.getInstance();
    }
    /**
     * 在主线程调用时交给 TaskExecutor 执行，否则直接执行。
     *
     * @param task 要执行的任务
     */
    private static void runAsync(Runnable task) {
        // Looper.myLooper() returns null on a thread without a Looper, so such threads take the
        // inline branch; only the thread that owns the main Looper is redirected to
        // TaskExecutor.runTimed. The report methods call this once to build the payload, and
        // enqueueEvent or submitEvent call it again, so if the first hop already left the main
        // thread, the second runs inline on that thread.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            TaskExecutor.runTimed(task);
        } else {
            task.run();
        }
    }

    /**
     * Goes through submitEvent rather than enqueueEvent, so the event is dropped if buildEventJson
     * throws and it is never offered to EventForwarder.
     */
    public static void logEvent(String eventName, JSONObject jsonObject) {
        getInstance().submitEvent(eventName, jsonObject);
    }

    /**
     * 广告请求事件
     *
     * @param item LoaderSettings 实例
     */
    public static void reportAdRequest(LoaderSettings item) {
        // item must be non-null; it is dereferenced inside the task, so a null throws there
        // instead of returning early. Because the enqueue sits after the catch, a JSONException
        // partway through still sends whatever fields were put before it.
        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                // JSONObject.put throws JSONException for a null name or a NaN or infinite number,
                // which is what this try guards; a null value does not throw but removes that key,
                // so a null slot id or scene id simply leaves the key out.
                jsonObject.put(StringDecoder.decode(""), item.getSlotId());
                jsonObject.put(StringDecoder.decode(""), item.getSceneId());
                jsonObject.put(StringDecoder.decode(""), AdConfigManager.getInstance().getConfigToken());
                jsonObject.put(StringDecoder.decode(""), SdkCore.getConfig().getAppId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 补充额外信息
            putAdExtraInfo(jsonObject, item);
            // 入队上报
            EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
        });
    }

    /**
     * 广告展示事件
     *
     * @param loaderSettings 广告位信息
     */
    public static void reportAdShow(LoaderSettings loaderSettings){

        // Checked before runAsync, so a null settings schedules no task at all; reportAdCode,
        // reportAdRender and reportAdWithPosition check inside the task instead.
        if (loaderSettings == null) {
            return;
        }

        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                // The enqueue sits inside this try, so a JSONException from any of the timing puts
                // drops the whole event instead of sending part of it; putAdInfo catches its own
                // exceptions and cannot trigger this catch.
                putAdInfo(loaderSettings, jsonObject);


                // Base time, checkpoint and remaining time are written unconditionally, zero
                // included; reportAdRequestState, reportAdCode and reportAdFailure write the same
                // trio after putAdInfo.
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getBaseTime());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCheckpoint());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getRemainingTime());


                // 扩展信息
                putAdExtraInfo(jsonObject, loaderSettings);

                // 上报事件
                EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 广告加载结果上报
     *
     * @param item        LoaderSettings 实例
     * @param isSuccess   是否加载成功
     * @param statusCode  状态码
     */
    public static void reportAdResult(LoaderSettings item, boolean isSuccess, int statusCode) {
        // A null item returns before any task is scheduled, so no result event is recorded for it.
        if (item == null) {
            return;
        }

        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                // 设置加载状态（成功/失败）
                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(isSuccess ? "" : ""));
                // 设置状态码
                jsonObject.put(StringDecoder.decode(""), String.valueOf(statusCode));
                // Category, request URL and subtitle are written raw; a null from any getter
                // removes the key rather than writing a JSON null.
                jsonObject.put(StringDecoder.decode(""), item.getCategory4());
                jsonObject.put(StringDecoder.decode(""), item.getRequestUrl());
                jsonObject.put(StringDecoder.decode(""), item.getSubtitle3());

                // 优先 authToken，其次 sceneId，都为空时写入空串
                if (!TextUtils.isEmpty(item.getAuthToken())) {
                    jsonObject.put(StringDecoder.decode(""), item.getAuthToken());
                } else if (!TextUtils.isEmpty(item.getSceneId())) {
                    jsonObject.put(StringDecoder.decode(""), item.getSceneId());
                } else {
                    jsonObject.put(StringDecoder.decode(""), "");
                }

            } catch (JSONException e) {
                // A failed put is only printed; the code below still adds the extras and enqueues
                // the partial object, so a result event reaches enqueueEvent even when some of
                // these fields are missing.
                e.printStackTrace();
            }

            // 添加广告扩展信息
            putAdExtraInfo(jsonObject, item);

            // 将事件加入队列进行上报
            EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
        });
    }

    /**
     * 广告事件上报（仅基础信息）
     *
     * @param loaderSettings 广告配置信息
     */
    public static void reportAdEvent(LoaderSettings loaderSettings){
        // Neither putAdInfo nor putAdExtraInfo throws a checked exception, so no try is needed
        // here and the payload always reaches enqueueEvent, possibly with fewer fields if
        // putAdInfo stopped early.
        if (loaderSettings == null) return;
        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();

            // 上报广告基础信息
            putAdInfo(loaderSettings, jsonObject);

            putAdExtraInfo(jsonObject, loaderSettings);

            // 将JSON数据加入上报队列
            EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
        });
    }

    /**
     * 广告曝光事件上报。
     *
     * @param loaderSettings 广告配置信息
     */
    public static void reportAdExposure(LoaderSettings loaderSettings) {
        if (loaderSettings == null) {
            return;
        }
        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            // Built the same way as reportAdEvent, reportAdPlay and reportAdClick, with base info,
            // ad info and extras only; whatever distinguishes these events downstream comes from
            // the event name passed to enqueueEvent.
            putAdInfo(loaderSettings, jsonObject);
            putAdExtraInfo(jsonObject, loaderSettings);
            EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
        });
    }

    /**
     * 广告播放事件上报
     *
     * @param loaderSettings 广告配置信息
     */
    public static void reportAdPlay(LoaderSettings loaderSettings){
        if (loaderSettings == null) {
            return;
        }
        runAsync(() -> {
            // Same two-step payload as the exposure event; no try is needed because both helpers
            // handle their own JSONException internally.
            JSONObject jsonObject = new JSONObject();

            // 添加广告基础信息
            putAdInfo(loaderSettings, jsonObject);

            // 添加扩展信息
            putAdExtraInfo(jsonObject, loaderSettings);

            // 加入事件上报队列
            EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
        });
    }

    /**
     * 序列化上报对象并上报
     *
     * @param bean 上报对象
     */
    public static void reportPayload(Object bean) {
        // bean must be non-null, because bean.getClass() runs inside the task. fastjson writes
        // only the properties that the FieldFilter built from the bean's class lets through, with
        // no extra serializer features. The text is then parsed back into an org.json object
        // because enqueueEvent accepts only that type.
        runAsync(() -> {
            String json = JSON.toJSONString(bean, new FieldFilter(bean.getClass()), new SerializerFeature[0]);
            try {
                // If the bean serializes to something other than a JSON object, such as an array
                // or a bare value, this constructor throws JSONException and the event is dropped
                // after the stack trace is printed.
                JSONObject jsonObject = new JSONObject(json);
                EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * A timed config fetch (e.g. the product-id list): when it started and ended and how it ended (priority level 0 done,
     * -1 failed).
     */
    public static void reportAdEmpty(LoaderSettings settings) {
        // settings must be non-null; there is no early return, so a null throws inside the task.
        // The cost is the end value minus the start value: a created stamp of 1000 and a duration
        // value of 1500 give a cost of 500.
        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("start_time", settings.getCreatedStamp());
                jsonObject.put("end_time", settings.getDurationMillis());
                jsonObject.put("cost_time", settings.getDurationMillis() - settings.getCreatedStamp());
                jsonObject.put("result", settings.getPriorityLevel());
                EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /** An app installed after an ad click: the ad's report fields as they were at the click. */
    public static void reportAdGeneric(LoaderSettings settings) {
        // settings is not null-checked, so a null throws inside the task. putAdInfo sits outside
        // the try because it handles its own JSONException; only the flag put below needs one, and
        // a failure there still lets the extras and the enqueue run.
        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            putAdInfo(settings, jsonObject);
            try {
                jsonObject.put("installed", settings.isAlgFlag());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            putAdExtraInfo(jsonObject, settings);
            EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
        });
    }

    /** A position whose config has no ad sources: the position, its strategy and where it was asked for. */
    public static void report(LoaderSettings settings) {
        // settings is not null-checked. The four position fields are put after putAdInfo, so if
        // any of their names matches a key that putAdInfo wrote, these values replace the earlier
        // ones; putAdExtraInfo runs after them.
        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            putAdInfo(settings, jsonObject);
            try {
                jsonObject.put("position", settings.getPosName());
                jsonObject.put("app_position", settings.getAppPosId());
                jsonObject.put("scene", settings.getScene());
                jsonObject.put("strategy", settings.getStgId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            putAdExtraInfo(jsonObject, settings);
            EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
        });
    }

    /**
     * Delegates straight to IdProvider.getId on the caller's thread; nothing in this class caches
     * the value.
     */
    public static String getReportId() {
        return IdProvider.getId();
    }

    /**
     * 广告请求状态上报
     *
     * @param loaderSettings 广告配置信息
     * @param status         状态码
     * @param msg            状态信息
     */
    public static void reportAdRequestState(LoaderSettings loaderSettings, int status, String msg) {
        // Inside the task there are three outcomes. A settings that has not started is only dumped
        // in debug builds and never uploaded. A settings whose placeholder matches either constant
        // and whose alias differs from the alias constant is uploaded only when isReportedError
        // accepts the status and message. Everything else is uploaded with the full field set
        // built at the end.
        if (loaderSettings == null) return;

        runAsync(() -> {
            // isStarted is read when the task runs, not when this method was called, so a settings
            // that starts in between is treated as started.
            if (!loaderSettings.isStarted()) {
                // Outside debug builds this branch does nothing, but the return after it still
                // stops the upload, so unstarted requests leave no event at all.
                if(SdkCore.isDebug()) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        putAdInfo(loaderSettings, jsonObject);
                        jsonObject.put(StringDecoder.decode(""), status);
                        jsonObject.put(StringDecoder.decode(""), msg);
                        jsonObject.put(StringDecoder.decode(""), loaderSettings.getBaseTime());
                        jsonObject.put(StringDecoder.decode(""), loaderSettings.getCheckpoint());
                        jsonObject.put(StringDecoder.decode(""), loaderSettings.getRemainingTime());
                        if (loaderSettings.getTimeout2() > 0) {
                            jsonObject.put(StringDecoder.decode(""), loaderSettings.getTimeout2());
                        }
                        if (loaderSettings.getStartUptime() > 0) {
                            jsonObject.put(StringDecoder.decode(""), loaderSettings.getStartUptime());
                        }
                        // The wrapper pairs a fixed label with the fields built above so that
                        // formatJson prints them as one block; this object is only logged and
                        // never uploaded.
                        JSONObject value = new JSONObject();
                        value.put(StringDecoder.decode(""), StringDecoder.decode(""));
                        value.put(StringDecoder.decode(""), jsonObject);
                        LogUtils2.debug(logTag, JsonUtils.formatJson(value.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }

            // getAdPosIdPlaceholder must be non-null here, because equals is called on its result;
            // a null placeholder throws NullPointerException inside the task and no event is sent.
            if (loaderSettings.getAdPosIdPlaceholder().equals(StringDecoder.decode(""))
                    || loaderSettings.getAdPosIdPlaceholder().equals(StringDecoder.decode(""))) {
                // Calling equals on the decoded constant lets a null alias compare as unequal
                // without throwing, so a null alias takes the filtering branch.
                if (!StringDecoder.decode("").equals(loaderSettings.getAlias())) {
                    // 不在可上报列表中的错误只在调试时打印，不上报
                    if (!isReportedError(status, msg)) {
                        // Same debug dump as the unstarted case; returning afterwards means an
                        // error that isReportedError rejects never reaches enqueueEvent in any
                        // build.
                        if(SdkCore.isDebug()) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                putAdInfo(loaderSettings, jsonObject);
                                jsonObject.put(StringDecoder.decode(""), status);
                                jsonObject.put(StringDecoder.decode(""), msg);
                                jsonObject.put(StringDecoder.decode(""), loaderSettings.getBaseTime());
                                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCheckpoint());
                                jsonObject.put(StringDecoder.decode(""), loaderSettings.getRemainingTime());
                                if (loaderSettings.getTimeout2() > 0) {
                                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getTimeout2());
                                }
                                if (loaderSettings.getStartUptime() > 0) {
                                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getStartUptime());
                                }
                                JSONObject value = new JSONObject();
                                value.put(StringDecoder.decode(""), StringDecoder.decode(""));
                                value.put(StringDecoder.decode(""), jsonObject);
                                LogUtils2.debug(logTag, JsonUtils.formatJson(value.toString()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        return;
                    }
                } else {
                    // When the alias matches, filtering is skipped: the info line is logged and
                    // execution falls through to the full upload whatever the status and message.
                    LogUtils2.info(logTag, StringDecoder.decode(""));
                }
            }
            // Reached when the settings has started and the placeholder matched neither constant,
            // or the alias matched, or isReportedError accepted the error.
            JSONObject jsonObject = new JSONObject();
            try {
                putAdInfo(loaderSettings, jsonObject);
                jsonObject.put(StringDecoder.decode(""), status);
                jsonObject.put(StringDecoder.decode(""), msg);
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getBaseTime());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCheckpoint());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getRemainingTime());
                // Timeout and start uptime are added only when positive, so zero or negative
                // values leave their keys out; the price ratio needs a non-null value and the
                // status string a non-empty one.
                if (loaderSettings.getTimeout2() > 0) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getTimeout2());
                }
                if (loaderSettings.getStartUptime() > 0) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getStartUptime());
                }
                if (loaderSettings.getPriceRatio2() != null) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getPriceRatio2());
                }
                if (!TextUtils.isEmpty(loaderSettings.getStatus3())) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getStatus3());
                }
                // putAdExtras gets false, so bid duration is left out of this event; its
                // JSONException lands in the catch below, after which the partial object is still
                // enqueued.
                putAdExtras(jsonObject, loaderSettings, false);
                putAdExtraInfo(jsonObject, loaderSettings);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
        });
    }

    /**
     * 在工作线程中上报广告请求状态
     */
    public static void postAdRequestState(LoaderSettings loaderSettings, int status, String msg) {
        // Hands the call to ThreadUtils2.execute first; reportAdRequestState's own runAsync then
        // decides from the thread it lands on whether to defer again.
        ThreadUtils2.execute(() -> reportAdRequestState(loaderSettings, status, msg));
    }

    /**
     * 判断当前错误码和错误信息是否属于需要上报的错误。
     * <p>
     * value 为空时该错误码下全部匹配；否则按单个值或分隔后的多个值匹配。
     *
     * @param errorCode 当前错误码
     * @param errorMsg  当前错误信息
     * @return 匹配返回 true，否则 false
     */
    private static boolean isReportedError(int errorCode, String errorMsg) {
        // Only codes present in errorMessages can ever match. Example: if a code maps to two
        // messages joined by the delimiter, an errorMsg equal to either one returns true and any
        // other message returns false.
        if (errorMessages.containsKey(errorCode)) {
            String value = errorMessages.get(errorCode);
            // 情况1：空值，表示匹配该错误码下的所有情况
            if (TextUtils.isEmpty(value))
                return true;

            // 情况2：包含分隔符，表示该错误码下有多个可匹配的值
            if (value != null && value.contains(StringDecoder.decode(""))) {
                // String.split treats the delimiter as a regular expression and drops trailing
                // empty tokens; a null errorMsg never equals any token, so the loop returns false
                // for it.
                String[] addresses = value.split(StringDecoder.decode(""));
                for (String val : addresses) {
                    if (val.equals(errorMsg))
                        return true;
                }
                return false;
            }

            // 情况3：单个值匹配
            return value.equals(errorMsg);
        }
        // 当前错误码下无匹配，返回 false
        return false;
    }



    /**
     * 广告状态码上报
     *
     * @param loaderSettings 广告位信息
     * @param status      状态码
     */
    public static void reportAdCode(LoaderSettings loaderSettings, int status) {

        // The null check runs inside the task, so a task is still scheduled for a null settings
        // and simply exits without reporting.
        runAsync(() -> {
            if (loaderSettings == null) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                putAdInfo(loaderSettings, jsonObject);

                jsonObject.put(StringDecoder.decode(""), loaderSettings.getBaseTime());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCheckpoint());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getRemainingTime());

                // The status goes in as an int here, whereas reportAdResult and reportAdFailure
                // convert their codes with String.valueOf first, so the JSON value types differ
                // between these events.
                jsonObject.put(StringDecoder.decode(""), status);

                putAdExtraInfo(jsonObject, loaderSettings);

                EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 广告简要点击上报
     *
     * @param item 广告数据模型对象
     */
    public static void reportAdSimpleClick(LoaderSettings item) {
        // A null item returns before scheduling, so no click event is recorded.
        if (item == null) {
            return;
        }
        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                putAdInfo(item, jsonObject);
                // The enabled2 and crowd name pair follows the base fields here, as in
                // reportAdComplete, reportAdRender, reportAdSimpleInfo, reportAdLoadSuccess,
                // reportAdFill and reportAdStat.
                jsonObject.put(StringDecoder.decode(""), item.getEnabled2());
                jsonObject.put(StringDecoder.decode(""), item.getCrowdName());
                jsonObject.put(StringDecoder.decode(""), item.getBaseTime());
                jsonObject.put(StringDecoder.decode(""), item.getCheckpoint());
                // Hint index is skipped when null; the elapsed uptime and enabled flag after it
                // are written every time, even when zero or false.
                if (item.getHintIndex() != null) {
                    jsonObject.put(StringDecoder.decode(""), item.getHintIndex());
                }
                jsonObject.put(StringDecoder.decode(""), item.getElapsedUptime2());
                jsonObject.put(StringDecoder.decode(""), item.getEnabled());

                putAdExtraInfo(jsonObject, item);

                EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    // 通用方法：添加广告扩展信息
    private static void putAdExtraInfo(JSONObject jsonObject, LoaderSettings loaderSettings) {
        // Merges nothing when payload3 is null. payload3 goes in as the first argument and the
        // event object as the second, the same order buildEventJson uses for properties and
        // eventJson. The method declares no checked exception, so callers may call it outside
        // their try blocks.
        if (loaderSettings.getPayload3() != null) {
            DebugHelper.addExtras(loaderSettings.getPayload3(), jsonObject);
        }
    }

    /**
     * 广告点击事件
     *
     * @param loaderSettings 广告配置对象
     */
    public static void reportAdClick(LoaderSettings loaderSettings) {
        // A null settings returns before scheduling, so no click event is sent.
        if (loaderSettings == null) {
            return;
        }
        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            // No try is needed because putAdInfo and putAdExtraInfo throw no checked exception;
            // the event is always enqueued once the task runs.
            putAdInfo(loaderSettings, jsonObject);
            // 添加扩展信息
            putAdExtraInfo(jsonObject, loaderSettings);

            EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
        });
    }

    /**
     * 广告展示完成事件
     *
     * @param loaderSettings 广告位信息对象
     */
    public static void reportAdComplete(LoaderSettings loaderSettings){
        // A null settings returns before any task is scheduled.
        if (loaderSettings == null) {
            return;
        }
        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                putAdInfo(loaderSettings, jsonObject);
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getEnabled2());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCrowdName());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getBaseTime());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCheckpoint());
                // Show count is written in every case; elapsed-since-start is added only when
                // non-null, and any JSONException drops the whole event because the enqueue is
                // inside the try.
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getShowCount());

                if (loaderSettings.getElapsedSinceStart() != null) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getElapsedSinceStart());
                }

                putAdExtraInfo(jsonObject, loaderSettings);

                // 事件调用
                EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public static void reportAdImageLoad(LoaderSettings loaderSettings){
    }

    /**
     * 广告渲染事件
     *
     * @param loaderSettings 广告配置对象
     */
    public static void reportAdRender(LoaderSettings loaderSettings) {
        // The null check sits inside the task, so a null settings still costs one scheduled task
        // that exits at once.
        runAsync(() -> {
            if (loaderSettings == null) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                putAdInfo(loaderSettings, jsonObject);

                // Same enabled, crowd, timing, hint and uptime fields as reportAdSimpleClick, plus
                // elapsed-since-start when non-null.
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getEnabled2());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCrowdName());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getBaseTime());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCheckpoint());
                if (loaderSettings.getHintIndex() != null) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getHintIndex());
                }
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getElapsedUptime2());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getEnabled());

                if (loaderSettings.getElapsedSinceStart() != null) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getElapsedSinceStart());
                }

                putAdExtraInfo(jsonObject, loaderSettings);

                EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 广告分层时间点事件
     *
     * @param loaderSettings
     */
    public static void reportAdTiming(LoaderSettings loaderSettings){
        // settings is not null-checked, so a null throws NullPointerException from putBaseInfo
        // inside the task. This event uses putBaseInfo rather than putAdInfo, so the creative
        // fields such as ad id, ad name and prices are absent, and the layer timing and count
        // fields are put directly.
        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                putBaseInfo(loaderSettings, jsonObject);

                jsonObject.put(StringDecoder.decode(""), loaderSettings.getAdPosIdPlaceholder());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getDescription2());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getPageLoaded2());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getStartDelay());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getElapsedUptime());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getEndDelay());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCount());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCheckpoint2());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getBaseTime());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCheckpoint());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getRemainingTime());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getSceneId());

                // putAdLists declares JSONException, so it sits inside the try; if any put throws,
                // the later fields are missing but the event is still enqueued below.
                putAdLists(jsonObject, loaderSettings);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            putAdExtraInfo(jsonObject, loaderSettings);

            EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
        });
    }

    /**
     * 分层请求完成事件
     *
     * @param loaderSettings
     */
    public static void reportAdSummary(LoaderSettings loaderSettings){
        // settings is not null-checked here either. Like reportAdTiming, this event starts from
        // putBaseInfo, so ad-level creative and price fields are absent.
        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                putBaseInfo(loaderSettings, jsonObject);
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getDescription2());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getPageLoaded2());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCount());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCheckpoint2());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCheckpoint2());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getBucket2());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getBaseTime());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCheckpoint());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getRemainingTime());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getSceneId());
                // Title3 and group name are written unconditionally here, whereas putAdExtras
                // writes the group name only when it is non-empty.
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getTitle3());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getGroupName());

                putAdLists(jsonObject, loaderSettings);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            putAdExtraInfo(jsonObject, loaderSettings);

            EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
        });


    }

    /**
     * 简要广告状态上报
     *
     * @param loaderSettings 广告实体对象
     */
    public static void reportAdSimpleInfo(LoaderSettings loaderSettings){

        // A null settings returns before any task is scheduled.
        if (loaderSettings == null) return;

        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                putAdInfo(loaderSettings, jsonObject);
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getEnabled2());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCrowdName());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getBaseTime());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCheckpoint());
                // ok2 ends the field list; there is no premium flag, unlike reportAdLoadSuccess,
                // and the enqueue sits inside the try, so a put failure drops the event.
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getOk2());

                // 扩展字段
                putAdExtraInfo(jsonObject, loaderSettings);
                EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 广告加载成功
     *
     * @param loaderSettings
     */
    public static void reportAdLoadSuccess(LoaderSettings loaderSettings){

        // A null settings returns before scheduling; a JSONException inside drops the event
        // because the enqueue sits inside the try.
        if (loaderSettings == null) return;
        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            // 上报广告基础信息
            try {
                putAdInfo(loaderSettings, jsonObject);

                jsonObject.put(StringDecoder.decode(""), loaderSettings.getEnabled2());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCrowdName());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getBaseTime());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCheckpoint());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getOk2());

                // The premium flag is added only when non-null, so events for settings without one
                // carry no such key.
                if (loaderSettings.getPremiumFlag2() != null) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getPremiumFlag2());
                }

                putAdExtraInfo(jsonObject, loaderSettings);
                EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 广告填充事件
     *
     * @param loaderSettings
     */
    public static void reportAdFill(LoaderSettings loaderSettings){

        // A null settings returns before scheduling, so no fill event is recorded.
        if (loaderSettings == null) return;

        runAsync(() -> {
             JSONObject jsonObject = new JSONObject();
            try {
                putAdInfo(loaderSettings, jsonObject);

                jsonObject.put(StringDecoder.decode(""), loaderSettings.getEnabled2());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCrowdName());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getBaseTime());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCheckpoint());
                // Uses getElapsedSinceStart2, written unconditionally, where reportAdComplete and
                // reportAdRender write getElapsedSinceStart only when it is non-null.
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getElapsedSinceStart2());

                putAdExtraInfo(jsonObject, loaderSettings);

                EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 广告竞价结果通知事件
     */
    public static void reportAdBidResult(LoaderSettings loaderSettings, Item item) {

        // Only settings is checked; item is dereferenced inside the task, so a null item throws
        // NullPointerException there and nothing is enqueued.
        if (loaderSettings == null) {
            return;
        }

        runAsync(() -> {
             JSONObject jsonObject = new JSONObject();
            try {
                putAdInfo(loaderSettings, jsonObject);
                jsonObject.put(StringDecoder.decode(""), item.getCode());
                jsonObject.put(StringDecoder.decode(""), item.getLabel());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getBaseTime());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCheckpoint());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getOk2());
                // Extras are added inside the try, just before the enqueue, so a failure in any
                // earlier put skips both.
                putAdExtraInfo(jsonObject, loaderSettings);

                EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 四个字段的上报
     * @param code
     * @param rtId
     * @param crowdId
     * @param appVersion
     */
    public static void reportFourKeyValues(String code, String rtId, String crowdId, String appVersion){
        // Goes through submitEvent, so a build failure drops the event and it is never forwarded;
        // a null argument leaves its key out, because JSONObject.put with a null value removes the
        // mapping.
        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(""), code);
                jsonObject.put(StringDecoder.decode(""), rtId);
                jsonObject.put(StringDecoder.decode(""), crowdId);
                jsonObject.put(StringDecoder.decode(""), appVersion);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The enqueue sits after the catch, so a failed put still submits the fields written
            // before it.
            EventReporter.getInstance().submitEvent(StringDecoder.decode(""), jsonObject);
        });
    }

    /**
     * key-value 上报
     *
     * @param key   键
     * @param value 值
     */
    public static void reportKeyValue(String key, String value){

        // Same submit path as reportFourKeyValues: a null key or value removes that field, and the
        // event is still submitted with whatever remains.
        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(""), key);
                jsonObject.put(StringDecoder.decode(""), value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventReporter.getInstance().submitEvent(StringDecoder.decode(""), jsonObject);
        });
    }

    /**
     * 广告展示统计上报
     */
    public static void reportAdStat(LoaderSettings loaderSettings, long startTime, long endTime, long costTime) {
        // settings is not null-checked. With putAdExtras called with true, this event and
        // reportAdWithPosition are the two that carry the bid duration.
        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                putBaseInfo(loaderSettings, jsonObject);
                // JSONObject.put replaces an existing mapping, so for any key written more than
                // once in this method the later put decides the value sent.
                putAdExtras(jsonObject, loaderSettings, true);
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCategory4());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getRequestUrl());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getDescription2());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getPageLoaded2());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getStartDelay());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getElapsedUptime());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getEndDelay());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getAdPosIdPlaceholder());
                // With no ads counted, the subtitle and eCPM slots are forced to 0 instead of
                // being read from the settings: adCount 0 writes 0 and 0, while adCount 2 writes
                // getSubtitle3 and getEcpm.
                int adCount = loaderSettings.getAdCount();
                jsonObject.put(StringDecoder.decode(""), adCount);
                if (adCount == 0) {
                    jsonObject.put(StringDecoder.decode(""), 0);
                    jsonObject.put(StringDecoder.decode(""), 0);
                } else {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getSubtitle3());
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getEcpm());
                }
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getEnabled2());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCrowdName());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getAlias());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getAdStyle());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getLoadTime());
                jsonObject.put(StringDecoder.decode(""), startTime);
                jsonObject.put(StringDecoder.decode(""), endTime);
                jsonObject.put(StringDecoder.decode(""), costTime);
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getSceneId());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getPlatform());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getExposeTime());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getExposeIndex());
                // Exactly -1.0 is treated as absent and skips the key; 0.0 or any other value,
                // including negatives, is written. The visible ratio below follows the same rule.
                if (loaderSettings.getExposeRatio() != -1.0) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getExposeRatio());
                }
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getViewWidth());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getViewHeight());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getViewType());
                if (loaderSettings.getVisibleRatio() != -1.0) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getVisibleRatio());
                }
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getClickCount());
                // Show duration is added only when positive, so 0 leaves the key out.
                if (loaderSettings.getShowDuration() > 0L) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getShowDuration());
                }
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCloseType());
                if (!TextUtils.isEmpty(loaderSettings.getAdListId())) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getAdListId());
                }
                // Each list is written only when non-null and holds at least one element.
                if (loaderSettings.getAdList() != null && loaderSettings.getAdList().size() > 0) {
                    jsonObject.put(StringDecoder.decode(""), (Object) loaderSettings.getAdList());
                }
                if (loaderSettings.getShowAdList() != null && loaderSettings.getShowAdList().size() > 0) {
                    jsonObject.put(StringDecoder.decode(""), (Object) loaderSettings.getShowAdList());
                }
                if (!TextUtils.isEmpty(loaderSettings.getPlayState())) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getPlayState());
                }
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getPlayDuration());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getRetryCount());
                if (!TextUtils.isEmpty(loaderSettings.getStrategyName())) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getStrategyName());
                }
                if (!TextUtils.isEmpty(loaderSettings.getStrategyGroup())) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getStrategyGroup());
                }
                if (loaderSettings.getSceneInfo() != null) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getSceneInfo());
                }
                if (loaderSettings.getPriceRatio2() != null) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getPriceRatio2());
                }
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getShowSource());
                if (loaderSettings.getSceneInfo() != null) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getSceneInfo());
                }
                // App state is read when the task runs, not when the ad was shown, so a later
                // state change shows up here.
                jsonObject.put(StringDecoder.decode(""), AppState.getState());
                putAdLists(jsonObject, loaderSettings);
                putAdExtraInfo(jsonObject, loaderSettings);
                // Enqueued inside the try, so one failed put, for example a NaN price, drops the
                // whole stat event.
                EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 广告全量数据上报
     *
     * @param reason
     * @param errorCode
     * @param failureActions
     * @param reqLog
     */
    public static void reportAdFullInfo(LoaderSettings loaderSettings, String reason, int errorCode, String failureActions, String reqLog){

        // A null settings returns before scheduling anything.
        if (loaderSettings == null) {
            return;
        }

        runAsync(() -> {
             JSONObject jsonObject = new JSONObject();
            try {
                putAdInfo(loaderSettings, jsonObject);

                // Error code is written in every case; failure actions, reason and device id only
                // when non-empty, so callers may pass null or empty strings to omit them.
                jsonObject.put(StringDecoder.decode(""), errorCode);
                if (!TextUtils.isEmpty(failureActions)) {
                    jsonObject.put(StringDecoder.decode(""), failureActions);
                }
                if (!TextUtils.isEmpty(reason)) {
                    jsonObject.put(StringDecoder.decode(""), reason);
                }
                if (!TextUtils.isEmpty(loaderSettings.getDeviceId())) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getDeviceId());
                }

                jsonObject.put(StringDecoder.decode(""), loaderSettings.getOrderTime2());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getAlias3());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getBaseTime());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCheckpoint());

                if (loaderSettings.getHintIndex() != null) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getHintIndex());
                }
                // A getTitle2 value of exactly -1.0 leaves the key out; any other value is
                // written.
                if (loaderSettings.getTitle2() != -1.0) {
                    jsonObject.put(StringDecoder.decode(""), loaderSettings.getTitle2());
                }
                // The request log is added only when non-empty.
                if (!TextUtils.isEmpty(reqLog)) {
                    jsonObject.put(StringDecoder.decode(""), reqLog);
                }

                jsonObject.put(StringDecoder.decode(""), loaderSettings.getStgName3());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getContentType2());
                putAdExtraInfo(jsonObject, loaderSettings);
                EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 广告简化参数上报
     *
     * @param item
     * @param botId
     * @param errorCode
     * @param reqLog
     */
    public static void reportAdSimple(LoaderSettings item, String botId, int errorCode, String reqLog) {
         // Forwards botId into the reason slot and reqLog into the failureActions slot, with null
         // for reqLog, so the request-log key is never written on this path.
         reportAdFullInfo(item, botId, errorCode, reqLog, null);
    }

    /**
     * 广告与位置信息关联上报
     *
     * @param item 广告实体对象
     * @param acquiredSlot 广告位置实体对象，可为空
     * @param errorCode 错误码
     * @param localizedMessage 错误信息
     */
    public static void reportAdWithPosition(LoaderSettings item, RequestState acquiredSlot, int errorCode, String localizedMessage) {

        // The null check is inside the task; acquiredSlot may be null and is only read inside the
        // guarded block below.
        runAsync(() -> {
            if (item == null) {
                return;
            }
             JSONObject jsonObject = new JSONObject();
            try {
                putAdInfo(item, jsonObject);

                jsonObject.put(StringDecoder.decode(""), errorCode);
                jsonObject.put(StringDecoder.decode(""), localizedMessage);

                if (!TextUtils.isEmpty(item.getDeviceId())) {
                    jsonObject.put(StringDecoder.decode(""), item.getDeviceId());
                }

                jsonObject.put(StringDecoder.decode(""), item.getOrderTime2());
                jsonObject.put(StringDecoder.decode(""), item.getAlias3());
                jsonObject.put(StringDecoder.decode(""), item.getBaseTime());
                jsonObject.put(StringDecoder.decode(""), item.getCheckpoint());
                if (item.getHintIndex() != null) {
                    jsonObject.put(StringDecoder.decode(""), item.getHintIndex());
                }

                jsonObject.put(StringDecoder.decode(""), item.getPrefixText2());
                if (item.getTitle2() != -1.0) {
                    jsonObject.put(StringDecoder.decode(""), item.getTitle2());
                }

                // Delay is added only when positive: 0 or -5 is omitted, 120 is written.
                long delay = item.getDelay2();
                if (delay > 0) {
                    jsonObject.put(StringDecoder.decode(""), delay);
                }
                jsonObject.put(StringDecoder.decode(""), item.getReason());
                if (!TextUtils.isEmpty(item.getBucketId())) {
                    jsonObject.put(StringDecoder.decode(""), item.getBucketId());
                }

                // 如果提供了广告位信息，则添加相关参数
                if (acquiredSlot != null) {
                    if (!TextUtils.isEmpty(acquiredSlot.getRegion())) {
                        jsonObject.put(StringDecoder.decode(""), acquiredSlot.getRegion());
                    }
                    if (acquiredSlot.getOk() != null) {
                        jsonObject.put(StringDecoder.decode(""), acquiredSlot.getOk());
                    }
                }

                jsonObject.put(StringDecoder.decode(""), item.getStgName3());
                jsonObject.put(StringDecoder.decode(""), item.getContentType2());

                if (item.getPremiumFlag2() != null) {
                    jsonObject.put(StringDecoder.decode(""), item.getPremiumFlag2());
                }

                if (item.getFlagValue() != null) {
                    jsonObject.put(StringDecoder.decode(""), item.getFlagValue());
                }

                // Device id and app version name are read fresh from DeviceInfo2 with the
                // application, separate from the settings' own device id written above.
                jsonObject.put(StringDecoder.decode(""), DeviceInfo2.getDeviceId(SdkCore.getApplication()));

                jsonObject.put(StringDecoder.decode(""), DeviceInfo2.getAppVersionName(SdkCore.getApplication()));

                jsonObject.put(StringDecoder.decode(""), ConfigHelper.getConfigValue());

                if (item.getPriceRatio2() != null) {
                    jsonObject.put(StringDecoder.decode(""), item.getPriceRatio2());
                }

                jsonObject.put(StringDecoder.decode(""), item.getStrategyCount());

                // putAdExtraInfo runs before putAdExtras here, the reverse of
                // reportAdRequestState, so if an extras key matches a bid key, the bid value wins
                // in this event.
                putAdExtraInfo(jsonObject, item);
                putAdExtras(jsonObject, item, true);

                // Calling equals on the decoded constant keeps a null category from throwing; the
                // ratio is added only for that category and only when it is above zero.
                if (StringDecoder.decode("").equals(item.getCategory4()) && item.getRatio2() > 0.0) {
                    jsonObject.put(StringDecoder.decode(""), item.getRatio2());
                }

                // 根据错误码是否为200决定上报类型
                if (errorCode == 200) {
                    EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
                } else {
                    EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 根据广告位配置设置限制信息
     */
    public static void applyLimitConfig(LoaderSettings loaderSettings, PositionConfigBean bean) {
        // Runs synchronously on the caller's thread and changes settings; bean and settings must
        // be non-null. A non-empty strategy sets limit type 7 and an empty one resets it to 0, so
        // the type is rewritten on every call.
        if (!TextUtils.isEmpty(bean.getLimitStg())) {
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + bean.getLimitStg());
            loaderSettings.setLimitStg(bean.getLimitStg());
            loaderSettings.setLimitType(7);
        } else {
            loaderSettings.setLimitType(0);
        }
        // Ad-id and platform lists are applied only when non-empty, so a null or empty list leaves
        // whatever the settings already held; their JSON dumps are built only in debug builds,
        // while the strategy line above is logged in every build.
        if (bean.getLimitAdId() != null && bean.getLimitAdId().size() > 0) {
            if (SdkCore.isDebug()) {
                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + JSON.toJSONString(bean.getLimitAdId()));
            }
            loaderSettings.setLimitAdIds(bean.getLimitAdId());
        }
        if (bean.getLimitPlatform() != null && bean.getLimitPlatform().size() > 0) {
            if (SdkCore.isDebug()) {
                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + JSON.toJSONString(bean.getLimitPlatform()));
            }
            loaderSettings.setLimitPlatforms(bean.getLimitPlatform());
        }
    }

    /**
     * 广位请求日志上报
     *
     * @param slot 广位信息对象
     */
    public static void reportPositionRequest(RequestState slot) {
        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                int limit = slot.getLimit();
                // Mode 2 turns off the visibility flag and the limit-dependent fields: mode 1 with
                // limit 4 writes visibility plus depth, URL, ratio, key and delay, while mode 2
                // with limit 4 writes none of them.
                boolean isMockPosition = slot.getMode() == 2;

                // 添加基础广位信息
                putPositionInfo(slot, jsonObject);

                // putPositionInfo throws JSONException rather than catching it, so a failure there
                // skips the duration and everything after it.
                jsonObject.put(StringDecoder.decode(""), slot.getDuration());

                if (!isMockPosition) {
                    jsonObject.put(StringDecoder.decode(""), slot.isVisible());
                }

                if (!isMockPosition && (limit == 2 || limit == 4)) {
                    // The numeric depth goes through slot.codeToString, the same conversion
                    // reportPositionInfo applies to the index; URL and key are added only when
                    // non-empty.
                    jsonObject.put(StringDecoder.decode(""), slot.codeToString(slot.getDepth()));

                    if (!TextUtils.isEmpty(slot.getUrl())) {
                        jsonObject.put(StringDecoder.decode(""), slot.getUrl());
                    }

                    jsonObject.put(StringDecoder.decode(""), slot.getRatio());

                    if (!TextUtils.isEmpty(slot.getKey())) {
                        jsonObject.put(StringDecoder.decode(""), slot.getKey());
                    }

                    jsonObject.put(StringDecoder.decode(""), slot.getDelay());
                }

                // 添加详细信息
                if (!TextUtils.isEmpty(slot.getDetail())) {
                    jsonObject.put(StringDecoder.decode(""), slot.getDetail());
                }

                // Limit is written whatever the mode, so even mode 2 events carry it.
                jsonObject.put(StringDecoder.decode(""), limit);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Submitted outside the try, so the fields written before a failure are still sent;
            // this uses the submit path, which drops the event if buildEventJson throws.
            EventReporter.getInstance().submitEvent(StringDecoder.decode(""), jsonObject);
        });
    }

    /**
     * 广位请求日志精简版上报
     *  */
    public static void reportPositionSimple(RequestState slot){
        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                // Reads the same three getters that putPositionInfo starts with, without the rest
                // of the position fields.
                jsonObject.put(StringDecoder.decode(""), slot.getPath());
                jsonObject.put(StringDecoder.decode(""), slot.getRegion());
                jsonObject.put(StringDecoder.decode(""), slot.getHost());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventReporter.getInstance().submitEvent(StringDecoder.decode(""), jsonObject);
        });
    }

    /**
     * 广位信息上报
     *
     * @param slot 广位信息对象
     */
    public static void reportPositionInfo(RequestState slot){
        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                putPositionInfo(slot, jsonObject);
                // putPositionInfo comes first, so if it throws, these fields are skipped and only
                // the partial position data is submitted.
                jsonObject.put(StringDecoder.decode(""), slot.isEnabled());
                jsonObject.put(StringDecoder.decode(""), slot.getCategory());
                jsonObject.put(StringDecoder.decode(""), slot.getReason());
                jsonObject.put(StringDecoder.decode(""), slot.getCount());

                // Timeout is added only when positive.
                long timeout = slot.getTimeout();
                if (timeout > 0) {
                    jsonObject.put(StringDecoder.decode(""), timeout);
                }
                jsonObject.put(StringDecoder.decode(""), slot.getRemaining());
                jsonObject.put(StringDecoder.decode(""), slot.getRetries());

                int code = slot.getIndex();
                jsonObject.put(StringDecoder.decode(""), slot.codeToString(code));
                int priority = slot.getPriority();
                // A non-positive priority is reported as -1: 0 becomes -1, 3 stays 3.
                jsonObject.put(StringDecoder.decode(""), priority > 0 ? priority : -1);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventReporter.getInstance().submitEvent(StringDecoder.decode(""), jsonObject);
        });
    }

    public static void reportError(int code, String msg) {
        // The catch is empty, so a failed put drops the event without a trace; logEvent adds
        // another runAsync hop, which runs inline if this task is already off the main thread.
        runAsync(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(""), code);
                jsonObject.put(StringDecoder.decode(""), msg);
                logEvent(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
            }
        });
    }

    public static void reportAdFailure(LoaderSettings loaderSettings, int statusCode) {
        // Passes a null reason, so the failure-reason key is never written by this overload.
        reportAdFailure(loaderSettings, statusCode, null);
    }

    public static void reportAdFailure(final LoaderSettings loaderSettings, final int statusCode, final String failureReason) {
        // A null settings logs a warning on the caller's thread and returns without scheduling
        // anything.
        if (loaderSettings == null) {
             LogUtils2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
             return;
        }

        runAsync(() -> {
             // The debug line is built inside the task, so the request URL is read when the task
             // runs.
             LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") + loaderSettings.getRequestUrl() + StringDecoder.decode(""));
             JSONObject jsonObject = new JSONObject();
            try {
                // Ad基本信息
                putAdInfo(loaderSettings, jsonObject);

                jsonObject.put(StringDecoder.decode(""), loaderSettings.getBaseTime());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getCheckpoint());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getRemainingTime());
                // The status is converted to a String, matching reportAdResult and unlike
                // reportAdCode.
                jsonObject.put(StringDecoder.decode(""), String.valueOf(statusCode));

                if (!TextUtils.isEmpty(failureReason)) {
                    jsonObject.put(StringDecoder.decode(""), failureReason);         // 失败原因
                }

                putAdExtraInfo(jsonObject, loaderSettings);
                EventReporter.getInstance().enqueueEvent(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    // 写入广告位相关的基础字段
    private static void putPositionInfo(RequestState slot, JSONObject jsonObject) throws JSONException {
        // Declares JSONException instead of catching it, so a failure stops at the failing field
        // and the caller's catch decides what happens next. The if/else below fills one more pair
        // of keys: path and name when altPath is empty, otherwise altPath and altName.
        jsonObject.put(StringDecoder.decode(""), slot.getPath());
        jsonObject.put(StringDecoder.decode(""), slot.getRegion());
        jsonObject.put(StringDecoder.decode(""), slot.getHost());
        jsonObject.put(StringDecoder.decode(""), slot.getName());
        jsonObject.put(StringDecoder.decode(""), slot.getSourceName());
        jsonObject.put(StringDecoder.decode(""), slot.getAdType());
        if (TextUtils.isEmpty(slot.getAltPath())) {
            jsonObject.put(StringDecoder.decode(""), slot.getPath());
            jsonObject.put(StringDecoder.decode(""), slot.getName());
        } else {
            jsonObject.put(StringDecoder.decode(""), slot.getAltPath());
            jsonObject.put(StringDecoder.decode(""), slot.getAltName());
        }
        jsonObject.put(StringDecoder.decode(""), slot.getSessionId());
        jsonObject.put(StringDecoder.decode(""), slot.getTraceId());
        jsonObject.put(StringDecoder.decode(""), slot.getPageName());
        jsonObject.put(StringDecoder.decode(""), slot.getMode());
        jsonObject.put(StringDecoder.decode(""), slot.getAppId());
        jsonObject.put(StringDecoder.decode(""), slot.getVersion());
    }

    // 写入广告基础信息及广告详细字段
    private static void putAdInfo(LoaderSettings loaderSettings, JSONObject jsonObject) {
        // Starts with putBaseInfo, then adds the creative, pricing and strategy fields. It catches
        // its own JSONException, so a failure leaves the remaining fields unwritten and returns
        // normally to the caller.
        putBaseInfo(loaderSettings, jsonObject);
        try {
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getCategory4());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getRequestUrl());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getAdId());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getAdName());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getDescription2());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getPageLoaded2());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getStartDelay());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getElapsedUptime());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getEndDelay());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getAdPosIdPlaceholder());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getPlatform());
            if (!TextUtils.isEmpty(loaderSettings.getBucketId())) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getBucketId());
            }
            // A load time of exactly -1 leaves the key out; 0 and other values are written.
            long loadTime = loaderSettings.getLoadTime();
            if (loadTime != -1L) {
                jsonObject.put(StringDecoder.decode(""), loadTime);
            }
            if (!TextUtils.isEmpty(loaderSettings.getAdTitle())) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getAdTitle());
            }
            if (!TextUtils.isEmpty(loaderSettings.getAdDesc())) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getAdDesc());
            }
            if (!TextUtils.isEmpty(loaderSettings.getIconUrl())) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getIconUrl());
            }
            if (!TextUtils.isEmpty(loaderSettings.getImageUrl())) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getImageUrl());
            }
            if (!TextUtils.isEmpty(loaderSettings.getVideoUrl())) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getVideoUrl());
            }
            if (!TextUtils.isEmpty(loaderSettings.getLandingUrl())) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getLandingUrl());
            }
            if (!TextUtils.isEmpty(loaderSettings.getPackageName())) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getPackageName());
            }
            if (!TextUtils.isEmpty(loaderSettings.getAppName())) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getAppName());
            }
            if (!TextUtils.isEmpty(loaderSettings.getDeeplink())) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getDeeplink());
            }
            if (loaderSettings.getInteractionType() != null) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getInteractionType());
            }
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getSubtitle3());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getEcpm());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getPrice());
            String requestId = loaderSettings.getRequestId();
            if (!TextUtils.isEmpty(requestId)) {
                jsonObject.put(StringDecoder.decode(""), requestId);
            }
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getLoadMode());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getCacheMode());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getAlias());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getAdStyle());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getSceneId());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getAuthToken());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getRenderType());
            if (!TextUtils.isEmpty(loaderSettings.getTemplateId())) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getTemplateId());
            }
            // Parent type and id are written as a pair, and only when the parent id is non-empty;
            // the origin pair below follows the same rule.
            if (!TextUtils.isEmpty(loaderSettings.getParentId())) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getParentType());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getParentId());
            }
            if (!TextUtils.isEmpty(loaderSettings.getGroupId())) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getGroupId());
            }
            if (!TextUtils.isEmpty(loaderSettings.getOriginId())) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getOriginType());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getOriginId());
            }
            // The flag is read once per event; the price value is added only when the flag is on
            // and the value is non-null, and as a primitive double a NaN or infinity would make
            // put throw.
            boolean ratioEnabled = AdConfigManager.isFlagEnabled();
            // Priority is written whether or not the ratio flag is on.
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getPriority());
            if (ratioEnabled) {
                Double ratio = AdConfigManager.getPriceValue();
                if (ratio != null) {
                    jsonObject.put(StringDecoder.decode(""), ratio.doubleValue());
                }
            }
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getRetryCount());
            if (!TextUtils.isEmpty(loaderSettings.getStrategyName())) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getStrategyName());
            }
            if (!TextUtils.isEmpty(loaderSettings.getStrategyGroup())) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getStrategyGroup());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 写入广告位、应用及用户的基础字段
    private static void putBaseInfo(LoaderSettings loaderSettings, JSONObject jsonObject) {
        // Catches its own JSONException, so a failure stops the base fields early without reaching
        // the caller; it is called directly by reportAdTiming, reportAdSummary and reportAdStat,
        // and by putAdInfo.
        try {
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getPositionId());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getSlotId());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getPageId());
            // A non-empty alternate slot id and its name replace the slot id and slot name in one
            // pair of keys; the plain slot id and slot name are still written under their own
            // keys.
            String altSlotId = loaderSettings.getAltSlotId();
            if (TextUtils.isEmpty(altSlotId)) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getSlotId());
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getSlotName());
            } else {
                jsonObject.put(StringDecoder.decode(""), altSlotId);
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getAltSlotName());
            }
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getSlotName());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getSourceId());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getSourceName());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getSessionId());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getTraceId());
            jsonObject.put(StringDecoder.decode(""), AdConfigManager.getInstance().getConfigToken());
            jsonObject.put(StringDecoder.decode(""), SdkCore.getConfig().getAppId());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getAdType());
            if (!TextUtils.isEmpty(loaderSettings.getUserTag())) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getUserTag());
            }
            if (!TextUtils.isEmpty(loaderSettings.getExperimentId())) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getExperimentId());
            }
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getReason());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getPlatform());
            if (!TextUtils.isEmpty(loaderSettings.getBucketId())) {
                jsonObject.put(StringDecoder.decode(""), loaderSettings.getBucketId());
            }
            // When the user service or its UserInfo is missing, the IP and city keys are absent; a
            // null IP or city also leaves its key out, because put with null removes the mapping.
            UserService userService = ServiceLocator.getService(UserService.class);
            if (userService != null) {
                UserInfo userInfo = userService.getUserInfo();
                if (userInfo != null) {
                    String currentIp = userInfo.getCurrentIp();
                    String currentCity = userInfo.getCurrentCity();
                    jsonObject.put(StringDecoder.decode(""), currentIp);
                    jsonObject.put(StringDecoder.decode(""), currentCity);
                }
            }
            // The extra flag is written last in every base block.
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getExtraFlag());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 写入竞价相关字段，includeBidDuration 为 true 时额外写入竞价耗时
    private static void putAdExtras(JSONObject jsonObject, LoaderSettings loaderSettings, boolean includeBidDuration) throws JSONException {
        // Winner id, bidder name and group name are added only when non-empty.
        if (!TextUtils.isEmpty(loaderSettings.getWinnerId())) {
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getWinnerId());
        }
        // The >= test writes 0.0 and omits -1.0; a NaN fails the comparison, so it is skipped too
        // and cannot make put throw.
        if (loaderSettings.getWinPrice() >= 0.0) {
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getWinPrice());
        }
        jsonObject.put(StringDecoder.decode(""), loaderSettings.getBidResult());
        // The loss code is written only together with a non-empty loss reason.
        if (!TextUtils.isEmpty(loaderSettings.getLossReason())) {
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getLossReason());
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getLossCode());
        }
        if (!TextUtils.isEmpty(loaderSettings.getBidderName())) {
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getBidderName());
        }
        if (!TextUtils.isEmpty(loaderSettings.getGroupName())) {
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getGroupName());
        }
        // Only reportAdStat and reportAdWithPosition pass true; reportAdRequestState passes false
        // and gets no bid duration.
        if (includeBidDuration) {
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getBidDuration());
        }
        jsonObject.put(StringDecoder.decode(""), loaderSettings.getTitle3());
    }

    // 写入广告列表字段（列表为空时不写入）
    private static void putAdLists(JSONObject jsonObject, LoaderSettings loaderSettings) throws JSONException {
        // The list id needs a non-empty string, and each list needs at least one element.
        if (!TextUtils.isEmpty(loaderSettings.getAdListId())) {
            jsonObject.put(StringDecoder.decode(""), loaderSettings.getAdListId());
        }
        if (loaderSettings.getAdList() != null && loaderSettings.getAdList().size() > 0) {
            jsonObject.put(StringDecoder.decode(""), (Object) loaderSettings.getAdList());
        }
        if (loaderSettings.getShowAdList() != null && loaderSettings.getShowAdList().size() > 0) {
            jsonObject.put(StringDecoder.decode(""), (Object) loaderSettings.getShowAdList());
        }
    }

    // 合并公共参数、网络、城市、时间戳等信息，生成最终上报数据
    private JSONObject buildEventJson(String eventName, JSONObject properties) throws JSONException {
        // Copies commonParams into a new JSONObject, so per-event puts never touch the shared
        // unmodifiable map.
        JSONObject eventJson = new JSONObject(commonParams);
        String networkType = DeviceInfo2.getNetworkType(SdkCore.getApplication());
        eventJson.put(StringDecoder.decode(""), networkType);
        // Unlike putBaseInfo, this does not check for a missing service: if ServiceLocator returns
        // null, this throws NullPointerException, which is not a JSONException and so escapes both
        // doEnqueue and doSubmit.
        UserInfo userInfo = ServiceLocator.getService(UserService.class).getUserInfo();
        String city = userInfo != null ? userInfo.getCurrentCity() : null;
        eventJson.put(StringDecoder.decode(""), city);
        // java.sql.Timestamp.toString gives local time in the form yyyy-mm-dd hh:mm:ss.fffffffff,
        // with trailing zeros of the fraction dropped.
        eventJson.put(StringDecoder.decode(""), new Timestamp(System.currentTimeMillis()).toString());
        // Runs after the network, city and timestamp puts and before the three puts below, so for
        // any key it leaves that matches those three, the later put wins.
        DebugHelper.addExtras(properties, eventJson);
        // networkType must be non-null here, because equals is called on it.
        eventJson.put(StringDecoder.decode(""), networkType.equals(StringDecoder.decode("")));
        eventJson.put(StringDecoder.decode(""), networkType);
        eventJson.put(StringDecoder.decode(""), true);
        // This is only a debug dump: names with one prefix log the caller's raw properties, other
        // names log the merged object, and nothing here changes what is returned.
        if (SdkCore.isDebug()) {
            JSONObject debugJson = new JSONObject();
            if (eventName.startsWith(StringDecoder.decode(""))) {
                debugJson.put(eventName, properties);
            } else {
                debugJson.put(eventName, eventJson);
            }
            LogUtils2.debug(logTag, JsonUtils.formatJson(debugJson.toString()));
        }
        return eventJson;
    }

    // 构建设备、应用及屏幕等公共参数（只读）
    private Map<String, Object> buildCommonParams() {
        // Runs during singleton construction on the thread that first calls getInstance; values
        // read here are fixed for the life of the process.
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(""), StringDecoder.decode(""));
        map.put(StringDecoder.decode(""), StringDecoder.decode(""));
        String osVersionKey = StringDecoder.decode("");
        String osVersion = Build.VERSION.RELEASE;
        // A null release string falls back to a decoded constant for both keys.
        map.put(osVersionKey, osVersion == null ? StringDecoder.decode("") : osVersion);
        map.put(StringDecoder.decode(""), osVersion == null ? StringDecoder.decode("") : osVersion);
        map.put(StringDecoder.decode(""), DebugHelper.getOsName());
        map.put(StringDecoder.decode(""), DebugHelper.getOsName());
        map.put(StringDecoder.decode(""), Build.BRAND);
        String model = Build.MODEL;
        // The model is trimmed before storing, and an empty or null model gets a decoded constant
        // for both keys.
        if (TextUtils.isEmpty(model)) {
            map.put(StringDecoder.decode(""), StringDecoder.decode(""));
            map.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            map.put(StringDecoder.decode(""), model.trim());
            map.put(StringDecoder.decode(""), model.trim());
        }
        // Package lookup failures are swallowed, so the version keys are then missing from every
        // event.
        try {
            PackageInfo packageInfo = SdkCore.getApplication().getPackageManager()
                    .getPackageInfo(SdkCore.getApplication().getPackageName(), 0);
            map.put(StringDecoder.decode(""), packageInfo.versionName);
            map.put(StringDecoder.decode(""), packageInfo.versionCode);
            map.put(StringDecoder.decode(""), packageInfo.versionName);
        } catch (Exception e) {
        }
        // The DisplayMetrics sizes are the fallback, and below API 17 the values passed on; this
        // line sits outside any try, so an exception here fails singleton construction.
        DisplayMetrics displayMetrics = SdkCore.getApplication().getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        try {
            Display defaultDisplay = ((WindowManager) SdkCore.getApplication()
                    .getSystemService(StringDecoder.decode(""))).getDefaultDisplay();
            int rotation = defaultDisplay.getRotation();
            // getRealSize reports the full display size without subtracting system decorations,
            // which DisplayMetrics may exclude; it is only called from API 17, where the method
            // exists.
            if (Build.VERSION.SDK_INT >= 17) {
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                widthPixels = point.x;
                heightPixels = point.y;
            }
            // Rotation is passed with the raw sizes so DebugHelper can work out width and height;
            // each pair is computed twice, once per key.
            map.put(StringDecoder.decode(""), DebugHelper.getScreenWidth(rotation, widthPixels, heightPixels));
            map.put(StringDecoder.decode(""), DebugHelper.getScreenHeight(rotation, widthPixels, heightPixels));
            map.put(StringDecoder.decode(""), DebugHelper.getScreenWidth(rotation, widthPixels, heightPixels));
            map.put(StringDecoder.decode(""), DebugHelper.getScreenHeight(rotation, widthPixels, heightPixels));
        } catch (Exception e) {
            // 获取屏幕信息失败时使用 DisplayMetrics 的尺寸
            map.put(StringDecoder.decode(""), widthPixels);
            map.put(StringDecoder.decode(""), heightPixels);
            map.put(StringDecoder.decode(""), widthPixels);
            map.put(StringDecoder.decode(""), heightPixels);
        }
        map.put(StringDecoder.decode(""), SdkCore.getAppChannel());
        map.put(StringDecoder.decode(""), 31002);
        map.put(StringDecoder.decode(""), StringDecoder.decode(""));
        map.put(StringDecoder.decode(""), StringDecoder.decode(""));
        map.put(StringDecoder.decode(""), StringDecoder.decode(""));
        // The unmodifiable wrapper makes any later put on commonParams throw, so events can only
        // change their own copies.
        return Collections.unmodifiableMap(map);
    }

    /**
     * If buildEventJson throws JSONException, jsonObject still holds the caller's raw properties
     * and those are uploaded instead, so an enqueued event is not dropped at this stage; a
     * RuntimeException from building still escapes.
     */
    private void doEnqueue(JSONObject jsonObject, String eventName) {
        try {
            jsonObject = buildEventJson(eventName, jsonObject);
        } catch (JSONException e) {
            // 构建失败时上报原始数据
        }
        EventUploader.getInstance(SdkCore.getApplication()).upload(eventName, jsonObject);
        // The extra local exists because jsonObject is reassigned above, and a lambda may capture
        // only effectively final variables.
        JSONObject eventJson = jsonObject;
        // The forward check is posted through ThreadUtils2 after the upload call, and only the two
        // named events are forwarded; EventForwarder gets the same object reference that went to
        // the uploader.
        ThreadUtils2.post(() -> {
            if (eventName.equals(StringDecoder.decode(""))
                    || eventName.equals(StringDecoder.decode(""))) {
                EventForwarder.getInstance().forward(SdkCore.getApplication(), eventName, eventJson);
            }
        });
    }

    /**
     * Unlike doEnqueue, a JSONException while building drops the event with no upload and no log.
     */
    private void doSubmit(String eventName, JSONObject jsonObject) {
        try {
            JSONObject eventJson = buildEventJson(eventName, jsonObject);
            EventUploader.getInstance(SdkCore.getApplication()).upload(eventName, eventJson);
        } catch (JSONException e) {
        }
    }

    /**
     * Entry point for the LoaderSettings reporters and reportPayload; note the argument order
     * flips, since doEnqueue takes the object first.
     */
    public void enqueueEvent(String eventName, JSONObject jsonObject) {
        runAsync(() -> doEnqueue(jsonObject, eventName));
    }

    /**
     * Used by logEvent and by the key-value and position reporters; an event sent this way is
     * never forwarded.
     */
    public void submitEvent(String eventName, JSONObject jsonObject) {
        runAsync(() -> doSubmit(eventName, jsonObject));
    }
}
