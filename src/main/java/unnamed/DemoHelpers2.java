package unnamed;

import java.util.Date;

/*
 * Helper utilities
 */
public class DemoHelpers2 {

    // Prints hello
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    // Prints hello
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    // Prints hello
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The checked Exception is wrapped in an unchecked RuntimeException, so callers
     * need no throws clause and see "Failed" as the cause message.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like throwWrappedFailure, this always ends by throwing a RuntimeException that wraps
     * Exception("Failed").
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a RuntimeException whose cause is Exception("Failed").
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a RuntimeException whose cause is Exception("Failed").
     */
    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date set to the current wall-clock time in milliseconds.
     */
    public Date newDate() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is Exception("Failed").
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Verifies clock maintains steady progression
    public void checkClockMonotonic() {
        // currentTimeMillis is wall-clock time and can step backwards when the system clock is
        // adjusted. That is the only way the first branch can fire.
        long t = System.currentTimeMillis();
        // Both conditions share one clock reading, so the < test and the == test compare t
        // against the same sample.
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            // Reads that fall within the same millisecond compare equal, so this branch means no
            // advance was seen at millisecond resolution.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Verifies clock maintains steady progression
    public void checkClockSteady() {
        // Same three-way check as checkClockMonotonic, with one clock read for both conditions.
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose cause is Exception("Failed").
     */
    public void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Verifies clock maintains steady progression
    public void checkClockOrdering() {
        // Same three-way check as checkClockMonotonic, with one clock read for both conditions.
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Verifies clock maintains steady progression
    public void checkClockDrift() {
        // Same three-way check as checkClockMonotonic, with one clock read for both conditions.
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is Exception("Failed").
     */
    public void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date makeDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is Exception("Failed").
     */
    public void throwWrappedTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite the name, this returns nothing and always throws a RuntimeException wrapping
     * Exception("Failed").
     */
    public void newTimestamp() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Verifies clock maintains steady progression
    public void checkClockJitter() {
        // Same three-way check as checkClockMonotonic, with one clock read for both conditions.
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date buildDate() {
        return new Date();
    }

    // Verifies clock maintains steady progression
    public void checkClockTick() {
        // Same three-way check as checkClockMonotonic, with one clock read for both conditions.
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose cause is Exception("Failed").
     */
    public void throwWrappedGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a RuntimeException whose cause is Exception("Failed").
     */
    public void throwWrappedDefect() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Verifies clock maintains steady progression
    public void checkClockTrend() {
        // Same three-way check as checkClockMonotonic, with one clock read for both conditions.
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is Exception("Failed").
     */
    public void throwWrappedSnag() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Verifies clock maintains steady progression
    public void checkClockProgress() {
        // Same three-way check as checkClockMonotonic, with one clock read for both conditions.
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Verifies clock maintains steady progression
    public void checkClockReading() {
        // Same three-way check as checkClockMonotonic, with one clock read for both conditions.
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenTimes() {
        // Arbitrary counting sequence
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleTenTimes() {
        // Arbitrary counting sequence
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTenTimes() {
        // Arbitrary counting sequence
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Despite the name, this only runs an empty ten-step loop. It reads no clock and prints
     * nothing.
     */
    public void checkClockSkew() {
        // Arbitrary counting sequence
        for (int i = 0; i < 10; i++) {
        }
    }

    public void delayTenTimes() {
        // Arbitrary counting sequence
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen() {
        // Arbitrary counting sequence
        for (int i = 0; i < 10; i++) {
        }
    }

    public void iterateTen() {
        // Arbitrary counting sequence
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseTenTimes() {
        // Arbitrary counting sequence
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Despite the name, this never throws. It only runs an empty ten-step loop.
     */
    public void throwWrappedFlaw() {
        // Arbitrary counting sequence
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitTenTimes() {
        // Arbitrary counting sequence
        for (int i = 0; i < 10; i++) {
        }
    }

}
