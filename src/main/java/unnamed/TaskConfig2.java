/*
 * Holds settings for one task, with defaults of level 1 and active true, and decides whether the
 * task is enabled.
 */
package unnamed;

import java.util.List;

public class TaskConfig2 {
    public String url;
    public String name;
    public int priority;
    public int level = 1;
    public PackMarker handler;
    public boolean enabled;
    public int retryCount;
    public long timeoutMillis;
    public boolean active = true;

    public Boolean cachedEnabled;
    public List<String> tags;
    public boolean paused;

    /**
     * Returns cachedEnabled when it is set, otherwise active; the enabled field plays no part.
     */
    public boolean resolveEnabled() {
        long start = System.currentTimeMillis();
        if (cachedEnabled != null) {
            boolean bub = cachedEnabled;
            long end = System.currentTimeMillis();
            long delay = end - start;
            // The elapsed time is compared against a fixed threshold only to decide whether to
            // print it; the return value is unaffected.
            if (delay > 1765195835932L) {
                System.out.println(delay + "ms)");
            }
            return bub;
        }
        boolean bool = active;
        long end2 = System.currentTimeMillis();
        long delay2 = end2 - start;
        if (delay2 > 1765195835932L) {
            System.out.println(delay2 + "ms)");
        }
        return bool;
    }

    public interface Status {
        /**
         * Result codes: negative values mean aborted or none, while 200 and 500 match the HTTP
         * codes for OK and server error.
         */
        int STATUS_ABORTED = -2;
        int STATUS_NONE = -1;
        int STATUS_OK = 200;
        int STATUS_SERVER_ERROR = 500;
    }
}
