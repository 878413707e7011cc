/*
 * Drives Alipay sign-in and payment through the Alipay SDK, a backend reached through ApiRequests,
 * and SDK event reports. login either returns the stored user at once or, at most once per second,
 * fetches an auth string from the backend and runs AuthTask.authV2 on a worker thread. Results are
 * posted back through ThreadUtils2.post and then paired with the backend (postPair) or sent back
 * for a fresh auth string (postUpdate). pay runs PayTask.payV2 on a worker thread and, after any
 * non-success, may forward a result field to the backend. Steps are reported as events with step 1
 * (launching Alipay), 2 (pairing) or 3 (failure), and attach must run before any request because
 * it creates requester.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.ali.AliLoginResult;
import com.talratra.guang.base.beans.ali.IAliCallback;
import com.talratra.guang.base.beans.ali.IAliPayCallBack;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝登录管理类
 */
public class AliLoginManager extends ApplicationAwareBase implements AliLoginApi {

    private static final String L = StringDecoder.decode("");
    /**
     * MMKV store name and key, used only by saveAuthInfo.
     */
    private static final String AUTH_INFO_STORE = "ali_login";
    private static final String KEY_AUTH_INFO = "auth_info";
    /**
     * Created in attach; any login or pay path reached before attach dereferences null.
     */
    private ApiRequests requester;
    /**
     * Start time of the last login request that was not throttled, or 0 before the first one.
     */
    private long lastLoginTime;

    /**
     * These static helpers pass their arguments unchanged to the private instance methods and are
     * called from the anonymous Runnables below.
     */
    public static void reportStatusTimed(AliLoginManager manager, int step, String failReason, String uid, String authCode) {
        manager.reportEvent(step, failReason, uid, authCode);
    }

    public static void fetchAuthInfoTimed(AliLoginManager manager, String authCode, String reportInfo, IAliCallback aliCallback) {
        manager.requestAuthToken(authCode, reportInfo, aliCallback);
    }

    public static void submitAuthInfoTimed(AliLoginManager manager, String authInfo, String reportInfo) {
        manager.submitAuthInfo(authInfo, reportInfo);
    }

    public static void loginWithAuthCodeTimed(AliLoginManager manager, String authCode, String uid, IAliCallback aliCallback) {
        manager.loginWithAuthCode(authCode, uid, aliCallback);
    }

    /**
     * A call within one second of the previous one returns without invoking callback. For example,
     * lastLoginTime 10000 and now 10600 gives 600 < 1000, so the call is dropped.
     */
    private void requestLoginThrottled(Activity activity, boolean forceRelogin, IAliCallback callback) {
        // 1秒内不重复发起登录
        if (lastLoginTime != 0 && System.currentTimeMillis() - lastLoginTime < 1 * 1000) {
            LogUtils2.info(L, StringDecoder.decode(""));
            return;
        }

        // The time is set before the request completes, so a second tap while the request is in
        // flight is also dropped if it falls inside the window.
        lastLoginTime = System.currentTimeMillis();
        requester.fetchStatus(jsonObject -> {
            handleLoginUrlResponse(forceRelogin, activity, callback, jsonObject);
        }, volleyError -> {
            onAuthRequestError(callback, volleyError);
        });
    }

    /**
     * Runs on the worker thread started by pay, because payV2 blocks until the user leaves Alipay.
     * Failure codes are 502 for a null result, 500 for a status that is not a number and 501 when
     * the probed class is absent.
     */
    private void payWithAlipay(final Activity activity, final String payinfo, final IAliPayCallBack payCallBack, String reportInfo) {
        try {

            Class.forName(StringDecoder.decode(""));

            final PayTask alipay = new PayTask(activity);

            final Map<String, String> result = alipay.payV2(payinfo, true);

            // The result map is captured as final so the posted Runnable can read it on the thread
            // ThreadUtils2.post targets.
            ThreadUtils2.post(new Runnable() {

                @Override
                public void run() {
                    if (result == null) {
                        payCallBack.payFail(502, StringDecoder.decode(""));
                        return;
                    }
                    String status = result.get(StringDecoder.decode(""));
                    String memo = result.get(StringDecoder.decode(""));
                    // A status equal to the fixed success value gives paySuccess. Otherwise a
                    // numeric status becomes the failure code, so status "1234" gives
                    // payFail(1234, memo).
                    if (StringDecoder.decode("").equals(status)) {
                        payCallBack.paySuccess();
                    } else {
                        try {
                            int i = Integer.parseInt(status);
                            payCallBack.payFail(i, memo);
                        } catch (Exception e) {
                            payCallBack.payFail(500, StringDecoder.decode(""));
                        }
                        // Runs for every non-success after the callback has fired, and exceptions
                        // are swallowed so reporting cannot disturb it.
                        try {
                            String error = result.get(StringDecoder.decode(""));
                            submitAuthInfoTimed(AliLoginManager.this, error, reportInfo);
                        } catch (Exception ei) {
                        }

                    }

                }
            });
        } catch (ClassNotFoundException e) {
            payCallBack.payFail(501, StringDecoder.decode(""));
        }
    }

    /**
     * Handles the postUpdate reply. optString yields an empty string for an absent field, so
     * pairing still proceeds, and only a null reply fails with step 3.
     */
    private void handleAuthResponse(IAliCallback callback, JSONObject response) {
        if (response != null) {
            String authCode = response.optString(StringDecoder.decode(""));
            String uid = response.optString(StringDecoder.decode(""));
            loginWithAuthCode(authCode, uid, callback);
        } else {
            String failReason = StringDecoder.decode("");
            callback.onLoginFailure(failReason);
            AliLoginManager.this.reportEvent(3, failReason, null, null);
        }
    }

    /**
     * 支付宝出来调起
     */
    private void authWithAlipay(final Activity activity, final String authInfo, final IAliCallback aliCallback, String reportInfo) {
        // Reached on a worker thread via openLoginUrl. authV2 blocks until Alipay returns, and the
        // outcome is posted back.
        try {
            Class.forName(StringDecoder.decode(""));

            // This check only picks the reason text of the step-1 event, and the flow continues
            // the same either way.
            if (AppPackageUtils.isWebBrowserAvailable(activity.getApplicationContext())) {
                AliLoginManager.this.reportEvent(1, StringDecoder.decode(""), null, null);
            } else {
                AliLoginManager.this.reportEvent(1, StringDecoder.decode(""), null, null);
            }
            final AuthTask authTask = new AuthTask(activity);
            final Map<String, String> authResult = authTask.authV2(authInfo, true);

            ThreadUtils2.post(new Runnable() {

                @Override
                public void run() {
                    // The raw map is wrapped, and getTitle supplies the status compared below.
                    AliAuthResult authResultObj = new AliAuthResult(authResult, true);
                    String resultStatus = authResultObj.getTitle();
                    LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + resultStatus);
                    if (StringDecoder.decode("").equals(resultStatus)) {
                        // 获取 authcode
                        String authCode = authResultObj.getFirst();
                        String userId = authResultObj.getSecond();
                        // A non-empty user id goes straight to pairing. Without it, the value from
                        // getThird is sent back to the backend through postUpdate.
                        if (!TextUtils.isEmpty(userId)) {
                            loginWithAuthCodeTimed(AliLoginManager.this, authCode, userId, aliCallback);
                        } else {
                            // 用户id为空，重新请求授权
                            String orderStr = authResultObj.getThird();
                            fetchAuthInfoTimed(AliLoginManager.this, reportInfo, orderStr, aliCallback);
                        }
                    } else {
                        // The report gets the formatted text with the status and getHost, while
                        // the callback gets a shorter reason ending in the status.
                        String errorInfo = String.format(StringDecoder.decode(""), resultStatus, authResultObj.getHost());
                        String failReason = StringDecoder.decode("") + resultStatus;
                        aliCallback.onLoginFailure(failReason);
                        reportStatusTimed(AliLoginManager.this, 3, errorInfo, null, null);
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            // Unlike the pay path, which calls payFail directly on the worker thread, this failure
            // is posted.
            ThreadUtils2.post(new Runnable() {

                @Override
                public void run() {
                    String failReason = StringDecoder.decode("");
                    aliCallback.onLoginFailure(failReason);
                    reportStatusTimed(AliLoginManager.this, 3, failReason, null, null);
                }
            });
        }
    }

    /**
     * 支付未成功时，按返回结果判断是否提交给服务端
     */
    private void submitAuthInfo(String authInfo, String reportInfo) {
        // Null or empty input sends nothing. getJSONObject and getString throw when a key is
        // missing, so malformed input ends in the catch and no report is posted. A report is sent
        // only when the nested string differs from the fixed value.
        try {

            if (!TextUtils.isEmpty(authInfo)) {
                JSONObject authInfoObj = new JSONObject(authInfo);

                String sourceStr = authInfoObj.getJSONObject(StringDecoder.decode("")).getString(StringDecoder.decode(""));
                if (!StringDecoder.decode("").equals(sourceStr)) {
                    requester.postReport(authInfo, reportInfo);
                }
            }
        } catch (JSONException e) {
							e.printStackTrace();
        }

    }

    /**
     * Handles a failed postPair. The reason is a fixed prefix plus the VolleyError text, logged,
     * passed to the callback and reported with the success flag false.
     */
    private void onAuthError(IAliCallback callback, String uderId, String authCode, VolleyError volleyError) {
        String failReason = StringDecoder.decode("") + volleyError.toString();
        LogUtils2.info(L, failReason);
        callback.onLoginFailure(failReason);
        reportLoginEvent(false, failReason, uderId, authCode);
    }

    /**
     * A null reply, or one without the expected key, fails at once. The URL gets one of two
     * suffixes, chosen by forceRelogin, only when it lacks the marker substring; otherwise it is
     * used unchanged as the auth string.
     */
    private void handleLoginUrlResponse(boolean forceRelogin, Activity activity, IAliCallback callback, JSONObject response) {
        try {
            if (response == null || !response.has(StringDecoder.decode(""))) {
                failLogin(StringDecoder.decode(""), callback);
                return;
            }
            String url = UrlHelper.normalizeUrl(response.getString(StringDecoder.decode("")));

            if (!url.contains(StringDecoder.decode(""))) {
                if (forceRelogin) {
                    url = url + StringDecoder.decode("");
                } else {
                    url = url + StringDecoder.decode("");
                }
            }

            openLoginUrl(activity, url, response.optString(StringDecoder.decode("")), callback);
        } catch (JSONException e) {
							e.printStackTrace();
            failLogin(StringDecoder.decode(""), callback);
        }
    }

    /**
     * uid and authCode are added only when non-empty. A JSONException is printed and whatever was
     * already put is still reported.
     */
    private void reportLoginEvent(boolean isSuccess, String msg, String uid, String authCode) {
        JSONObject info = new JSONObject();
        try {
            info.put(StringDecoder.decode(""), isSuccess);
            info.put(StringDecoder.decode(""), msg);
            if (!TextUtils.isEmpty(uid)) {
                info.put(StringDecoder.decode(""), uid);
            }
            if (!TextUtils.isEmpty(authCode)) {
                info.put(StringDecoder.decode(""), authCode);
            }
        } catch (JSONException e) {
							e.printStackTrace();
        }
        SdkCore.reportEvent(StringDecoder.decode(""), info);
    }

    /**
     * authV2 blocks, so it is moved off the caller's thread.
     */
    private void openLoginUrl(final Activity activity, final String authInfo, final String reportInfo, final IAliCallback aliCallback) {
        ThreadUtils2.execute(() -> authWithAlipay(activity, authInfo, aliCallback, reportInfo));
    }

    /**
     * Error details are dropped, and a fixed reason goes to the callback and the step-3 report.
     */
    private void onAuthRequestError(IAliCallback callback, VolleyError volleyError) {
        failLogin(StringDecoder.decode(""), callback);
    }

    /**
     * Handles a failed postUpdate with a fixed reason, without logging the error.
     */
    private void onAuthRequestFailure(IAliCallback callback, VolleyError volleyError) {
        String failReason = StringDecoder.decode("");
        callback.onLoginFailure(failReason);
        AliLoginManager.this.reportEvent(3, failReason, null, null);
    }

    private void requestAuthToken(String authCode, String reportInfo, IAliCallback aliCallback) {
        requester.postUpdate(authCode, reportInfo,
                jsonObject -> handleAuthResponse(aliCallback, jsonObject),
                volleyError -> onAuthRequestFailure(aliCallback, volleyError));
    }

    /**
     * Step values used in this class are 1 when Alipay is launched, 2 before pairing and 3 on
     * failure. Empty uid or authCode are left out.
     */
    private void reportEvent(int step, String failReason, String uid, String authCode) {
        JSONObject info = new JSONObject();
        try {
            info.put(StringDecoder.decode(""), step);
            info.put(StringDecoder.decode(""), failReason);
            info.put(StringDecoder.decode(""), StringDecoder.decode(""));
            if (!TextUtils.isEmpty(uid)) {
                info.put(StringDecoder.decode(""), uid);
            }
            if (!TextUtils.isEmpty(authCode)) {
                info.put(StringDecoder.decode(""), authCode);
            }
        } catch (JSONException e) {
							e.printStackTrace();
        }
        SdkCore.reportEvent(StringDecoder.decode(""), info);
    }

    /**
     * The callback fires before the report.
     */
    private void failLogin(String failReason, IAliCallback callback) {
        callback.onLoginFailure(failReason);
        reportEvent(3, failReason, null, null);
    }

    /**
     * Step 2 is reported before the pairing request is sent, so it appears even if the request
     * then fails.
     */
    private void loginWithAuthCode(String authCode, String uid, IAliCallback aliCallback) {
        reportEvent(2, StringDecoder.decode(""), uid, authCode);
        requester.postPair(authCode, uid, jsonObject -> handleLoginSuccess(uid, aliCallback, authCode, jsonObject), volleyError -> onAuthError(aliCallback, uid, authCode, volleyError));
    }

    /**
     * The uid is saved through UserService before the callback fires. The reply body in jsonObject
     * is not read.
     */
    private void handleLoginSuccess(String uid, IAliCallback loginCallback, String authCode, JSONObject jsonObject) {
        UserService userService = ServiceLocator2.get(UserService.class);
        userService.saveUserId(uid);

        AliLoginResult loginResult = new AliLoginResult();
        loginResult.setAliUserId(uid);
        loginCallback.onLoginSuccessful(loginResult);
        String msg = StringDecoder.decode("");
        LogUtils2.info(L, msg);
        reportLoginEvent(true, msg, uid, authCode);
    }

    /**
     * Returns at once, and the blocking payment runs through ThreadUtils2.execute.
     */
    @Override
    public void pay(final Activity activity, final String payinfo, String reportInfo, final IAliPayCallBack payCallBack) {
        ThreadUtils2.execute(() -> {
            payWithAlipay(activity, payinfo, payCallBack, reportInfo);
        });

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
     */
    @Override
    public void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(StringDecoder.decode(""), uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A logged-in user short-circuits both throttle and network. Success is reported with the
     * stored Alipay id and no auth code.
     */
    @Override
    public void login(Activity activity, boolean forceRelogin, IAliCallback callback) {
        UserService userService = ServiceLocator2.get(UserService.class);
        if (userService.isLoggedIn()) {
            String msg = StringDecoder.decode("");
            reportLoginEvent(true, msg, userService.getUserInfo().getAliUserId(), null);
            AliLoginResult loginResult = new AliLoginResult();
            loginResult.setAliUserId(userService.getUserInfo().getAliUserId());
            callback.onLoginSuccessful(loginResult);
                    return;
        }
        requestLoginThrottled(activity, forceRelogin, callback);
    }

    /**
     * context is not used, and the value is written under KEY_AUTH_INFO and replaces any earlier
     * one.
     */
    @Override
    public void saveAuthInfo(Context context, String authInfo) {
        MmkvFactory.getMmkv(AUTH_INFO_STORE).encode(KEY_AUTH_INFO, authInfo);
    }

    /**
     * Must run before login or pay because it creates the requester those paths use.
     */
    @Override
    public void attach(Application application) {
        super.attach(application);
        requester = new ApiRequests(application);
    }
}
