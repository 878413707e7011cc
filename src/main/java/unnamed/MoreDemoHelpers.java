/*
 * Groups independent public helpers that share no state and need no call order. The static methods
 * print a fixed greeting. The checkClock methods compare two successive wall-clock readings and
 * print which way time moved. The Date methods each return a new Date for the moment of the call.
 * The throwWrapped methods always throw a RuntimeException wrapping a checked Exception. The
 * counting methods run an empty loop ten times.
 */
package unnamed;

import java.util.Date;

/*
 * Extended helper utilities collection
 */
public class MoreDemoHelpers {

    // Prints hello
    public static void sayHi(String[] args) {
        // Ignores args, so the output is the same whatever the caller passes, including null.
        System.out.println("Hello");
    }

    // Prints hello
    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    // Prints hello
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    // Prints hello
    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    // Prints hello
    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    // Run clock monotonicity tests
    public void checkClockMonotonic() {
        // This first reading is the baseline; the later one decides which of the three messages
        // prints.
        long t = System.currentTimeMillis();
        // Both conditions share one later reading, so the < and == tests see the same sample.
        // Because this is wall-clock time, it can only go backwards after a system clock
        // adjustment.
        long now = System.currentTimeMillis();
        // Worked example: with t=1000, now=999 prints the time-travelling message, now=1000 prints
        // the stood-still message, and now=1001 prints the forward message.
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends abruptly. The checked Exception is created and caught locally, then rethrown as
     * the cause of an unchecked RuntimeException, so callers need no throws clause and can reach
     * the original "Failed" message through getCause().
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two calls give
     * distinct objects that compare equal if taken in the same millisecond.
     */
    public Date newDate() {
        return new Date();
    }

    // Run clock monotonicity tests
    public void checkClockSteady() {
        // Same comparison as checkClockMonotonic. Back-to-back wall-clock reads can land in the
        // same millisecond, so the stood-still branch is a normal outcome here.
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

    public Date makeDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    public Date buildDate() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow pattern as throwWrappedFailure; the RuntimeException's message is the
     * cause's toString, "java.lang.Exception: Failed".
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other Date helpers, returns a fresh mutable Date, so a caller that changes it
     * affects no other call's result.
     */
    public Date issueDate() {
        return new Date();
    }

    public Date provideDate() {
        return new Date();
    }

    public void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Run clock monotonicity tests
    public void checkClockOrdering() {
        // Same three-way check; the wall clock can be set back by the system, so now < t is
        // possible but rare.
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

    // Run clock monotonicity tests
    public void checkClockDrift() {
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

    // Run clock monotonicity tests
    public void checkClockSkew() {
        // Same two-read comparison as the other checkClock methods; nothing is returned and
        // exactly one line is printed.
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

    public Date fetchDate() {
        return new Date();
    }

    // Run clock monotonicity tests
    public void checkClockJitter() {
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

    public void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date deriveDate() {
        return new Date();
    }

    /**
     * Returns a Date, not a numeric timestamp; call getTime() on the result for epoch
     * milliseconds.
     */
    public Date newTimestamp() {
        return new Date();
    }

    /**
     * Never returns normally; code after a call to it in the caller runs only if the
     * RuntimeException is caught.
     */
    public void throwWrappedMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSnag() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFlaw() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the ten iterations (i from 0 through 9) have no visible effect
     * and take negligible time.
     */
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

    public void pauseTenTimes() {
        // Arbitrary counting sequence
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitTenTimes() {
        // Arbitrary counting sequence
        for (int i = 0; i < 10; i++) {
        }
    }

    public void burnCycles() {
        // Arbitrary counting sequence
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen() {
        // Arbitrary counting sequence
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop; changing the bound 10 changes only the iteration count, not any output.
     */
    public void iterateTen() {
        // Arbitrary counting sequence
        for (int i = 0; i < 10; i++) {
        }
    }

}
