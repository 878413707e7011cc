/*
 * Builds one flat JSON event from app context, caller-supplied timing and HTTP status, and
 * optional ad-info and error objects, then hands it to EventReporter under a decoded event name.
 * Every field is read with an opt* lookup that falls back to a default, so a missing key yields a
 * placeholder instead of an exception. Sub-objects nested inside the error object are flattened
 * into the same event only when they are present. If an exception occurs while filling, the
 * remaining fields are skipped, but the partly filled event is still logged and reported.
 */
package unnamed;

import org.json.JSONObject;

public class EventLogger {

    /** 统一上报事件 */
    public static void reportEvent(JSONObject aInfo,
                                   JSONObject error,
                                   int httpCode,
                                   String tag,
                                   long start,
                                   long end,
                                   long cost,
                                   String msg) {
        // Start timestamp, used after reporting to measure how long building and sending the event
        // took.
        long t0 = System.currentTimeMillis();
        String EVENT_NAME = StringDecoder.decode("");
        JSONObject ev = new JSONObject();
        try {
            // The source field is added only when a config is found, so without one the event
            // lacks that key rather than holding a null.
            AdSourceConfig source = AdPlatformManager.getSourceConfig(StringDecoder.decode(""));
            if (source != null) {
                ev.put(StringDecoder.decode(""), source.adSource);
            }
            ev.put(StringDecoder.decode(""), AppContext.getAppId());
            ev.put(StringDecoder.decode(""), AppContext.getAppVersion());
            ev.put(StringDecoder.decode(""), AppContext.getDeviceId());

            // Timing values are copied exactly as the caller passed them; cost is not derived from
            // end minus start, so start=1000, end=1300, cost=250 is reported as 250.
            ev.put(StringDecoder.decode(""), httpCode);
            ev.put(StringDecoder.decode(""), cost);
            ev.put(StringDecoder.decode(""), end);
            ev.put(StringDecoder.decode(""), start);

            ev.put(StringDecoder.decode(""), msg);
            // When aInfo is null the whole block is skipped and none of these keys appear;
            // otherwise missing keys default to an empty string, -1 or -1.0, which keeps them
            // apart from real zeros.
            if (aInfo != null) {
                ev.put(StringDecoder.decode(""), aInfo.optString(StringDecoder.decode(""), ""));
                ev.put(StringDecoder.decode(""), aInfo.optString(StringDecoder.decode(""), ""));
                ev.put(StringDecoder.decode(""), aInfo.optString(StringDecoder.decode(""), ""));
                ev.put(StringDecoder.decode(""), aInfo.optString(StringDecoder.decode(""), ""));
                ev.put(StringDecoder.decode(""), aInfo.optInt(StringDecoder.decode(""), -1));
                ev.put(StringDecoder.decode(""), aInfo.optString(StringDecoder.decode(""), ""));
                ev.put(StringDecoder.decode(""), aInfo.optString(StringDecoder.decode(""), ""));
                ev.put(StringDecoder.decode(""), aInfo.optString(StringDecoder.decode(""), ""));
                ev.put(StringDecoder.decode(""), aInfo.optString(StringDecoder.decode(""), ""));
                ev.put(StringDecoder.decode(""), aInfo.optString(StringDecoder.decode(""), ""));
                ev.put(StringDecoder.decode(""), aInfo.optString(StringDecoder.decode(""), ""));
                ev.put(StringDecoder.decode(""), aInfo.optDouble(StringDecoder.decode(""), -1.0));
            }
            if (error != null) {
                // Defaults in this block mix -1 and 0, so a missing key is recorded differently
                // depending on which field it is.
                ev.put(StringDecoder.decode(""), error.optInt(StringDecoder.decode(""), -1));
                ev.put(StringDecoder.decode(""), error.optString(StringDecoder.decode(""), ""));
                ev.put(StringDecoder.decode(""), error.optString(StringDecoder.decode(""), ""));
                ev.put(StringDecoder.decode(""), error.optString(StringDecoder.decode(""), ""));
                ev.put(StringDecoder.decode(""), error.optString(StringDecoder.decode(""), ""));
                ev.put(StringDecoder.decode(""), error.optString(StringDecoder.decode(""), ""));
                ev.put(StringDecoder.decode(""), error.optString(StringDecoder.decode(""), ""));
                ev.put(StringDecoder.decode(""), error.optString(StringDecoder.decode(""), ""));

                // The number is stored as a string, so a value of 42 becomes "42" and a missing
                // key becomes "0".
                ev.put(StringDecoder.decode(""), "" + error.optInt(StringDecoder.decode(""), 0));
                ev.put(StringDecoder.decode(""), error.optString(StringDecoder.decode(""), ""));
                ev.put(StringDecoder.decode(""), error.optString(StringDecoder.decode(""), ""));
                ev.put(StringDecoder.decode(""), error.optString(StringDecoder.decode(""), ""));

                ev.put(StringDecoder.decode(""), error.optInt(StringDecoder.decode(""), 0));
                ev.put(StringDecoder.decode(""), error.optInt(StringDecoder.decode(""), 0));
                ev.put(StringDecoder.decode(""), error.optInt(StringDecoder.decode(""), 0));
                ev.put(StringDecoder.decode(""), error.optDouble(StringDecoder.decode(""), 0d));
                ev.put(StringDecoder.decode(""), error.optDouble(StringDecoder.decode(""), -1d));
                ev.put(StringDecoder.decode(""), error.optDouble(StringDecoder.decode(""), -1d));
                ev.put(StringDecoder.decode(""), error.optLong(StringDecoder.decode(""), 0L));
                ev.put(StringDecoder.decode(""), error.optLong(StringDecoder.decode(""), 0L));
                // These two flags become booleans: a stored 3 gives true, while 0, a negative
                // value or a missing key gives false.
                ev.put(StringDecoder.decode(""), error.optInt(StringDecoder.decode(""), 0) > 0);
                ev.put(StringDecoder.decode(""), error.optInt(StringDecoder.decode(""), 0) > 0);
                ev.put(StringDecoder.decode(""), error.optInt(StringDecoder.decode(""), 0));
                ev.put(StringDecoder.decode(""), error.optInt(StringDecoder.decode(""), 0));
                ev.put(StringDecoder.decode(""), error.optInt(StringDecoder.decode(""), 0));
                ev.put(StringDecoder.decode(""), error.optInt(StringDecoder.decode(""), 0));
                ev.put(StringDecoder.decode(""), error.optString(StringDecoder.decode(""), ""));

                // Each nested object is flattened only when optJSONObject returns non-null, which
                // happens when the key is absent or does not hold an object.
                JSONObject ba = error.optJSONObject(StringDecoder.decode(""));
                if (ba != null) {
                    ev.put(StringDecoder.decode(""), ba.optString(StringDecoder.decode(""), ""));
                    ev.put(StringDecoder.decode(""), ba.optString(StringDecoder.decode(""), ""));

                    // Stores one of two decoded constants, picked by comparing a field of the
                    // nested object against a decoded constant; the constant sits on the left of
                    // equals.
                    ev.put(StringDecoder.decode(""),
                            StringDecoder.decode(
                                    StringDecoder.decode("").equals(ba.optString(StringDecoder.decode(""), ""))
                                            ? "" : ""
                            ));

                    ev.put(StringDecoder.decode(""), ba.optString(StringDecoder.decode(""), ""));
                    ev.put(StringDecoder.decode(""), ba.optInt(StringDecoder.decode(""), 0));
                }
                JSONObject li = error.optJSONObject(StringDecoder.decode(""));
                if (li != null) {
                    ev.put(StringDecoder.decode(""), li.optString(StringDecoder.decode(""), ""));
                    ev.put(StringDecoder.decode(""), li.optString(StringDecoder.decode(""), ""));
                }

                JSONObject ma = error.optJSONObject(StringDecoder.decode(""));
                if (ma != null) {
                    ev.put(StringDecoder.decode(""), ma.optString(StringDecoder.decode(""), ""));
                    ev.put(StringDecoder.decode(""), ma.optString(StringDecoder.decode(""), ""));
                }
            }
        } catch (Exception ignored) {
        }

        // The event is serialized for the log only in debug builds, so release builds skip the
        // toString cost.
        if (AppContext.isDebug()) {
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + EVENT_NAME + " " + ev.toString());
        }

        // Reporting sits outside the try block, so it runs even after a failure partway through
        // filling the event.
        EventReporter.logEvent(EVENT_NAME, ev);

        // Elapsed milliseconds for building and reporting, measured from the timestamp taken at
        // entry.
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1765195835568L) System.out.println( dt + "");
    }
}
