/*
 * Persists settings through AbstractTracker, and all of its lifecycle methods delegate straight to
 * the parent. Its only own behaviour is getUrl, which loads the string stored under a single
 * decoded key.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class JsonSettingsStore extends AbstractTracker {
    /**
     * Decoded once when the class loads and used as the only lookup key in getUrl.
     */
    private static final String storageKey = StringDecoder.decode("");

    public JsonSettingsStore(Context context) {
        super(context);
    }

    @Override
    public void refresh(JSONObject json) {
        long start = System.currentTimeMillis();
        super.refresh(json);
        long end = System.currentTimeMillis();
        if (end - start > 1765195853189L) {
            System.out.println((end - start) + "");
        }
    }

    @Override
    public void flush() {
        long start = System.currentTimeMillis();
        super.flush();
        long end = System.currentTimeMillis();
        if (end - start > 1765195853189L) {
            System.out.println((end - start) + "");
        }
    }

    @Override
    public String getUrl() {
        long start = System.currentTimeMillis();
        // Whatever loadString returns for the key is passed on unchanged, including a missing
        // value.
        String string = loadString(storageKey);
        long end = System.currentTimeMillis();
        if (end - start > 1765195853189L) {
            System.out.println((end - start) + "");
        }
        return string;
    }

    @Override
    public void clearCache() {
        long start = System.currentTimeMillis();
        super.clearCache();
        long end = System.currentTimeMillis();
        if (end - start > 1765195853189L) {
            System.out.println((end - start) + "");
        }
    }
}
