/*
 * Cache listener that can be switched on or off, is told of span updates, and can be reset.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.cache.Cache;

public interface CacheSpanListener extends Cache.Listener {
    boolean isEnabled();
    void onSpanUpdated(Cache cache, String identifier, long position, long length);
    void reset();
}
