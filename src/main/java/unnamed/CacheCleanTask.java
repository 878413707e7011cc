/*
 * Runs a check each time the delayed task fires. In app mode 1 it adds 10000 ms to the
 * StatsManager time and reads its counter; when either limit is reached, it calls the
 * anti-addiction callback's onShow and stops itself with onDestroy. In any other mode it stops at
 * once.
 */
package unnamed;

public class CacheCleanTask extends DelayedTask {

    /**
     * Time limit, compared with the total that addTime returns.
     */
    private static final int ONE_HOUR_MS = 3600000;
    private static final int MAX_COUNT = 15;

    private void checkState() {
        long startTime = System.currentTimeMillis();
        // Any mode other than 1 ends the task without touching the stats.
        if (AppManager.getInstance().getMode() == 1) {
            cleanupIfStale();
        } else {
            TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
            onDestroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195846013L) {
            System.out.println(elapsed + "");
        }
    }

    private void cleanupIfStale() {
        long startTime = System.currentTimeMillis();
        final long time = StatsManager.getInstance().addTime(10000);
        int count = StatsManager.getInstance().getCounter();
        TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + time
            + StringDecoder.decode("") + count);
        // Either limit is enough: counter 14 with time 3,600,000 triggers, as does counter 15 with
        // time 10,000, while counter 14 with 3,590,000 does not.
        if (count >= MAX_COUNT || time >= ONE_HOUR_MS) {
            AntiAddictionManager.getInstance().getCallback().onShow();
            TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
            onDestroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195846013L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        checkState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195846013L) {
            System.out.println(elapsed + "");
        }
    }
}
