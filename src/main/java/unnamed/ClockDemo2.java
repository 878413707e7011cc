/*
 * Holds small, independent demo routines that print a fixed greeting, return the current time as a
 * Date, compare two back-to-back millisecond clock readings, throw an unchecked exception that
 * wraps a checked one, or run an empty ten-step loop. The class has no fields, so no method reads
 * state that another one writes, and calls can come in any order or from any instance. Each
 * instance method builds everything it needs locally. The static printers need no instance at all.
 */
package unnamed;

import java.util.Date;

public class ClockDemo2 {
    /**
     * Ignores args, even when null, and writes the line Hello to standard output; each static
     * printer below does the same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date set to the current wall-clock time in milliseconds. Two calls
     * therefore return distinct objects whose times may be equal or increasing. The other Date
     * getters in this class work the same way.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void checkClockProgress() {
        // The two readings are taken with no work between them. At millisecond resolution they
        // often match, so the middle branch is a common outcome.
        long last = System.currentTimeMillis();
        // Both branch tests use one later wall-clock reading, so the equality check compares
        // the one this test used with last.
        long now = System.currentTimeMillis();
        // A reading that goes backwards, for instance when the system clock is adjusted between
        // the two calls, lands in this branch.
        if (now < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This method always ends by throwing. The checked Exception is caught at once and rethrown as
     * the cause of a RuntimeException, so callers need no throws clause. The new exception's
     * message is the cause's toString, java.lang.Exception: Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClockProgress, with the same single later read.
     */
    public void checkClockTicks() {
        long last = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long last = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // The body matches checkClockProgress line for line, so the same three outcomes and the
        // same chance of equal readings apply here and in the other checkClock methods.
        if (now < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long last = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
        long last = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic() {
        long last = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the checked exception like throwFailure does. A printed stack trace shows the
     * RuntimeException from the catch block with the original Exception listed as its cause.
     */
    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public void throwGuarded() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSnapshotDate() {
        return new Date();
    }

    public Date getClockDate() {
        return new Date();
    }

    public Date getInstantDate() {
        return new Date();
    }

    public void checkClockJitter() {
        long last = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getLiveDate() {
        return new Date();
    }

    public void checkClockStall() {
        long last = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date on every call. Nothing is cached, so repeated calls never return the same
     * object.
     */
    public Date getSampleDate() {
        return new Date();
    }

    public Date getStampDate() {
        return new Date();
    }

    public Date getRecordedDate() {
        return new Date();
    }

    public void throwPropagated() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getFreshDate() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and touches no fields, so a call changes no state
     * and returns nothing.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinRepeat() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIterate() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs ten passes like spinLoop, since the bound 10 is exclusive, and has no observable
     * effect.
     */
    public void spinPass() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
