/*
 * Interface for a named tree of ad loaders, kept as sets of AdLoaderEntry per URI, with child
 * trees, loader registration and lookup by URI, key and timeout.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public interface LoaderTree {

	Set<AdLoaderEntry> getSetByName(String s, boolean create);

	void addChild(String name, LoaderTree child);

	String describeKey(String key);

	void putLoader(String uri, AdLoader loader);

	AdLoader findLoader(String uri, String key, int timeout);

	Set<AdLoaderEntry> getSet(String uri);

	Collection<? extends SortedSet<AdLoaderEntry>> getAllSets();
}
