/*
 * Wraps one private SharedPreferences file, opened by name in the constructor, with typed getters
 * and setters. Each write is a separate edit saved with apply, so it shows in memory at once and
 * reaches disk asynchronously. A getter without a default returns 0, 0L, false or null, so a
 * missing key reads the same as a stored zero or false; contains tells the two apart.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Key-value store over one SharedPreferences file (getters without a default read 0, false or null). */
public class PreferenceStore {
    private final SharedPreferences sp;

    public PreferenceStore(Context context, String name) {
        // MODE_PRIVATE makes the file readable only by this app, and stores built with the same
        // name share one file.
        this.sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void remove(String key) {
        // Because remove uses apply, a getter called straight after it already returns the
        // default, even before the disk write finishes.
        sp.edit().remove(key).apply();
    }

    public String getString(String key) {
        return sp.getString(key, null);
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return sp.getLong(key, 0L);
    }

    public long getLong(String key, long def) {
        return sp.getLong(key, def);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * getFlag and putFlag reach the same keys as getBoolean and putBoolean, so a flag and a
     * boolean stored under one key are the same value.
     */
    public boolean getFlag(String key, boolean def) {
        return getBoolean(key, def);
    }

    public void putFlag(String key, boolean value) {
        putBoolean(key, value);
    }
}
