/*
 * Holds the same kinds of independent helpers as DemoUtils9 in a mixed order: eleven static
 * greeting printers, ten clock comparisons, eight methods returning a new Date, four that wrap a
 * checked exception in an unchecked one, and seven loops with empty bodies. Without fields there
 * is no shared state, so calls need no particular order, and every method except the greetings
 * needs an instance.
 */
package unnamed;

import java.util.Date;

public class SampleUtils3 {

    // Greetings
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void greet(String[] args) { System.out.println("Hello"); }
    public static void hello(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    /**
     * The blank lines only group the greetings visually. All eleven ignore args, so null is
     * accepted, and print Hello to standard output.
     */
    public static void announce(String[] args) { System.out.println("Hello"); }
    public static void welcome(String[] args) { System.out.println("Hello"); }
    public static void salute(String[] args) { System.out.println("Hello"); }
    public static void wave(String[] args) { System.out.println("Hello"); }

    public static void shout(String[] args) { System.out.println("Hello"); }
    public static void chant(String[] args) { System.out.println("Hello"); }
    public static void proclaim(String[] args) { System.out.println("Hello"); }

    // Time travel
    public void checkClock() {
        long time = System.currentTimeMillis();
        // The later read is one call. The equality branch compares the reading of the
        // less-than branch, so "Time stood still!" needs both reads within one millisecond.
        // auditClock, scanClock and readClock below behave the same.
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * getDate and every other Date method here build a fresh Date at call time. Two calls give
     * distinct mutable objects whose times may differ by the milliseconds elapsed between them.
     */
    public Date getDate() {
        return new Date();
    }

    /**
     * Traced with readings: 500 then 500 prints Time stood still!, and 500 then 502 prints the
     * moving-forward line.
     */
    public void compareClock() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Date getTimestamp() {
        return new Date();
    }

    /**
     * The catch turns the Exception into a RuntimeException before it can leave the method. This
     * method, throwError, throwException and throwRuntime therefore always throw and never return.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause-only constructor sets the message to the cause's toString, so the caller
            // sees java.lang.Exception: Failed from getMessage and the original through getCause.
            throw new RuntimeException(e);
        }
    }

    /**
     * verifyClock, inspectClock, probeClock, testClock and examineClock repeat this two-reading
     * test unchanged. Only the first branch needs the wall clock to be set back between the two
     * calls.
     */
    public void verifyClock() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClock() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like throwFailure, this always throws, so any statement a caller places after the call runs
     * only if it catches the RuntimeException.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeClock() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void testClock() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void examineClock() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * getNow, getCurrentDate, getToday, getStamp, getInstant and getMoment all return new Date().
     * A result from getToday therefore keeps its hours, minutes and milliseconds, and nothing
     * trims it to midnight.
     */
    public Date getNow() {
        return new Date();
    }

    public void auditClock() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void scanClock() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getToday() {
        return new Date();
    }

    public Date getStamp() {
        return new Date();
    }

    /**
     * The wrapped cause is a plain Exception built with the message Failed, so a caller can tell
     * these throws apart only by stack trace, not by message.
     */
    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void readClock() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getInstant() {
        return new Date();
    }

    public Date getMoment() {
        return new Date();
    }

    // Empty loops
    public void spin() {
        // Ten empty iterations with a loop-local counter leave no state behind. spin and the six
        // loop methods after it behave the same and differ only in name.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void stall() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void hold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void linger() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * delay, like the other loops, returns after its ten iterations without reading or waiting on
     * any clock.
     */
    public void delay() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
