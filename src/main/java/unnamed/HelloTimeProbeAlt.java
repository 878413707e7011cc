/*
 * Standalone probes: nine static methods that each print Hello, eleven methods that compare two
 * back-to-back clock reads, six methods that turn a checked exception into a RuntimeException,
 * five methods that return a new Date, and nine empty ten-step loops. There are no fields, so the
 * methods share only System.out and the system clock, and call order does not matter.
 */
package unnamed;

import java.util.Date;

public class HelloTimeProbeAlt {

    /**
     * Writes Hello and a line separator to System.out. Every static method from here through
     * outputHello prints the same text, so any of them gives the same output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    public static void announce(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Two clock reads: start, and one for both the "<" and "==" tests. The else branch
     * means that the second read was later.
     */
    public void checkClockOrder() {
        // start is read first. now is read second and is used by both comparisons below.
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Only a wall clock set back between the two reads reaches this branch. For example, start
        // 5000 and now 4990 after a time adjustment.
        if (now<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * verifyClock and the clock methods after it, down to reportClock, repeat these steps with
     * their own reads. A result from one call says nothing about another.
     */
    public void verifyClock() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void compareClock() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void inspectClock() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void testClockOrder() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Throws a checked Exception and catches it straight away, rethrowing it as the cause of an
     * unchecked RuntimeException. The method needs no throws clause and never returns normally.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The wrapper's message is the cause's toString, java.lang.Exception: Failed.
            // wrapFailure, triggerFailure, signalFailure, propagateFailure and throwFailure follow
            // the same steps.
            throw new RuntimeException(e);
        }
    }
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void probeClock() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new mutable Date fixed at System.currentTimeMillis when called. Each call builds
     * its own object, so changing one returned Date leaves the others unchanged.
     */
    public Date currentDate() {
        return new Date();
    }
    public void logClockOrder() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Follows the clock rule of checkClockOrder, including one fresh read for both comparisons.
     */
    public void traceClock() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * sampleClock, recordClockOrder and reportClock take two new readings on every call. Only one
     * of the three messages is printed per call.
     */
    public void sampleClock() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void recordClockOrder() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void reportClock() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * nowTimestamp, newDate, today and createDate each build a separate Date the same way as
     * currentDate.
     */
    public Date nowTimestamp() {
        return new Date();
    }
    public Date newDate() {
        return new Date();
    }
    public Date today() {
        return new Date();
    }
    public Date createDate() {
        return new Date();
    }
    /**
     * Runs i from 0 to 9 with an empty body, with no output and no state change. idleLoop,
     * busyWait, countToTen, pauseLoop, loopTenTimes, waitLoop, iterateTen and emptyLoop run the
     * same loop.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    public void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }
    public void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    public void iterateTen() {
        for (int i = 0; i < 10; i++) {}
    }
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
