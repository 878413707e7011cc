package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import device.probe.ApkSigningBlockReader;

/**
 * Reads the channel entry of the APK signing block (a JSON object of strings) for {@link ApkChannelReader}.
 */
final class ApkCommentReader {
    /** Id of the signing-block entry that holds the channel JSON. */
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final String KEY_CHANNEL = "channel";

    private ApkCommentReader() {}

    /** The entry's keys and values; null when the APK has no channel entry or it is not JSON. */
    static Map<String, String> readCommentMap(File apk) {
        HashMap<Integer, String> entries = ApkSigningBlockReader.readIdStrings(apk.getPath());
        String json = entries == null ? null : entries.get(CHANNEL_BLOCK_ID);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }

    static ChannelInfo readChannelInfo(File apk) {
        Map<String, String> map = readCommentMap(apk);
        return map == null ? null : new ChannelInfo(map.get(KEY_CHANNEL));
    }
}
