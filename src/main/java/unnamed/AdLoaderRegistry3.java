/*
 * Declares the contract for a registry of ad loaders keyed by an ad id, with bulk lookups, clears
 * and counts grouped under a short id; it extends LoaderTree and defines no behavior, so
 * implementations decide what the boolean flags mean.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderRegistry3 extends LoaderTree {

    String TAG = StringDecoder.decode("");

    AdLoader putLoader(String adId, @Nullable AdLoader adLoader, boolean isRemove);

    AdLoader getLoader(String adId);

    boolean hasLoader(String adId, boolean isCache);

    AdLoader removeLoader(String adId);

    void clearLoaders(String shortId);

    void addLoader(String adId, AdLoader adLoader);

    void setLoader(String adId, AdLoader adLoader);

    AdLoader[] getLoaders(String shortId, @Nullable AdLoader exclude, boolean isRemove);

    int getCount(String shortId, boolean isCache);
}
