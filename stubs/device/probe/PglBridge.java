// Stand-in for the Pangle SDK's metrics bridge (SDK not served): the reporter hooks its subclasses fill in.
package device.probe;

import org.json.JSONObject;

public abstract class PglBridge {
    public abstract boolean isSupported(String event);

    public abstract void onReport(String event, JSONObject metrics, JSONObject serialNumbers, JSONObject logExtra);

    public abstract void onTimingRecorded(long startMs, long endMs, String event, String buildSerial, int value);

    public abstract void onDurationRecorded(long now, long endMs, String event, String buildSerial, int value);
}
