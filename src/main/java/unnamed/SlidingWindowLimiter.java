/*
 * Limits how many tracked requests may occur within a sliding time window. addPending records a
 * request as a scope/clientKey key in a set, and markCompleted moves it from that set into a queue
 * of SystemClock.elapsedRealtime completion times. checkLimit drops times older than the window
 * and compares completed plus pending counts with maxCount. Until configure is called with two
 * positive values, every method returns early.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * 滑动窗口限流器，管理最近N秒内请求次数。
 */
public class SlidingWindowLimiter implements RateLimiter2 {

    private int windowSeconds = 0;
    private int maxCount = 0;

    /**
     * Keys built by buildKey for requests started but not yet completed; because this is a set,
     * adding the same scope and clientKey twice counts once.
     */
    private Set pending = new HashSet();
    /**
     * Completion times in elapsedRealtime milliseconds, appended by offer in arrival order, so the
     * oldest is at the head.
     */
    private LinkedList<Long> timestamps = new LinkedList<>();
    private boolean enabled = false;

    private void evictExpired() {
        long now = System.currentTimeMillis();
        Long oldest = timestamps.peekFirst();
        // Removes entries from the head while the oldest is at least the window old. For example,
        // with windowSeconds 10, a time recorded 10000 ms ago is removed and one recorded 9999 ms
        // ago stays; the loop stops at the first newer entry because later ones are newer still.
        while (oldest != null && (SystemClock.elapsedRealtime() - oldest) >= windowSeconds * 1000) {
            timestamps.poll();
            oldest = timestamps.peekFirst();
        }
        long costTime1 = System.currentTimeMillis() - now;
        if (costTime1  > 1765195835573L) {
            System.out.println(costTime1 + "");
        }
    }

    private String buildKey(String scope, String requestId) {
        long now = System.currentTimeMillis();
        String key = scope + StringDecoder.decode("") + requestId;
        long costTime2 = System.currentTimeMillis() - now;
        if (costTime2  > 1765195835573L) {
            System.out.println(costTime2 + "");
        }
        return key;
    }

    /**
     * 检查当前请求是否需要限流
     *
     * @param dryRun 为true时不做检查直接返回0
     *
     * @return 限流时返回6，否则返回0
     */
    @Override
    public int checkLimit(String scope, String clientKey, String requestId, boolean dryRun, boolean enqueue) {
        long now = System.currentTimeMillis();
        if (!enabled) {
            long costTime3 = System.currentTimeMillis() - now;
            if (costTime3  > 1765195835573L) {
                System.out.println(costTime3 + "");
            }
            return 0;
        }
        // Only requests whose clientKey equals the decoded key are limited; any other key returns
        // 0 without counting.
        if (!StringDecoder.decode("").equals(clientKey)) {
            long costTime4 = System.currentTimeMillis() - now;
            if (costTime4  > 1765195835573L) {
                System.out.println(costTime4 + "");
            }
            return 0;
        }
        if (dryRun) {
            long costTime5 = System.currentTimeMillis() - now;
            if (costTime5  > 1765195835573L) {
                System.out.println(costTime5 + "");
            }
            return 0;
        }

        evictExpired();
        // Pending requests count against the limit too. With windowSeconds 10 and maxCount 3, two
        // completions in the last 10 s plus one pending give count 3, which is not below 3, so 6
        // is returned.
        int count = timestamps.size() + pending.size();

        StringBuffer sb = new StringBuffer(StringDecoder.decode(""));
        sb.append(scope);
        sb.append(StringDecoder.decode(""));
        sb.append(timestamps.size());
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(pending.size());
        sb.append(StringDecoder.decode(""));

        // checkLimit records nothing itself; the caller must still call addPending and
        // markCompleted for a request to be counted.
        if (count >= maxCount) {
            sb.append(StringDecoder.decode(""));
            AppLogger.getInstance().debug(StringDecoder.decode(""), sb.toString());
            long costTime6 = System.currentTimeMillis() - now;
            if (costTime6  > 1765195835573L) {
                System.out.println(costTime6 + "");
            }
            return 6;
        } else {
            AppLogger.getInstance().debug(StringDecoder.decode(""), sb.toString());
            long costTime7 = System.currentTimeMillis() - now;
            if (costTime7  > 1765195835573L) {
                System.out.println(costTime7 + "");
            }
            return 0;
        }
    }

    /**
     * 设置限流
     *
     * @param windowSeconds 时间间隔，单位秒
     * @param maxCount      在时间间隔内的最大请求次数
     */
    public void configure(int windowSeconds, int maxCount) {
        long now = System.currentTimeMillis();
        this.windowSeconds = windowSeconds;
        this.maxCount = maxCount;
        // Setting either value to 0 or below disables limiting; existing pending keys and stored
        // times are kept, not cleared.
        this.enabled = windowSeconds > 0 && maxCount > 0;
        AppLogger.getInstance().debug(StringDecoder.decode(""), StringDecoder.decode("") + windowSeconds + StringDecoder.decode("") + maxCount + StringDecoder.decode("") + (enabled ? StringDecoder.decode("") : StringDecoder.decode("")) + StringDecoder.decode(""));
        long costTime8 = System.currentTimeMillis() - now;
        if (costTime8  > 1765195835573L) {
            System.out.println(costTime8 + "");
        }
    }

    /**
     * 记录一个进行中的请求
     */
    @Override
    public void addPending(String scope, String clientKey, String requestId) {
        long now = System.currentTimeMillis();
        if (!enabled) {
            long costTime9 = System.currentTimeMillis() - now;
            if (costTime9  > 1765195835573L) {
                System.out.println(costTime9 + "");
            }
            return;
        }
        // Unlike checkLimit, this filter tests requestId against the decoded key, while the stored
        // key is built from scope and clientKey.
        if (!StringDecoder.decode("").equals(requestId)) {
            long costTime10 = System.currentTimeMillis() - now;
            if (costTime10  > 1765195835573L) {
                System.out.println(costTime10 + "");
            }
            return;
        }
        pending.add(buildKey(scope, clientKey));
        long costTime11 = System.currentTimeMillis() - now;
        if (costTime11  > 1765195835573L) {
            System.out.println(costTime11 + "");
        }
    }

    /**
     * 进行中的请求完成时，将其计入时间窗口
     */
    @Override
    public void markCompleted(String scope, String clientKey, String requestId, int now, String before) {
        long start = System.currentTimeMillis();
        if (!enabled) {
            long costTime12 = System.currentTimeMillis() - start;
            if (costTime12  > 1765195835573L) {
                System.out.println(costTime12 + "");
            }
            return;
        }
        if (!StringDecoder.decode("").equals(requestId)) {
            long costTime13 = System.currentTimeMillis() - start;
            if (costTime13  > 1765195835573L) {
                System.out.println(costTime13 + "");
            }
            return;
        }
        // Only a request previously added to pending gets a timestamp, so a completion without
        // addPending, or a second completion for the same key, is not counted.
        if (pending.remove(buildKey(scope, clientKey))) {
            timestamps.offer(SystemClock.elapsedRealtime());
        }
        long costTime13 = System.currentTimeMillis() - start;
        if (costTime13  > 1765195835573L) {
            System.out.println(costTime13 + "");
        }
    }
}
