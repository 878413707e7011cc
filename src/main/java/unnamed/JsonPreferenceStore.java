/*
 * Persists a single JSONObject as its string form in a PreferenceStore created with the
 * application context, and reads it back. saveJson overwrites whatever was stored before. loadJson
 * returns an empty object when nothing is stored, the parsed object otherwise, and null when the
 * stored text is not valid JSON.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPreferenceStore {

    private final PreferenceStore store;

    public JsonPreferenceStore() {
        store = new PreferenceStore(SdkCore.getApplication(),
                StringDecoder.decode(""));
    }

    public void saveJson(JSONObject json) {
        final long startTime = System.currentTimeMillis();
        store.putString(StringDecoder.decode(""),
                json.toString());
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836094L) {
            System.out.println(costTime + "");
        }
    }

    public JSONObject loadJson() {
        final long startTime = System.currentTimeMillis();
        String ret = store.getString(StringDecoder.decode(""));
        JSONObject json;
        // TextUtils.isEmpty is true for both null and "", so a missing value gives a fresh empty
        // object instead of null.
        if (TextUtils.isEmpty(ret)) {
            json = new JSONObject();
        } else {
            try {
                json = new JSONObject(ret);
            } catch (JSONException e) {
                e.printStackTrace();
                // Callers must handle null here, which only happens for stored text that fails to
                // parse.
                json = null;
            }
        }
        final long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1765195836094L) {
            System.out.println(costTime + "");
        }
        return json;
    }

}
