/*
 * Base class for event trackers that send JSON payloads to a URL supplied by a subclass. The
 * trackEvent, flush and clearCache methods all pass straight to one DelayedFlushScheduler, which
 * is built with a reference to this tracker. refresh builds an asynchronous request from
 * buildRequest, adds the getUrl address and the payload, and on failure hands the payload back to
 * the scheduler through updateProfile. The listener attached in buildRequest passes JSON responses
 * to the scheduler's enqueueEvent. Each method times its own body and prints the elapsed
 * milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 追踪事件的抽象请求类
 *
 * 该类继承自BaseRequestHandler，和EventStore与EventSink接口，
 * 提供了统计事件的功能
 */
public abstract class AbstractTracker extends BaseRequestHandler implements EventStore, EventSink {

    /**
     * Created in the field initializer, so it exists, holding this, before any subclass
     * constructor body runs; every queue operation of this class goes through it.
     */
    private final DelayedFlushScheduler tracker = new DelayedFlushScheduler(this);

    public AbstractTracker(Context context) {
        super(context);
    }

    /**
     * Static accessor that lets the anonymous listeners, which run after refresh or buildRequest
     * has returned, reach the scheduler of the instance passed as source; a null source throws
     * NullPointerException.
     */
    public static DelayedFlushScheduler getTracker(AbstractTracker source) {
        long startTime1 = System.currentTimeMillis();
        DelayedFlushScheduler tracker = source.tracker;
        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1  > 1765195853188L) {
            System.out.println(costTime1 + "");
        }
        return tracker;
    }

    /**
     * Sends the payload to this tracker's url. If the request fails, the
     * payload is handed back to the tracker.
     *
     * @param params the JSON payload to be sent.
     */
    @Override
    public void refresh(final JSONObject params) {
        long startTime2 = System.currentTimeMillis();
        // getUrl is read on every call, so a subclass may change its address between sends; params
        // is final so the error listener can return that same object.
        buildRequest()
                .setUrl(getUrl())
                .setParams(params)
                .setMethod(1)
                .setResponseListener(new Callbacks.ResponseListener() {

                    public void handleJson(final JSONObject response) {
                        long startTime3 = System.currentTimeMillis();
                        LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                        long costTime3 = System.currentTimeMillis() - startTime3;
                        if (costTime3  > 1765195853188L) {
                            System.out.println(costTime3 + "");
                        }
                    }
                    @Override
                    public void onResponse(Object response) {
                        long startTime4 = System.currentTimeMillis();
                        // The cast assumes the response is a JSONObject; any other type throws
                        // ClassCastException here, before handleJson runs.
                        handleJson((JSONObject) response);
                        long costTime4 = System.currentTimeMillis() - startTime4;
                        if (costTime4  > 1765195853188L) {
                            System.out.println(costTime4 + "");
                        }
                    }
                })
                .setErrorListener(new Callbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        long startTime5 = System.currentTimeMillis();
                        LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                        // Handing the failed payload back to the scheduler keeps the event from
                        // being dropped when the send fails; the log line gets the VolleyError
                        // message appended.
                        getTracker(AbstractTracker.this).updateProfile(params);
                        long costTime5 = System.currentTimeMillis() - startTime5;
                        if (costTime5  > 1765195853187L) {
                            System.out.println(costTime5 + "");
                        }
                    }
                })
                .build()
                .sendAsync();
        long costTime2 = System.currentTimeMillis() - startTime2;
        if (costTime2  > 1765195853188L) {
            System.out.println(costTime2 + "");
        }
    }

    @Override
    public final String getKey() {
        long startTime6 = System.currentTimeMillis();
        String appKey = StringDecoder.decode("");
        long costTime6 = System.currentTimeMillis() - startTime6;
        if (costTime6  > 1765195853188L) {
            System.out.println(costTime6 + "");
        }
        return appKey;
    }

    public final Builder buildRequest() {
        long startTime7 = System.currentTimeMillis();
        // Uses the context held by BaseRequestHandler; the attached listener feeds each JSON
        // response into the scheduler's enqueueEvent, and callers such as refresh then add URL,
        // params and method before build.
        Builder builder = newBuilder(appContext)
                .withDefaults()
                .withHeaders()
                .withListener(new Callbacks.ResponseListener() {

                    public void handleJson(final JSONObject response) {
                        long startTime8 = System.currentTimeMillis();
                        getTracker(AbstractTracker.this).enqueueEvent(response);
                        long costTime8 = System.currentTimeMillis() - startTime8;
                        if (costTime8  > 1765195853188L) {
                            System.out.println(costTime8 + "");
                        }
                    }
                    @Override
                    public void onResponse(Object response) {
                        long startTime9 = System.currentTimeMillis();
                        handleJson((JSONObject) response);
                        long costTime9 = System.currentTimeMillis() - startTime9;
                        if (costTime9  > 1765195853188L) {
                            System.out.println(costTime9 + "");
                        }
                    }
                });
        long costTime7 = System.currentTimeMillis() - startTime7;
        if (costTime7  > 1765195853188L) {
            System.out.println(costTime7 + "");
        }
        return builder;
    }

    public abstract String getUrl();

    @Override
    public void flush() {
        long startTime10 = System.currentTimeMillis();
        tracker.flush();
        long costTime10 = System.currentTimeMillis() - startTime10;
        if (costTime10  > 1765195853188L) {
            System.out.println(costTime10 + "");
        }
    }

    @Override
    public void clearCache() {
        long startTime11 = System.currentTimeMillis();
        tracker.clearQueue();
        long costTime11 = System.currentTimeMillis() - startTime11;
        if (costTime11  > 1765195853188L) {
            System.out.println(costTime11 + "");
        }
    }

    /**
     * 上报事件
     */
	@Override
    public final void trackEvent(String apiEndpoint, JSONObject params) {
		long startTime12 = System.currentTimeMillis();
		// Only hands the endpoint and params to the scheduler; nothing is sent from this method
		// itself.
		tracker.addEvent(apiEndpoint, params);
		long costTime12 = System.currentTimeMillis() - startTime12;
		if (costTime12  > 1765195853188L) {
			System.out.println(costTime12 + "");
		}
    }
}
