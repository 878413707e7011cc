/*
 * Groups independent helpers that share no state: seven static methods that each print "Hello",
 * several methods that return a new Date for the current moment, methods that read the clock twice
 * and print how the readings compare, methods that always throw a RuntimeException wrapping a
 * checked Exception, and methods that run an empty ten-step loop. No method calls another, so they
 * can be called in any order and any number of times.
 */
package unnamed;

import java.util.Date;

public class JunkHelper {

    /**
     * Ignores args entirely; a null or empty array prints the same line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same behavior as printHello: one "Hello" line per call, whatever args holds.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so two calls can
     * differ.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * The two readings are taken back to back. "Time stood still" is the usual result when both
     * fall in the same millisecond, and the first branch runs only if the wall clock is set
     * backwards between them.
     */
    public void checkClock() {
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception "Failed" is caught at once and rethrown
     * unchecked, with the original as its cause.
     */
    public void throwWrapped() {
        try {
            // code that throws checked exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method omit a throws clause; callers can reach
            // the message "Failed" through getCause().
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Same two-reading comparison as checkClock, with the same three possible messages.
     */
    public void checkTimeFlow() {
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like throwWrapped, it always throws; only the method name differs.
     */
    public void throwFailure() {
        try {
            // code that throws checked exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure() {
        try {
            // code that throws checked exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A third copy of the clock comparison; its outcome depends only on timing between the two
     * reads.
     */
    public void compareClock() {
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a RuntimeException whose cause is an Exception with message "Failed".
     */
    public void raiseFailure() {
        try {
            // code that throws checked exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on every call rather than a shared one, so callers may change it without
     * affecting others.
     */
    public Date currentDate() {
        return new Date();
    }

    public void fail() {
        try {
            // code that throws checked exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date now() {
        return new Date();
    }

    /**
     * Throws on every call, so any code after a call to it never runs.
     */
    public void failFast() {
        try {
            // code that throws checked exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntime() {
        try {
            // code that throws checked exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapAndThrow() {
        try {
            // code that throws checked exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChecked() {
        try {
            // code that throws checked exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite the name, it throws the same wrapped RuntimeException as the other failure methods.
     */
    public void throwUnchecked() {
        try {
            // code that throws checked exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFailure() {
        try {
            // code that throws checked exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Holds the full current timestamp; the time of day is not cleared.
     */
    public Date today() {
        return new Date();
    }

    public void abort() {
        try {
            // code that throws checked exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            // code that throws checked exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Equivalent to newDate, now, and getCurrentDate: a new Date for the current moment.
     */
    public Date createDate() {
        return new Date();
    }

    public Date newDate() {
        return new Date();
    }

    /**
     * Runs ten iterations, i from 0 to 9, with no body and no result.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // Do Nothing
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
            // Do Nothing
        }
    }

    public void busyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do Nothing
        }
    }

    /**
     * Same empty ten-step loop; it reads and writes no state.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do Nothing
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // Do Nothing
        }
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Do Nothing
        }
    }

    /**
     * The counter is local, so repeated or concurrent calls cannot affect each other.
     */
    public void iterate() {
        for (int i = 0; i < 10; i++) {
            // Do Nothing
        }
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
            // Do Nothing
        }
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do Nothing
        }
    }

    /**
     * Last of the empty loops; like the others, it returns after ten iterations with nothing
     * observable.
     */
    public void cycle() {
        for (int i = 0; i < 10; i++) {
            // Do Nothing
        }
    }
}
