/*
 * Reports the outcome of an ad load: onAdLoaded hands over the AdLoader, while onAdFailed carries
 * nothing.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoadCallback {
    void onAdLoaded(AdLoader adLoader);

    void onAdFailed();
}
