/*
 * Fans each ad lifecycle event out to an optional primary AdListener4 first and then to every
 * non-null entry of a listener list, in list order. Events that carry data (onOpen with an Item,
 * onMessage, and onClose with an AdInfo4) reach only targets that also implement EventSink2, while
 * the plain callbacks reach every target. Opening is routed differently: onAdOpened wraps itself
 * into onOpen, and onOpen gives each target the item form when supported and then onAdOpened, so
 * each target gets one onAdOpened per open. The list is stored as passed, so entries the caller
 * adds or removes later affect subsequent dispatches, and an exception thrown by one target stops
 * delivery to the targets after it.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class CompositeAdListener implements EventSink2 {
    /**
     * Optional target notified before the list; null means only the list is used. It can be
     * swapped later through setPrimary.
     */
    private AdListener4 primary;
    /**
     * May be null, in which case every dispatch skips the loop; null entries inside it are skipped
     * one by one.
     */
    private final List<AdListener4> listeners;

    /**
     * Replaces the primary target for all later events; passing null leaves only the list in use.
     */
    public void setPrimary(AdListener4 primary) {
        long startTs = System.currentTimeMillis();
        this.primary = primary;
        long dur = System.currentTimeMillis() - startTs;
        {if(dur>1765195835578L) System.out.println(dur+"ms)");}
    }

    /**
     * Builds a composite with no primary, so events go only to the list entries.
     */
    public CompositeAdListener(final List<AdListener4> listeners) {
        this(null, listeners);
    }

    public CompositeAdListener(final AdListener4 primary, final List<AdListener4> listeners) {
        super();
        this.primary = primary;
        this.listeners = listeners;
    }

    /**
     * For each target, the EventSink2 onOpen(item) call comes before onAdOpened, so a target
     * implementing both sees the item first. Example: primary P (plain) and list [A (EventSink2),
     * B (plain)] produce P.onAdOpened, A.onOpen(item), A.onAdOpened, B.onAdOpened.
     */
    @Override
    public void onOpen(Item item) {
        long startTs = System.currentTimeMillis();
        if (primary != null) {
            if(primary instanceof EventSink2) ((EventSink2) primary).onOpen(item);
            if(primary!=null)  primary.onAdOpened();
        }

        if (listeners != null) {
            // Iterating the caller's list directly means a target that changes that list during
            // dispatch can make a standard list's iterator throw ConcurrentModificationException.
            final Iterator<AdListener4> cursor = listeners.iterator();
            while (cursor.hasNext()) {
                final AdListener4 adListener = cursor.next();
                if (adListener != null) {
                    if(adListener instanceof EventSink2) ((EventSink2) adListener).onOpen(item);
                    adListener.onAdOpened();
                }
            }
        }
        long dur = System.currentTimeMillis() - startTs;
        {if(dur>1765195835579L) System.out.println(dur+"ms)");}
    }

    /**
     * Entry point for opens without data. It makes a fresh Item with code -500 and routes it
     * through onOpen, so targets are never called here directly and each still gets exactly one
     * onAdOpened.
     */
    @Override
    public void onAdOpened() {
        long startTs = System.currentTimeMillis();
        Item item = new Item();
        item.setCode(-500);
        item.setLabel("");
        onOpen(item);
        long dur = System.currentTimeMillis() - startTs;
        {if(dur>1765195835579L) System.out.println(dur+"ms)");}
    }

    /**
     * Delivered only to EventSink2 targets; plain AdListener4 entries have no counterpart and are
     * passed over.
     */
    @Override
    public void onMessage(Item item) {
        long startTs = System.currentTimeMillis();
        if (primary != null && primary instanceof EventSink2) {
            ((EventSink2) primary).onMessage(item);
        }

        if (listeners != null) {
            final Iterator<AdListener4> cursor = listeners.iterator();
            while (cursor.hasNext()) {
                final AdListener4 adListener = cursor.next();
                if (adListener != null && adListener instanceof EventSink2) {
                    ((EventSink2) adListener).onMessage(item);
                }
            }
        }
        long dur = System.currentTimeMillis() - startTs;
        {if(dur>1765195835579L) System.out.println(dur+"ms)");}
    }

    /**
     * Uses the same order as every plain event: primary first, then list entries in iteration
     * order.
     */
    @Override
    public void onAdClicked() {
        long startTs = System.currentTimeMillis();
        if (primary != null) primary.onAdClicked();

        if (listeners != null) {
            final Iterator<AdListener4> cursor = listeners.iterator();
            while (cursor.hasNext()) {
                final AdListener4 adListener = cursor.next();
                if (adListener != null) adListener.onAdClicked();
            }
        }
        long dur = System.currentTimeMillis() - startTs;
        {if(dur>1765195835578L) System.out.println(dur+"ms)");}
    }

    @Override
    public void onAdClosed() {
        long startTs = System.currentTimeMillis();
        if (primary != null) primary.onAdClosed();

        if (listeners != null) {
            final Iterator<AdListener4> cursor = listeners.iterator();
            while (cursor.hasNext()) {
                final AdListener4 adListener = cursor.next();
                if (adListener != null) adListener.onAdClosed();
            }
        }
        long dur = System.currentTimeMillis() - startTs;
        {if(dur>1765195835579L) System.out.println(dur+"ms)");}
    }

    /**
     * The error code is forwarded unchanged, including null, to each target.
     */
    @Override
    public void onAdFailed(String errCode) {
        long startTs = System.currentTimeMillis();
        if (primary != null) primary.onAdFailed(errCode);

        if (listeners != null) {
            final Iterator<AdListener4> cursor = listeners.iterator();
            while (cursor.hasNext()) {
                final AdListener4 adListener = cursor.next();
                if (adListener != null) adListener.onAdFailed(errCode);
            }
        }
        long dur = System.currentTimeMillis() - startTs;
        {if(dur>1765195835578L) System.out.println(dur+"ms)");}
    }

    @Override
    public void onAdLoaded() {
        long startTs = System.currentTimeMillis();
        if (primary != null) primary.onAdLoaded();

        if (listeners != null) {
            final Iterator<AdListener4> cursor = listeners.iterator();
            while (cursor.hasNext()) {
                final AdListener4 adListener = cursor.next();
                if (adListener != null) adListener.onAdLoaded();
            }
        }
        long dur = System.currentTimeMillis() - startTs;
        {if(dur>1765195835578L) System.out.println(dur+"ms)");}
    }

    @Override
    public void onSkippedVideo() {
        long startTs = System.currentTimeMillis();
        if (primary != null) primary.onSkippedVideo();

        if (listeners != null) {
            final Iterator<AdListener4> cursor = listeners.iterator();
            while (cursor.hasNext()) {
                final AdListener4 adListener = cursor.next();
                if (adListener != null) adListener.onSkippedVideo();
            }
        }
        long dur = System.currentTimeMillis() - startTs;
        {if(dur>1765195835579L) System.out.println(dur+"ms)");}
    }

    @Override
    public void onVideoStarted() {
        long startTs = System.currentTimeMillis();
        if (primary != null) primary.onVideoStarted();

        if (listeners != null) {
            final Iterator<AdListener4> cursor = listeners.iterator();
            while (cursor.hasNext()) {
                final AdListener4 adListener = cursor.next();
                if (adListener != null) adListener.onVideoStarted();
            }
        }
        long dur = System.currentTimeMillis() - startTs;
        {if(dur>1765195835579L) System.out.println(dur+"ms)");}
    }

    /**
     * Like onMessage, this reaches only EventSink2 targets; plain listeners are told of closing
     * only when onAdClosed is called.
     */
    @Override
    public void onClose(AdInfo4 adInfo) {
        long startTs = System.currentTimeMillis();
      if (primary != null && primary instanceof EventSink2) {
         ((EventSink2) primary).onClose(adInfo);
      }
         
      if (listeners != null) {
         final Iterator<AdListener4> cursor = listeners.iterator();
         while (cursor.hasNext()) {
            final AdListener4 adListener = cursor.next();
            if (adListener != null  && adListener instanceof EventSink2) {
               ((EventSink2) adListener).onClose(adInfo);
            }
         }
      }
      long dur = System.currentTimeMillis() - startTs;
      {if(dur>1765195835579L) System.out.println(dur+"ms)");}
   }

    @Override
    public void onVideoCompleted() {
        long startTs = System.currentTimeMillis();
        if (primary != null) primary.onVideoCompleted();

        if (listeners != null) {
            final Iterator<AdListener4> cursor = listeners.iterator();
            while (cursor.hasNext()) {
                final AdListener4 adListener = cursor.next();
                if (adListener != null) adListener.onVideoCompleted();
            }
        }
        long dur = System.currentTimeMillis() - startTs;
        {if(dur>1765195835579L) System.out.println(dur+"ms)");}
    }

    @Override
    public void onAdImpression() {
        long startTs = System.currentTimeMillis();
        if (primary != null) primary.onAdImpression();

        if (listeners != null) {
            final Iterator<AdListener4> cursor = listeners.iterator();
            while (cursor.hasNext()) {
                final AdListener4 adListener = cursor.next();
                if (adListener != null) adListener.onAdImpression();
            }
        }
        long dur = System.currentTimeMillis() - startTs;
        {if(dur>1765195835579L) System.out.println(dur+"ms)");}
    }

    @Override
    public void onVideoPaused() {
        long startTs = System.currentTimeMillis();
        if (primary != null) primary.onVideoPaused();

        if (listeners != null) {
            final Iterator<AdListener4> cursor = listeners.iterator();
            while (cursor.hasNext()) {
                final AdListener4 adListener = cursor.next();
                if (adListener != null) adListener.onVideoPaused();
            }
        }
        long dur = System.currentTimeMillis() - startTs;
        {if(dur>1765195835579L) System.out.println(dur+"ms)");}
    }
}
