package unnamed;

/** Service (looked up through {@link ServiceLocator2}) that knows when an ad was last shown. */
public interface ShowRecord {
    /** Time (ms) of the last ad show; 0 when none. */
    long getLastShowTime();
}
