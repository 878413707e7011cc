/*
 * Groups field-free helper methods: static printers that output Hello and never look at their
 * arguments, getters that each create a Date for the moment of the call, methods that throw a
 * checked Exception and rethrow it wrapped in RuntimeException so they always fail, clock checks
 * comparing two back-to-back currentTimeMillis readings, and loops of ten empty iterations. With
 * no shared state, calls are independent of each other and of their order.
 */
package unnamed;

import java.util.Date;

public class StubTasks {
    
    /**
     * Writes a single Hello line to System.out; since args is unused, passing null does not raise
     * an exception.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printGreeting; no argument changes what is printed.
     */
    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * new Date captures the current millisecond count at construction; the returned object is
     * mutable and not shared between calls.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * The checked Exception is caught immediately and rethrown as unchecked, so the method's
     * signature stays free of throws; the wrapper's message reads java.lang.Exception: Failed.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Both comparisons share one later reading, so the equality test sees the reading of the
     * less-than test.
     */
    public void checkClockOrder() {
        // Two reads taken with nothing between them usually fall within the same millisecond, so
        // the equality branch is the common outcome, e.g. 7000 and 7000.
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Reached only if the system clock moves backwards between the reads, because
        // currentTimeMillis tracks wall-clock time and may be adjusted.
        if (now < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void reportFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-way check as checkClockOrder, with one fresh clock read for both comparisons.
     */
    public void verifyClockMonotonic() {
        // Example: 3000 then 2999 prints the time-travelling line; 3000 then 3000 prints the
        // stood-still line.
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public void checkClockTick() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void abortTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Behaves like raiseFailure: the cause is always an Exception with message Failed.
     */
    public void crashTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void breakTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockSkew() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints one of three lines per call; no value is returned, so callers cannot act on which
     * branch ran.
     */
    public void verifyClockStep() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void errorTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDrift() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Every path ends in a throw, so a call to it never completes normally.
     */
    public void faultTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Returns a new instance each time; callers holding an earlier result keep their own moment
     * unchanged.
     */
    public Date getSystemDate() {
        return new Date();
    }


    public void stopTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getTodayDate() {
        return new Date();
    }


    public Date getDefaultDate() {
        return new Date();
    }

    /**
     * The loop counts i from 0 to 9 and does nothing else; it has no observable effect beyond
     * elapsed time.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {/* nothing */}
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {/* nothing */}
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {/* nothing */}
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {/* nothing */}
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {/* nothing */}
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {/* nothing */}
    }

    public void burnCycles() {
        for (int i = 0; i < 10; i++) {/* nothing */}
    }

    /**
     * Identical ten-iteration empty loop; no state is prepared for later calls.
     */
    public void warmUpLoop() {
        for (int i = 0; i < 10; i++) {/* nothing */}
    }

}
