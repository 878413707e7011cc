/*
 * Singleton that starts a device-identification SDK and then fetches two values from it in turn:
 * first a query ID, then a device label. init loads any cached ID and starts the query-ID request.
 * onQueryIdResult validates the result, allows one retry, marks initialization done, drains queued
 * tasks and then asks for the label. onLabelReceived stores the label in deviceId and answers the
 * waiting callbacks. Two CopyOnWriteArrayList queues hold work submitted before these points:
 * pendingTasks, released when initialized becomes true, and pendingCallbacks, released when the
 * label arrives. A changed ID is uploaded at once, or deferred through pendingId until
 * runPendingTasks.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;

import org.json.JSONObject;

/**
 * <p>
 * 设备ID管理器
 * 处理SDK初始化和设备ID获取
 *
 */
public class DeviceIdManager {

    private static volatile DeviceIdManager instance;
    
    private Context context;
    /**
     * Counts invalid query-ID results over the singleton's whole life; it is never reset, so only
     * the first invalid result triggers a retry.
     */
    private int retryCount = 0;
    private AtomicBoolean initialized = new AtomicBoolean(false);
    private String pendingId;
    /**
     * Set only by onLabelReceived; null means the label has not arrived, and requestDeviceId uses
     * it to decide between answering now and queuing.
     */
    private volatile String deviceId = null;
    
    private List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    private List<ResultCallback7<String>> pendingCallbacks = new CopyOnWriteArrayList<>();
    
    /**
     * Double-checked locking on the volatile instance field creates one shared manager lazily.
     */
    public static DeviceIdManager getInstance() {
        long start = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (DeviceIdManager.class) {
                    if (instance == null) {
                        instance = new DeviceIdManager();
                    }
                }
            }
            return instance;
        } finally {
            long end = System.currentTimeMillis();
            if (end - start > 1765195836082L) {
                System.out.println((end - start) + "");
            }
        }
    }
    
    /**
     * 初始化SDK
     * @param application Application实例
     * @param config 配置
     */
    public void init(Application application, AdConfig3 config) {
        long start = System.currentTimeMillis();

        String customTitle = config.getCustomTitle();
        
        // Without a custom title the SDK cannot start, so the listener gets a failure with a null
        // channel and none of the state below is set.
        if (TextUtils.isEmpty(customTitle)) {
            ResultCallback4 listener = (ResultCallback4) config.getListener();
            if (listener != null) {
                listener.onResult(false, null);
            }
            LogUtils2.warn(null, StringDecoder.decode(""));
            long end = System.currentTimeMillis();
            if (end - start > 1765195836082L) {
                System.out.println((end - start) + "");
            }
            return;
        }
        
        // Stored for the later asynchronous steps (query ID, upload, saving the response), all of
        // which run after init returns.
        this.context = application;
        
        // 加载缓存的设备ID
        PreferenceStore store = new PreferenceStore(application, StringDecoder.decode(""));
        String cachedId = store.getString(StringDecoder.decode(""));
        // A previously cached ID is applied before the SDK call, so the cache store already has a
        // channel to compare against in updateStoredId.
        if (!TextUtils.isEmpty(cachedId)) {
            SdkCore.selectCache(cachedId);
        }
        
        // 初始化第三方SDK
        Main.init(application, customTitle);
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        
        // 请求查询ID
        requestQueryId();
        long end = System.currentTimeMillis();
        if (end - start > 1765195836082L) {
            System.out.println((end - start) + "");
        }
    }
    
    /**
     * 请求查询ID
     */
    private void requestQueryId() {
        long start = System.currentTimeMillis();

        // Uses elapsedRealtime so the spend time reported later is unaffected by wall-clock
        // changes.
        long startTime = SystemClock.elapsedRealtime();

        String deviceId = SdkCore.getDeviceId();
        // The callback captures this request's startTime, so a retry measures its own duration
        // from the moment it was issued.
        Main.getQueryID(context, deviceId, generateQueryId(), 1, id -> {
            onQueryIdResult(startTime, id);
        });

        long end = System.currentTimeMillis();
        if (end - start > 1765195836082L) {
            System.out.println((end - start) + "");
        }
    }
    
    /**
     * 生成查询ID
     * @return 查询ID
     */
    private String generateQueryId() {
        long start = System.currentTimeMillis();

        try {
            // The CRC32 runs over the platform-default bytes of the app key followed by the cached
            // device ID; the checksum is formatted and lower-cased into a prefix, and a fixed
            // suffix is appended after the key.
            String key = SdkCore.getAppKey() + SdkCore.getCachedDeviceId(context);
            CRC32 crc32 = new CRC32();
            crc32.update(key.getBytes());
            long crcValue = crc32.getValue();
            String prefix = String.format(StringDecoder.decode(""), crcValue).toLowerCase();

            String queryId = prefix + key + StringDecoder.decode("");

            long end = System.currentTimeMillis();
            if (end - start > 1765195836082L) {
                System.out.println((end - start) + "");
            }

            return queryId;
        } catch (Exception e) {
            long end = System.currentTimeMillis();
            if (end - start > 1765195836082L) {
                System.out.println((end - start) + "");
            }
            return null;
        }
    }
    
    /**
     * 查询ID结果回调
     * @param startTime 开始时间
     * @param id 查询到的ID
     */
    private void onQueryIdResult(long startTime, String id) {
        long start = System.currentTimeMillis();

        boolean isValid = false;

        // 全部由'0'组成的ID视为无效
        if (!TextUtils.isEmpty(id)) {
            // The ID is trimmed first, so surrounding spaces do not count as non-zero: "0000" and
            // " 00 " are invalid, while "00a0" is valid.
            char[] chars = id.trim().toCharArray();

            for (char ch : chars) {
                if (ch != '0') {
                    isValid = true;
                    break;
                }
            }
        }

        LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + id);

        // 检查是否是异常ID
        if (!isValid) {
            String message = StringDecoder.decode("");
            LogUtils2.error(StringDecoder.decode(""), message);

            if (SdkCore.isDebug() && DeviceInfo2.isNetworkConnected(context)) {
                StorageHelper.store(context, message, true);
            }

            // 重试查询ID
            retryCount += 1;
            // First invalid result: retryCount becomes 1 and the request is repeated. Second
            // invalid result: retryCount becomes 2, and the code falls through and finishes
            // initialization with isValid false.
            if (retryCount <= 1) {
                requestQueryId();
                long end = System.currentTimeMillis();
                if (end - start > 1765195836082L) {
                    System.out.println((end - start) + "");
                }
                return;
            }
        } else {
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""));

            // 更新存储的ID
            updateStoredId(id);
        }
        
        // 上报初始化事件
        long spendTime = SystemClock.elapsedRealtime() - startTime;
        LogUtils2.infoWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + spendTime + StringDecoder.decode(""), 2);

        AntiScamReporter.reportEvent(StringDecoder.decode(""), SdkCore.getCacheStore().getChannel(), spendTime);

        // 标记初始化完成
        initialized.set(true);
        
        // 通知初始化结果
        ResultCallback4 listener = (ResultCallback4) SdkCore.getConfig().getListener();
        if (listener != null) {
            // The listener receives the channel held by the cache store, which updateStoredId may
            // just have replaced with the new ID.
            listener.onResult(isValid, SdkCore.getCacheStore().getChannel());
        }
        
        // 执行待处理任务
        ThreadUtils2.execute(() -> drainPendingTasks());
        
        // 记录开关状态
        EventTrackerStat.logSwitchState(isValid);
        
        // 请求设备标签
        requestDeviceLabel();
        long end = System.currentTimeMillis();
        if (end - start > 1765195836082L) {
            System.out.println((end - start) + "");
        }
    }
    
    /**
     * 更新存储的ID
     * @param id 设备ID
     */
    private void updateStoredId(String id) {
        long start = System.currentTimeMillis();

        // Only an ID that differs from the cached channel is applied and uploaded; an unchanged ID
        // is just logged.
        if (!id.equals(SdkCore.getCacheStore().getChannel())) {
            // ID变化，更新缓存
            SdkCore.selectCache(id);
            
            // 检查用户信息
            UserService userService = ServiceLocator2.get(UserService.class);
            
            // The upload needs user info, so without it the ID is parked in pendingId until
            // runPendingTasks is called.
            if (userService.getUserInfo() == null) {
                // 用户信息为空，稍后上传
                pendingId = id;
                LogUtils2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                // 立即上传设备ID
                uploadDeviceId(id);
            }
        } else {
            // ID未变化
            LogUtils2.warnWithLevel(StringDecoder.decode(""), StringDecoder.decode(""), 2);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1765195836082L) {
            System.out.println((end - start) + "");
        }
    }
    
    /**
     * 上传设备ID到服务器
     * @param id 设备ID
     */
    private void uploadDeviceId(String id) {
        long start = System.currentTimeMillis();

        UserService userService = ServiceLocator2.get(UserService.class);
        // On success the ID is persisted by saveResponse; on failure only the network response is
        // logged, and nothing retries the upload.
        userService.requestUserInfo(id, 
            response -> saveResponse(id, response),
            err -> {
                long start1 = System.currentTimeMillis();

                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + err.networkResponse);

                long end = System.currentTimeMillis();
                if (end - start1 > 1765195836082L) {
                    System.out.println((end - start1) + "");
                }
            });
        long end = System.currentTimeMillis();
        if (end - start > 1765195836082L) {
            System.out.println((end - start) + "");
        }
    }
    
    /**
     * 请求成功后保存设备ID
     * @param id 设备ID
     * @param response 服务器响应
     */
    private void saveResponse(String id, JSONObject response) {
        long start = System.currentTimeMillis();

        // 保存设备ID
        PreferenceStore store = new PreferenceStore(context, StringDecoder.decode(""));
        store.putString(StringDecoder.decode(""), id);
        
        LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""));
        long end = System.currentTimeMillis();
        if (end - start > 1765195836082L) {
            System.out.println((end - start) + "");
        }
    }
    
    /**
     * 请求设备标签
     */
    private void requestDeviceLabel() {
        long start = System.currentTimeMillis();

        long startTime = SystemClock.elapsedRealtime();

        Main.getDeviceLabel(1, value -> {
            onLabelReceived(startTime, value);
        });

        long end = System.currentTimeMillis();
        if (end - start > 1765195836082L) {
            System.out.println((end - start) + "");
        }
    }
    
    /**
     * 接收设备标签结果
     * @param startTime 开始时间
     * @param value 标签值
     */
    private void onLabelReceived(long startTime, String value) {
        long start = System.currentTimeMillis();

        // Stored even when the value is empty, and requestDeviceId answers immediately whenever
        // deviceId is non-null.
        deviceId = value;

        long spendTime = SystemClock.elapsedRealtime() - startTime;

        boolean isEmpty = isEmptyId(value);
        LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("")
                + (isEmpty ? StringDecoder.decode("") : StringDecoder.decode(""))
                + StringDecoder.decode("") + value + StringDecoder.decode("") + spendTime + StringDecoder.decode(""));

        AntiScamReporter.reportEvent(StringDecoder.decode(""), value, spendTime);

        // Callbacks run on a ThreadUtils2 thread rather than in the SDK's callback.
        ThreadUtils2.execute(() -> dispatchCallbacks(value));

        long end = System.currentTimeMillis();
        if (end - start > 1765195836082L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * 获取设备ID
     * @param callback 结果回调
     */
    public void requestDeviceId(ResultCallback7<String> callback) {
        long start = System.currentTimeMillis();

        // Callers arriving after the label are served asynchronously from the stored value;
        // earlier callers wait in pendingCallbacks. A null callback is ignored either way.
        if (deviceId != null) {
            // 设备ID已获取，直接调用回调
            if (callback != null) {
                ThreadUtils2.execute(() -> notifyCallback(callback));
            }
        } else if (callback != null) {
            // 添加到待处理回调
            pendingCallbacks.add(callback);
        }

        long end = System.currentTimeMillis();
        if (end - start > 1765195836082L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * 通知回调
     * @param callback 结果回调
     */
    private void notifyCallback(ResultCallback7<String> callback) {
        long start = System.currentTimeMillis();

        callback.onSuccess(deviceId);
        long end = System.currentTimeMillis();
        if (end - start > 1765195836082L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * 分发回调
     * @param deviceId 设备ID
     */
    private void dispatchCallbacks(String deviceId) {
        long start = System.currentTimeMillis();

        // Iterating a CopyOnWriteArrayList walks a snapshot, so callbacks added during dispatch
        // are not visited before clear removes them.
        if (pendingCallbacks.size() > 0) {
            for (ResultCallback7<String> callback : pendingCallbacks) {
                callback.onSuccess(deviceId);
            }
            pendingCallbacks.clear();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1765195836082L) {
            System.out.println((end - start) + "");
        }
    }

    /**
     * 检查ID是否为空
     * @param id 设备ID
     * @return 是否为空
     */
    private boolean isEmptyId(String id) {
        long start = System.currentTimeMillis();

        // Treats both an empty value and one particular marker string as "no ID" for logging.
        boolean result = TextUtils.isEmpty(id) ||
                        StringDecoder.decode("").equals(id);
        long end = System.currentTimeMillis();
        if (end - start > 1765195836082L) {
            System.out.println((end - start) + "");
        }

        return result;
    }

    /**
     * 执行初始化完成前排队的任务
     */
    private void drainPendingTasks() {
        long start = System.currentTimeMillis();

        // Runs on a background thread; each queued task runs in submission order on that same
        // thread.
        if (pendingTasks.size() > 0) {
            for (Runnable task : pendingTasks) {
                task.run();
            }
            pendingTasks.clear();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1765195836082L) {
            System.out.println((end - start) + "");
        }
    }

    public void postWhenReady(Runnable task) {
        long start = System.currentTimeMillis();

        // Tasks submitted before initialization are held until onQueryIdResult drains them; a null
        // task is ignored.
        if (initialized.get()) {
            if (task != null) {
                ThreadUtils2.execute(task);
            }
        } else if (task != null) {
            pendingTasks.add(task);
        }

        long end = System.currentTimeMillis();
        if (end - start > 1765195836082L) {
            System.out.println((end - start) + "");
        }
    }

    public void runPendingTasks() {
        long start = System.currentTimeMillis();

        // Uploads the ID deferred by updateStoredId, then clears it so the same ID is not uploaded
        // twice.
        if (!TextUtils.isEmpty(pendingId)) {
            uploadDeviceId(pendingId);
            pendingId = null;
        }

        long end = System.currentTimeMillis();
        if (end - start > 1765195836082L) {
            System.out.println((end - start) + "");
        }
    }
}
