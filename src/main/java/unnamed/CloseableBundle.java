/*
 * Opens a reader for each PackFileReader with one CacheConfig and keeps the items and their open
 * resources together, so a single close releases them all.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CloseableBundle implements AutoCloseable {
    private final List<PackFileReader> items;
    private final List<CloseableResource> resources;

    private CloseableBundle(int size) {
        items = new ArrayList<>(size);
        resources = new ArrayList<>(size);
    }

    /**
     * Each item is added before its reader is opened. If any open fails, the readers opened so far
     * are closed and the original exception is rethrown, so the caller never receives a bundle.
     */
    public static CloseableBundle open(CacheConfig config, List<PackFileReader> items) throws IOException {
        CloseableBundle bundle = new CloseableBundle(items.size());
        try {
            for (PackFileReader item : items) {
                bundle.items.add(item);
                bundle.resources.add(item.openReader(config));
            }
            return bundle;
        } catch (Throwable e) {
            bundle.close();
            throw e;
        }
    }

    public List<PackFileReader> getItems() {
        return Collections.unmodifiableList(items);
    }

    @Override
    public void close() {
        // Closes resources in the order they were opened.
        for (CloseableResource resource : resources) {
            try {
                resource.close();
            } catch (IOException e) {
                // ignored so the remaining resources still get closed
            }
        }
    }

    public List<CloseableResource> getResources() {
        return Collections.unmodifiableList(resources);
    }
}
