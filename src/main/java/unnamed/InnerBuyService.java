/*
 * Implements the in-app purchase service. At construction it loads the cached account state
 * (expiry time, phone, last fetch time and device fingerprint) from an MMKV store. Account queries
 * are answered from that cache while it is valid; otherwise the service asks the server through
 * ServerApi. Purchases go through payInActivity, which asks the server for an order and hands the
 * decoded pay code to the WeChat or Alipay client. Their callbacks forward the result to the
 * caller and then post a pay report, and static helpers let the anonymous listeners write the
 * instance fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.ali.IAliPayCallBack;
import com.talratra.guang.base.beans.wx.IWXPayCallBack;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyService implements FunctionInnerBuy {
    /**
     * Name of the MMKV store that clearCache wipes and updateExpireTime writes; the keys below
     * address entries inside it.
     */
    private static final String storeName = StringDecoder.decode("");
    private static final String expireKey = StringDecoder.decode("");
    private static final String tokenKey = StringDecoder.decode("");
    private static final String accountKey = StringDecoder.decode("");
    private static final String fingerprintKey = StringDecoder.decode("");

    /**
     * Sent with order, order-list and payment requests; it stays null until setUserId is called,
     * so callers should set it before buying.
     */
    private String userId;

    private Application application;

    private ServerApi buyApi;
    /**
     * Zero means no known membership expiry; getAccountInfo answers from the cache without a
     * network call only while this is positive.
     */
    private long expireTime;
    /**
     * Time in milliseconds of the last successful account fetch; zero means never fetched.
     */
    private long fetchTime;
    private String phone;
    /**
     * Fingerprint saved with the cached data, which getAccountInfo compares against a freshly
     * built one to detect a changed device or app configuration.
     */
    private String savedFingerprint;

    public InnerBuyService(Application application){
        this.application=application;
        buyApi=new ServerApi(application);
        // Restores the persisted state so that getAccountInfo can answer without a request right
        // after startup; a missing expiry reads as 0L and a missing phone as an empty string.
        MMKV mmkvStore= MmkvFactory.getMmkv(StringDecoder.decode(""));
        expireTime=mmkvStore.decodeLong(StringDecoder.decode(""),0L);
        fetchTime =mmkvStore.decodeLong(StringDecoder.decode(""));
        phone=mmkvStore.decodeString(StringDecoder.decode(""),"");
        savedFingerprint =mmkvStore.decodeString(StringDecoder.decode(""));
    }

    /**
     * The static helpers below let the anonymous listener classes update or read this instance's
     * fields; each setter returns the value it stored.
     */
    public static void saveExpireTime(InnerBuyService service, long expireAt){
        service.updateExpireTime(expireAt);
    }

    public static long setFetchTime(InnerBuyService service, long time){
        service.fetchTime=time;
        return time;
    }

    public static long getFetchTime(InnerBuyService service){
        return service.fetchTime;
    }

    public static String getFingerprint(InnerBuyService service){
        return service.buildFingerprint();
    }

    public static long setExpireTime(InnerBuyService service, long time){
        service.expireTime=time;
        return time;
    }

    public static String setPhone(InnerBuyService service, String phoneNumber){
        service.phone=phoneNumber;
        return phoneNumber;
    }

    public static void startAliPay(InnerBuyService service, Activity activity, String orderId, int payType, String payCode, Callback3<PayResult> onSuccess, ErrorCallback onError){
        service.payByAliPay(activity, orderId, payType, payCode, onSuccess, onError);
    }

    public static void startWeChatPay(InnerBuyService service, String orderId, String payCode, int payType, Callback3<PayResult> onSuccess, ErrorCallback onError){
        service.payByWeChat(orderId, payCode, payType, onSuccess, onError);
    }

    public static void startRejectPayment(InnerBuyService service, Activity activity, String orderId, String goodsId, int payType, Callback3<PayResult> onSuccess, ErrorCallback onError){
        service.rejectPayment(activity, orderId, goodsId, payType, onSuccess, onError);
    }

    public static void reportPayResult(InnerBuyService service, String orderId, int payType, int code, String message){
        service.postPayReport(orderId, payType, code, message);
    }

    @Override
    public void setUserId(String userId){
        this.userId=userId;
    }

    @Override
    public void getGoodsList(String goodsAppId, Callback3<JSONArray> onSuccess, ErrorCallback onError){
        // The goods list is read from one array field of the response; a reply without that array
        // is reported as error code -1 rather than as an empty list.
        buyApi.postOptionalKey(goodsAppId, response -> {
            JSONArray array=response.optJSONArray(StringDecoder.decode(""));
            if(array!=null){
                onSuccess.onSuccess(array);
            }else{
                onError.onError(new ServerErrorInfo(-1,StringDecoder.decode("")));
            }
        }, error -> onError.onError(ServerErrorInfo.fromVolleyError(error)));
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void bindPhone(String phoneNumber, Callback3<String> onSuccess, ErrorCallback errorCallback) {
        // An empty number fails at once, before any cache check or request.
        if(TextUtils.isEmpty(phoneNumber)) {
            if(errorCallback!=null) {
                errorCallback.onError(new ServerErrorInfo(-1, StringDecoder.decode("")));
            }
            return;
        }
        // A phone already bound locally settles the call without a request: the same number
        // succeeds, and any other number fails with code 2.
        if(!TextUtils.isEmpty(phone)) {
            if(phone.equals(phoneNumber)) {
                onSuccess.onSuccess(StringDecoder.decode(""));
            }else{
                errorCallback.onError(new ServerErrorInfo(2, StringDecoder.decode("")));
            }
            return;
        }
        Callbacks.ResponseListener responseListener = new Callbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Server result codes map as follows: 1 binds and persists the number, 2 and 3 are
                // passed through as error codes, and anything else, including a missing field read
                // as 0, becomes error code 0.
                int resultCode=response.optInt(StringDecoder.decode(""));
                switch (resultCode){
                    case 1:
                        // The field is updated and persisted together, so the next bindPhone and
                        // getAccountInfo calls see the bound number even after a restart.
                        setPhone(InnerBuyService.this,phoneNumber);
                        MMKV mmkv=MmkvFactory.getMmkv(StringDecoder.decode(""));
                        mmkv.encode(StringDecoder.decode(""),phoneNumber);
                        onSuccess.onSuccess(StringDecoder.decode(""));
                        break;
                    case 2:
                        errorCallback.onError(new ServerErrorInfo(2, StringDecoder.decode("")));
                        break;
                    case 3:
                        errorCallback.onError(new ServerErrorInfo(3, StringDecoder.decode("")));
                        break;
                    default:{
                        errorCallback.onError(new ServerErrorInfo(0, StringDecoder.decode("")));
                        break;
                    }
                }
            }
        };
        Callbacks.ErrorListener errorListener = new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                // Network failures are always reported as code 500 carrying the Volley message,
                // unlike the other requests, which use ServerErrorInfo.fromVolleyError.
                errorCallback.onError(new ServerErrorInfo(500,error.getMessage()));
            }
        };
        buyApi.postKeyed(phoneNumber, responseListener, errorListener);
    }

    @Override
    public void getOrderList(Callback3<JSONArray> onSuccess, ErrorCallback onError){
        buyApi.postFiltered(userId, response -> {
            JSONArray array=response.optJSONArray(StringDecoder.decode(""));
            if(array!=null){
                onSuccess.onSuccess(array);
            }else{
                onError.onError(new ServerErrorInfo(-1,StringDecoder.decode("")));
            }
        }, error -> onError.onError(ServerErrorInfo.fromVolleyError(error)));
    }

    private void rejectPayment(final Activity activity, final String orderId, final String goodsId, final int payType, final Callback3<PayResult> callback3, final ErrorCallback errorCallback) {
        errorCallback.onError(new ServerErrorInfo(-1, StringDecoder.decode("")));
    }

    @Override
    public void createOrder(PayRequest createOrderReq, Callback3<PayResult> onSuccess, ErrorCallback onError){
        // Order creation is refused with code -1 when a required app package is not installed, and
        // no request is sent.
        if(!AppPackageUtils.isAppInstalled(application, StringDecoder.decode(""))) {
            onError.onError(new ServerErrorInfo(-1, StringDecoder.decode("")));
            return ;
        }
        buyApi.postPair(userId,createOrderReq.getGoodsId(),2, new Callbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(response==null){
                    onError.onError(new ServerErrorInfo(-1,StringDecoder.decode("")));
                    return;
                }
                String orderId=response.optString(StringDecoder.decode(""));
                String payCodeBase64 = response.optString(StringDecoder.decode(""));
                long expireAt = response.optLong(StringDecoder.decode(""));
                // The returned expiry is stored, together with a fresh fingerprint, before the pay
                // code is handled, so it is kept even if the steps inside the try block fail.
                saveExpireTime(InnerBuyService.this,expireAt);
                try {
                    String payCode = TextCodec.decode(orderId);
                    ServiceLocator2
                            .get(AliLoginApi.class)
                            .saveAuthInfo(AppContext.getApplication(), payCode);
                    PayResult payResult = new PayResult();
                    payResult.setOrderId(payCodeBase64);
                    onSuccess.onSuccess(payResult);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    onError.onError(new ServerErrorInfo(-1,StringDecoder.decode("")));
                }
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                onError.onError(ServerErrorInfo.fromVolleyError(error));
            }
        });
    }

    @Override
    public void getDefaultGoodsList(Callback3<JSONArray> onSuccess, ErrorCallback onError){
        // A null goods app id asks the server for its default list.
        getGoodsList(null,onSuccess,onError);
    }

    @Override
    public void pay(PayRequest payReq, Callback3<PayResult> onSuccess, ErrorCallback onError) {
        // Always uses type 1 (WeChat) and the activity currently on top of the stack.
        payInActivity(ActivityUtils.getTopActivity(),1,payReq,onSuccess,onError);
    }

    @Override
    public void queryOrderStatus(String orderId, Callback3<OrderStatus> onSuccess, ErrorCallback onError){
        buyApi.postOptional(orderId, new Callbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The whole response is mapped onto OrderStatus by fastjson; only a null parse
                // result counts as failure.
                OrderStatus statusInfo=JSON.parseObject(response.toString(), OrderStatus.class);
                if(statusInfo!=null){
                    onSuccess.onSuccess(statusInfo);
                }else{
                    onError.onError(new ServerErrorInfo(-1,StringDecoder.decode("")));
                }
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                onError.onError(ServerErrorInfo.fromVolleyError(error));
            }
        });
    }

    private void clearCache(){
        MMKV mmkv=MmkvFactory.getMmkv(storeName);
        // Removes every key in the store, not only the account entries.
        mmkv.clearAll();
    }

    private void updateExpireTime(long expireAt){
        expireTime=expireAt;
        MMKV mmkv=MmkvFactory.getMmkv(storeName);
        // The fingerprint is rewritten with each expiry, so the cached expiry stays tied to the
        // device and configuration that produced it.
        mmkv.encode(expireKey,expireAt);
        mmkv.encode(fingerprintKey,buildFingerprint());
    }

    private String buildFingerprint() {
        JSONObject deviceInfo = DeviceInfoBuilder.buildDeviceInfo(application);
        String deviceValue = deviceInfo.optString(StringDecoder.decode(""));
        String shopKey = AppContext.getAppKey();
        String salt = AppContext.getConfig().getSalt();
        // Plain concatenation of a device info value, the app key and the configured salt; if any
        // of the three changes, the saved fingerprint no longer matches.
        return deviceValue + shopKey + salt;
    }

    @Override
    public void getAccountInfo(Callback3<AccountInfo> onSuccess){
        //指纹与缓存不一致时清空缓存数据
        if(!TextUtils.isEmpty(savedFingerprint)
                && !buildFingerprint().equals(savedFingerprint)){
            // The fields are reset along with the store so that the checks below fall through to a
            // server request instead of returning stale data.
            clearCache();
            expireTime = 0;
            phone = "";
            fetchTime =0;
        }
        //若已有过期时间数据，则直接回调:
        if(expireTime>0){
            AccountInfo accountInfo = new AccountInfo();
            accountInfo.setExpireTime(expireTime);
            accountInfo.setPhone(phone);
            onSuccess.onSuccess(accountInfo);
            return;
        }
        // With no expiry, a fetch made earlier in the same day bucket is trusted, so a non-member
        // is queried at most once per bucket. For example, a fetch at 9:00 followed by a call at
        // 15:00 on the same day returns expiry 0 from the cache.
        if(fetchTime >0 && TimeSync.isSameDayBucket(System.currentTimeMillis(), fetchTime)) {
            AccountInfo accountInfo = new AccountInfo();
            accountInfo.setExpireTime(expireTime);
            accountInfo.setPhone(phone);
            onSuccess.onSuccess(accountInfo);
            return;
        }
        buyApi.postPlain(new Callbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // These locals hide the fields of the same names; the fields are changed only
                // through the static setters below.
                String phone = response.optString(StringDecoder.decode(""));
                long expireTime = response.optLong(StringDecoder.decode(""));
                // One particular server value is treated as no phone and stored as an empty
                // string.
                if(StringDecoder.decode("").equals(phone)) {
                    phone = "";
                }
                AccountInfo accountInfo = new AccountInfo();
                accountInfo.setExpireTime(expireTime);
                accountInfo.setPhone(phone);
                setExpireTime(InnerBuyService.this,expireTime);
                setPhone(InnerBuyService.this,phone);
                setFetchTime(InnerBuyService.this, System.currentTimeMillis());
                // Expiry, phone, fetch time and fingerprint are persisted together, which keeps
                // the fingerprint check and the same-day check consistent after a restart.
                MMKV mmkv=MmkvFactory.getMmkv(StringDecoder.decode(""));
                mmkv.encode(StringDecoder.decode(""),expireTime);
                mmkv.encode(StringDecoder.decode(""),phone);
                mmkv.encode(StringDecoder.decode(""), getFetchTime(InnerBuyService.this));
                mmkv.encode(StringDecoder.decode(""), getFingerprint(InnerBuyService.this));
                onSuccess.onSuccess(accountInfo);
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError volleyError) {
                // Failure is reported through onSuccess as expiry 0 with an empty phone; fetchTime
                // is left unchanged, so the next call tries the server again.
                AccountInfo accountInfo = new AccountInfo();
                accountInfo.setExpireTime(0L);
                accountInfo.setPhone("");
                onSuccess.onSuccess(accountInfo);
            }
        });
    }

    @Override
    public void payInActivity(final Activity activity, int payType, final PayRequest payReq,
                                    final Callback3<PayResult> onSuccess, final ErrorCallback onError) {
        // Only types 0, 1, 2 and 4 are accepted; for example, type 3 fails with code -1 before any
        // request is sent.
        if (payType != 0 && payType != 1 && payType != 2 && payType != 4) {
            onError.onError(new ServerErrorInfo(-1,StringDecoder.decode("")));
            return ;
        }
        int payType2=payType;
        // Type 0 is treated as type 1, so 0 and 1 both lead to WeChat.
        if(payType ==0){
            payType2=1;
        }
        final String productAppId=payReq.getGoodsId();
        final int type=payType2;
        buyApi.postExtended(userId,productAppId, payReq.getPayParam(),payType2, payReq.getExtra(), new Callbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(response==null){
                    onError.onError(new ServerErrorInfo(-1,StringDecoder.decode("")));
                    return;
                }
                String orderId=response.optString(StringDecoder.decode(""));
                String payCodeBase64 = response.optString(StringDecoder.decode(""));
                long expireAt = response.optLong(StringDecoder.decode(""));
                // As in createOrder, the expiry is saved before the pay code is decoded, so a
                // decode failure does not lose it.
                saveExpireTime(InnerBuyService.this,expireAt);
                try {
                    String payCode = TextCodec.decode(payCodeBase64);
                    // Picks the payment client by the normalized type: 1 is WeChat, 2 is Alipay,
                    // and 4 goes to rejectPayment.
                    if (type == 1) {
                        startWeChatPay(InnerBuyService.this, orderId, payCode, type, onSuccess, onError);
                    } else if (type == 2) {
                        startAliPay(InnerBuyService.this, activity, orderId, type, payCode, onSuccess, onError);
                    } else if (type == 4) {
                        startRejectPayment(InnerBuyService.this, activity, orderId, productAppId, type, onSuccess, onError);
                    }
                } catch (Exception exception) {
                    // A failure to decode the pay code or to start a payment is logged with code
                    // -1 and reported to the caller.
                    PayTracker.logCodeEvent(-1, StringDecoder.decode(""));
                    onError.onError(new ServerErrorInfo(-1,StringDecoder.decode("")));
                }
            }
        },error -> {
            ServerErrorInfo errorInfo = ServerErrorInfo.fromVolleyError(error);
            // Request failures are logged with the server code and a fixed prefix on the message
            // before being passed on.
            PayTracker.logCodeEvent(errorInfo.getCode(),StringDecoder.decode("")+errorInfo.getMessage());
            onError.onError(errorInfo);
        });
    }

    private void payByAliPay(final Activity activity, final String orderId, final int payType, final String payCode, final Callback3<PayResult> callback3, final ErrorCallback errorCallback) {
        // The Alipay client gets the decoded pay code and the order id; each outcome is logged,
        // reported to the caller, and then posted to the server.
        ServiceLocator2.get(AliLoginApi.class).pay(activity, payCode, orderId, new IAliPayCallBack() {
            @Override
            public void paySuccess() {
                PayTracker.logStringEvent(orderId);
                PayResult payResult = new PayResult();
                payResult.setOrderId(orderId);
                callback3.onSuccess(payResult);
                // Success is reported with code 200 and an empty message after the caller's
                // callback has run.
                reportPayResult(InnerBuyService.this,orderId, payType, 200, "");
            }

            @Override
            public void payFail(int code, String message) {
                PayTracker.logCodeEvent(code, message);
                errorCallback.onError(new ServerErrorInfo(code,message));
                reportPayResult(InnerBuyService.this,orderId, payType, code, message);
            }
        });
    }

    private void payByWeChat(final String orderId, final String payCode, final int payType, final Callback3<PayResult> callback3, final ErrorCallback errorCallback) {
        // The WeChat client is given the application rather than an activity, so the activity
        // passed to payInActivity is not used on this path.
        ServiceLocator2.get(WxApiListener.class).pay(application, payCode, new IWXPayCallBack() {
            @Override
            public void paySuccess() {
                PayTracker.logStringEvent(orderId);
                PayResult payResult = new PayResult();
                payResult.setOrderId(orderId);
                callback3.onSuccess(payResult);
                reportPayResult(InnerBuyService.this,orderId, payType, 200, "");
            }

            @Override
            public void payFail(int code, String message) {
                PayTracker.logCodeEvent(code, message);
                errorCallback.onError(new ServerErrorInfo(code,message));
                // Failures are reported with the client's own code and message, so the server sees
                // the same values the caller receives.
                reportPayResult(InnerBuyService.this,orderId, payType, code, message);
            }
        });
    }

    private void postPayReport(final String orderId, final int payType, final int code, final String message) {
        final JSONObject report = new JSONObject();
        // If a put throws, the stack trace is printed and the partly filled report is still sent.
        try {
            report.put(StringDecoder.decode(""), orderId);
            report.put(StringDecoder.decode(""), payType);
            report.put(StringDecoder.decode(""), code);
            report.put(StringDecoder.decode(""), message);
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        // The report is sent as an event through AppContextProvider, not through ServerApi, and
        // this method never gives the caller a result.
        ServiceLocator2.get(AppContextProvider.class).reportEvent(StringDecoder.decode(""), report);
    }
}
