/*
 * Holds stateless helpers grouped by body: static printers that write Hello and ignore their
 * arguments, getters that return a new Date for the current instant, methods that always throw an
 * unchecked exception wrapping a checked one, clock checks that compare two successive millisecond
 * readings and print one of three messages, and loops that run ten empty iterations. The class has
 * no fields, so no method depends on another or on call order, and instances carry no state.
 */
package unnamed;

import java.util.Date;

public class ClockTasks {
    
    /**
     * Writes Hello plus the line separator to standard output; args is never read, so a null or
     * empty array behaves the same.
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

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws the checked Exception only to catch it at once and rethrow it wrapped, so callers
     * need no throws clause; the RuntimeException's cause carries the message Failed and its own
     * message becomes java.lang.Exception: Failed.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call allocates a new mutable Date set to the current time in milliseconds, so callers
     * that modify it do not affect other callers.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * The clock is read once more for both comparisons, so the equality test uses the reading of
     * the less-than test.
     */
    public void checkClockOrder() {
        // currentTimeMillis has millisecond granularity and follows the wall clock, so two
        // back-to-back reads usually match, e.g. 1000 and 1000, which selects the equality branch.
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Only true if the system clock is set back between the two reads; currentTimeMillis is
        // not monotonic.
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

    /**
     * Same three-way check as checkClockOrder, with one fresh clock read for both comparisons.
     */
    public void verifyClockMonotonic() {
        // For example, reads of 1000 then 1001 reach the else branch and print the forward
        // message.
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
     * Unconditionally ends with a RuntimeException; there is no path that returns normally.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Tick only names the check; the body is the same two-read comparison and prints exactly one
     * of the three lines per call.
     */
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

    public Date getSystemDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }

    public Date getDefaultDate() {
        return new Date();
    }

    public void signalFailure() {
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

    public void reportFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A Date stores milliseconds since the epoch with no time zone, so this returns the same kind
     * of value as getLocalDate; any zone applies only when the Date is formatted.
     */
    public Date getUtcDate() {
        return new Date();
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getLocalDate() {
        return new Date();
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

    public Date getStampDate() {
        return new Date();
    }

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

    public void checkClockJitter() {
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

    public Date getInstantDate() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body; it reads no state and produces no output, so its
     * only effect is the time spent.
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
     * Same ten empty iterations as spinWait; no state is read or written.
     */
    public void warmUpLoop() {
        for (int i = 0; i < 10; i++) {/* nothing */}
    }

}
