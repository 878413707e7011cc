/*
 * Ad chain loader that builds a log prefix from the current display mode and intercepts two parent
 * callbacks. The constructor picks a style label from the mode flags. showLoader caches the loader
 * under the request key before handing it to the parent. onLoaderLoaded passes on only loaders
 * that report themselves loaded. hasAd and canReuse always return false, and show does nothing.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class TimedAdLoader extends AdChainLoader2 {

    public TimedAdLoader(ClientOptions ad) {
        super(ad);
        String showType = StringDecoder.decode("");
        String showStyle;
        // The flags are tested in a fixed order, splash, banner, native and then reward, so the
        // first true one decides the style; with none set the style is empty.
        if (ModeFlags.isSplash()) {
            showStyle = StringDecoder.decode("");
        } else if (ModeFlags.isBanner()) {
            showStyle = StringDecoder.decode("");
        } else if (ModeFlags.isNative()) {
            showStyle = StringDecoder.decode("");
        } else if (ModeFlags.isReward()) {
            showStyle = StringDecoder.decode("");
            // Reward mode is the only branch that also replaces the show type.
            showType = StringDecoder.decode("");
        } else {
            showStyle = "";
        }

        // Concatenated once here and reused as the prefix of every log line this loader writes.
        logPrefix = showType
                + StringDecoder.decode("")
                + adType
                + StringDecoder.decode("")
                + ad.getHost()
                + StringDecoder.decode("")
                + mode
                + StringDecoder.decode("")
                + showStyle
                + StringDecoder.decode("");
    }

    @Override
    public boolean hasAd() {
        long start = System.currentTimeMillis();
        {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835620L) {
                System.out.println(cost + "");
            }
        }
        return false;
    }

    @Override
    public boolean canReuse(AdLoader loader) {
        long start = System.currentTimeMillis();
        {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835620L) {
                System.out.println(cost + "");
            }
        }
        return false;
    }

    @Override
    public void showLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        LogUtils2.infoFlagged(logTag, logPrefix + StringDecoder.decode(""), active);
        // With no observable the loader is only cached; otherwise it is first removed without the
        // flag, then cached and appended, in that order, before the parent's showLoader runs in
        // both cases.
        if (adObservable == null) {
            cacheLoader(requestKey, loader);
        } else {
            log.append(StringDecoder.decode(""));
            removeLoader(loader, false);
            cacheLoader(requestKey, loader);
            appendLoader(loader);
        }
        super.showLoader(loader);
        {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835620L) {
                System.out.println(cost + "");
            }
        }
    }

    @Override
    public void show(Activity activity, int orientation) {
        long start = System.currentTimeMillis();
        {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835620L) {
                System.out.println(cost + "");
            }
        }
    }

    @Override
    public void onLoaderLoaded(AdLoader loader) {
        long start = System.currentTimeMillis();
        // A loader reporting not loaded is logged and dropped here, so the parent's onLoaderLoaded
        // never sees it.
        if (!loader.isLoaded()) {
            LogUtils2.info(logTag, logPrefix + loader + StringDecoder.decode(""));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835620L) {
                System.out.println(cost + "");
            }
            return;
        }
        super.onLoaderLoaded(loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835620L) {
            System.out.println(cost + "");
        }
    }

}
