/*
 * Builds small JSON payloads of integer codes and hands each one to EventReporter.logEvent, with
 * event names and keys produced by StringDecoder.decode. All three report methods follow the same
 * pattern: fill the object, log it, then time the call.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportHelper {
    /**
     * The event type is put first, and the user id from SdkCore's config is added only when it is
     * non-empty. If a put throws JSONException, the trace is printed and the partly filled object
     * is still logged.
     */
    public static void reportWithAccountInfo(int eventType) {
        long timestamp = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), eventType);
            if (!TextUtils.isEmpty(SdkCore.getConfig().getUserId())) {
                jsonObject.put(StringDecoder.decode(""), SdkCore.getConfig().getUserId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.logEvent(StringDecoder.decode(""), jsonObject);
        long millis = (System.currentTimeMillis() - timestamp);
        if (millis > 1765195836079L) {
            System.out.println(millis + "");
        }
    }

    /**
     * Int(eventtype,adstyle) 上报
     *
     * @param eventType event Type
     * @param adStyle   ad type
     */
    public static void reportIntPair(int eventType, int adStyle) {
        // adStyle is written before eventType. A failing put leaves the object partial, but
        // logEvent still runs with it.
        long timestamp = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), adStyle);
            jsonObject.put(StringDecoder.decode(""), eventType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.logEvent(StringDecoder.decode(""), jsonObject);
        long millis = (System.currentTimeMillis() - timestamp);
        if (millis > 1765195836079L) {
            System.out.println(millis + "");
        }
    }

    /**
     * @param eventType event Type
     * @param adStyle   ad type
     */
    public static void reportIntPairAlt(int eventType, int adStyle) {
        // The body matches reportIntPair step for step, including the key order and the event-name
        // lookup.
        long timestamp = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), adStyle);
            jsonObject.put(StringDecoder.decode(""), eventType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.logEvent(StringDecoder.decode(""), jsonObject);
        long millis = (System.currentTimeMillis() - timestamp);
        if (millis > 1765195836079L) {
            System.out.println(millis + "");
        }
    }

    /**
     * Interface fields are implicitly public static final, so each decode runs once, when the
     * interface is initialized.
     */
    public interface ReportParamKeys {
        String fourthKey = StringDecoder.decode("");
        String firstKey = StringDecoder.decode("");
        String secondKey = StringDecoder.decode("");
        String thirdKey = StringDecoder.decode("");
    }

    public interface ReportEventKeys {
        String nameKey = StringDecoder.decode("");
        String valueKey = StringDecoder.decode("");
    }

    /**
     * These are compile-time int constants, so their values 1 through 6 are inlined at every use
     * site, and changing one requires recompiling its users.
     */
    public interface ReportStateCodes {
        int typeOne = 1;
        int typeTwo = 2;
        int typeThree = 3;
        int typeFour = 4;
        int typeFive = 5;
        int typeSix = 6;
    }

    public interface ReportTypeCodesB {
        int typeOne = 1;
        int typeTwo = 2;
        int typeThree = 3;
        int typeFour = 4;
    }

    public interface ReportTypeCodesA {
        int typeOne = 1;
        int typeTwo = 2;
    }
}
