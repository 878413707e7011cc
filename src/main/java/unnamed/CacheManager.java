/*
 * Declares a string-keyed cache: initialise it with a Context, check keys, find or load entries by
 * URL (declared non-null), and set per-URL limits.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface CacheManager {
    void init(Context context);
    boolean contains(String key);

    @NonNull
    CacheEntry2 find(String url, int action);

    @NonNull
    CacheEntry2 load(String url, boolean useOnline);

    void setLimit(String url, int num);
}
