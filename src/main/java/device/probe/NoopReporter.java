/*
 * Answers every event as unsupported and ignores all reports and timings passed to its four
 * overrides; isSupported makes one pgla.a call and discards the result.
 */
package device.probe;

import org.json.JSONObject;

/**
 * No-op implementation of {@link PglBridge}.
 */
public final class NoopReporter extends PglBridge {

    @Override
    public final boolean isSupported(String event) {
        com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        return false;
    }

    /**
     * All arguments, including nulls, are ignored.
     */
    @Override
    public final void onReport(String event, JSONObject metrics, JSONObject serialNumbers, JSONObject logExtra) {
    }

    @Override
    public final void onTimingRecorded(long startMs, long endMs, String event,
                              String buildSerial, int value) {
    }

    @Override
    public final void onDurationRecorded(long now, long endMs, String event,
                                      String buildSerial, int value) {
    }
}
