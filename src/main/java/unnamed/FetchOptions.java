/*
 * A Lombok @Data holder of fetch and request settings; getters, setters, equals, hashCode and
 * toString are generated for every field.
 */
package unnamed;

import lombok.Data;

@Data
public class FetchOptions {
    private long timeLimit;
    private long deadline;
    private int window;
    private int limit;
    private String label;
    private LoaderSettings filter;
    /**
     * Volatile, so the generated accessors read and write it across threads without a lock.
     */
    private volatile boolean strict;
    private boolean verbose;
    private boolean enabled;
    private int depth;
    private boolean cached;
    private int retrans;
    private int timeout;
    private int cid;
    private String requestId;
    private boolean reported;
    private boolean pending;
}
