/*
 * Builds a signed startup request from device and app details, sends it, and reports events about
 * the launch. requestConfig and requestWithParams fill a JSON body, start two asynchronous id
 * lookups that add fields to that same body, and wait a bounded time for both. They then post a
 * PendingRequestTask built with the same arguments sendRequest takes, and sendCachedRequest sends
 * the POST, saves the install timestamp and reports flags. handleResponse either passes the reply
 * on at once or, when the first flag is set and the reply holds a positive delay, asks again later
 * through dispatchResponse.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartupReporter extends BaseRequestHandler {
    /**
     * Preference store opened on the SDK application under a fixed name; it persists the last
     * timestamp written by saveTimestamp.
     */
    private PreferenceStore prefs;
    /**
     * In-memory copy of the persisted timestamp, read once in the constructor, so saveTimestamp
     * can skip unchanged values without reading the store again.
     */
    private long savedTimestamp;

    public StartupReporter(Context context) {
        super(context);
        // The store uses SdkCore's application rather than the context passed in, so every
        // instance shares the same preferences.
        this.prefs = new PreferenceStore(SdkCore.getApplication(), StringDecoder.decode(""));
        this.savedTimestamp = prefs.getLong(StringDecoder.decode(""));
    }

    /**
     * Builds the device event on a background task: product id, both arguments, brand, trimmed
     * model and app version name. A failed version lookup is swallowed so the event still goes out
     * without it; any other failure is only printed.
     */
    private void reportDeviceInfo(final boolean z, final String str) {
        TimerUtil.runInBackground(new Runnable() {
            @Override
            public void run() {
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put(StringDecoder.decode(""), SdkCore.getProductId());
                    jSONObject.put(StringDecoder.decode(""), z);
                    jSONObject.put(StringDecoder.decode(""), str);
                    jSONObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    jSONObject.put(StringDecoder.decode(""), Build.BRAND);
                    String trim = Build.MODEL;
                    // Model is added only when non-empty, and trimmed, so "  X1 " is sent as "X1".
                    if (!TextUtils.isEmpty(trim)) {
                        jSONObject.put(StringDecoder.decode(""), trim.trim());
                    }
                    try {
                        jSONObject.put(StringDecoder.decode(""), 
                                SdkCore.getApplication().getPackageManager().getPackageInfo(SdkCore.getApplication().getPackageName(), 0).versionName);
                    } catch (Exception ignored) {}
                    EventTracker.getInstance().trackEvent(StringDecoder.decode(""), jSONObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Attaches the collected session ids, sends the POST, then saves the timestamp and reports
     * both lookup outcomes. The ids come from a HashSet, so their array order is unspecified; an
     * empty set gives an empty array. If adding the array fails, the request is still sent without
     * it.
     */
    private void sendCachedRequest(Set set, JSONObject jSONObject, String str, boolean z,
                                   Callbacks.ResponseListener responseListener, Callbacks.ErrorListener errorListener,
                                   boolean z2, long j, AtomicBoolean atomicBoolean, AtomicReference atomicReference) {
        try {
            JSONArray jSONArray = new JSONArray();
            int i = 0;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                jSONArray.put(i, (String) it.next());
                i++;
            }
            jSONObject.put(StringDecoder.decode(""), jSONArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (SdkCore.isDebug()) {
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + jSONObject.toString());
        }
        
        ((ApiRequest2) JsonRequestBuilder2.forContext(appContext)
            .url(str)
            .jsonBody(jSONObject)
            .onSuccess(jSONObject2 -> {
                // Every successful reply goes through handleResponse, which decides whether the
                // listener is called now or a second request is scheduled.
                handleResponse(z, responseListener, errorListener, z2, jSONObject2);
            })
            .onFail(errorListener)
            .method(1)
            .build()).execute();
        
        // Runs right after execute is called, without waiting for the reply, so the timestamp is
        // saved even if the request later fails.
        saveTimestamp(j);
        
        Map map = new HashMap();
        // True only when the first lookup produced a non-empty device id before the request was
        // sent.
        map.put(StringDecoder.decode(""), atomicBoolean.get());
        
        Map map2 = new HashMap();
        // The id stored by the second lookup, or the initial empty string if it failed or had not
        // answered in time.
        map2.put(StringDecoder.decode(""), (String) atomicReference.get());
        
        EventReporter3.reportFlags(map, map2);
    }

    /**
     * Static accessor used by the delayed runnable in shouldReport to reach the outer instance's
     * context.
     */
    public static Context getContext(StartupReporter reporter) {
        return reporter.appContext;
    }

    /**
     * Acts only when the value differs from the cached one: with 1000 saved, passing 1000 does
     * nothing, while 2000 updates the cache and the store and tracks an event with the formatted
     * time and whether a given package is absent.
     */
    private void saveTimestamp(long j) {
        if (j != savedTimestamp) {
            savedTimestamp = j;
            prefs.putLong(StringDecoder.decode(""), j);
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put(StringDecoder.decode(""), SdkCore.getProductId());
                jSONObject.put(StringDecoder.decode(""), DateUtil.formatMillis(savedTimestamp, null));
                jSONObject.put(StringDecoder.decode(""), !AppPackageUtils.isAppInstalled(appContext, StringDecoder.decode("")));
                EventTracker.getInstance().trackEvent(StringDecoder.decode(""), jSONObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only when the app is in the foreground and this is a first launch, and in that
     * case also sends the device event. In the background it returns false at once and re-checks
     * after 2000 ms; a positive result then goes through reportEvent and cannot change the body
     * that already holds the false value.
     */
    private boolean shouldReport() {
        boolean z = false;
        if (AppUtils.isAppForeground()) {
            z = DeviceUtils.isFirstLaunch(appContext);
            if (z) {
                reportDeviceInfo(true, StringDecoder.decode(""));
            }
        } else {
            // not in the foreground yet: check again a little later
            TimerUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AppUtils.isAppForeground() && DeviceUtils.isFirstLaunch(getContext(StartupReporter.this))) {
                        StartupReporter.this.reportEvent(true, StringDecoder.decode(""));
                    }
                }
            }, 2000);
        }
        return z;
    }

    private void handleResponse(boolean z, Callbacks.ResponseListener responseListener,
                                Callbacks.ErrorListener errorListener, boolean z2, JSONObject jSONObject) {
        // Defaults to -1 when the key is missing or not a number, which takes the same path as
        // zero.
        int optInt = jSONObject.optInt(StringDecoder.decode(""), -1);
        if (z) {
            if (optInt > 0) {
                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + optInt + StringDecoder.decode(""));
            } else {
                LogUtils2.infoWithLevel(StringDecoder.decode(""), StringDecoder.decode(""), 2);
            }
        }
        // Example: with z true and a value of 3000, the listener is not called now;
        // dispatchResponse runs after a delay of 3000 and delivers the answer of a fresh request
        // instead. With z false the listener always gets this reply directly.
        if (!z || optInt <= 0) {
            responseListener.onResponse(jSONObject);
        } else {
            TimerUtil.runInBackgroundDelayed(() -> dispatchResponse(responseListener, errorListener), optInt);
        }
        // The elapsed report depends only on z2 and a positive value, not on z.
        if (z2 && optInt > 0) {
            EventReporter3.reportElapsed();
        }
    }

    /**
     * Repeats the request with z false, so the next reply reaches the listener directly with no
     * further delay, and with z2 true, so the id wait uses a zero timeout.
     */
    private void dispatchResponse(Callbacks.ResponseListener responseListener, Callbacks.ErrorListener errorListener) {
        LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""));
        requestWithParams(false, true, responseListener, errorListener);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("");
    }

    /**
     * Produces the request URL by combining the app key, this handler's key and the given path.
     */
    public String buildUrl(String str) {
        return DeviceInfoBuilder.buildSignature(DeviceInfoBuilder.getAppKey(), getKey(), str);
    }

    /**
     * Sends a POST with no listeners, so its reply is ignored, then sends the device event. If
     * building the body throws, neither is sent.
     */
    public void reportEvent(boolean z, String str) {
        String signature = buildUrl(StringDecoder.decode(""));
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(""), true);
            jSONObject.put(StringDecoder.decode(""), z);
            
            ((ApiRequest2) JsonRequestBuilder2.forContext(appContext)
                .url(signature)
                .jsonBody(jSONObject)
                .method(1)
                .build()).execute();
            
            reportDeviceInfo(z, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestConfig(boolean z, Callbacks.ResponseListener<JSONObject> responseListener,
                              Callbacks.ErrorListener errorListener) {
        // Public entry point; z2 is false, so the id lookups get the full wait timeout.
        requestWithParams(z, false, responseListener, errorListener);
    }

    public void requestWithParams(boolean z, boolean z2, Callbacks.ResponseListener<JSONObject> responseListener,
                                 Callbacks.ErrorListener errorListener) {
        String signature = buildUrl(StringDecoder.decode(""));
        try {
            JSONObject jSONObject = new JSONObject();
            // The install time goes into the body and is also handed to the task as the timestamp
            // to save after sending.
            long installTime = DeviceInfo2.getFirstInstallTime(appContext);
            jSONObject.put(StringDecoder.decode(""), installTime);
    
            String ua = DeviceInfo2.getWebViewUserAgent();
            String defaultUa = DeviceInfo2.getSystemUserAgent();
            if (!TextUtils.isEmpty(ua)) {
                // The one-argument URLEncoder.encode uses the platform default charset.
                jSONObject.put(StringDecoder.decode(""), URLEncoder.encode(ua));
            }
            if (!TextUtils.isEmpty(defaultUa)) {
                jSONObject.put(StringDecoder.decode(""), URLEncoder.encode(defaultUa));
            }
    
            // Coordinates are added only when the config allows location and the lookup returns an
            // array; elements 0 and 1 go under two separate keys.
            if (SdkCore.getConfig().isLocationAllowed()) {
                double[] location = DeviceInfo2.getLocation(appContext);
                if (location != null) {
                    jSONObject.put(StringDecoder.decode(""), location[0]);
                    jSONObject.put(StringDecoder.decode(""), location[1]);
                }
            }
    
            jSONObject.put(StringDecoder.decode(""), DeviceInfo2.getNetworkType(appContext));
            jSONObject.put(StringDecoder.decode(""), DeviceInfoAccessor.getCarrierName(appContext));
            jSONObject.put(StringDecoder.decode(""), ConfigHelper.getConfigValue());
            jSONObject.put(StringDecoder.decode(""), DeviceUtils.getOsVersion());
            
            String sessionId = SessionRecorder.getInstance().getCurrentSessionId();
            if (!TextUtils.isEmpty(sessionId)) {
                JSONArray jSONArray = new JSONArray();
                jSONArray.put(sessionId);
                jSONObject.put(StringDecoder.decode(""), jSONArray);
            }
    
            jSONObject.put(StringDecoder.decode(""), 1);
            jSONObject.put(StringDecoder.decode(""), 1);
            // Calling shouldReport here can also send the device event or schedule the delayed
            // re-check.
            jSONObject.put(StringDecoder.decode(""), shouldReport() ? 1 : 0);
            jSONObject.put(StringDecoder.decode(""), !AppPackageUtils.isAppInstalled(appContext, StringDecoder.decode("")));
    
            Set set = new HashSet();
            // The latch does not wait for this callback, so the set holds only the ids loaded by
            // the time the task runs.
            SessionRecorder.getInstance().loadSessions(appContext, result -> {
                set.addAll(SessionRecorder.getInstance().getSessionIds());
            });
    
            // the request is sent once both id lookups have finished or the wait timed out
            CountDownLatch countDownLatch = new CountDownLatch(2);
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            AtomicReference atomicReference = new AtomicReference("");
    
            // The task carries everything sendRequest needs and is posted once, from the finally
            // block of the wait below.
            Runnable runnable = new PendingRequestTask(this, set, jSONObject, signature, z, responseListener, errorListener, z2, installTime, atomicBoolean, atomicReference);
            Runnable runnable2 = runnable;
    
            // First lookup; the finally block counts down and records the outcome even if adding
            // the id throws.
            DeviceIdManager.getInstance().postWhenReady(() -> {
                String deviceId = SdkCore.buildDeviceInfo(appContext);
                try {
                    if (!TextUtils.isEmpty(deviceId)) {
                        jSONObject.put(StringDecoder.decode(""), deviceId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    atomicBoolean.set(!TextUtils.isEmpty(deviceId));
                    countDownLatch.countDown();
                }
            });
    
            DeviceIdManager.getInstance().requestDeviceId(new ResultCallback7() {
                @Override
                public void onSuccess(Object obj) {
                    handleSuccess((String) obj);
                }
    
                public void handleSuccess(String str) {
                    try {
                        jSONObject.put(StringDecoder.decode(""), str);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        atomicReference.set(str);
                        countDownLatch.countDown();
                    }
                }
    
                @Override
                public void onFail(String str) {
                    // On failure the count still drops, so the wait ends early, but the reference
                    // keeps its initial empty string.
                    countDownLatch.countDown();
                }
            });
    
            TaskExecutor.runTimed(() -> {
                String str = "";
                // With z2 true the timeout is 0, so await returns at once and only ids that have
                // already arrived are included.
                long timeout = !z2 ? TIMEOUT_MS : 0;
                try {
                    boolean await = countDownLatch.await(timeout, TimeUnit.MILLISECONDS);
                    if (SdkCore.isDebug()) {
                        if (!await) {
                            String aid = !jSONObject.has(StringDecoder.decode(""))
                                ? StringDecoder.decode("") : str;
                            LogUtils2.warn(StringDecoder.decode(""),
                                StringDecoder.decode("") + aid + StringDecoder.decode("") +
                                timeout + StringDecoder.decode(""));
                        } else {
                            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                    }
                } catch (Exception e) {
                    if (SdkCore.isDebug()) {
                        String aid = !jSONObject.has(StringDecoder.decode(""))
                            ? StringDecoder.decode("") : str;
                        LogUtils2.warn(StringDecoder.decode(""),
                            StringDecoder.decode("") + aid + StringDecoder.decode("") +
                            timeout + StringDecoder.decode(""));
                    }
                } finally {
                    // Posting in finally means the request goes out whether the wait completed,
                    // timed out or was interrupted.
                    TimerUtil.post(runnable2);
                }
            });
    
        } catch (Exception e) {
            // A failure while building the body is only printed: no request is sent and neither
            // listener is called.
            e.printStackTrace();
        }
    }
    /**
     * Public bridge to the private sendCachedRequest, with identical arguments.
     */
    public void sendRequest(Set set, JSONObject jSONObject, String str, boolean z,
                                   Callbacks.ResponseListener responseListener, Callbacks.ErrorListener errorListener,
                                   boolean z2, long j, AtomicBoolean atomicBoolean, AtomicReference atomicReference) {
        sendCachedRequest(set, jSONObject, str, z, responseListener, errorListener, z2, j, atomicBoolean, atomicReference);
    }
}
