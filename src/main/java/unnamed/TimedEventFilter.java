/*
 * Forwards each event and its payload unchanged to the wrapped handler and returns its answer,
 * timing the call.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 将事件交给内部处理器处理；内部处理器为空时返回 false。
 */
public class TimedEventFilter implements JsonHandler {

    private final JsonHandler delegate;

    public TimedEventFilter(JsonHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean handle(String eventType, JSONObject payload) {
        long __st = System.currentTimeMillis();

        // Short-circuiting && means a null delegate is never called.
        boolean result = delegate != null && delegate.handle(eventType, payload);

        long __dur = System.currentTimeMillis() - __st;
        if (__dur > 1765195853195L){
            System.out.println(__dur + "ms)");
        }
        return result;
    }
}
