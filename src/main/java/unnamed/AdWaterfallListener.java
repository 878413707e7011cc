/*
 * Declares the callbacks a loader waterfall uses to drive and report on its loaders: whether a
 * loader may be used or should replace another, moving to the next loader, and logging or
 * reporting results, errors, events and dismissal. The interface fixes no call order; implementers
 * decide it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public interface AdWaterfallListener
{
    boolean canUseLoader(final AdLoader p0);
    
    void destroy();
    
    boolean hasNextLoader();
    
    void logEvent(final String p0, final String p1, final String p2);
    
    void logLoaderResult(final AdLoader p0, final boolean p1);
    
    void markLoader(final AdLoader p0, final boolean p1);
    
    void onAdDismissed();
    
    void onComplete();
    
    void onLoaderError(final AdLoader p0, final int p1);
    
    void reportError(final String p0);
    
    void reportEvents(final List<AdSlotHolder> p0);
    
    boolean shouldReplace(final AdLoader p0, final AdLoader p1);
    
    void startNextLoader();
    
    String getLoaderKey(final AdLoader loader);

    /** The scene (placement) the chain loads for (AdPositionLoader2/PositionAdBase). */
    void setScene(final String scene);
}
