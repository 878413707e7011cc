/*
 * Fetches a JSON configuration over HTTP for a BaseRequestHandler subclass. requestConfig looks up
 * the URL via lookupStringWithSecondKey and builds an asynchronous JSON request with an empty
 * parameter object. The response or error goes to the caller's listeners. getKey supplies a fixed
 * key string, and getKeyA returns the value of DeviceInfoBuilder.getOaid.
 */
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
        // The URL comes from the base-class lookup with a decoded key and is passed to the builder
        // as returned.
        String url = lookupStringWithSecondKey(lookupKey);

        // Any exception while building or sending is logged and wrapped in a VolleyError for
        // errorCallback. The caller then hears of the failure through the same listener that
        // receives request errors. A null errorCallback is skipped.
        try {
            JSONObject jsonParams = new JSONObject();
            JsonRequestBuilder2 b2 = JsonRequestBuilder2.create(SdkCore.getApplication());

            // retries(1) is set alongside a RetryPolicy built from 30 * 1000 = 30000, 1 and 1f.
            // The builder result is cast to ApiRequest2 to reach sendAsync.
            ApiRequest2 aR = (ApiRequest2) b2
                    .url(url)
                    .params(jsonParams)
                    .listener(callback)
                    .errorListener(errorCallback)
                    .retries(1)
                    .retryPolicy(new RetryPolicy(30 * 1000, 1, 1f))
                    .build();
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
        // Returns whatever DeviceInfoBuilder.getOaid yields, unchanged.
        String oaid = DeviceInfoBuilder.getOaid();
        long methodEndTimeMillis = System.currentTimeMillis();
        long costTime = methodEndTimeMillis - methodStartTimeMillis;
        if (costTime > 1765195857617L) {
            System.out.println(costTime + "");
        }
        return oaid;
    }
}
