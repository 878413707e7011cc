/*
 * Holds all arguments of one StartupReporter.sendRequest call and replays them unchanged when run,
 * so the call can be deferred to whatever runs the task. The set, body, listeners and atomic
 * holders are kept by reference, so changes made to them before run reach the request.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * The start-up request {@link StartupReporter} sends once both id lookups are done or waited out.
 */
public final class PendingRequestTask implements Runnable {
    private final StartupReporter reporter;
    private final Set sessionIds;
    private final JSONObject body;
    private final String url;
    private final boolean retryAllowed;
    private final Callbacks.ResponseListener responseListener;
    private final Callbacks.ErrorListener errorListener;
    private final boolean retry;
    private final long installTime;
    private final AtomicBoolean hasDeviceId;
    /**
     * sendRequest receives this holder itself, not a value fixed when the task was built.
     */
    private final AtomicReference deviceId;

    public PendingRequestTask(StartupReporter reporter, Set sessionIds, JSONObject body, String url, boolean retryAllowed,
                              Callbacks.ResponseListener responseListener, Callbacks.ErrorListener errorListener,
                              boolean retry, long installTime, AtomicBoolean hasDeviceId, AtomicReference deviceId) {
        this.reporter = reporter;
        this.sessionIds = sessionIds;
        this.body = body;
        this.url = url;
        this.retryAllowed = retryAllowed;
        this.responseListener = responseListener;
        this.errorListener = errorListener;
        this.retry = retry;
        this.installTime = installTime;
        this.hasDeviceId = hasDeviceId;
        this.deviceId = deviceId;
    }

    @Override
    public void run() {
        // Arguments pass in constructor order. The two booleans retryAllowed and retry sit apart,
        // and swapping them would still compile.
        reporter.sendRequest(sessionIds, body, url, retryAllowed, responseListener, errorListener, retry, installTime,
                hasDeviceId, deviceId);
    }
}
