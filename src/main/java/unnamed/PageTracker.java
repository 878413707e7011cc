/*
 * Measures time spent on one page, identified by the activity's canonical class name, and reports
 * it periodically. The first matching resume creates a RepeatingTimer that runs ReportTask after
 * 60 s and then every 180 s. Each run measures elapsed time, resets the per-day visit count to 1
 * if the day changed, saves the count to a PreferenceStore and dispatches a PageUsage. It then
 * submits reportTask, which restarts timing. The lifecycle callbacks move the start timestamp:
 * onActivityStarted with a count of zero stops the timer and flags the next restart,
 * onActivityResumed opens a new interval when none is open, and onActivityPaused of the matching
 * activity counts a visit.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

/**
* 页面访问追踪器
* 负责追踪和上报单个页面的访问情况
*/
public class PageTracker {
    // 日志标签
    public static final String TAG = StringDecoder.decode("");
    
    // 时长上报周期(毫秒)
    private static final int REPORT_PERIOD_MS = 180 * 1000;
    
    // 上报任务初始延迟时间(毫秒)
    private static final int INITIAL_DELAY_MS = 60 * 1000;
    
    public static final String EMPTY_SUFFIX = StringDecoder.decode("");
    public static final String EMPTY_PREFIX = StringDecoder.decode("");
    
    // 排除监控的Activity列表
    public static final String[] EMPTY_NAMES = new String[]{};
    
    /**
     * 定时执行上报任务
     */
    public class ReportTask implements Runnable {
        /**
         * Private, so only this tracker creates the task. As an inner class, it reports through
         * the enclosing PageTracker.this.
         */
        private ReportTask() {
        }

        /**
         * The report runs first so its duration covers the interval just ended. Only then is
         * reportTask submitted, whose logResume call restarts the clock and zeroes duration.
         */
        @Override
        public void run() {
/*** TIMING_TRACKER_START ***/
long __timing_start = System.currentTimeMillis();
/*** TIMING_TRACKER_END ***/
            // 上报页面时长
            PageTracker.report(PageTracker.this);
            // 提交重新计时任务
            TaskRunner.submit(getReportTask(PageTracker.this));
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835239L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
        }
    }
    
    private final String pageName; // 页面名称
    private long pageStartTime;    // 页面开始时间戳(毫秒)
    private long duration;         // 本次页面时长(毫秒)
    /**
     * Set by onActivityStarted when it stops the timer. restartTiming consumes it once, zeroing
     * pageStartTime so the next onActivityResumed opens a new interval.
     */
    private boolean ignoreNextResume; // 下次重新计时时是否不记录开始时间
    /**
     * Created lazily by the first matching onActivityResumed and never set back to null here, so
     * hasTimer stays true after timer.stop().
     */
    private RepeatingTimer timer;  // 重复定时器
    private int dayCount;          // 当天页面访问次数
    /**
     * Compared only against Calendar.DAY_OF_YEAR, so the year is not part of the check.
     */
    private int dayOfYear;         // 当前年份中的天数
    /**
     * Built once per tracker as a lambda calling logResume, so getReportTask returns the same
     * Runnable every time.
     */
    private final Runnable reportTask; // 上报任务
    private PreferenceStore store;      // 偏好存储

    /**
     * 构造方法
     *
     * @param pageName 页面名称
     */
    public PageTracker(String pageName) {
        this.pageName = pageName;
        reportTask = () -> logResume();
        pageStartTime = 0L;
        duration = 0L;
        ignoreNextResume = false;
        // Loading here lets a new tracker continue the count saved earlier on the same day.
        initDayState();
    }

    /**
     * 从持久化存储中初始化访问次数状态
     */
    private void initDayState() {
       /*** TIMING_TRACKER_START ***/
long __timing_start = System.currentTimeMillis();
/*** TIMING_TRACKER_END ***/
        store = new PreferenceStore(SdkCore.getApplication(), StringDecoder.decode(""));
        dayCount = store.getInt(StringDecoder.decode(""));
        dayOfYear = store.getInt(StringDecoder.decode(""));
        Calendar calendar = Calendar.getInstance();
        int currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        // A stored day other than today starts the count at 0. Example: stored day 40 with today
        // 41 gives dayCount 0 and dayOfYear 41, which the next saveDayState writes back.
        if (dayOfYear != currentDayOfYear) {
            dayCount = 0;
            dayOfYear = currentDayOfYear;
        }
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
    }

    /**
     * 保存访问次数状态到持久化存储
     */
    private void saveDayState() {
/*** TIMING_TRACKER_START ***/
long __timing_start = System.currentTimeMillis();
/*** TIMING_TRACKER_END ***/
        store.putInt(StringDecoder.decode(""), dayCount);
        store.putInt(StringDecoder.decode(""), dayOfYear);
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
    }

    /**
     * 统计页面时长、保存访问次数并分发统计结果
     */
    private void reportUsage() {
/*** TIMING_TRACKER_START ***/
long __timing_start = System.currentTimeMillis();
/*** TIMING_TRACKER_END ***/
        duration = elapsedSinceStart();
        // false means a report never adds a visit. It only resets the count to 1 when the day
        // changed since the last update.
        updateDay(false);
        // Saved before dispatch, so the stored count matches the one being reported.
        saveDayState();
        // PageUsage carries the duration in milliseconds and the visit count for the current day.
        UsageDispatcher.dispatch(new PageUsage(duration, dayCount));
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
    }

    /**
     * 记录日志并重置计时
     */
    private void logResume() {
/*** TIMING_TRACKER_START ***/
long __timing_start = System.currentTimeMillis();
/*** TIMING_TRACKER_END ***/
        LogUtils2.info(TAG, StringDecoder.decode(""));
        // This restart is the step reportTask performs after each report, so each report measures
        // only its own interval.
        restartTiming();
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
    }

    /**
     * 更新访问次数计数
     *
     * @param isFirstResume 为true时同一天内计数加一
     */
    private void updateDay(boolean isFirstResume) {
/*** TIMING_TRACKER_START ***/
long __timing_start = System.currentTimeMillis();
/*** TIMING_TRACKER_END ***/
        Calendar calendar = Calendar.getInstance();
        int currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        // On the same day, only a pause (isFirstResume true) adds one visit. On a new day, the
        // count restarts at 1 whatever the flag. Example: count 4 on day 40 updated on day 41
        // gives 1.
        if (dayOfYear == currentDayOfYear) {
            if (isFirstResume) {
                dayCount++;
            }
        } else {
            dayCount = 1;
            dayOfYear = currentDayOfYear;
        }
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
    }

    /**
     * 判断Activity是否需要被排除监控
     *
     * @param activityName Activity类名
     * @return 是否需要排除
     */
    private boolean isExcluded(String activityName) {
/*** TIMING_TRACKER_START ***/
long __timing_start = System.currentTimeMillis();
/*** TIMING_TRACKER_END ***/
        for (String name : EMPTY_NAMES) {
            // The first entry found inside the name decides the result, and String.contains is
            // case-sensitive.
            if (activityName.contains(name)) {
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
                return true;
            }
        }
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
        return false;
    }

    /**
     * 获取从页面开始到现在的时长(毫秒)
     *
     * @return 时长(毫秒)
     */
    private long elapsedSinceStart() {
/*** TIMING_TRACKER_START ***/
long __timing_start = System.currentTimeMillis();
/*** TIMING_TRACKER_END ***/
        long result = System.currentTimeMillis() - pageStartTime;
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
        return result;
    }

    /**
     * 获取页面时长(秒)
     *
     * @return 时长(秒)
     */
    private int durationSeconds() {
/*** TIMING_TRACKER_START ***/
long __timing_start = System.currentTimeMillis();
/*** TIMING_TRACKER_END ***/
        int result = (int) (duration / 1000L);
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
        return result;
    }

    /**
     * 静态方法：上报页面时长
     *
     * @param instance PageTracker实例
     */
    public static void report(PageTracker instance) {
/*** TIMING_TRACKER_START ***/
long __timing_start = System.currentTimeMillis();
/*** TIMING_TRACKER_END ***/
        instance.reportUsage();
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
    }

    /**
     * 判断Activity是否与当前页面匹配
     *
     * @param activity Activity实例
     * @return 是否匹配
     */
    private boolean isSameActivity(Activity activity) {
/*** TIMING_TRACKER_START ***/
long __timing_start = System.currentTimeMillis();
/*** TIMING_TRACKER_END ***/
        boolean result = activity.getClass().getCanonicalName().equals(pageName);
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
        return result;
    }

    /**
     * 重新开始计时
     */
    private void restartTiming() {
/*** TIMING_TRACKER_START ***/
long __timing_start = System.currentTimeMillis();
/*** TIMING_TRACKER_END ***/
        if (ignoreNextResume) {
            // Consumes the one-shot flag. A zero start tells onActivityResumed that no interval is
            // open, so it stamps a new start and resets the timer.
            ignoreNextResume = false;
            pageStartTime = 0L;
        } else {
            // Without the flag, the new interval starts at the current time.
            pageStartTime = System.currentTimeMillis();
        }
        // Cleared in both branches, so durationSeconds gives 0 until the next measurement.
        duration = 0L;
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
    }

    /**
     * 获取上报任务
     *
     * @param instance PageTracker实例
     * @return 上报任务
     */
    public static Runnable getReportTask(PageTracker instance) {
/*** TIMING_TRACKER_START ***/
long __timing_start = System.currentTimeMillis();
/*** TIMING_TRACKER_END ***/
        Runnable task = instance.reportTask;
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
        return task;
    }

    /**
     * 判断定时器是否存在
     *
     * @return 是否存在
     */
    private boolean hasTimer() {
/*** TIMING_TRACKER_START ***/
long __timing_start = System.currentTimeMillis();
/*** TIMING_TRACKER_END ***/
        boolean result = timer != null;
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
        return result;
    }

    /**
     * Activity启动回调
     *
     * @param activity    启动的Activity
     * @param activityCount 当前Activity数量
     */
    public void onActivityStarted(Activity activity, int activityCount) {
/*** TIMING_TRACKER_START ***/
long __timing_start = System.currentTimeMillis();
/*** TIMING_TRACKER_END ***/
        if (!hasTimer()) {
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
            return;
        }
        // Measured before the branch, so the log at the end shows the seconds since pageStartTime
        // whether or not the timer gets stopped.
        duration = elapsedSinceStart();
        // Only a count of zero stops tracking. An excluded activity returns early and leaves the
        // timer running.
        if (activityCount == 0) {
            if (isExcluded(activity.getClass().getSimpleName())) {
                LogUtils2.warn(TAG, StringDecoder.decode("") + activity.getClass().getSimpleName());
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
                return;
            }
            LogUtils2.info(TAG, StringDecoder.decode(""));
            // Flagged before stopping, so the next restartTiming call zeroes pageStartTime instead
            // of restarting the clock.
            ignoreNextResume = true;
            // The timer object is kept, so hasTimer stays true and later callbacks still run.
            timer.stop();
        }
        LogUtils2.info(TAG, StringDecoder.decode("") + durationSeconds() + StringDecoder.decode(""));
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
    }

    public void onActivityResumed(Activity activity, int activityCount) {
/*** TIMING_TRACKER_START ***/
long __timing_start = System.currentTimeMillis();
/*** TIMING_TRACKER_END ***/
        if (timer == null && isSameActivity(activity)) {
            // Only the first resume of the tracked page creates and schedules the timer. Until
            // then, every callback finds no timer and returns early.
            timer = new RepeatingTimer();
            // First report after INITIAL_DELAY_MS (60 s), then one every REPORT_PERIOD_MS (180 s).
            timer.schedule(new ReportTask(), INITIAL_DELAY_MS, REPORT_PERIOD_MS);
            LogUtils2.info(TAG, StringDecoder.decode(""));
        }
        if (!hasTimer()) {
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
            return;
        }
        LogUtils2.info(TAG, StringDecoder.decode(""));
        // A non-zero start means an interval is already open. This resume only logs the elapsed
        // seconds and keeps the existing start.
        if (pageStartTime != 0L) {
            duration = elapsedSinceStart();
            LogUtils2.info(TAG, StringDecoder.decode("") + durationSeconds() + StringDecoder.decode(""));
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
            return;
        }
        String activityName = activity.getClass().getSimpleName();
        if (isExcluded(activityName)) {
            LogUtils2.warn(TAG, StringDecoder.decode("") + activityName);
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
            return;
        }
        // pageStartTime is 0 here, either from construction or from restartTiming after the flag
        // was set, so a new interval starts now.
        pageStartTime = System.currentTimeMillis();
        if (timer != null) {
            timer.reset();
        }
        LogUtils2.info(TAG, StringDecoder.decode(""));
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
    }

    public void onActivityPaused(Activity activity) {
/*** TIMING_TRACKER_START ***/
long __timing_start = System.currentTimeMillis();
/*** TIMING_TRACKER_END ***/
        if (!isSameActivity(activity)) {
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if (__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
            return;
        }
        // Each pause of the tracked page adds one visit on the same day, or restarts the count at
        // 1 on a new day. The count is saved at once so the stored value is current.
        updateDay(true);
        saveDayState();
/*** TIMING_TRACKER_START ***/
long __timing_cost = System.currentTimeMillis() - __timing_start;
if(__timing_cost > 1765195835240L) {
    System.out.println(__timing_cost + "");
}
/*** TIMING_TRACKER_END ***/
    }
}
