/*
 * Declares a registry of AdLoader objects keyed by a string tag, adding set, add, peek,
 * get-or-create, multi-get and remove operations on top of LoaderTree.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface LoaderRegistry2 extends LoaderTree {
    void setLoader(String tag, AdLoader loader);

    AdLoader getOrCreateLoader(String tag, @Nullable AdLoader loader, boolean update, boolean start);

    AdLoader[] getLoaders(String tag, @Nullable AdLoader loader, boolean start);

    void removeLoader(String tag);

    AdLoader getLoader(String tag, boolean cb);

    boolean hasLoader(String tag);

    void addLoader(String tag, AdLoader loader);

    AdLoader peekLoader(String tag);
}
