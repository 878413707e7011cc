/*
 * Callback that is handed the loader settings together with the AdLoader once an ad has loaded.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoadListener {

    void onAdLoaded(LoaderSettings loaderSettings, AdLoader adLoader);

}
