/*
 * Sends a JSON object by POST and reports the outcome only through the caller's listeners.
 * postJson checks the network and then the payload, and each failure ends the call with its own
 * error code. It then builds a signed URL from getServerUrl's value and sends asynchronously with
 * a retry policy. A null success body is mapped to one more error code.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class RequestHelper {

    /**
     * 获取服务器地址
     */
    private static String getServerUrl() {
        // Returns getUserId's value when SdkCore.isAdAllowed is true and getOaid's value
        // otherwise, as the first argument to buildSignature.
        if (SdkCore.isAdAllowed()) {
            return DeviceInfoBuilder.getUserId();
        } else {
            return DeviceInfoBuilder.getOaid();
        }
    }

    /**
     * 构建错误信息
     *
     * @param errorCode 错误码
     * @param message   错误信息
     */
    private static YGServerError buildError(int errorCode, String message) {
        YGServerError error = new YGServerError();
        error.setErrorCode(errorCode);
        error.setMessage(message);
        return error;
    }

    /**
     * 发送 JSON
     *
     * @param context         Context
     * @param requestJSONData 请求 JSON
     * @param listener        响应监听
     * @param errorListener   错误监听
     */
    public static void postJson(Context context, JSONObject requestJSONData,
                                Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        // Either listener may be null, and every error path checks errorListener before calling
        // it, so a null one makes failures silent.
        if (!ConfigHelper.isNetworkAvailable(context)) {
            if (errorListener != null){
                errorListener.onError(buildError(2000, StringDecoder.decode("")));
            }
            return;
        }

        if (requestJSONData == null){
            if (errorListener != null){
                errorListener.onError(buildError(2001, StringDecoder.decode("")));
            }
            return;
        }

        String url = DeviceInfoBuilder.buildSignature(getServerUrl(), StringDecoder.decode(""),
                StringDecoder.decode(""));

        JsonRequestBuilder2.newBuilder(context)
                .url(url)
                .body(requestJSONData)
                .method(Request.Method.POST)
                .onSuccess(data -> {
                    // A null body on success becomes error 2101 instead of a response, so listener
                    // is only ever called with non-null data.
                    if (data != null) {
                        if (listener != null){
                            listener.onResponse(data);
                        }
                    } else {
                        if (errorListener != null){
                            errorListener.onError(buildError(2101, StringDecoder.decode("")));
                        }
                    }
                })
                .onError(error -> {
                    if (errorListener != null){
                        errorListener.onError(error);
                    }
                })
                .setRetryPolicy(new RetryPolicy(30000,
                        3, 1.0F))
                .build().sendAsync();
    }
}
