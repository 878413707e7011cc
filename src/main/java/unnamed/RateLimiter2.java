package unnamed;

/** Limits ad requests per scope and client: check (and queue) a request, mark it pending, mark it done. */
public interface RateLimiter2 {
    int checkLimit(String scope, String clientKey, String requestId, boolean dryRun, boolean enqueue);

    void addPending(String scope, String clientKey, String requestId);

    void markCompleted(String scope, String clientKey, String requestId, int now, String before);
}
