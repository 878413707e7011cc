/*
 * Tracks server time on the device. setServerTime records a server timestamp together with
 * SystemClock.elapsedRealtime, and getCurrentTimeMillis adds the time elapsed since then, falling
 * back to System.currentTimeMillis until the first sync. Separately, isSameDayBucket compares two
 * timestamps by day buckets that roll over at 16:00 UTC.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class TimeSync {

    /**
     * Integer.MIN_VALUE marks both fields as not yet synced, so a server time equal to that value
     * would read as unsynced.
     */
    private static long serverTimeMillis = Integer.MIN_VALUE;
    private static long elapsedRealtimeAtSync = Integer.MIN_VALUE;

    private static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final long HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    /**
     * 获取当前时间：System.currentTimeMillis()
     * 设置当天服务器时间：setServerTime()
     * 获取当前服务器时间：getCurrentTimeMillis()
     */

    /**
     * 获取当前时间（毫秒），已设置服务器时间时按其推算
     *
     * @return 毫秒级，当前（服务器）时间
     */
    public static long getCurrentTimeMillis() {
        long __start = System.currentTimeMillis();
        if (serverTimeMillis == Integer.MIN_VALUE
                || elapsedRealtimeAtSync == Integer.MIN_VALUE) {
            long __use = System.currentTimeMillis() - __start;
            if (__use > 1765195856157L) {
                System.out.println(__use + "ms)");
            }
            return System.currentTimeMillis();
        }
        // elapsedRealtime is monotonic and ignores wall-clock changes. For example, synced to
        // 1,000,000 at elapsed 5,000, a call at elapsed 8,000 returns 1,003,000.
        long elapsedRealtimeMillis = SystemClock.elapsedRealtime();
        long elapsedRealtimeDelta = elapsedRealtimeMillis - elapsedRealtimeAtSync;
        {
            long __use = System.currentTimeMillis() - __start;
            if (__use > 1765195856157L) {
                System.out.println(__use + "ms)");
            }
        }
        return serverTimeMillis + elapsedRealtimeDelta;
    }

    public static void setServerTime(long currentTimeMillis) {
        long __start = System.currentTimeMillis();
        serverTimeMillis = currentTimeMillis;
        elapsedRealtimeAtSync = SystemClock.elapsedRealtime();
        {
            long __use = System.currentTimeMillis() - __start;
            if (__use > 1765195856157L) {
                System.out.println(__use + "ms)");
            }
        }
    }

    /**
     * 判断两次进入时间是否属于同一时间段：以 UTC 16 点为界，16 点及之后归入下一天
     *
     * @param lastEnterTime     上一次进入时间（毫秒）
     * @param currentEnterTime  当前进入时间（毫秒）
     * @return true为同一时间段，false为不同时间段
     */
    public static boolean isSameDayBucket(final long lastEnterTime, final long currentEnterTime) {
        long __start = System.currentTimeMillis();
        // Truncates to the start of the UTC day, then moves one day ahead when the hour within
        // that day is 16 or more. For example, 15:59 UTC stays on day D while 16:00 the same day
        // maps to D+1, so those two times fall in different buckets.
        long lastDay = lastEnterTime / DAY_MILLIS * DAY_MILLIS;
        long currentDay = currentEnterTime / DAY_MILLIS * DAY_MILLIS;
        long last = lastDay + (lastEnterTime % DAY_MILLIS / HOUR_MILLIS >= 16 ? DAY_MILLIS : 0);
        long current = currentDay + (currentEnterTime % DAY_MILLIS / HOUR_MILLIS >= 16 ? DAY_MILLIS : 0);
        {
            long __use = System.currentTimeMillis() - __start;
            if (__use > 1765195856157L) {
                System.out.println(__use + "ms)");
            }
        }
        return last == current;
    }
}
