/*
 * Holds small standalone routines that print fixed messages, compare two successive clock
 * readings, wrap a checked exception, return the current time as a Date, or run empty counting
 * loops. The class has no fields, so no method shares state with another. Instance methods behave
 * the same on any instance and can be called in any order.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsDemo {

    /**
     * The args parameter is never read, so any array, including null, produces the same single
     * line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Output is identical to printHello and printGreeting, and args is likewise ignored.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Same behaviour as the other static greeting methods: one "Hello" line on standard output.
     */
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Both conditions share one later reading, so the two tests see the same time.
     */
    public void checkTimeOrder() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // currentTimeMillis reads the wall clock, which can move backward if the system time is
        // adjusted between the two calls; that is the only way this branch runs.
        if (now < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t0) {
            // The later read fell in the same millisecond as t0, which is common at millisecond
            // resolution.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException with the original as its cause, so callers need no throws clause.
     */
    public void failWithException() {
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two calls never
     * return the same object.
     */
    public Date createDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date timestampNow() {
        return new Date();
    }

    public void compareClockNow() {
        long t0 = System.currentTimeMillis();
        // Same three-way comparison as checkTimeOrder: backward, equal or forward.
        long now = System.currentTimeMillis();
        if (now < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectTimeFlow() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped() {
        try {
          // Identical to failWithException; the cause of the thrown RuntimeException carries the
          // message "Failed".
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public void probeClockDrift() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void testTimeOrdering() {
        long t0 = System.currentTimeMillis();
        // Only the second reading is compared with t0, and nothing is returned, so the result
        // shows only on standard output.
        long now = System.currentTimeMillis();
        if (now < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeFlow() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseRuntimeFailure() {
        try {
          // The exception is created and caught in the same method, so the RuntimeException is the
          // only thing that escapes.
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    public void triggerFailure() {
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    public Date freshDate() {
        return new Date();
    }

    /**
     * Returns a fresh Date like createDate; callers may modify it without affecting other calls.
     */
    public Date makeDate() {
        return new Date();
    }

    public void monitorClock() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockOrder() {
        long t0 = System.currentTimeMillis();
        // No work happens between the two reads, so any measured gap reflects only the call
        // overhead.
        long now = System.currentTimeMillis();
        if (now < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void causeFailure() {
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    public Date snapshotDate() {
        return new Date();
    }

    public void spinDelay() {
        // The body is empty; the loop counts i from 0 to 9 and changes no state, so the method
        // returns without any effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseTen() {
        // Runs a fixed ten iterations with an empty body; nothing is computed or stored.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop() {
        // Like the other counting loops, it leaves no observable result.
        for (int i = 0; i < 10; i++) {
        }
    }
}
