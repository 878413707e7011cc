/*
 * Groups independent helpers: eleven static methods that print one greeting, eight that turn a
 * checked exception into an unchecked one, seven that compare two clock readings, ten that return
 * a new Date, and four loops with empty bodies. With no fields there is no shared state, so the
 * methods may be called in any order.
 */
package unnamed;

import java.util.Date;

public class DemoUtils9 {

    // Greetings
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    /**
     * Every greeting ignores args, so a null or empty array is accepted, and writes Hello plus a
     * line separator to standard output; only the method name differs.
     */
    public static void greet(String[] args) { System.out.println("Hello"); }
    public static void hello(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void announce(String[] args) { System.out.println("Hello"); }
    public static void welcome(String[] args) { System.out.println("Hello"); }
    public static void salute(String[] args) { System.out.println("Hello"); }
    public static void wave(String[] args) { System.out.println("Hello"); }
    public static void shout(String[] args) { System.out.println("Hello"); }
    public static void chant(String[] args) { System.out.println("Hello"); }
    public static void proclaim(String[] args) { System.out.println("Hello"); }

    // Error handling
    public void throwFailure() {
        // The checked Exception is thrown and caught in the same method, so this and each of the
        // seven methods below always end by throwing a RuntimeException and never return normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the first exception and its stack trace reachable
            // through getCause on whatever the caller catches.
            throw new RuntimeException(e);
        }
    }
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwException() {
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
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The constructor taking only a cause derives its message from the cause's toString, so
     * getMessage here reads java.lang.Exception: Failed.
     */
    public void throwAlways() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Time travel
    public void checkClock() {
        long time = System.currentTimeMillis();
        // Both comparisons share one later reading, so the equality test uses the reading of
        // the less-than test. "Time stood still!" prints only when both reads fall in the same
        // millisecond as time. A clock set backwards between reads gives the first message.
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClock() {
        // Traced with readings: time 1000 and now 1003 print the moving-forward line, while time
        // 1000 and now 1000 print Time stood still!.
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
     * verifyClock, inspectClock, probeClock, testClock and examineClock repeat this comparison
     * line for line. The printed message depends only on the two readings, so repeated calls can
     * print different lines.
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

    // Date/time helpers
    public Date getDate() {
        // Each Date method builds a new Date for the moment of the call at millisecond resolution.
        // Results are therefore distinct objects, and a caller may change one with setTime without
        // touching another.
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public Date getNow() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getToday() {
        return new Date();
    }

    public Date getStamp() {
        return new Date();
    }

    public Date getInstant() {
        return new Date();
    }

    public Date getMoment() {
        return new Date();
    }

    /**
     * This getTime returns a Date, unlike Date.getTime, which returns milliseconds as a long. The
     * millisecond value is getTime().getTime().
     */
    public Date getTime() {
        return new Date();
    }

    public Date getClock() {
        return new Date();
    }

    // Empty loops
    public void spin() {
        // The counter runs from 0 to 9 with nothing in the body, and nothing is stored or
        // returned. idle, pause and stall below are identical.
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

}
