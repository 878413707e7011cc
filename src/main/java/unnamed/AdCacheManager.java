package unnamed;

import android.content.Context;

/**
 * The CSJ full-screen or reward video now showing: the extra info the app handed its request is kept from the show
 * until the video completes.
 */
public final class AdCacheManager {
    private static volatile AdCacheManager instance;

    private String showingExtra;

    private AdCacheManager() {
    }

    public static AdCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdCacheManager.class) {
                if (instance == null) {
                    instance = new AdCacheManager();
                }
            }
        }
        return instance;
    }

    /** A video started showing with the request's extra info. */
    public synchronized void recordShow(String extra) {
        showingExtra = extra;
    }

    /** The showing video played to its end. */
    public synchronized void recordVideoComplete() {
        showingExtra = null;
    }
}
