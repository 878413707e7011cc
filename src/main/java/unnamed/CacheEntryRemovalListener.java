/*
 * Callback interface that receives a notification for each cache entry removal.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.cache.RemovalNotification;

@GwtCompatible
@FunctionalInterface
public interface CacheEntryRemovalListener<K, V> {

    void onRemoval(RemovalNotification<K, V> notification);

}
