/*
 * Builds and sends a server-to-server bid request for the Sigmob ad network. requestBid fills an
 * S2SRequest with one impression for the placement, the app's id, version, package and label, and
 * the device's build, screen, carrier, connection and identifier fields. It serializes the request
 * with fastjson into a JSONObject and posts it through JsonRequestBuilder2 with one retry. A
 * success answer is parsed into S2SResultResponse on TaskExecutor and handed to the callback on
 * the main thread, while a network error goes straight to the callback's onFail. The instance is a
 * process-wide singleton reached through getInstance, built with the application from AppContext.
 */
package unnamed;

import static unnamed.StringDecoder.decode;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adsource.sigmobsource.bidding.entry.S2SRequest;
import com.talratra.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SigmobBidRequester extends BaseAdSource2 {
    /**
     * Private, so the only instance is the one SingletonHolder creates; BaseAdSource2 receives the
     * application context, which requestBid later reads as appContext.
     */
    private SigmobBidRequester() {
        super(AppContext.getApplication());
    }

    /**
     * Holder idiom: the JVM creates INSTANCE when this class is first initialized, so the
     * requester is built lazily and exactly once, even when threads call in at the same time.
     */
    public static class SingletonHolder {
        private static final SigmobBidRequester INSTANCE = new SigmobBidRequester();

        private SingletonHolder() {
        }

        public static SigmobBidRequester get() {
            long currentTimeMillis = System.currentTimeMillis();
            SigmobBidRequester adRequestManager = INSTANCE;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195840032L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return adRequestManager;
        }
    }

    /**
     * Hands out the same instance as SingletonHolder.get().
     */
    public static SigmobBidRequester getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        SigmobBidRequester adRequestManager = SingletonHolder.get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195840033L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adRequestManager;
    }

    /**
     * Maps the NetworkUtils type to the code sent as device.connectiontype: ethernet 101, Wi-Fi
     * 100, 2G 2, 3G 3, 4G 4. Any other type, or an exception while reading it, leaves the result
     * at 0.
     */
    private int getConnectionType() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        try {
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                i = 101;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                i = 100;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
                i = 2;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
                i = 3;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
                i = 4;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195840033L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return i;
    }

    /**
     * Prefers the name from AppUtils. If that throws or is empty, it falls back to the application
     * label from the package manager. If both fail, the result stays the empty string, so app.name
     * is never null.
     */
    private String getAppLabel(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = "";
        try {
            str = AppUtils.getAppName();
        } catch (Exception unused) {
        }
        try {
            if (TextUtils.isEmpty(str)) {
                str = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            }
        } catch (Exception unused2) {
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195840033L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    @Override
    public String getKey() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195840033L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return null;
    }

    /**
     * Reads device and network state synchronously while building the request, hence the
     * worker-thread mark. It returns once the request is enqueued. If the request cannot be turned
     * into a JSONObject, nothing is sent and bidCallback is never called.
     */
    @WorkerThread
    public final void requestBid(String id, String placementid, String sdkToken, String sessionId, final ResultCallback7<S2SResultResponse> bidCallback) {
        SigmobBidRequester adRequestManager = this;
        long currentTimeMillis = System.currentTimeMillis();
        S2SRequest s2SRequest = new S2SRequest();
        S2SRequest.Imp imp = new S2SRequest.Imp();
        imp.placementid = placementid;
        imp.displaymanager = decode("");
        imp.displaymanagerver = decode("");
        imp.bidfloorcur = decode("");
        // The request carries exactly one impression, for the given placement.
        List<S2SRequest.Imp> arrayList = new ArrayList<>();
        arrayList.add(imp);
        s2SRequest.imp = arrayList;
        S2SRequest.App app = new S2SRequest.App();
        app.id = id;
        app.ver = AppUtils.getAppVersionName();
        app.bundle = AppUtils.getAppPackageName();
        // orientation here and devicetype below are fixed at 1 for every request.
        app.orientation = 1;
        app.name = adRequestManager.getAppLabel(adRequestManager.appContext);
        s2SRequest.app = app;
        S2SRequest.Device device = new S2SRequest.Device();
        device.ua = DeviceInfo2.getWebViewUserAgent();
        device.devicetype = 1;
        device.brand = Build.BRAND;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = decode("");
        device.osv = Build.VERSION.RELEASE;
        // h takes the full screen height but w takes the app's usable width; screenheight and
        // scrennwidth further down both take the full screen size.
        device.h = ScreenUtils.getScreenHeight();
        device.w = ScreenUtils.getAppScreenWidth();
        device.language = decode("");
        String simOperatorByMnc = PhoneUtils.getSimOperatorByMnc();
        // c chooses which mccmnc value to send. It starts at 65535, which matches no branch, so an
        // operator that fits none of the three cases leaves mccmnc unset. The hashCode checks only
        // narrow the candidates, and equals confirms each match.
        char c = 65535;
        int hashCode = simOperatorByMnc.hashCode();
        if (hashCode != 618558396) {
            if (hashCode != 618596989) {
                if (hashCode == 618663094 && simOperatorByMnc.equals(decode(""))) {
                    c = 1;
                }
            } else if (simOperatorByMnc.equals(decode(""))) {
                c = 0;
            }
        } else if (simOperatorByMnc.equals(decode(""))) {
            c = 2;
        }
        if (c == 0) {
            device.mccmnc = decode("");
        } else if (c == 1) {
            device.mccmnc = decode("");
        } else if (c == 2) {
            device.mccmnc = decode("");
        }
        device.connectiontype = adRequestManager.getConnectionType();
        device.imei = DeviceInfo2.getDeviceId(AppContext.getApplication());
        // Each identifier is sent both as read and hashed through Digests.hashString.
        device.imeimd5 = Digests.hashString(device.imei);
        device.oaid = AppContext.getCacheStore().getOaid();
        device.oaidmd5 = Digests.hashString(device.oaid);
        device.dpid = DeviceInfo2.getUserAgent(AppContext.getApplication());
        device.dpidmd5 = Digests.hashString(device.dpid);
        device.screenheight = ScreenUtils.getScreenHeight();
        device.scrennwidth = ScreenUtils.getScreenWidth();
        s2SRequest.device = device;
        s2SRequest.sdkToken = sdkToken;
        s2SRequest.sessionId = sessionId;
        // The endpoint URL comes from DeviceInfoBuilder.buildSignature, built from the user id and
        // two fixed parts.
        String buildSignature = DeviceInfoBuilder.buildSignature(DeviceInfoBuilder.getUserId(), decode(""), decode(""));
        try {
            // fastjson writes the request as a string and org.json parses it back, because the
            // builder takes a JSONObject. A JSONException here is swallowed, so the bid is dropped
            // without any callback.
            JSONObject jSONObject = new JSONObject(JSON.toJSONString(s2SRequest));
            (JsonRequestBuilder2.newBuilder(adRequestManager.appContext).url(buildSignature).json(jSONObject).retryCount(1).onSuccess(responseJson -> {
                long successStart = System.currentTimeMillis();
                // Parse off the calling thread, then deliver the result on the main thread.
                TaskExecutor.runTimed(() -> {
                    long parseStart = System.currentTimeMillis();
                    // If parsing throws, it does so inside the TaskExecutor task before the
                    // main-thread post, so bidCallback gets neither onSuccess nor onFail.
                    S2SResultResponse s2SResultResponse = JSON.parseObject(responseJson.toString(), S2SResultResponse.class);
                    ThreadUtils2.runOnMainThread(() -> {
                        long callbackStart = System.currentTimeMillis();
                        bidCallback.onSuccess(s2SResultResponse);
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1765195840033L) {
                            System.out.println(callbackElapsed + "");
                        }
                    });
                    long parseElapsed = System.currentTimeMillis() - parseStart;
                    if (parseElapsed > 1765195840033L) {
                        System.out.println(parseElapsed + "");
                    }
                });
                long successElapsed = System.currentTimeMillis() - successStart;
                if (successElapsed > 1765195840033L) {
                    System.out.println(successElapsed + "");
                }
            }).onError(volleyError -> {
                long errorStart = System.currentTimeMillis();
                // Errors skip the TaskExecutor hop and call onFail directly, passing only the
                // error's message, which may be null.
                bidCallback.onFail(volleyError.getMessage());
                long errorElapsed = System.currentTimeMillis() - errorStart;
                if (errorElapsed > 1765195840033L) {
                    System.out.println(errorElapsed + "");
                }
            }).build()).sendAsync();
        } catch (JSONException unused) {
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195840033L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }
}
