package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class TimerRegistry {

    private static Map<String, Stopwatch2> timers = new HashMap<>();

    /**
     * Register a timer with the given name.
     *
     * @param timerName the name of the timer
     */
    public static void register(String timerName) {
        final long startTime = System.currentTimeMillis();



        Stopwatch2 stopwatch = new Stopwatch2();
        long baseTime = 0;

        StringTokenizer str = new StringTokenizer(timerName, StringDecoder.decode("eEg="), false);
        while (str.hasMoreTokens()) {
            String token = str.nextToken();
            if (token != null && token.startsWith(StringDecoder.decode("NQpa"))) {
                try {
                    baseTime = Long.parseLong(token.replace(StringDecoder.decode("NQpa"), ""));
                } catch (Exception e) {

                }
                break;
            }
        }

        stopwatch.setBaseTime(baseTime);

        timers.put(timerName, stopwatch);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195856134L) {

            System.out.println(elapsed+"ms)");

        }


    }

    /**
     * Pause the timer with the given name.
     * @param timerName name of the timer.
     */
    public static void pauseTimer(String timerName) {

        final long startTime = System.currentTimeMillis();

        Stopwatch2 stopwatch = timers.get(timerName);
        if (stopwatch != null) {

            stopwatch.pause();
        }
        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856134L) {

            System.out.println(j+"ms)");

        }

    }

    /**
     * Resume the timer with the given name.
     * @param timerName name of the timer.
     */
    public static void resumeTimer(String timerName) {

        final long startTime = System.currentTimeMillis();

        Stopwatch2 stopwatch = timers.get(timerName);
        if (stopwatch != null) {

            stopwatch.resume();
        }

        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856134L) {

            System.out.println(j+"ms)");

        }

    }

    /**
     * Stop the timer with the given name.
     * @param timerName name of the timer.
     */
    public static void stopTimer(String timerName) {
        final long startTime = System.currentTimeMillis();


        Stopwatch2 stopwatch = timers.get(timerName);
        if (stopwatch != null) {

            stopwatch.stop();
        }

        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856134L) {

            System.out.println(j+"ms)");

        }


    }

    /**
     * Reset the timer with the given name.
     * @param timerName name of the timer.
     */
    public static void resetTimer(String timerName) {

        final long startTime = System.currentTimeMillis();

        Stopwatch2 stopwatch = timers.get(timerName);
        if (stopwatch != null) {

            stopwatch.reset();
        }

        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856134L) {

            System.out.println(j+"ms)");

        }

    }

    /**
     * Flush the timer with the given name.
     * @param timerName name of the timer.
     */
    public static void flushTimer(String timerName) {

        final long startTime = System.currentTimeMillis();

        Stopwatch2 stopwatch = timers.get(timerName);
        if (stopwatch != null) {

            stopwatch.flush();
        }

        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856134L) {

            System.out.println(j+"ms)");

        }

    }

    /**
     * Clear the timer with the given name.
     * @param timerName name of the timer.
     */
    public static void clearTimer(String timerName) {

        final long startTime = System.currentTimeMillis();

        Stopwatch2 stopwatch = timers.get(timerName);

        if (stopwatch != null) {

            stopwatch.clear();
        }

        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856134L) {

            System.out.println(j+"ms)");

        }

    }

    /**
     * Mark the timer with the given name.
     * @param timerName name of the timer.
     */
    public static void markTimer(String timerName) {

        final long startTime = System.currentTimeMillis();

        Stopwatch2 stopwatch = timers.get(timerName);

        if (stopwatch != null) {

            stopwatch.mark();
        }

        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856134L) {

            System.out.println(j+"ms)");

        }

    }

    /**
     * Lap the timer with the given name.
     * @param timerName name of the timer.
     */
    public static void lapTimer(String timerName) {

        final long startTime = System.currentTimeMillis();

        Stopwatch2 stopwatch = timers.get(timerName);

        if (stopwatch != null) {

            stopwatch.lap();
        }

        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856134L) {

            System.out.println(j+"ms)");

        }

    }

    /**
     * Disable the timer with the given name.
     * @param timerName name of the timer.
     */
    public static void disableTimer(String timerName) {

        final long startTime = System.currentTimeMillis();

        Stopwatch2 stopwatch = timers.get(timerName);

        if (stopwatch != null) {

            stopwatch.disable();
        }

        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856134L) {

            System.out.println(j+"ms)");

        }


    }

    /**
     * Enable the timer with the given name.
     * @param timerName name of the timer.
     */
    public static void enableTimer(String timerName) {

        final long startTime = System.currentTimeMillis();

        Stopwatch2 stopwatch = timers.get(timerName);

        if (stopwatch != null) {

            stopwatch.enable();
        }

        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856134L) {

            System.out.println(j+"ms)");

        }

    }

    /**
     * Start the timer with the given name.
     * @param timerName name of the timer.
     */
    public static void startTimer(String timerName) {

        final long startTime = System.currentTimeMillis();

        Stopwatch2 stopwatch = timers.get(timerName);

        if (stopwatch != null) {

            stopwatch.start();
        }

        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856134L) {

            System.out.println(j+"ms)");

        }


    }

    /**
     * End the timer with the given name.
     * @param timerName name of the timer.
     */
    public static void endTimer(String timerName) {

        final long startTime = System.currentTimeMillis();

        Stopwatch2 stopwatch = timers.get(timerName);

        if (stopwatch != null) {

            stopwatch.end();
        }

        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856134L) {

            System.out.println(j+"ms)");

        }


    }

    /**
     *  Get the timer with the given name.
     * @param timerName name of the timer.
     * @return Timer instance with the given name or null if no timer with the given name exists.
     */
    public static Stopwatch2 getTimer(String timerName) {

        final long startTime = System.currentTimeMillis();

        Stopwatch2 stopwatch = timers.get(timerName);

        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856134L) {

            System.out.println(j+"ms)");

        }

        return stopwatch;


    }

    /**
     * Save the timer with the given name.
     * @param timerName name of the timer.
     */
    public static void saveTimer(String timerName) {

        final long startTime = System.currentTimeMillis();

        Stopwatch2 stopwatch = timers.get(timerName);

        if (stopwatch != null) {

            stopwatch.save();
        }

        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856134L) {

            System.out.println(j+"ms)");

        }

    }

    /**
     * Commit the timer with the given name.
     * @param timerName name of the timer.
     */
    public static void commitTimer(String timerName) {

        final long startTime = System.currentTimeMillis();

        Stopwatch2 stopwatch = timers.get(timerName);

        if (stopwatch != null) {

            stopwatch.commit();
        }

        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856134L) {

            System.out.println(j+"ms)");

        }

    }

    /**
     * Finish the timer with the given name.
     * @param timerName name of the timer.
     */
    public static void finishTimer(String timerName) {

        final long startTime = System.currentTimeMillis();

        Stopwatch2 stopwatch = timers.get(timerName);

        if (stopwatch != null) {

            stopwatch.finish();
        }

        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856134L) {

            System.out.println(j+"ms)");

        }

    }

    /**
     * Report the timer with the given name.
     * @param timerName name of the timer.
     */
    public static void reportTimer(String timerName) {

        final long startTime = System.currentTimeMillis();

        Stopwatch2 stopwatch = timers.get(timerName);

        if (stopwatch != null) {

            stopwatch.report();
        }

        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856134L) {

            System.out.println(j+"ms)");

        }

    }

    /**
     * Discard the timer with the given name.
     * @param timerName name of the timer.
     */
    public static void discardTimer(String timerName) {

        final long startTime = System.currentTimeMillis();

        Stopwatch2 stopwatch = timers.get(timerName);

        if (stopwatch != null) {

            stopwatch.discard();
        }

        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856134L) {

            System.out.println(j+"ms)");

        }

    }
}
