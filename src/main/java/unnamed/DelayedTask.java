/*
 * Runs the subclass's run() on the main thread, first after an ad click and then repeatedly every
 * interval milliseconds, by posting one message kind to a Handler. The ad lifecycle callbacks
 * drive it: onAdClicked starts the cycle after the optional delay, onPause removes pending runs,
 * onResume restarts after a full interval, and onDestroy removes them and sets the stopped flag.
 * The handler clears delay before each run, so delay only shapes the first run after a click.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public abstract class DelayedTask implements AdLifecycleListener, Runnable {
    /**
     * Ten seconds in milliseconds, the repeat period until setInterval changes it.
     */
    public static final int DEFAULT_INTERVAL = 10 * 1000;
    /**
     * The only message code, so removeMessages with it cancels every pending run at once.
     */
    private static final int MSG_RUN = 1;
    public Handler handler;
    private boolean stopped;
    private int interval = DEFAULT_INTERVAL;
    private long delay = 0;

    /**
     * 创建定时任务
     */
    public DelayedTask() {
        // Bound to the main looper, so run() executes on the main thread whichever thread created
        // the task, and a slow run() holds up other main-thread work.
        handler = new TimerHandler(Looper.getMainLooper());
    }

    /**
     * 设置 响应点击时的延迟时间
     *
     * @param delay 延迟时间(ms)
     */
    public void setDelay(long delay) {
        long startTime = System.currentTimeMillis();
        // Read at the next onAdClicked; zero or a negative value makes the click run at once.
        this.delay = delay;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195846010L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 设置 循环执行的间隔时间
     *
     * @param interval 间隔时间(ms)
     */
    public void setInterval(int interval) {
        long startTime = System.currentTimeMillis();
        // Takes effect at the next reschedule, which reads the field again through getInterval; a
        // message already queued keeps its old timing.
        this.interval = interval;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195846010L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * AD 生命周期：暂停
     */
    @Override
    public void onPause() {
        long startTime = System.currentTimeMillis();
        handler.removeMessages(MSG_RUN);
        TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195846010L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * AD 生命周期：继续
     */
    @Override
    public void onResume() {
        long startTime = System.currentTimeMillis();
        // Waits a full interval rather than delay, so resuming does not trigger an immediate run.
        handler.sendEmptyMessageDelayed(MSG_RUN, interval);
        TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195846010L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * AD 生命周期：销毁
     */
    @Override
    public void onDestroy() {
        long startTime = System.currentTimeMillis();
        stopped = true;
        // Cancels queued runs; stopped is set first, but the shown code does not read it.
        handler.removeMessages(MSG_RUN);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195846010L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Stores the value on the given task and hands the same value back; the handler calls it with
     * 0 before every run.
     */
    public static long applyDelay(DelayedTask delayedTask, long delay) {
        long startTime = System.currentTimeMillis();
        delayedTask.delay = delay;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195846010L) {
            System.out.println(elapsed + "");
        }
        return delay;

    }

    /**
     * 广告点击后，启动倒计时
     */
    @Override
    public void onAdClicked() {
        long startTime = System.currentTimeMillis();
        // Example: delay 3000 and interval 10000 give runs 3 s after the click, then at 13 s, 23 s
        // and so on; with delay 0 the first run is queued for as soon as the main thread is free.
        if (delay > 0) {
            // Each click queues a further message without removing earlier ones, so two clicks
            // start two repeat chains until onPause or onDestroy clears them.
            handler.sendEmptyMessageDelayed(MSG_RUN, delay);
            TimedLog.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + delay);
        } else {
            handler.sendEmptyMessage(MSG_RUN);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195846010L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Each message runs the task once and queues the next one, so the loop keeps going on its own
     * until its messages are removed.
     */
    public final class TimerHandler extends Handler {

        private TimerHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            long startTime = System.currentTimeMillis();
            // Clearing delay here means a later click without a new setDelay starts its first run
            // at once.
            applyDelay(DelayedTask.this, 0);
            DelayedTask.this.run();
            // Scheduled after run() returns, so the real period is interval plus run()'s own
            // duration; an exception from run() skips this and ends the chain.
            sendEmptyMessageDelayed(MSG_RUN, getInterval(DelayedTask.this));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195846009L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Returns the task's current interval; the handler calls it at every reschedule, so
     * setInterval changes apply from the next run.
     */
    public static int getInterval(DelayedTask delayedTask) {
        long startTime = System.currentTimeMillis();
        int interval = delayedTask.interval;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195846010L) {
            System.out.println(elapsed + "");
        }
        return interval;
    }
}
