/*
 * Keeps the signed-in user's profile in memory, mirrors it into MMKV storage and keeps it in step
 * with the server through ApiClient2. loadUserInfo is the main entry point. It answers at once
 * when a user is loaded and queues callbacks while a fetch is in flight. In release builds it may
 * restore a profile saved less than thirty minutes ago; otherwise it fetches the session.
 * onLoginSuccess and onLoginError both end by draining and clearing the pending callback lists,
 * while loginListeners stay registered. WeChat login and binding post a login form and replace
 * currentUser with the reply, and refreshSession re-fetches once after a stored profile was used.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.WxLoginResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import unnamed.Callbacks.ErrorListener;
import unnamed.Callbacks.ResponseListener;

/**
 * 用户会话管理：负责登录态维护、本地缓存与服务端同步。
 */
public class UserSessionManager implements UserService {

    /**
     * Store id and entry keys used by setCachedTime, setUpdatedTime, getCachedUserInfo and
     * loadUserInfo; the constructor and saveUserInfo pass their own decoded literals rather than
     * these constants.
     */
    private static final String MMKV_ID = StringDecoder.decode("");
    private static final String KEY_CACHED_TIME = StringDecoder.decode("");
    private static final String KEY_UPDATED_TIME = StringDecoder.decode("");
    private static final String KEY_USER_INFO = StringDecoder.decode("");
    private static final String KEY_USER_INFO_SAVE_TIME = StringDecoder.decode("");

    /**
     * Every server call in this class goes through this client, and its callbacks drive the state
     * changes below.
     */
    private final ApiClient2 apiClient;

    /**
     * Null until a load, WeChat login or bind succeeds; isLoggedIn, requestUserInfo,
     * postSecureRequest, saveUserId, loadUserInfo and addLoadListener all branch on it.
     */
    private UserInfo currentUser;
    /**
     * Taken from the profile's ctime and persisted; setCachedTime ignores zero, so a profile
     * without ctime keeps the previous value.
     */
    private long cachedTime;
    /**
     * When positive, getLatestTime returns this instead of cachedTime.
     */
    private long updatedTime;
    /**
     * Both flags are copied from the profile; onWxLoginResponse and onBindResponse can only turn
     * weixinBound on, and saveUserId turns aliBound on.
     */
    private boolean weixinBound;
    private boolean aliBound;
    /**
     * Callbacks waiting for the current load; a non-empty list is how loadUserInfo knows a fetch
     * is already running. Copy-on-write lists allow iteration while another caller appends, and
     * both lists are cleared after every outcome.
     */
    private final List<Callbacks.ResponseListener<UserInfo>> pendingListeners;
    private final List<Callbacks.ErrorListener> pendingErrorListeners;
    /**
     * Unlike the pending lists, these listeners are never cleared here, so each one hears every
     * later success or failure.
     */
    private List<LoginListener> loginListeners;
    /**
     * Set only when a fetch fails and no usable stored profile exists, and reset before each new
     * fetch; while true, addLoadListener fails new listeners immediately.
     */
    private boolean loadFailed = false;
    /**
     * Set when loadUserInfo applies a stored profile, so that a later refreshSession performs
     * exactly one server fetch.
     */
    private boolean refreshPending = false;

    /**
     * Reloads both persisted times so getLatestTime and getCachedTime work before any login;
     * absent entries decode as 0 in MMKV.
     */
    public UserSessionManager(Context context) {
        apiClient = new ApiClient2(context);
        pendingListeners = new CopyOnWriteArrayList<>();
        pendingErrorListeners = new CopyOnWriteArrayList<>();
        MMKV mmkv = MmkvFactory.getMmkv(StringDecoder.decode(""));
        cachedTime = mmkv.decodeLong(StringDecoder.decode(""));
        updatedTime = mmkv.decodeLong(StringDecoder.decode(""));
        loginListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * A zero time is dropped without touching memory or storage, which keeps a stored value from
     * being wiped by a profile that has no ctime.
     */
    private void setCachedTime(long time) {
        long startTime = System.currentTimeMillis();
        if (time == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195836109L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        cachedTime = time;
        MMKV mmkv = MmkvFactory.getMmkv(MMKV_ID);
        mmkv.encode(KEY_CACHED_TIME, cachedTime);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836109L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Stamps the current device id onto the profile before it is stored, so getCachedUserInfo can
     * reject a copy saved under a different device id. It also records the save time that
     * loadUserInfo checks against its thirty-minute window.
     */
    private void saveUserInfo(UserInfo userInfo) {
        long startTime = System.currentTimeMillis();
        userInfo.setDeviceId(SdkCore.getCachedDeviceId(SdkCore.getApplication()));
        // 会话数据落盘放到后台线程。
        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                MMKV mmkv = MmkvFactory.getMmkv(StringDecoder.decode(""));
                mmkv.encode(StringDecoder.decode(""), JSON.toJSONString(userInfo));
                mmkv.encode(StringDecoder.decode(""), System.currentTimeMillis());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195836108L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836109L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Handles a WeChat login reply by replacing currentUser, persisting it and updating
     * cachedTime. Only the caller's listener is told; pending callbacks and loginListeners are not
     * involved, and aliBound is left as it was.
     */
    private void onWxLoginResponse(Callbacks.ResponseListener<UserInfo> listener, JSONObject response) {
        long startTime = System.currentTimeMillis();
        LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + response);
        UserInfo updateUser = JSON.parseObject(response.toString(), UserInfo.class);
        currentUser = updateUser;
        saveUserInfo(updateUser);
        setCachedTime(currentUser.getCtime());
        if (currentUser != null && currentUser.isBindWeixinFlag()) {
            weixinBound = true;
        }
        if (listener != null) {
            listener.onResponse(currentUser);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836110L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Same update as onWxLoginResponse for a bind reply, but nobody is called back.
     */
    private void onBindResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + response);
        UserInfo updateUser = JSON.parseObject(response.toString(), UserInfo.class);
        currentUser = updateUser;
        saveUserInfo(updateUser);
        setCachedTime(currentUser.getCtime());
        if (currentUser != null && currentUser.isBindWeixinFlag()) {
            weixinBound = true;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836110L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * When the session fetch fails, this falls back to any stored profile that passes the device
     * check. No age limit applies here, unlike loadUserInfo. That profile is applied as a success.
     * Only when nothing is stored are the error listeners and loginListeners told of the failure
     * and loadFailed set.
     */
    private void onLoginError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        UserInfo cached = getCachedUserInfo();
        if (cached != null) {
            applyUserInfo(cached, true);
        } else {
            loadFailed = true;
            AppConfigManager.getInstance().setForeground(false);
            for (ErrorListener listener : pendingErrorListeners) {
                if (listener != null) {
                    listener.onError(error);
                }
            }
            if (loginListeners != null) {
                for(LoginListener listener : loginListeners){
                    listener.onFail(error.getMessage());
                }
            }
        }
        // Clearing here, after notifying, lets the next loadUserInfo start a fresh fetch instead
        // of queueing forever.
        pendingListeners.clear();
        pendingErrorListeners.clear();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836110L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Result of refreshSession: updates the in-memory user, both flags and server time, but does
     * not persist the profile, touch cachedTime or notify any listener.
     */
    private void applyRefreshedUser(JSONObject response) {
        long startTime = System.currentTimeMillis();
        UserInfo updateUser = JSON.parseObject(response.toString(), UserInfo.class);
        if (updateUser != null) {
            currentUser = updateUser;
            weixinBound = currentUser.isBindWeixinFlag();
            aliBound = currentUser.isBindAliFlag();
            TimeSync.setServerTime(currentUser.getCurrentTimeStamp());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836110L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * A live session reply is applied with fromCached false, so it gets the full treatment in
     * applyUserInfo.
     */
    private void onLoginSuccess(JSONObject response) {
        long startTime = System.currentTimeMillis();
        UserInfo rawUser = JSON.parseObject(response.toString(), UserInfo.class);
        applyUserInfo(rawUser, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836110L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Shared success path. For a stored profile (fromCached true), server time, ad initialisation,
     * cachedTime and persistence are skipped. The stored copy's timestamp is only the local clock
     * set by getCachedUserInfo, and it is already on disk. Pending callbacks run only when info is
     * non-null.
     */
    private void applyUserInfo(UserInfo info, boolean fromCached) {
        long startTime = System.currentTimeMillis();
        currentUser = info;
        if (currentUser != null) {
            AppConfigManager.getInstance().setForeground(true);
            weixinBound = currentUser.isBindWeixinFlag();
            aliBound = currentUser.isBindAliFlag();
            // 只有真实登录成功时才极致初始化AdLoadManager3
            if (!fromCached) {
                TimeSync.setServerTime(currentUser.getCurrentTimeStamp());
                AdLoadManager3.initInBackground();
                setCachedTime(currentUser.getCtime());
                saveUserInfo(currentUser);
            }
            // Runs after the bind flags are updated and before any listener hears of the user.
            DeviceIdManager.getInstance().runPendingTasks();
            for (ResponseListener<UserInfo> listener : pendingListeners) {
                if (listener != null) {
                    listener.onResponse(currentUser);
                }
            }
        }
        // Cleared on both the null and non-null path so the queue never outlives one load.
        pendingListeners.clear();
        pendingErrorListeners.clear();
        if (loginListeners != null) {
            for(LoginListener listener : loginListeners){
                listener.onSuccess(currentUser);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836109L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns null when nothing is stored, when parsing throws, or when the stored device id is
     * non-empty and differs from the current one; an empty stored id is accepted. The timestamp is
     * replaced with the local clock so the returned object does not carry the time it was saved
     * with.
     */
    private UserInfo getCachedUserInfo() {
        long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvFactory.getMmkv(MMKV_ID);
            String cachedJson = mmkv.decodeString(KEY_USER_INFO);
            if (TextUtils.isEmpty(cachedJson)) {
                return null;
            }
            UserInfo cachedInfo = JSON.parseObject(cachedJson, UserInfo.class);
            if (!TextUtils.isEmpty(cachedInfo.getDeviceId()) && !cachedInfo.getDeviceId().equals(SdkCore.getCachedDeviceId(SdkCore.getApplication()))) {
                return null;
            }
            cachedInfo.setCurrentTimeStamp(System.currentTimeMillis());
            return cachedInfo;
        } catch (Exception e) {
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195836110L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Needs a loaded user and a non-null error listener; without a user it fails synchronously
     * through that listener. Otherwise the path and query go into a single form field sent by
     * postBatch.
     */
    public void requestUserInfo(String pathAndQuery, ResponseListener<JSONObject> listener, ErrorListener error) {
        long startTime = System.currentTimeMillis();
        if (currentUser == null) {
            error.onError(new VolleyError(StringDecoder.decode("")));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195836109L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        Map<String, String> form = new HashMap<>();
        form.put(StringDecoder.decode(""), pathAndQuery);
        apiClient.postBatch(form, listener, error);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836109L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean isWeixinBound() {
        long startTime = System.currentTimeMillis();
        boolean res = weixinBound;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836109L) {
            System.out.println(elapsed + "");
        }
        return res;
    }

    /**
     * Example: updatedTime 0 and cachedTime 5000 returns 5000; updatedTime 8000 returns 8000
     * whatever cachedTime holds. A negative updatedTime also falls back to cachedTime.
     */
    public long getLatestTime() {
        long startTime = System.currentTimeMillis();
        if (updatedTime > 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195836109L) {
                System.out.println(elapsed + "");
            }
            return updatedTime;
        }
        long res = cachedTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836109L) {
            System.out.println(elapsed + "");
        }
        return res;
    }

    /**
     * Same guard and single-field postBatch form as requestUserInfo, carrying the signed path
     * instead.
     */
    public void postSecureRequest(String pathAndSign, ResponseListener<JSONObject> listener, ErrorListener error) {
        long startTime = System.currentTimeMillis();
        if (currentUser == null) {
            error.onError(new VolleyError(StringDecoder.decode("")));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195836109L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        Map<String, String> form = new HashMap<>();
        form.put(StringDecoder.decode(""), pathAndSign);
        apiClient.postBatch(form, listener, error);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836109L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean isAliBound() {
        long startTime = System.currentTimeMillis();
        boolean res = aliBound;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836109L) {
            System.out.println(elapsed + "");
        }
        return res;
    }

    /**
     * Updates only the in-memory profile and flag; nothing here calls saveUserInfo, so storage
     * changes only if another save serialises this same object later.
     */
    public void saveUserId(String userId) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(userId) || currentUser == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195836109L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        currentUser.setAliUserId(userId);
        currentUser.setBindAliFlag(true);
        aliBound = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836109L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Zero is ignored; any other value replaces the field and is persisted so the constructor
     * restores it next time.
     */
    public void setUpdatedTime(long updatedAtMillis) {
        long startTime = System.currentTimeMillis();
        if (updatedAtMillis == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195836109L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        updatedTime = updatedAtMillis;
        MMKV mmkv = MmkvFactory.getMmkv(MMKV_ID);
        mmkv.encode(KEY_UPDATED_TIME, updatedTime);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836109L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Posts WeChat login data; a missing profile sends empty icon and nickname strings, and a null
     * result fails at once when an error listener is given. Success goes to onWxLoginResponse, and
     * failures are logged and forwarded.
     */
    public void fetchUserInfo(WxLoginResult result, ResponseListener<UserInfo> listener, ErrorListener error) {
        long startTime = System.currentTimeMillis();
        if (result == null) {
            if (error != null) {
                error.onError(new VolleyError(StringDecoder.decode("")));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195836109L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        WxLoginResult.UserInfo profile = result.getUserInfo();
        apiClient.postLoginForm(
                profile != null ? profile.getIconUrl() : "",
                profile != null ? profile.getNickName() : "",
                result.getOpenId(),
                result.getUnionId(),
                response -> onWxLoginResponse(listener, response),
                err -> {
                    long lambdaStart = System.currentTimeMillis();
                    LogUtils2.error(StringDecoder.decode(""), StringDecoder.decode("") + err.getMessage());
                    if (error != null) {
                        error.onError(err);
                    }
                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if (lambdaElapsed > 1765195836110L) {
                        System.out.println(lambdaElapsed + "");
                    }
                });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836109L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Skipped once weixinBound is true. Failures are only logged, and the caller gets no callback
     * either way.
     */
    public void bindWeixin(String iconUrl, String nickName, String openId, String unionId) {
        long startTime = System.currentTimeMillis();
        if (weixinBound) {
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195836109L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        apiClient.postLoginForm(
                iconUrl,
                nickName,
                openId,
                unionId,
                response -> onBindResponse(response),
                err -> {
                    long lambdaStart = System.currentTimeMillis();
                    LogUtils2.error(StringDecoder.decode(""), StringDecoder.decode("") + err.getMessage());
                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if (lambdaElapsed > 1765195836110L) {
                        System.out.println(lambdaElapsed + "");
                    }
                });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836109L) {
            System.out.println(elapsed + "");
        }
    }

    public UserInfo getUserInfo() {
        long startTime = System.currentTimeMillis();
        UserInfo res = currentUser;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836109L) {
            System.out.println(elapsed + "");
        }
        return res;
    }

    /** A user session is loaded (signed in). */
    @Override
    public boolean isLoggedIn() {
        return currentUser != null;
    }

    /**
     * Three cases. A loaded user answers at once; a non-empty pending list means a fetch is
     * running, so callbacks join it. Otherwise this call registers its callbacks and starts the
     * load itself. If both callbacks are null, the lists stay empty and a later call will start
     * another fetch.
     */
    public void loadUserInfo(ResponseListener<UserInfo> listener, ErrorListener error) {
        long startTime = System.currentTimeMillis();
        if (currentUser != null) {
            if (listener != null) {
                listener.onResponse(currentUser);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195836109L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (!pendingListeners.isEmpty() || !pendingErrorListeners.isEmpty()) {
            if (listener != null) {
                pendingListeners.add(listener);
            }
            if (error != null) {
                pendingErrorListeners.add(error);
            }
            LogUtils2.info(null, StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195836109L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (listener != null) {
            pendingListeners.add(listener);
        }
        if (error != null) {
            pendingErrorListeners.add(error);
        }
        // debug模式直接走登录，但release模式优先尝试加载缓存
        if (!SdkCore.isDebug()) {
            UserInfo cachedInfo = getCachedUserInfo();
            long cacheTime = MmkvFactory.getMmkv(MMKV_ID).decodeLong(KEY_USER_INFO_SAVE_TIME);
            long THIRTY_MINUTES = 30 * 60 * 1000;
            if (cachedInfo != null && (System.currentTimeMillis() - cacheTime) < THIRTY_MINUTES) {
                LogUtils2.info(null, StringDecoder.decode(""));
                // Set before applying so a later refreshSession replaces the stored profile with a
                // live one.
                refreshPending = true;
                applyUserInfo(cachedInfo, true);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195836109L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        }
        // Reset before the request so listeners added during the fetch are queued rather than
        // failed at once.
        loadFailed = false;
        apiClient.fetchSession(
                response -> onLoginSuccess(response),
                err -> onLoginError(err));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836109L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Fetches status and hands the parsed profile to the listener without changing currentUser,
     * flags or storage. An error is forwarded only when a listener was supplied as well as an
     * error callback.
     */
    public void refreshUserInfo(ResponseListener<UserInfo> listener, ErrorListener error) {
        long startTime = System.currentTimeMillis();
        apiClient.fetchStatus(
                response -> {
                    long lambdaStart = System.currentTimeMillis();
                    if (listener != null) {
                        listener.onResponse(JSON.parseObject(response.toString(), UserInfo.class));
                    }
                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if (lambdaElapsed > 1765195836110L) {
                        System.out.println(lambdaElapsed + "");
                    }
                },
                err -> {
                    long lambdaStart = System.currentTimeMillis();
                    if (listener != null) {
                        LogUtils2.warn(StringDecoder.decode(""), StringDecoder.decode("") + err.getMessage());
                        if (error != null) {
                            error.onError(err);
                        }
                    }
                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if (lambdaElapsed > 1765195836110L) {
                        System.out.println(lambdaElapsed + "");
                    }
                });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836109L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * One-shot: the flag is cleared before the request, so repeated calls send at most one fetch
     * per stored-profile load. Failures are ignored and the flag is not restored, so nothing
     * retries.
     */
    public void refreshSession() {
        long startTime = System.currentTimeMillis();
        if (refreshPending) {
            refreshPending = false;
            apiClient.fetchSession(
                    response -> applyRefreshedUser(response),
                    new ErrorListener() {
                        @Override
                        public void onError(VolleyError err) {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1765195836109L) {
                                System.out.println(elapsed + "");
                            }
                        }
                    });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836110L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Answers at once when the outcome is known; otherwise the listener is kept and hears every
     * later success or failure, since loginListeners is never cleared.
     */
    public void addLoadListener(LoginListener loginListener) {
        long startTime = System.currentTimeMillis();
        if (currentUser != null) {
            loginListener.onSuccess(currentUser);
        } else if (loadFailed) {
            loginListener.onFail(StringDecoder.decode(""));
        } else {
            if (loginListeners != null)
                loginListeners.add(loginListener);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836109L) {
            System.out.println(elapsed + "");
        }
    }

    public long getCachedTime() {
        long startTime = System.currentTimeMillis();
        long res = cachedTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195836109L) {
            System.out.println(elapsed + "");
        }
        return res;
    }
}
