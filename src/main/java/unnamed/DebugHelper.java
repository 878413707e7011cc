package unnamed;

import android.os.Build;
import android.view.Surface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Small helpers of the SDK's reports: copying report fields, the OS name and the screen size as the device is turned. */
public final class DebugHelper {
    private DebugHelper() {
    }

    /** Copies every field of extras into target (target's fields of the same name are replaced). */
    public static void addExtras(JSONObject extras, JSONObject target) {
        if (extras == null || target == null) {
            return;
        }
        Iterator<String> keys = extras.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                target.put(key, extras.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }

    /** Copies the fields of a JSON text into target; text that is empty or not a JSON object adds nothing. */
    public static void addExtras(String extrasJson, JSONObject target) {
        if (extrasJson == null || extrasJson.isEmpty()) {
            return;
        }
        try {
            addExtras(new JSONObject(extrasJson), target);
        } catch (JSONException ignored) {
        }
    }

    public static String getOsName() {
        return "Android";
    }

    /** Width of the screen in its natural (portrait) orientation, from the size measured at the given rotation. */
    public static int getScreenWidth(int rotation, int width, int height) {
        return isTurned(rotation) ? height : width;
    }

    public static int getScreenHeight(int rotation, int width, int height) {
        return isTurned(rotation) ? width : height;
    }

    private static boolean isTurned(int rotation) {
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
    }

    public static String getSystemInfo() {
        return Build.VERSION.RELEASE;
    }
}
