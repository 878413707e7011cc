/*
 * Groups stateless helpers that share no fields and need no call order. The static greeters print
 * "Hello". The date getters return the current time as a fresh Date. The clock checks compare two
 * back-to-back millisecond readings and print one of three messages. The failure methods always
 * end by throwing an unchecked exception, and the loop methods spin ten empty iterations and
 * return.
 */
package unnamed;

import java.util.Date;

public class TimingProbe2 {
    /**
     * Each of these nine greeters prints "Hello" and never reads args, so a null or empty array is
     * accepted.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }
public static void sayHelloAgain(String[] args) { System.out.println("Hello"); }
public static void greet(String[] args) { System.out.println("Hello"); }
public static void greetWorld(String[] args) { System.out.println("Hello"); }
public static void printGreeting(String[] args) { System.out.println("Hello"); }
public static void announce(String[] args) { System.out.println("Hello"); }
public static void welcome(String[] args) { System.out.println("Hello"); }
public static void hello(String[] args) { System.out.println("Hello"); }
public static void salute(String[] args) { System.out.println("Hello"); }


    /**
     * A new Date is built on every call, holding the current wall-clock milliseconds, so callers
     * may mutate their copy without affecting later results.
     */
    public Date getDate() {
        return new Date();
    }

    public void checkClock() {
        // Both readings come from the wall clock, so they can repeat the same value or go
        // backwards if the system time is adjusted between them.
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // With millisecond resolution, two immediate reads usually match: start=1000 and now=1000
        // prints "Time stood still!", now=1001 prints the forward message, and now=999 only
        // happens after a clock change.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void raiseError() {
        // The checked Exception is caught at once and rethrown unchecked, so this method needs no
        // throws clause and callers see a RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) sets its message from cause.toString(), giving
            // "java.lang.Exception: Failed", and keeps the original as getCause().
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new current-time Date on each call, just as getDate does.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Uses the same two-read comparison as checkClock, with the same three possible messages.
     */
    public void verifyClock() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date getNowDate() {
        return new Date();
    }

    public void testClockFlow() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Always throws a RuntimeException wrapping an Exception whose message is "Failed".
     */
    public void crash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void inspectTime() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void probeTime() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date getClockDate() {
        return new Date();
    }

    public Date getServerDate() {
        return new Date();
    }

    public Date getLocalDate() {
        return new Date();
    }

    public void monitorTime() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void explode() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * Never returns normally; the catch block turns the checked failure into an unchecked one.
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the method changes nothing a caller can observe.
     */
    public void spin() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    public void idle() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    public void pause() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    public void waitBriefly() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    public void busyWait() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    public void delay() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    public void stall() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    public void sleepBriefly() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    public void yieldCpu() {
        for (int i = 0; i < 10; ++i) {
        }

    }

    /**
     * Like the other loop methods, this runs ten empty iterations and then returns.
     */
    public void block() {
        for (int i = 0; i < 10; ++i) {
        }

    }
}
