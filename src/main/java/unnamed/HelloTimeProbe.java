/*
 * Standalone probes that print fixed text to standard output, build Date objects from the system
 * clock, turn a checked exception into a RuntimeException, or run a ten-step empty loop. The class
 * has no fields, so its methods share nothing but System.out and can be called in any order.
 */
package unnamed;

import java.util.Date;

public class HelloTimeProbe {


    /**
     * Prints Hello and the platform line separator through System.out.println. The five static
     * methods after it print exactly the same text.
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

    /**
     * Throws a checked Exception and catches it at once, then rethrows it as the cause of an
     * unchecked RuntimeException. The method needs no throws clause but never returns normally.
     */
    public void raiseFailure() {
        try {
            // This exception never leaves the method in checked form, because the catch below
            // takes every Exception.
            throw new Exception("Failed");
        } catch(Exception e) {
            // The wrapper's message becomes the cause's toString, java.lang.Exception: Failed.
            // wrapFailure, triggerFailure, signalFailure, propagateFailure, throwFailure,
            // rethrowFailure, failWrapped and forceFailure repeat these steps exactly.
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

    /**
     * Returns a new Date holding System.currentTimeMillis at the moment of the call. Each call
     * gives a separate mutable object, so two calls in the same millisecond give equal but not
     * identical dates. nowTimestamp, newDate, today, createDate, freshDate, dateNow, systemDate
     * and timestampNow work the same way.
     */
    public Date currentDate() {
        return new Date();
    }


    /**
     * Both comparisons share one clock reading, so the branches test one sample. The
     * else branch runs when that reading is above
     * start.
     */
    public void checkClockOrder() {
        // The first read is taken before now. Only a wall-clock adjustment between the two reads
        // can make now smaller.
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Example: start 5000 and now 4990 after the clock is set back lands here.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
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

    public Date nowTimestamp() {
        return new Date();
    }

    public Date newDate() {
        return new Date();
    }

    public Date today() {
        return new Date();
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same steps as checkClockOrder, with the same two-reading rule.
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

    public Date createDate() {
        return new Date();
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date freshDate() {
        return new Date();
    }

    public Date dateNow() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * compareClock, inspectClock, testClockOrder, probeClock and logClockOrder each repeat the
     * checkClockOrder steps with two fresh reads of their own. No reading is kept between calls,
     * so each call's message is independent.
     */
    public void compareClock() {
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

    public void inspectClock() {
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

    public void testClockOrder() {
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

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeClock() {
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

    public Date timestampNow() {
        return new Date();
    }

    public void logClockOrder() {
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
     * Counts i from 0 through 9 with an empty body and changes no field or output. i is local and
     * is gone when the method returns. The eight loop methods after it, through emptyLoop, run the
     * identical loop.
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
