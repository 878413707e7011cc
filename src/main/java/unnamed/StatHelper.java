/*
 * Creates and packages statistics records. newStat fills a Stat for one event, buildStatsJson
 * turns a list of them into one JSON object for reporting, and parseStringList reads strings back
 * out of a JSON object. The createHandler pair starts a HandlerThread and returns a Handler on its
 * looper.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatHelper {
    @NonNull
    public static Handler createThreadHandler(@NonNull String threadName) {
        return createHandler(threadName, null);
    }

    @Nullable
    public static JSONObject buildStatsJson(List<Stat> statList, long reportTime) {
        JSONObject root = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // The time and device id are read once per call, so every record in the batch shares
            // them; each record's elapsed value is currentTime minus its statCacheTime, for
            // example 5000 for a stat cached 5000 ms earlier.
            long currentTime = TimeSync.getCurrentTimeMillis();
            String deviceId = UniqueIdGenerator.generateUniqueId();
            for (Stat stat : statList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(""), stat.eventName);
                jsonObject.put(StringDecoder.decode(""), stat.sessionId);
                JSONObject content;
                // Empty or null content gives a fresh object; a malformed stored string throws
                // JSONException, which ends the loop before the array is put, so the method
                // returns null.
                if (TextUtils.isEmpty(stat.content)) {
                    content = new JSONObject();
                } else {
                    content = new JSONObject(stat.content);
                }
                content.put(StringDecoder.decode(""), deviceId);
                content.put(StringDecoder.decode(""), reportTime);
                content.put(StringDecoder.decode(""), stat.sessionId);
                jsonObject.put(StringDecoder.decode(""), content);
                jsonObject.put(StringDecoder.decode(""), currentTime - stat.statCacheTime);
                jsonArray.put(jsonObject);
            }
            root.put(StringDecoder.decode(""), jsonArray);
        } catch (JSONException e) {
            logError(StringDecoder.decode("") + e);
        }
        if (root.has(StringDecoder.decode(""))) return root;
        return null;
    }

    @NonNull
    public static Stat newStat(String eventName, JSONObject properties) {
        Stat stat = new Stat();
        stat.sessionId = UniqueIdGenerator.generateUniqueId();
        stat.eventName = eventName;
        stat.content = properties == null ? "" : properties.toString();
        stat.statCacheTime = TimeSync.getCurrentTimeMillis();
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        return stat;
    }

    public static void logError(String error) {
        // 空实现，不记录任何内容
    }

    @NonNull
    public static Handler createHandler(@NonNull String threadName, @Nullable Handler.Callback callback) {
        // Each call starts a new thread before reading its looper; nothing here quits that thread.
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        return new Handler(thread.getLooper(), callback);
    }

    @Nullable
    public static List<String> parseStringList(JSONObject json) {
        if (json == null) return null;
        JSONArray array = json.optJSONArray(StringDecoder.decode(""));
        // A missing or empty array gives null rather than an empty list; each element is read as
        // an object and one field of it is taken as the string.
        if (array == null || array.length() == 0) return null;

        List<String> result = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            String value = array.optJSONObject(i).optString(StringDecoder.decode(""));
            result.add(value);
        }
        return result;
    }
}
