/*
 * Decides, when the delayed task runs, whether the anti-addiction callback should accept, show or
 * reject. run calls checkAndTrigger, which calls onAccept during night hours; otherwise it
 * compares used minutes against the count from StatsManager. At or above that count it calls
 * onShow if the count exceeds 100 and onReject if not. onDestroy follows every callback, but below
 * the count nothing is called and the task stays alive.
 */
package unnamed;

import java.util.Calendar;

public class NightCleanupTask extends DelayedTask {

    private static final int SHORT_DELAY_MINUTES = 90;
    private static final int LONG_DELAY_MINUTES = 180;

    // 夜间直接接受；否则已用分钟数达到上限时按上限是否超过 100 选择显示或拒绝
    private void checkAndTrigger() {long startTime = System.currentTimeMillis();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The value returned by addDailyCount is treated as milliseconds; for example, 5,400,000
        // becomes 90 minutes.
        int usedMinutes = toMinutes(StatsManager.getInstance().addDailyCount(10000));
        TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + hour + StringDecoder.decode("") + usedMinutes);
        AntiDialogHost callback = AntiAddictionManager.getInstance().getCallback();
        if (isNightTime()) {
            TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
            callback.onAccept();
            onDestroy();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed>1765195846011L)
                System.out.println(elapsed + "");
            return;
        }
        int limit = StatsManager.getInstance().getCount();
        // A count of exactly 100 takes the reject branch, since the test is strictly greater than.
        boolean largeLimit = limit > 100;
        if (largeLimit) {
            // The check includes equality, so used minutes equal to the count already trigger the
            // callback.
            if (usedMinutes >= limit) {
                TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
                callback.onShow();
                onDestroy();
            }
        } else {
            if (usedMinutes >= limit) {
                TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
                callback.onReject();
                onDestroy();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195846011L)
            System.out.println(elapsed + "");
    }

    /**
     * 毫秒转分钟
     */
    private int toMinutes(long millis) {
        long startTime = System.currentTimeMillis();
        if (millis == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed>1765195846011L)
                System.out.println(elapsed + "");
            return 0;
        }
        // Integer division truncates partial minutes; 119,999 ms gives 1 minute.
        int minutes = (int) (millis / 1000 / 60);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195846011L)
            System.out.println(elapsed + "");
        return minutes;
    }

    /**
     * 判断当前是否处于夜间(22:00-08:00)
     *
     * @return true=夜间，false=非夜间
     */
    public static boolean isNightTime() {
        long startTime = System.currentTimeMillis();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The night window wraps past midnight, so OR is needed: hours 22, 23 and 0 through 7
        // count, and 8 does not.
        boolean night = hour >= 22 || hour < 8;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195846011L)
            System.out.println(elapsed + "");
        return night;
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        checkAndTrigger();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195846011L)
            System.out.println(elapsed + "");
    }

}
