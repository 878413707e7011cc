/*
 * Builds and sends the global configuration request, either as a protobuf message whose reply is
 * converted to AdConfig2 or as a JSON body passed to a JSON listener. Both paths get their URL
 * from computeValue, which signs a decoded path with the user id and the key from getKey. Both
 * also use method code 1 and the same RetryPolicy(10000, 1, 1.0F) settings. Each request carries
 * the send count from SyncCounter and the supported group packages from the SDK config, plus
 * shared custom tags when the accessor reports sharing enabled. The protobuf path is private and
 * reached only through requestGlobalConfigAsync, which hands it to TaskExecutor.runTimed;
 * postConfigJson builds and dispatches its request on the caller's thread.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全局配置请求工具类
 * <p>
 * 该工具类负责构造和发送全局配置请求。它继承自BaseRequestHandler，
 * 提供了创建和发送protobuf请求及JSON请求的功能，并支持异步请求和错误处理。
 */
public class GlobalConfigLoader extends BaseRequestHandler {
    private static final String decodedText = StringDecoder.decode("");

    /**
     * 构造函数
     *
     * @param context Android上下文
     */
    public GlobalConfigLoader(Context context) {
        super(context);
    }

    /**
     * 请求全局配置数据
     * <p>
     * 构造并发送全局配置请求，创建包含请求参数的protobuf请求对象，
     * 并设置请求URL、请求方法、响应监听器和错误监听器。请求包括操作计数、支持的分组包和自定义标签等信息。
     *
     * @param responseListener 响应监听器，用于处理服务器返回的配置数据
     * @param errorListener    错误监听器，用于处理请求过程中的异常
     */
    private void requestGlobalConfig(Response.Listener<AdConfig2> responseListener, Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String urlPath = computeValue(StringDecoder.decode(""));
        // The send count is a long narrowed to int, so a count above Integer.MAX_VALUE wraps to a
        // negative or truncated value.
        GlobalConfigBeanPb.Req.Builder reqBuilder = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) SyncCounter.getInstance().getSendCount())
                .addAllSupportGroupPackages(SdkCore.getConfig().getSupportGroupPackages());
        // 添加自定义标签
        if (AdRequestManager.Accessor.isSharedEnabled()) {
            // Tags are merged into the request's map only when sharing is enabled; otherwise no
            // custom tags are sent.
            reqBuilder.putAllCustomTagMap(AdRequestManager.Accessor.getSharedParams());
        }
        // The error listener is supplied through setConfig and the retry settings through
        // setRequestMeta.
        ProtobufRequest<GlobalConfigBeanPb.Resp> request = ((ProtobufRequest.Builder<GlobalConfigBeanPb.Resp>) ProtobufRequest.newBuilder(SdkCore.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .setRequestMessage(reqBuilder.build())
                .setUrl(urlPath)
                .setMethod(1)
                .setListener((Callbacks.ResponseListener<GlobalConfigBeanPb.Resp>) response -> {
                    long startTime1 = System.currentTimeMillis();
                    // With a null responseListener the reply is neither converted nor delivered;
                    // ConfigConverter.toGlobalConfig runs only when a listener exists.
                    if (responseListener != null) {
                        responseListener.onResponse(ConfigConverter.toGlobalConfig(response));
                    }
                    long endTime1 = System.currentTimeMillis();
                    if ((endTime1 - startTime1) > 1765195835272L) {
                        System.out.println((endTime1 - startTime1) + "");
                    }
                })
                .setConfig(errorListener)
                .setRequestMeta(new RetryPolicy(10000, 1, 1.0F)))
                .buildRequest();
        // 发送请求
        request.sendAsync();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1765195835272L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 获取请求密钥
     *
     * @return 请求密钥字符串
     */
    @Override
    public String getKey() {
        long startTime = System.currentTimeMillis();
        // Every instance returns the same decoded constant, and computeValue calls this again for
        // each URL it signs.
        String result = StringDecoder.decode("");
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1765195835271L) {
            System.out.println((endTime - startTime) + "");
        }
        return result;
    }

    /**
     * 以JSON格式发送全局配置请求
     * <p>
     * 构造并发送JSON格式的全局配置请求，创建包含请求参数的JSON对象，
     * 并设置请求URL、请求方法、响应监听器和错误监听器。请求包括操作计数、支持的分组包和自定义标签等信息。
     *
     * @param responseListener JSON响应监听器，用于处理服务器返回的配置数据
     * @param errorListener    错误监听器，用于处理请求过程中的异常
     */
    public void postConfigJson(Callbacks.ResponseListener<JSONObject> responseListener, Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String urlPath = computeValue(StringDecoder.decode(""));
        JSONObject json = null;
        // Creating the object cannot fail, but if a put throws, the exception is swallowed and the
        // request still goes out with whatever fields were already added.
        try {
            json = new JSONObject();
            json.put(StringDecoder.decode(""),
                    SdkCore.getConfig().getSupportGroupPackages());
            // The count is stored as a long here, unlike the int cast on the protobuf path.
            json.put(StringDecoder.decode(""),
                    SyncCounter.getInstance().getSendCount());
            // 添加自定义标签
            if (AdRequestManager.Accessor.isSharedEnabled()) {
                // The shared config is applied to this same JSONObject before it becomes the
                // request parameters.
                AdRequestManager.Accessor.applySharedConfig(json);
            }
        } catch (JSONException e) {
        }

        ApiRequest2 request2 = JsonRequestBuilder2.create(SdkCore.getApplication())
                .url(urlPath)
                .params(json)
                .responseListener(responseListener)
                .errorListener(errorListener)
                .method(1)
                .retryPolicy(new RetryPolicy(10000, 1, 1.0F))
                .build();
        // 发送请求
        request2.sendAsync();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1765195835272L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 异步请求全局配置
     * <p>
     * 通过TaskExecutor异步发送全局配置请求。
     *
     * @param responseListener 响应监听器，用于处理服务器返回的配置数据
     * @param errorListener    错误监听器，用于处理请求过程中的异常
     */
    public void requestGlobalConfigAsync(Response.Listener<AdConfig2> responseListener, Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // This wrapper is the only caller of requestGlobalConfig, so the protobuf request is
        // always built inside the task given to TaskExecutor.runTimed.
        TaskExecutor.runTimed(
                () -> requestGlobalConfig(responseListener, errorListener)
        );
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1765195835272L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * 计算请求值
     * <p>
     * 由用户标识、请求密钥和给定的字符串值生成带签名的请求地址。
     *
     * @param value 需要处理和签名的字符串值
     * @return 带签名信息的字符串
     */
    @Override
    public String computeValue(String value) {
        long startTime = System.currentTimeMillis();
        // The signature combines the user id, the current key and the given path; both URL
        // builders pass their decoded path through here.
        String result = DeviceInfoBuilder.buildSignature(DeviceInfoBuilder.getUserId(), getKey(), value);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1765195835271L) {
            System.out.println((endTime - startTime) + "");
        }
        return result;
    }
}
