package unnamed;

import java.text.MessageFormat;
import org.eclipse.jgit.internal.JGitText;

/**
 * Triggers an interrupt on the target thread after a timeout expires.
 */
public final class InterruptTimer {
    /**
     * Runnable run by the timer thread; all state is guarded by this object's monitor, and
     * wait/notifyAll wake the loop when the state changes.
     */
    public static final class InterruptAlarm implements Runnable {
        /**
         * Defaults to the thread that created the alarm until arm() replaces it.
         */
        private Thread target = Thread.currentThread();

        /**
         * Time of the next alarm. Zero means disarmed or expired.
         */
        private long deadline;

        /**
         * Once true, the run loop exits and arm() is refused.
         */
        private boolean done;

        private static long currentMillis() {
            return System.currentTimeMillis();
        }

        /**
         * Targets the calling thread; timeout is in milliseconds from now, e.g. now 5000 plus 300
         * gives a deadline of 5300.
         */
        public synchronized void arm(final int timeout) {
            if (done) {
                throw new IllegalStateException(JGitText.get().timerAlreadyTerminated);
            }
            target = Thread.currentThread();
            deadline = currentMillis() + timeout;
            notifyAll();
        }

        @Override
        public synchronized void run() {
            // Also stops when the target thread has died, so no interrupt is sent to a dead
            // thread.
            while (!done && target.isAlive()) {
                try {
                    if (0 < deadline) {
                        final long now = currentMillis();
                        final long left = deadline - now;
                        if (left <= 0) {
                            // Expired, deliver the interrupt to target.
                            //
                            deadline = 0;
                            target.interrupt();
                        } else {
                            // Pending, sleep out the countdown.
                            //
                            wait(left);
                        }
                    } else {
                        // Never armed or already expired: check again
                        // in a second.
                        //
                        wait(1000);
                    }
                } catch (InterruptedException e) {
                    // Interrupts from arm() or disarm() are tested for
                    // in the next iteration of the loop.
                }
            }
        }

        /**
         * Zero also means never armed; the caller's interrupt status is then cleared too.
         */
        public synchronized void disarm() {
            if (0 == deadline) {
                // The timeout already occurred.  If we see it, flush it.
                //
                Thread.interrupted();
            } else {
                deadline = 0;
            }
            notifyAll();
        }

        public synchronized void terminate() {
            if (!done) {
                deadline = 0;
                done = true;
                notifyAll();
            }
        }
    }

    /**
     * Daemon, so a running timer never keeps the JVM from exiting.
     */
    public static final class TimerThread extends Thread {
        public TimerThread(final String name, final InterruptAlarm alarm) {
            super(alarm);
            setName(name);
            setDaemon(true);
        }
    }

    public static final class TimerGuard {
        private final InterruptAlarm alarm;

        public TimerGuard(InterruptAlarm alarm1) {
            alarm = alarm1;
        }

        /**
         * Ends the alarm loop when the guard is collected without stop() being called.
         */
        @Override
        public void finalize() throws Throwable {
            alarm.terminate();
        }
    }

    private final InterruptAlarm alarm;
    private final TimerThread timerThread;

    public final TimerGuard guard;

    public InterruptTimer() {
        this("JGit-InterruptTimer");
    }

    public InterruptTimer(final String name) {
        alarm = new InterruptAlarm();
        guard = new TimerGuard(alarm);
        timerThread = new TimerThread(name, alarm);
        timerThread.start();
    }

    /**
     * Timeout in milliseconds; zero or negative is rejected.
     */
    public void setTimeout(final int timeout) {
        if (timeout <= 0) {
            throw new IllegalArgumentException(
                    MessageFormat.format(JGitText.get().invalidTimeout,
                                         Integer.valueOf(timeout)));
        }

        // Clear out any stale interrupt state before (re)arming.
        //
        Thread.interrupted();
        alarm.arm(timeout);
    }

    public void stop() {
        alarm.terminate();
        try {
            // Waits until the alarm loop has seen done and returned.
            timerThread.join();
        } catch (InterruptedException e) {
            // Join was interrupted, return immediately
        }
    }

    public void resetTimeout() {
        alarm.disarm();
    }
}
