/*
 * One process-wide set of blocked log tags: block adds a tag, and isBlocked tests membership and
 * answers false for a null tag.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Holds the log tags whose output {@link LogUtils2} suppresses. */
public class LogConfigurator {
    private static final LogConfigurator INSTANCE = new LogConfigurator();

    /**
     * Copy-on-write, so reads can run alongside adds without a lock.
     */
    private final Set<String> blockedTags = new CopyOnWriteArraySet<>();

    public static LogConfigurator getInstance() {
        return INSTANCE;
    }

    public boolean isBlocked(String tag) {
        return tag != null && blockedTags.contains(tag);
    }

    public void block(String tag) {
        blockedTags.add(tag);
    }
}
