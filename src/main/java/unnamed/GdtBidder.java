/*
 * Builds a server-to-server bid request for one ad slot, sends it asynchronously and hands a
 * GDTS2SBiddingBean.Resp or an error message to a ResultCallback7. requestBid picks the transport:
 * requestBidding sends a GDTS2SBiddingBean.Req protobuf through ProtobufRequest, while
 * requestBiddingByJson fills a BidRequest, posts it as JSON and rebuilds the Resp from the JSON
 * reply by hand. Both gather the same app, screen, network and device data through the helper
 * methods here. One shared instance comes from SingletonHolder, so SdkCore's application must be
 * available before the first getInstance call. Each method times itself and prints the elapsed
 * milliseconds only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GdtBidder extends BaseRequestHandler {

    /**
     * Decoded once at class load; isWxInstalled checks this package name.
     */
    private static final String wxPackageName = StringDecoder.decode("");

    /**
     * Name of the static field that getOpenSdkVersion reads by reflection from the class named by
     * className.
     */
    private static final String fieldName = StringDecoder.decode("");

    private static final String className = StringDecoder.decode("");

    /**
     * Tries AppUtils first and falls back to the label from the context's ApplicationInfo only
     * when that gave an empty name. Both failures are swallowed, so the result is "" rather than
     * an exception when neither source works.
     */
    private String getAppName(Context context) {
        long startTime = System.currentTimeMillis();
        String appName = "";
        try {
            appName = AppUtils.getAppName();
        } catch (Exception e) {
        }
        try {
            if (TextUtils.isEmpty(appName)) {
                appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            }
        } catch (Exception e2) {
        }
        // The same timing pattern recurs in every method: the elapsed milliseconds are printed
        // only above the fixed threshold, and the method's result is unaffected.
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1765195837064L) {
            System.out.println(useTime + "");
        }
        return appName;
    }

    /**
     * INSTANCE is created when this holder class is first initialized, which the JVM does once and
     * thread-safely, so the private GdtBidder constructor runs a single time without explicit
     * locking.
     */
    public static class SingletonHolder {

        private static final GdtBidder INSTANCE = new GdtBidder();

        private SingletonHolder() {
        }

        public static GdtBidder getInstance() {
            long startTime = System.currentTimeMillis();
            GdtBidder is = INSTANCE;
            long useTime = System.currentTimeMillis() - startTime;
            if (useTime > 1765195837062L) {
                System.out.println(useTime + "");
            }
            return is;
        }
    }

    public static GdtBidder getInstance() {
        long startTime = System.currentTimeMillis();
        // Delegates to the holder, which triggers the one-time construction on first use.
        GdtBidder gdtBidder = SingletonHolder.getInstance();
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1765195837064L) {
            System.out.println(useTime + "");
        }
        return gdtBidder;
    }

    private GdtBidder() {
        // requestBidding reads appContext, which is not declared in this class and so comes from
        // this superclass.
        super(SdkCore.getApplication());
    }

    public static boolean isWxInstalled() {
        long startTime = System.currentTimeMillis();
        // Gives false when the decoded name is empty or the package lookup fails, as
        // isPackageInstalled shows.
        boolean isPackageInstalled = isPackageInstalled(wxPackageName);
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1765195837064L) {
            System.out.println(useTime + "");
        }
        return isPackageInstalled;
    }

    /**
     * Maps the NetworkUtils type to the integer code sent in the device section: ethernet 1, Wi-Fi
     * 2, 2G 4, 3G 5, 4G 6. Every other type stays 0, as does a lookup that throws; for example, a
     * device on Wi-Fi sends 2.
     */
    private int getConnectionType() {
        long startTime = System.currentTimeMillis();
        int connectionType = 0;
        try {
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                connectionType = 1;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                connectionType = 2;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
                connectionType = 4;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
                connectionType = 5;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
                connectionType = 6;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1765195837064L) {
            System.out.println(useTime + "");
        }
        return connectionType;

    }

    /**
     * Reads a String constant by reflection from the class named by className. The argument to get
     * is ignored for a static field. A missing class or field, a non-String value
     * (ClassCastException) or any other Throwable is swallowed, and a null value falls through, so
     * every failure returns "".
     */
    public static String getOpenSdkVersion() {
        long startTime = System.currentTimeMillis();
        try {
            Class<?> clazz = Class.forName(className);
            Field profileIdField = clazz.getDeclaredField(fieldName);
            profileIdField.setAccessible(true);
            Object version = profileIdField.get(clazz);
            if (version != null) {
                String profileId = (String) version;
                long useTime = System.currentTimeMillis() - startTime;
                if (useTime > 1765195837064L) {
                    System.out.println(useTime + "");
                }
                return profileId;
            }
        } catch (Throwable throwable) {
        }
        long useTime2 = System.currentTimeMillis() - startTime;
        if (useTime2 > 1765195837064L) {
            System.out.println(useTime2 + "");
        }
        return "";
    }

    /**
     * Protobuf path. Every nullable string passes through StringDefaults.orEmpty, because protobuf
     * setters reject null. The token becomes the session id and userId the buyer id. The request
     * carries exactly one Imp, for slotId.
     */
    private void requestBidding(String appId, String slotId, String userId, String token, ResultCallback7<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // Computed once up front and reused in the Device message.
        final int connectionType = getConnectionType();
        final GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder()
                .setBuyerId(StringDefaults.orEmpty(userId))
                .setWxInstalled(isWxInstalled())
                .setOpensdkVer(getOpenSdkVersion())
                .setSdkInfo(GDTAdSdk.getGDTAdManger().getSDKInfo(slotId))
                .build();
        final GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                .setId(StringDefaults.orEmpty(appId))
                .setBundle(StringDefaults.orEmpty(AppUtils.getAppPackageName()))
                .setName(StringDefaults.orEmpty(getAppName(SdkCore.getApplication())))
                .build();
        // The video size uses the app screen height and width, whereas the Device below pairs the
        // full screen height with the app screen width.
        final GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(StringDecoder.decode(""))
                .setTagid(StringDefaults.orEmpty(slotId))
                .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                        .setH(ScreenUtils.getAppScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth())
                        .build())
                .build();
        final GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(StringDefaults.orEmpty(DeviceInfo2.getWebViewUserAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(connectionType)
                .setIfa(StringDefaults.orEmpty(DeviceInfo2.getDeviceId(SdkCore.getApplication())))
                .setMake(StringDefaults.orEmpty(Build.MANUFACTURER))
                .setModel(StringDefaults.orEmpty(Build.MODEL))
                .setOsv(StringDefaults.orEmpty(Build.VERSION.RELEASE))
                .setOs(StringDecoder.decode(""))
                .setDevicetype(StringDecoder.decode(""))
                .setLanguage(StringDecoder.decode(""))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringDecoder.decode("")).build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(StringDefaults.orEmpty(SdkCore.getCacheStore().getKey()))
                        .setAndroidId(StringDefaults.orEmpty(DeviceInfoBuilder.getDeviceId(SdkCore.getApplication())))
                        .build())
                .build();
        // The listener casts the generic response to Resp, logs its JSON form only when LogUtils2
        // is enabled, then calls onSuccess. The error handler passes the error message to onFail.
        // The retry count is 1.
        ProtobufRequest.newBuilder(appContext, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestMessage(GDTS2SBiddingBean.Req.newBuilder()
                        .setExt(ext)
                        .setApp(app)
                        .addImp(imp)
                        .setSessionId(StringDefaults.orEmpty(token))
                        .setDevice(device)
                        .build())
                .setUrl(DeviceInfoBuilder.buildSignature(DeviceInfoBuilder.getUserId(), StringDecoder.decode(""), StringDecoder.decode("")))
                .setRetryCount(1)
                .setListener(response -> {
                    long startTime2 = System.currentTimeMillis();
                    if (LogUtils2.isEnabled()) {
                        LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + JsonFormat.printToString((GDTS2SBiddingBean.Resp) response));
                    }
                    callback.onSuccess((GDTS2SBiddingBean.Resp) response);
                    long useTime = System.currentTimeMillis() - startTime2;
                    if (useTime > 1765195837064L) {
                        System.out.println(useTime + "");
                    }
                })
                .setConfig(error -> {
                    long startTime2 = System.currentTimeMillis();
                    callback.onFail(error.getMessage());
                    long useTime = System.currentTimeMillis() - startTime2;
                    if (useTime > 1765195837064L) {
                        System.out.println(useTime + "");
                    }
                })
                .build3()
                .sendAsync();
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1765195837064L) {
            System.out.println(useTime + "");
        }
    }

    /**
     * JSON path. requestBid passes its reportId into the token parameter here, so the protobuf
     * session token is never used on this path. Values are assigned without orEmpty, so nulls
     * reach the JSON serializer as they are.
     */
    private void requestBiddingByJson(String appId, String slotId, String userId, String token, ResultCallback7<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        BidRequest bidRequest = new BidRequest();

        // The request id and the imp id each come from a separate EventReporter.getReportId call.
        bidRequest.id = EventReporter.getReportId();

        BidRequest.Imp imp = new BidRequest.Imp();
        imp.id = EventReporter.getReportId();
        imp.bidfloorcur = StringDecoder.decode("");
        BidRequest.Imp.Video video = new BidRequest.Imp.Video();
        video.h = ScreenUtils.getAppScreenHeight();
        video.w = ScreenUtils.getAppScreenWidth();
        imp.video = video;
        imp.tagid = slotId;
        List<BidRequest.Imp> impList = new ArrayList<>();
        impList.add(imp);
        bidRequest.imp = impList;

        BidRequest.App app = new BidRequest.App();
        app.id = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.name = getAppName(SdkCore.getApplication());
        bidRequest.app = app;

        BidRequest.Device device = new BidRequest.Device();
        device.ua = DeviceInfo2.getWebViewUserAgent();
        device.height = ScreenUtils.getScreenHeight();
        device.width = ScreenUtils.getAppScreenWidth();
        device.connectionType = getConnectionType();
        device.deviceId = DeviceInfo2.getDeviceId(SdkCore.getApplication());
        // Unlike the protobuf path, which sends the raw device id as ifa, this path sends a hash
        // of it and keeps the raw id in deviceId.
        device.ifa = Digests.hashString(device.deviceId);
        device.token = token;
        BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
        geo.country = StringDecoder.decode("");
        device.geo = geo;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder.decode("");
        device.osv = Build.VERSION.RELEASE;
        device.deviceType = StringDecoder.decode("");
        device.language = StringDecoder.decode("");
        BidRequest.Device.DeviceExt deviceExt = new BidRequest.Device.DeviceExt();
        deviceExt.id = SdkCore.getCacheStore().getKey();
        deviceExt.androidId = DeviceInfoBuilder.getDeviceId(SdkCore.getApplication());
        device.ext = deviceExt;
        bidRequest.device = device;

        BidRequest.Ext ext = new BidRequest.Ext();
        ext.buyerId = userId;
        ext.wxInstalled = isWxInstalled();
        ext.openSdkVersion = getOpenSdkVersion();
        ext.sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(slotId);
        bidRequest.ext = ext;
        String url = StringDecoder.decode("");
        try {
            // Serializes the BidRequest with fastjson, then re-parses the text into the org.json
            // JSONObject that body takes. Any exception up to sendAsync lands in the outer catch
            // and reaches onFail, and then no request is sent.
            JSONObject post = new JSONObject(JSON.toJSONString(bidRequest));
            JsonRequestBuilder2.with(SdkCore.getApplication())
                    .useDefaultClient()
                    .asJson()
                    .withRetryPolicy()
                    .url(url)
                    .method(1)
                    .body(post)
                    .onSuccess(response -> {
                        long startTime2 = System.currentTimeMillis();
                        try {
                            // Copies the top-level string fields from the JSON reply, each
                            // defaulting to "" when absent.
                            GDTS2SBiddingBean.Resp.Builder builder = GDTS2SBiddingBean.Resp.newBuilder()
                                    .setId(response.optString(StringDecoder.decode(""), ""))
                                    .setBidid(response.optString(StringDecoder.decode(""), ""))
                                    .setCur(response.optString(StringDecoder.decode(""), ""))
                                    .setToken(response.optString(StringDecoder.decode(""), ""))
                                    .setNbr(response.optString(StringDecoder.decode(""), ""));
                            // Walks every seatbid entry and every bid inside it. Entries that are
                            // not JSON objects are skipped, because optJSONObject returns null for
                            // them.
                            JSONArray seatbid = response.optJSONArray(StringDecoder.decode(""));
                            if (seatbid != null && seatbid.length() > 0) {
                                for (int i = 0; i < seatbid.length(); i++) {
                                    JSONObject item = seatbid.optJSONObject(i);
                                    if (item != null) {
                                        GDTS2SBiddingBean.SeatBid.Builder seatBuilder = GDTS2SBiddingBean.SeatBid.newBuilder()
                                                .setSeat(item.optString(StringDecoder.decode(""), ""));
                                        JSONArray bid = item.optJSONArray(StringDecoder.decode(""));
                                        if (bid != null && bid.length() > 0) {
                                            for (int j = 0; j < bid.length(); j++) {
                                                JSONObject bidItem = bid.optJSONObject(j);
                                                if (bidItem != null) {
                                                    // The price is read as text and parsed. Non-numeric
                                                    // text throws NumberFormatException, which the catch
                                                    // below turns into onFail, so one bad price fails
                                                    // the whole response. A missing height or width
                                                    // falls back to the size this request sent, for
                                                    // example the request's device height when the bid
                                                    // has none.
                                                    GDTS2SBiddingBean.Bid.Builder bidBuilder = GDTS2SBiddingBean.Bid.newBuilder()
                                                            .setPrice(Double.parseDouble(bidItem.optString(StringDecoder.decode(""), StringDecoder.decode(""))))
                                                            .setLurl(bidItem.optString(StringDecoder.decode(""), ""))
                                                            .setNurl(bidItem.optString(StringDecoder.decode(""), ""))
                                                            .setId(bidItem.optString(StringDecoder.decode(""), ""))
                                                            .setImpid(bidItem.optString(StringDecoder.decode(""), ""))
                                                            .setCid(bidItem.optString(StringDecoder.decode(""), ""))
                                                            .setCrid(bidItem.optString(StringDecoder.decode(""), ""))
                                                            .setBundle(bidItem.optString(StringDecoder.decode(""), ""))
                                                            .setH(bidItem.optInt(StringDecoder.decode(""), bidRequest.device.height))
                                                            .setW(bidItem.optInt(StringDecoder.decode(""), bidRequest.device.width));
                                                    seatBuilder.addBid(bidBuilder.build());
                                                }
                                            }
                                        }
                                        builder.addSeatbid(seatBuilder.build());
                                    }
                                }
                            }
                            // Reached only when every seat and bid parsed, so the callback gets
                            // either a complete Resp or a failure, never both.
                            callback.onSuccess(builder.build());
                        } catch (Exception e) {
                            callback.onFail(e.getMessage());
                        }
                        long useTime = System.currentTimeMillis() - startTime2;
                        if (useTime > 1765195837064L) {
                            System.out.println(useTime + "");
                        }
                    })
                    .onError(error -> {
                        long startTime2 = System.currentTimeMillis();
                        // A null error still reports a failure, using the decoded fallback text as
                        // the message.
                        callback.onFail(error == null ? StringDecoder.decode("") : error.getMessage());
                        long useTime = System.currentTimeMillis() - startTime2;
                        if (useTime > 1765195837064L) {
                            System.out.println(useTime + "");
                        }
                    })
                    .build()
                    .sendAsync();
        } catch (Exception e) {
            callback.onFail(e.getMessage());
        }
        long useTime2 = System.currentTimeMillis() - startTime;
        if (useTime2 > 1765195837064L) {
            System.out.println(useTime2 + "");
        }
    }

    /**
     * The annotation asks callers to stay off the main thread, but the method does not check it
     * itself. Exactly one of reportId and token is used: reportId on the JSON path, token on the
     * protobuf path.
     */
    @WorkerThread
    public void requestBid(String appId, String slotId, String userId, String reportId, String token, ResultCallback7<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // The config decides between the JSON request and the protobuf request
        boolean disableProtobuf;
        // When the error code is at or above 30500, the filter tag decides; for example, 30500
        // consults hasFilterTag and 30499 consults getFallback. A true result selects the JSON
        // path.
        if (SdkCore.getErrorCode() >= 30500) {
            disableProtobuf = AdConfigManager.getInstance().hasFilterTag(StringDecoder.decode(""));
        } else {
            disableProtobuf = AdConfigManager.getInstance().getFallback();
        }
        if (disableProtobuf) {
            requestBiddingByJson(appId, slotId, userId, reportId, callback);
        } else {
            requestBidding(appId, slotId, userId, token, callback);
        }
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1765195837064L) {
            System.out.println(useTime + "");
        }
    }

    /**
     * Gives false for an empty name without querying the PackageManager.
     */
    public static boolean isPackageInstalled(String packageName) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(packageName)) {
            long useTime = System.currentTimeMillis() - startTime;
            if (useTime > 1765195837064L) {
                System.out.println(useTime + "");
            }
            return false;
        }
        PackageInfo applicationInfo;
        try {
            PackageManager packageManager = SdkCore.getApplication().getPackageManager();
            // getPackageInfo throws when the package is absent; the catch turns that, and any
            // other Throwable, into false.
            applicationInfo = packageManager.getPackageInfo(packageName, 256);
        } catch (Throwable throwable) {
            long useTime2 = System.currentTimeMillis() - startTime;
            if (useTime2 > 1765195837064L) {
                System.out.println(useTime2 + "");
            }
            return false;
        }
        boolean isPackageInstalled = applicationInfo != null;
        long useTime3 = System.currentTimeMillis() - startTime;
        if (useTime3 > 1765195837064L) {
            System.out.println(useTime3 + "");
        }
        return isPackageInstalled;
    }

    @Override
    public String getKey() {
        long startTime = System.currentTimeMillis();
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1765195837064L) {
            System.out.println(useTime + "");
        }
        return null;
    }
}
