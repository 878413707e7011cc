/*
 * Interface for an ad channel: decides if a loader should load, receives its load result, and
 * holds a settable priority.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdChannel {

    boolean shouldLoad(AdLoader loader);

    String getChannelName();

    void onLoadResult(AdLoader loader, boolean loaded);

    int getPriority();

    void setPriority(int priority);
}
