package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Settings for expiring and cleaning up a repository cache.
 */
public class RepositoryCacheConfig {
    /**
     * Special value for an unset cleanup delay.
     */
    public static final long NOT_SET = -1;

    /**
     * Special value for no expiry.
     */
    public static final long NO_EXPIRY = 0;
    private long expireAfter = TimeUnit.HOURS.toMillis(1);
    private long cleanupDelay = NOT_SET;

    /**
     * Load the configuration from a git configuration file.
     *
     * @param rc the source to read values from.
     * @return {@code this} (for chaining calls).
     */
    public RepositoryCacheConfig loadFrom(final ax0 rc) {
        setExpireAfter(rc.Oo〇xrfx("core", null, "repositoryCacheExpireAfter",
                getExpireAfter(), TimeUnit.MILLISECONDS));
        setCleanupDelay(rc.Oo〇xrfx("core", null, "repositoryCacheCleanupDelay",
                NOT_SET, TimeUnit.MILLISECONDS));
        return this;
    }

    /**
     * Sets the time after which an unused cache entry expires.
     *
     * @param expireAfter
     *          milliseconds to wait before evicting the entry.
     */
    public void setExpireAfter(final long expireAfter) {
        this.expireAfter = expireAfter;
    }

    /**
     * Sets the cleanup delay.
     * <p>
     * If not set, the cleanup delay is the minimum of ten minutes and the tenth of
     * {@link #getExpireAfter()}.
     *
     * @param cleanupDelay
     *          the delay in milliseconds, or {@link #NOT_SET}.
     */
    public void setCleanupDelay(final long cleanupDelay) {
        this.cleanupDelay = cleanupDelay;
    }

    /**
     * @return The configured expiration time in milliseconds.
     */
    public long getExpireAfter() {
        return expireAfter;
    }

    /**
     * @return the cleanup delay to use which is either the one set via
     *         {@link #setCleanupDelay(long)} or a default one based on
     *         {@link #getExpireAfter()}.
     */
    public long getCleanupDelay() {
        // check if it was not set
        return cleanupDelay < 0L
                ? Math.min(expireAfter / 10, TimeUnit.MINUTES.toMillis(10))
                : cleanupDelay;
    }

    /**
     * Passes this configuration to the cache registry.
     */
    public void apply() {
        CacheRegistry.configure(this);
    }
}
