/*
 * Decides whether a JSON message of a given type is intercepted. It returns true when it is, and
 * otherwise hands the same type and data to the next handler and returns that handler's answer.
 * The decision combines a list of types taken from the AppContextProvider service with fields read
 * from the JSON data.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * 拦截过滤处理器
 *
 * 命中拦截条件时返回 true，否则委托给下一个处理器继续处理。
 */
public class InterceptFilter implements JsonHandler {

    private final JsonHandler delegate;  // 下一个处理器

    public InterceptFilter(JsonHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean handle(String jsonType, JSONObject jsonData) {
        long currentTimeMillis = System.currentTimeMillis();
        // 获取配置列表
        List<String> contentConfigList = ServiceLocator2.get(AppContextProvider.class).getItemList();
        final int code = jsonData.optInt(StringDecoder.decode(""));

        // optInt gives 0 when the key is missing, so flag1 also holds when both fields are absent.
        boolean flag1 = code == 0 && !jsonData.optBoolean(StringDecoder.decode(""));
        // A null or empty configured list makes flag2 false, so neither untagged types nor the
        // list tag can be intercepted.
        boolean flag2 = contentConfigList != null && !contentConfigList.isEmpty() && contentConfigList.contains(jsonType);
        // flag3 needs list membership too; a missing field reads as 0, which counts as not 200.
        boolean flag3 = flag2 && jsonData.optInt(StringDecoder.decode("")) != 200;

        // 标签匹配判断
        boolean isListTag = StringDecoder.decode("").equals(jsonType);
        boolean isFlagTag = StringDecoder.decode("").equals(jsonType);
        boolean isStatusTag = StringDecoder.decode("").equals(jsonType);

        // shouldIntercept is tested first, so when it is true the delegate is never called. With a
        // null delegate, anything not intercepted returns false.
        boolean shouldIntercept;
        // Untagged types fall back to list membership alone. For example, a listed status-tag
        // message whose field is 200 passes through to the delegate.
        if (!isFlagTag && !isStatusTag && !isListTag) {
            // 其他类型：在配置列表中即拦截
            shouldIntercept = flag2;
        } else {
            // 已知标签：各自按对应条件拦截
            shouldIntercept = (isFlagTag && flag1)
                    || (isStatusTag && flag3)
                    || (isListTag && flag2);
        }
        // 未拦截时委托给下一个处理器
        boolean result = shouldIntercept || (delegate != null && delegate.handle(jsonType, jsonData));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195853195L) {
            System.out.println(l + "");
        }
        return result;
    }
}
