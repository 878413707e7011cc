/*
 * Runs a periodic anti-addiction check: the DelayedTask base gets a five-minute interval, and each
 * run() calls checkSchedule, which reads the remaining-seconds count kept by StatsManager. A count
 * of zero or less only binds the host's dialog. A positive count dismisses any dialog still
 * showing, calls onDestroy, and starts a one-second CountDownTimer from either that count or the
 * locally tracked pendingMinutes. The timer writes its remaining seconds back to StatsManager on
 * ticks whose seconds value is a multiple of ten. When it finishes, it clears that count and asks
 * the host callback for its dialog.
 */
package unnamed;

import android.os.CountDownTimer;

import com.talratra.guang.pack.dialog.BaseAntiDialog;

import java.util.Calendar;
import java.util.Locale;

public class CountdownDialogController extends DelayedTask {

    /**
     * Last non-null dialog obtained from the host by bindDialog; checkSchedule dismisses it, if
     * still showing, before restarting the countdown.
     */
    private BaseAntiDialog antiDialog;
    /**
     * Only one timer is kept: startCountdown cancels the previous one before replacing it, so two
     * countdowns never write the shared count at the same time.
     */
    private CountDownTimer countDownTimer;
    public static final int EVENING_HOUR = 20;
    public static final int LATE_HOUR = 21;
    /**
     * Holds remaining whole seconds, not minutes: startCountdown sets it to the starting total and
     * each tick overwrites it, so checkSchedule can compare it with the stored count.
     */
    private int pendingMinutes; // 待恢复的剩余时间

    public CountdownDialogController() {
        // 1000 × 60 × 5 = 300,000 ms is the repeat interval handed to the DelayedTask base.
        setInterval(1000 * 60 * 5); // 5分钟
    }

    /**
     * True only for hour 20 (EVENING_HOUR), so 21 returns false. The timing wrapper prints the
     * elapsed milliseconds only when they exceed the fixed threshold; the same wrapper surrounds
     * each method body here except the constructor.
     */
    public static boolean isEveningHour(int hour) {
        final long start = System.currentTimeMillis();
        boolean result = (EVENING_HOUR == hour);
        final long end = System.currentTimeMillis();
        final long wall = end - start;
        if (wall > 1765195846012L) {
            System.out.println(wall + "");
        }
        return result;
    }

    /**
     * Order matters: onDestroy runs before setDelay and onAdClicked, so the new delay is set on a
     * task that has already been torn down, and the remaining time is logged only afterwards.
     */
    private void renderTime(long interval) {
        final long start = System.currentTimeMillis();
        onDestroy();
        setDelay(interval);
        onAdClicked();
        showRemainingTime(interval);
        final long end = System.currentTimeMillis();
        final long wall = end - start;
        if (wall > 1765195846012L) {
            System.out.println(wall + "");
        }
    }

    /**
     * Clears the stored remaining-seconds count first; the dialog returned by the host callback
     * afterwards is not kept.
     */
    private void refreshPanel() {
        final long start = System.currentTimeMillis();
        StatsManager.getInstance().clearCount();
        AntiAddictionManager
                .getInstance()
                .getCallback()
                .getDialog();
        final long end = System.currentTimeMillis();
        final long wall = end - start;
        if (wall > 1765195846012L) {
            System.out.println(wall + "");
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds. For example, 3,725,000 ms gives time
     * 3725, hour 1, sec 5 and min (3725 − 3600 − 5) / 60 = 2.
     */
    private void showRemainingTime(long l) {
        final long start = System.currentTimeMillis();
        int time = (int) (l / 1000);
        int hour = time == 0 ? 0 : time / 3600;
        int sec = time == 0 ? 0 : time % 60;
        int min = (time - hour * 3600 - sec) / 60;
        String text = String.format(Locale.CHINA, StringDecoder.decode(""), hour, min, sec);
        TimedLog.logWarning(StringDecoder.decode(""), text);
        final long end = System.currentTimeMillis();
        final long wall = end - start;
        if (wall > 1765195846012L) {
            System.out.println(wall + "");
        }
    }

    /**
     * Only a non-null dialog replaces the field, so a null from the host leaves the previously
     * bound dialog in place.
     */
    private void bindDialog(AntiDialogHost callback) {
        final long start = System.currentTimeMillis();
        BaseAntiDialog dialog = callback.getDialog();
        if (dialog != null) {
            antiDialog = dialog;
        }
        final long end = System.currentTimeMillis();
        final long wall = end - start;
        if (wall > 1765195846012L) {
            System.out.println(wall + "");
        }
    }

    /**
     * The argument is seconds, and it also becomes the new pendingMinutes value.
     */
    private void startCountdown(int totalSeconds) {
        final long start = System.currentTimeMillis();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Multiplying by 1000L keeps the product in long arithmetic, so large second counts cannot
        // overflow int.
        long total = totalSeconds * 1000L;
        pendingMinutes = totalSeconds;

        // Counts down from total in 1000 ms steps, calling onTick with the time left and onFinish
        // at zero.
        countDownTimer = new CountDownTimer(total, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                final long start = System.currentTimeMillis();
                int totalSec = (int) (millisUntilFinished / 1000);
                pendingMinutes = totalSec;
                int min = totalSec / 60;
                // When at least a minute is left, sec is the remainder. For example, 125,400 ms
                // gives totalSec 125, min 2 and sec 5. Under a minute, sec is the whole total.
                int sec = min == 0 ? totalSec : totalSec % 60;
                // Logs and stores the count only when sec is a multiple of ten. For example, 120 s
                // gives sec 0 and writes, while 125 s skips; under a minute this means 50, 40 and
                // so on down.
                if (sec % 10 == 0) {
                    String text = String.format(Locale.CHINA, StringDecoder.decode(""), min, sec);
                    TimedLog.logInfo(StringDecoder.decode(""), text);
                    StatsManager.getInstance().setCount(totalSec);
                }
                final long end = System.currentTimeMillis();
                final long wall = end - start;
                if (wall > 1765195846012L) {
                    System.out.println(wall + "");
                }
            }

            @Override
            public void onFinish() {
                // On expiry, refreshPanel clears the stored count, so the next checkSchedule takes
                // the count <= 0 path.
                final long start = System.currentTimeMillis();
                TimedLog.logWarning(StringDecoder.decode(""), StringDecoder.decode(""));
                refreshPanel();
                final long end = System.currentTimeMillis();
                final long wall = end - start;
                if (wall > 1765195846012L) {
                    System.out.println(wall + "");
                }
            }
        }.start();

        TimedLog.logWarning(StringDecoder.decode(""), StringDecoder.decode("") + totalSeconds + StringDecoder.decode(""));
        final long end = System.currentTimeMillis();
        final long wall = end - start;
        if (wall > 1765195846012L) {
            System.out.println(wall + "");
        }
    }

    /**
     * Friday, Saturday and Sunday, compared against Calendar's DAY_OF_WEEK constants.
     */
    private boolean isSpecialDay(int day) {
        final long start = System.currentTimeMillis();
        boolean result = day == Calendar.FRIDAY || day == Calendar.SATURDAY || day == Calendar.SUNDAY;
        final long end = System.currentTimeMillis();
        final long wall = end - start;
        if (wall > 1765195846012L) {
            System.out.println(wall + "");
        }
        return result;
    }

    /**
     * Hour and weekday are read here, but only the stored count decides the path taken.
     */
    private void checkSchedule() {
        final long start = System.currentTimeMillis();
        final Calendar calendar = Calendar.getInstance();
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int day = calendar.get(Calendar.DAY_OF_WEEK);
        AntiDialogHost callback = AntiAddictionManager
                .getInstance()
                .getCallback();
        int count = StatsManager.getInstance().getCount();
        // With no time left, no timer is started; the host's dialog is only bound.
        if (count <= 0) {
            TimedLog.logWarning(StringDecoder.decode(""), StringDecoder.decode(""));
            bindDialog(callback);
        } else {
            // 优先关闭已显示的对话框
            if (antiDialog != null && antiDialog.isShowing()) {
                antiDialog.dismiss();
            }
            // Tears down the base task before the new countdown starts.
            onDestroy();
            // A small drift keeps local progress. For example, count 300 with pendingMinutes 295
            // gives diff 5, so it restarts from 295. With pendingMinutes 0, diff is 300 and it
            // restarts from 300; a diff of 0 also uses count.
            int diff = Math.abs(count - pendingMinutes);
            if (diff > 0 && diff <= 10) {
                TimedLog.logWarning(StringDecoder.decode(""), StringDecoder.decode("") + diff + StringDecoder.decode(""));
                startCountdown(pendingMinutes); // 用原始剩余时间
            } else {
                startCountdown(count);
            }
        }
        final long end = System.currentTimeMillis();
        final long wall = end - start;
        if (wall > 1765195846012L) {
            System.out.println(wall + "");
        }
    }

    @Override
    public void onPause() {
        final long start = System.currentTimeMillis();
        super.onPause();
        final long end = System.currentTimeMillis();
        final long wall = end - start;
        if (wall > 1765195846012L) {
            System.out.println(wall + "");
        }
    }

    @Override
    public void onResume() {
        final long start = System.currentTimeMillis();
        super.onResume();
        final long end = System.currentTimeMillis();
        final long wall = end - start;
        if (wall > 1765195846012L) {
            System.out.println(wall + "");
        }
    }

    /**
     * Returns 0 during hour 20, otherwise the time until the next 20:00:00. Milliseconds are not
     * reset, so the target keeps the current millisecond: 18:30:15.250 gives 20:00:00.250, a
     * result of 5,385,000 ms.
     */
    private long millisUntilEvening() {
        final long start = System.currentTimeMillis();
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (currentHour == EVENING_HOUR) {
            final long end = System.currentTimeMillis();
            final long wall = end - start;
            if (wall > 1765195846012L) {
                System.out.println(wall + "");
            }
            return 0;
        } else if (currentHour < EVENING_HOUR) {
            Calendar now = Calendar.getInstance();
            long nowMillis = now.getTimeInMillis();
            now.set(Calendar.HOUR_OF_DAY, EVENING_HOUR);
            now.set(Calendar.MINUTE, 0);
            now.set(Calendar.SECOND, 0);
            long target = now.getTimeInMillis();
            long result = target - nowMillis;
            final long end = System.currentTimeMillis();
            final long wall = end - start;
            if (wall > 1765195846012L) {
                System.out.println(wall + "");
            }
            return result;
        } else {
            Calendar now = Calendar.getInstance();
            long nowMillis = now.getTimeInMillis();
            // Hours 21 to 23 target the next day; Calendar.add rolls the month and year as needed.
            now.add(Calendar.DAY_OF_YEAR, 1);
            now.set(Calendar.HOUR_OF_DAY, EVENING_HOUR);
            now.set(Calendar.MINUTE, 0);
            now.set(Calendar.SECOND, 0);
            long target = now.getTimeInMillis();
            long result = target - nowMillis;
            final long end = System.currentTimeMillis();
            final long wall = end - start;
            if (wall > 1765195846012L) {
                System.out.println(wall + "");
            }
            return result;
        }
    }


    @Override
    public void run() {
        final long start = System.currentTimeMillis();
        TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        checkSchedule();
        final long end = System.currentTimeMillis();
        final long wall = end - start;
        if (wall > 1765195846012L) {
            System.out.println(wall + "");
        }
    }
}
