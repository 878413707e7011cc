package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class HttpConfigFetcher extends BaseRequestHandler {

    private static final String TAG = StringDecoder.decode("");

    public HttpConfigFetcher(Context context) {
        super(context);
    }

    @Override
    public String getKey() {
        long methodStartTimeMillis = System.currentTimeMillis();
        String str = StringDecoder.decode("");
        long methodEndTimeMillis = System.currentTimeMillis();
        long costTime = methodEndTimeMillis - methodStartTimeMillis;
        if (costTime > 1765195857617L) {
            System.out.println(costTime + "");
        }
        return str;
    }

    /**
     * 配置请求
     *
     * @param callback      配置响应成功回调
     * @param errorCallback 配置响应失败回调
     */
    public void requestConfig(ApiResponse.ResponseListener<JSONObject> callback,
            ApiResponse.ErrorListener errorCallback) {
        long methodStartTimeMillis = System.currentTimeMillis();
        String lookupKey = StringDecoder.decode("");
        String url = lookupStringWithSecondKey(lookupKey);

        try {
            JSONObject jsonParams = new JSONObject();
            BaseRequest.RequestBuilder<JsonRequestBuilder, JSONObject> b2 = JsonRequestBuilder.newBuilder(SdkCore.getApplication());

            JsonRequestBuilder aR = b2
                    .setUrl(url)
                    .setParams(jsonParams)
                    .setListener(callback)
                    .setConfig(errorCallback)
                    .setRetryCount(1)
                    .setRequestMeta(new RetryPolicy(30 * 1000, 1, 1f))
                    .build3();
            aR.sendAsync();
        } catch (Exception e) {
            LogUtils2.logThrowable(TAG, e);
            e.printStackTrace();
            if (errorCallback != null) {
                errorCallback.onError(new VolleyError(e));
            }
        }

        long methodEndTimeMillis = System.currentTimeMillis();
        long costTime = methodEndTimeMillis - methodStartTimeMillis;
        if (costTime > 1765195857617L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public String getKeyA() {
        long methodStartTimeMillis = System.currentTimeMillis();
        String oaid = DeviceInfoBuilder.getOaid();
        long methodEndTimeMillis = System.currentTimeMillis();
        long costTime = methodEndTimeMillis - methodStartTimeMillis;
        if (costTime > 1765195857617L) {
            System.out.println(costTime + "");
        }
        return oaid;
    }
}
