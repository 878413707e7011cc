/*
 * Builds analytics events from the public report methods and hands each one, as a JSON object, to
 * ProviderHolder under a storage key chosen by event type. Every report method leads to
 * buildAndReport, either directly or through reportEvent. buildAndReport fills the fixed fields,
 * merges the caller's maps, adds the current city from UserService and the session and launch
 * counts from DeviceInfoProvider, then calls dispatchEvent. dispatchEvent lifts the nested
 * extension object to the top level before saving. The single instance holds the application
 * Context and a RequestSender, and sendRequest is a separate path whose outcome is only logged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单例事件上报工具类
 * <p>
 * 功能：为事件补充公共参数后交给ProviderHolder保存，
 * 并可通过RequestSender发送网络请求。
 */
public class EventReporter4 {

    /**
     * Declared volatile so that, under the double-checked locking in getInstance, another thread
     * cannot see a partly built instance.
     */
    private static volatile EventReporter4 instance;

    /**
     * Event type codes: each value is written into the event JSON as it is, and dispatchEvent uses
     * it to choose the storage key.
     */
    private static final int TYPE_IMPRESSION = 0;
    private static final int TYPE_CLICK = 1;
    private static final int TYPE_EXPOSURE = 2;
    private static final int TYPE_START = 3;
    private static final int TYPE_CRASH = 4;
    private static final int TYPE_ERROR = 5;
    private static final int TYPE_END = 6;

    // 网络请求处理器
    private RequestSender sender;
    /**
     * Holds the application context, not the caller's, so the singleton does not keep a
     * short-lived Activity alive; it is passed to the device counters and to ProviderHolder.save.
     */
    private Context appContext; // 应用级Context


    /**
     * 单例模式：双重检查锁定
     * 确保线程安全，仅初始化一次
     */
    public static EventReporter4 getInstance(Context context) {
        // Times the call. The finally block prints the elapsed milliseconds only when they exceed
        // the fixed limit, and the same wrapper surrounds every method below.
        long l = System.currentTimeMillis();
        try {
            // The first check, made without the lock, lets later calls skip synchronization; the
            // second check, inside the lock, stops two racing threads from both constructing. Only
            // the first caller's context is ever used, and the context passed on later calls is
            // ignored.
            if (instance == null) {
                synchronized (EventReporter4.class) {
                    if (instance == null) {
                        instance = new EventReporter4(context);
                    }
                }
            }
            return instance;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765195853196L) {
                System.out.println(l1 + "");
            }
        }

    }

    /**
     * 私有构造方法：创建网络请求处理器
     */
    private EventReporter4(Context context) {
        this.appContext = context.getApplicationContext();
        // The sender also gets the application context, so neither field depends on the lifetime
        // of the caller's component.
        this.sender = new RequestSender(context.getApplicationContext());
    }

    // ------------------------------
    //  以下为各类事件上报的公开方法
    // ------------------------------

    /**
     * 上报点击事件（如按钮点击）
     *
     * @param adEvent    广告数据模型（用于补充adCode、customerId等核心参数）
     * @param pageId     页面ID
     * @param elementId  元素ID（如按钮、Tab等）
     * @param elementIdx 元素索引（如Tab索引）
     * @param extra      自定义扩展参数
     */
    public void reportClick(AdEvent adEvent, String pageId, String elementId, int elementIdx, Map<String, Object> extra) {
        long l = System.currentTimeMillis();
        try {
            // adEvent.getId() is used as the ad code and later parsed into the customer id, so
            // adEvent must be non-null. The caller's extra map is merged into the top level of the
            // event.
            reportEvent(adEvent.getId(), pageId, elementId, elementIdx, TYPE_CLICK, adEvent, extra);
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765195853196L) {
                System.out.println(l1 + "");
            }
        }

    }

    /**
     * 上报曝光事件（如广告展示）
     *
     * @param adCode     广告code
     * @param pv         广告ID
     * @param pageId     页面ID
     * @param elementId  元素ID（如广告位ID）
     * @param extra      自定义扩展参数
     */
    public void reportExposure(String adCode, String pv, String pageId, int elementId, Map<String, Object> extra) {
        long l = System.currentTimeMillis();
        try {
            // pv becomes the event key and no AdEvent is passed, so the customer id comes only
            // from parsing adCode.
            reportEvent(adCode, pv, pageId, elementId, TYPE_EXPOSURE, null, extra);
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765195853196L) {
                System.out.println(l1 + "");
            }
        }

    }

    /**
     * 上报启动事件（如应用冷/热启动）
     *
     * @param adCode      广告code（需手动传入）
     * @param launchEvent 启动事件类型
     * @param pageId      页面ID
     * @param idIdx       ID索引
     * @param extra       自定义扩展参数
     */
    public void reportStart(String adCode, String launchEvent, String pageId, int idIdx, Map<String, Object> extra) {
        long l = System.currentTimeMillis();
        try {
            // launchEvent is passed as the event key. Like the other reportEvent callers, this
            // gets a nested extension map that holds only the city entry.
            reportEvent(adCode, launchEvent, pageId, idIdx, TYPE_START, null, extra);
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765195853196L) {
                System.out.println(l1 + "");
            }
        }

    }

    /**
     * 上报展示事件（如服务展示）
     *
     * @param adEvent            广告数据模型（用于补充adCode、customerId等核心参数）
     * @param key                展示事件业务ID
     * @param pageId             页面ID
     * @param elementIdx         元素索引（如广告位索引）
     * @param extra              自定义扩展参数
     * @param finalPramsProducer 最终参数（会补充城市信息）
     */
    public void reportShowWithExtras(AdEvent adEvent, String key, String pageId, int elementIdx, Map<String, Object> extra, Map<String, Object> finalPramsProducer) {

        long l = System.currentTimeMillis();
        try {
            // The caller's extra goes into buildAndReport's top-level merge slot, and
            // finalPramsProducer becomes the nested map that receives the city id. The type sent
            // is TYPE_CLICK, so dispatchEvent files this event under the click key.
            buildAndReport(
                    adEvent.getId(),
                    key,
                    pageId,
                    elementIdx,
                    TYPE_CLICK,
                    adEvent,
                    extra,
                    finalPramsProducer
            );
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765195853196L) {
                System.out.println(l1 + "");
            }
        }
    }

    /**
     * 上报结束事件（如服务结束）
     *
     * @param adEvent            广告数据模型（用于补充adCode、customerId等核心参数）
     * @param key                结束事件业务ID
     * @param pageId             页面ID
     * @param elementIdx         元素索引（如广告位索引）
     * @param extra              自定义扩展参数
     * @param finalPramsProducer 最终参数（会补充城市信息）
     */
    public void reportEndWithExtras(AdEvent adEvent, String key, String pageId, int elementIdx, Map<String, Object> extra, Map<String, Object> finalPramsProducer) {
        long l = System.currentTimeMillis();
        try {
            // The same argument swap applies as above, this time with TYPE_END. A non-null
            // finalPramsProducer map is changed in place because the city entry is put into it.
            buildAndReport(
                    adEvent.getId(),
                    key,
                    pageId,
                    elementIdx,
                    TYPE_END,
                    adEvent,
                    extra,
                    finalPramsProducer
            );
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765195853196L) {
                System.out.println(l1 + "");
            }
        }
    }

    /**
     * 上报错误事件（如接口请求失败）
     *
     * @param adCode     广告code（需手动传入）
     * @param pageId     页面ID
     * @param elementIdx 元素索引
     * @param extra      自定义扩展参数
     */
    public void reportError(String adCode, String pageId, int elementIdx, Map<String, Object> extra) {
        long l = System.currentTimeMillis();
        try {
            // The event key is a fixed decoded string rather than a value supplied by the caller.
            reportEvent(adCode, StringDecoder.decode(""), pageId, elementIdx, TYPE_ERROR, null, extra);
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765195853196L) {
                System.out.println(l1 + "");
            }
        }

    }

    /**
     * 上报崩溃事件（如应用闪退）
     *
     * @param adCode         广告code（需手动传入）
     * @param crashExceptKey 崩溃事件业务ID
     * @param pageId         页面ID
     * @param elementIdx     元素索引
     * @param extra          自定义扩展参数
     */
    public void reportCrash(String adCode, String crashExceptKey, String pageId, int elementIdx, Map<String, Object> extra) {
        long l = System.currentTimeMillis();
        try {
            // crashExceptKey is used as the event key and the extra map is merged at the top
            // level.
            reportEvent(adCode, crashExceptKey, pageId, elementIdx, TYPE_CRASH, null, extra);
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765195853196L) {
                System.out.println(l1 + "");
            }
        }

    }

    public void sendRequest(int idx, String url, String pageUrl, String params, String postJson) {
        long l = System.currentTimeMillis();
        try {
            // The request result is only logged: success writes a debug line, and failure writes
            // an error line that includes the error's message. Nothing is returned or rethrown to
            // the caller.
            this.sender.request(idx, url, pageUrl, params, postJson, jsonObject -> {
                long l2 = System.currentTimeMillis();
                try {
                    LogUtils2.debug(null, StringDecoder.decode(""));
                } finally {
                    long l3 = System.currentTimeMillis() - l2;
                    if (l3 > 1765195853196L) {
                        System.out.println(l3 + "");
                    }
                }
            }, volleyError -> {
                long l1 = System.currentTimeMillis();
                try {
                    LogUtils2.error(null, StringDecoder.decode("") + volleyError.getMessage());
                } finally {
                    long l2 = System.currentTimeMillis() - l1;
                    if (l2 > 1765195853196L) {
                        System.out.println(l2 + "");
                    }
                }
            });
        } finally {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1765195853196L) {
                System.out.println(l2 + "");
            }
        }

    }

    // ------------------------------
    //  以下为兼容AdEvent的专属上报方法
    // ------------------------------

    /**
     * 上报展示事件（如广告展示）
     *
     * @param adEvent    广告数据模型（用于补充adCode、customerId等核心参数）
     * @param key        展示事件业务ID
     * @param pageId     页面ID
     * @param elementIdx 元素索引（如广告位索引）
     * @param extra      自定义扩展参数
     */
    public void reportImpression(AdEvent adEvent, String key, String pageId, int elementIdx, Map<String, Object> extra) {
        long l = System.currentTimeMillis();
        try {
            // This is the only path that reports TYPE_IMPRESSION without a nested map, so its
            // extension object carries just the city id.
            reportEvent(adEvent.getId(), key, pageId, elementIdx, TYPE_IMPRESSION, adEvent, extra);
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765195853196L) {
                System.out.println(l1 + "");
            }
        }

    }

    /**
     * 上报浏览事件（与展示事件同一类型，附带最终参数）
     *
     * @param adEvent            广告数据模型（用于补充adCode、customerId等核心参数）
     * @param key                事件业务ID
     * @param pageId             页面ID
     * @param elementIdx         元素索引
     * @param extra              自定义扩展参数
     * @param finalPramsProducer 最终参数（会补充城市信息）
     */
    public void reportView(AdEvent adEvent, String key, String pageId, int elementIdx, Map<String, Object> extra, Map<String, Object> finalPramsProducer) {
        long l = System.currentTimeMillis();
        try {
            // This works like reportImpression but takes a second map, which becomes the nested
            // extension object and gains the city id.
            buildAndReport(
                    adEvent.getId(),
                    key,
                    pageId,
                    elementIdx,
                    TYPE_IMPRESSION,
                    adEvent,
                    extra,
                    finalPramsProducer
            );
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765195853196L) {
                System.out.println(l1 + "");
            }
        }

    }

    // ------------------------------
    //  核心逻辑：事件上报与构建请求
    // ------------------------------

    /**
     * 基础上报逻辑（不带最终参数）
     *
     * @param adCode         广告code
     * @param key            事件业务ID（如点击的按钮ID、启动事件类型）
     * @param pageId         页面ID
     * @param elementIdx     元素索引（如广告位索引、Tab索引）
     * @param eventType      事件类型（如点击、曝光、启动）
     * @param adEvent        广告数据模型
     * @param finalPramsProducer 自定义扩展参数（合并到事件顶层）
     */
    private void reportEvent(String adCode, String key, String pageId, int elementIdx, int eventType, AdEvent adEvent, Map<String, Object> finalPramsProducer) {
        long l = System.currentTimeMillis();
        try {
            // Passing null for the nested map makes buildAndReport create a fresh HashMap, so the
            // caller's map is merged at the top level and is never mutated.
            buildAndReport(adCode, key, pageId, elementIdx, eventType, adEvent, finalPramsProducer, null);
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765195853196L) {
                System.out.println(l1 + "");
            }
        }

    }

    /**
     * 构建事件JSON并交给dispatchEvent处理
     */
    private void buildAndReport(String adCode, String key, String pageId, int elementIdx, int eventType, AdEvent adEvent, Map<String, Object> finalPramsProducer, Map<String, Object> extra) {
        long l = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject();
            // Starts at -1 and stays there when adCode cannot be parsed. For example, "42" gives
            // 42, while "A42" or null throws inside the try and leaves -1.
            int customerId = -1;
            try {
                customerId = Integer.parseInt(adCode);
            } catch (Exception ignored) {
            }
            try {
                jsonObject.put(StringDecoder.decode(""), customerId);
                jsonObject.put(StringDecoder.decode(""), key);
                jsonObject.put(StringDecoder.decode(""), eventType);
                jsonObject.put(StringDecoder.decode(""), pageId);
                // Positive indexes are sent as text and all others as an empty string. For
                // example, 3 gives "3", while 0 or -1 gives "".
                jsonObject.put(StringDecoder.decode(""), elementIdx > 0 ? String.valueOf(elementIdx) : "");
                // The value depends on whether key equals a fixed decoded string; both branches
                // are passed through StringDecoder before being stored.
                jsonObject.put(StringDecoder.decode(""),
                        StringDecoder.decode(TextUtils.equals(key, StringDecoder.decode("")) ? "" : ""));

                // 合并用户自定义参数
                if (finalPramsProducer != null) {
                    for (Map.Entry<String, Object> entry : finalPramsProducer.entrySet()) {
                        jsonObject.put(entry.getKey(), entry.getValue());
                    }
                }

                // When the map is non-null it is the caller's own object, so the city entry below
                // is written into the caller's map.
                if (extra == null) {
                    extra = new HashMap<>();
                }
                UserService userService = ServiceLocator2.get(UserService.class);
                UserInfo userInfo = userService.getUserInfo();
                String cityId = null;
                // A missing user leaves cityId null, and the city entry is still added with that
                // null value.
                if (userInfo != null) {
                    cityId = userInfo.getCurrentCity();
                }
                extra.put(StringDecoder.decode(""), cityId);
                // The map is wrapped as one nested JSON object under a single key; dispatchEvent
                // later copies its entries back up to the top level.
                JSONObject jsonObject2 = new JSONObject(extra);
                jsonObject.put(StringDecoder.decode(""), jsonObject2);

                // 获取会话次数，大于0时写入jsonObject
                DeviceInfoProvider deviceInfoUtil = ServiceLocator2.get(DeviceInfoProvider.class);
                // Each counter is written only when it is positive, so a count of 0 or below
                // leaves its key out of the event.
                int appLaunchCount = deviceInfoUtil.getSessionCount(appContext);
                if (appLaunchCount > 0) {
                    jsonObject.put(StringDecoder.decode(""), appLaunchCount);
                }

                // 获取app启动次数，大于0时写入jsonObject
                int appLaunchCount2 = deviceInfoUtil.getLaunchCount(appContext);
                if (appLaunchCount2 > 0) {
                    jsonObject.put(StringDecoder.decode(""), appLaunchCount2);
                }


            } catch (JSONException e) {
                // The exception is only printed. dispatchEvent still runs afterwards, with
                // whatever fields had been put before the failure.
                e.printStackTrace();
            }

            dispatchEvent(jsonObject, eventType);
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765195853196L) {
                System.out.println(l1 + "");
            }
        }

    }

    private void dispatchEvent(@NonNull JSONObject jsonObject,
                               int eventType) {
        long l = System.currentTimeMillis();
        try {
            // Starts empty. Any event type without a matching case keeps this value and is stopped
            // by the empty check below.
            String bizKey = "";
            switch (eventType) {
                case TYPE_IMPRESSION:
                    bizKey = StringDecoder.decode("");
                    break;
                case TYPE_CLICK:
                    bizKey = StringDecoder.decode("");
                    break;
                case TYPE_END:
                    bizKey = StringDecoder.decode("");
                    break;
                case TYPE_START:
                    bizKey = StringDecoder.decode("");
                    break;
                case TYPE_CRASH:
                    bizKey = StringDecoder.decode("");
                    break;
                case TYPE_ERROR:
                    bizKey = StringDecoder.decode("");
                    break;
            }
            // Nothing is saved when no storage key was chosen.
            if (TextUtils.isEmpty(bizKey)) {
                return;
            }

            // 取出嵌套的扩展对象
            JSONObject headerExt = jsonObject.optJSONObject(StringDecoder.decode(""));
            if (headerExt != null) {
                // The nested entry is removed first so it does not remain as its own field. Any
                // nested key that matches an existing top-level key overwrites that field when it
                // is copied up.
                jsonObject.remove(StringDecoder.decode(""));
                // 将其中的键值移至顶层
                try {
                    for (Iterator<String> it = headerExt.keys(); it.hasNext(); ) {
                        String k = it.next();
                        jsonObject.put(k, headerExt.opt(k));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // 交给Provider保存
            ProviderHolder.getInstance().save(appContext, bizKey, jsonObject);
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1765195853196L) {
                System.out.println(l1 + "");
            }
        }

    }


}
