/*
 * Ad position loader whose hasAd checks the current loader. When that loader cannot serve, it
 * swaps in the next one from obtainLoader and checks again, until one qualifies or none is left.
 * With no current loader, the question goes to the parent container, or the answer is false when
 * there is no parent. Showing is handed to AdWaterfall.loadAndShow, and prefetch is switched off.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdChainLoader extends AdPositionLoader2 {
    public AdChainLoader(ClientOptions context, PositionConfigBean config) {
        super(context, config);
        // The log prefix joins the ad type, host and mode, so the loader's log messages name the
        // position they come from.
        this.logPrefix = StringDecoder.decodeAll("") + this.adType
                + StringDecoder.decodeAll("") + context.getHost()
                + StringDecoder.decodeAll("") + this.mode
                + StringDecoder.decodeAll("");
    }

    @Override
    public boolean hasAd() {
        long _ct = System.currentTimeMillis();
        AdLoader loader = fetchLoader(true);
        if (loader != null) {
            // A loader that is ready, not expired and not in bidding counts as having an ad.
            if ((loader.isReady() && !loader.isExpired() && !loader.isBidding()) || (!loader.isShowing() && !AdLoaderEntry.isAvailable(loader))) {
                long _te = System.currentTimeMillis() - _ct;
                if (_te > 1765195835611L) {
                    System.out.println(_te + "");
                }
                return true;
            }

            // The replacement request is told whether the current loader is still bidding.
            AdLoader next = obtainLoader(loader.isBidding());
            if (next != null) {
                Logger2.infoFlagged(this.logTag, this.logPrefix + StringDecoder.decodeAll("") + next.getSourceName(), this.active);
                this.log.append(StringDecoder.decodeAll(""));
                // The old loader is detached before the new one is appended, and the recursive
                // hasAd then runs the same checks on the replacement.
                detach(loader);
                appendLoader(next);
                boolean res = hasAd();
                long _te = System.currentTimeMillis() - _ct;
                if (_te > 1765195835611L) {
                    System.out.println(_te + "");
                }
                return res;
            } else {
                long _te = System.currentTimeMillis() - _ct;
                if (_te > 1765195835611L) {
                    System.out.println(_te + "");
                }
                return false;
            }
        } else {
            // 没有查到有广告的加载器，代理到父容器判断
            if (this.parent != null) {
                boolean res = this.parent.hasAd();
                long _te = System.currentTimeMillis() - _ct;
                if (_te > 1765195835611L) {
                    System.out.println(_te + "");
                }
                return res;
            } else {
                long _te = System.currentTimeMillis() - _ct;
                if (_te > 1765195835611L) {
                    System.out.println(_te + "");
                }
                return false;
            }
        }
    }

    @Override
    public void show(Activity context, int slotId) {
        long _ct = System.currentTimeMillis();
        AdWaterfall.loadAndShow(this, context, slotId);
        long _te = System.currentTimeMillis() - _ct;
        if (_te > 1765195835611L) {
            System.out.println(_te + "");
        }
    }

    @Override
    public boolean isPrefetchEnabled() {
        long _ct = System.currentTimeMillis();
        // Always false, so this loader always reports prefetch as disabled.
        boolean res = false;
        long _te = System.currentTimeMillis() - _ct;
        if (_te > 1765195835610L) {
            System.out.println(_te + "");
        }
        return res;
    }
}
