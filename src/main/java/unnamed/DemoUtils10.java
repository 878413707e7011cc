/*
 * Holds the same five shapes of standalone public methods, with no fields: empty ten-step loops,
 * static Hello printers, fresh-Date factories, two-reading clock comparisons and methods that
 * always throw a wrapped exception. No state is shared, so call order does not matter, and each
 * method's body is repeated verbatim in its siblings.
 */
package unnamed;

import java.util.Date;

public class DemoUtils10 {

    /**
     * Runs ten empty iterations and returns with no observable effect.
     */
    public void stall() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void delay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void hold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void lull() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void rest() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void linger() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last loop method; its body matches stall exactly.
     */
    public void dwell() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Writes Hello and a line break to standard output; the argument is ignored, so null is fine.
     */
    public static void sayHello(String[] s) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same as sayHello; args is never read.
     */
    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current millisecond on each call, so no instance is shared
     * between callers.
     */
    public Date newDate() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    public Date dateNow() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Date timestamp() {
        return new Date();
    }

    public Date recordDate() {
        return new Date();
    }

    public Date captureDate() {
        return new Date();
    }

    /**
     * Same as newDate; separate calls give separate objects even when their times match.
     */
    public Date todayDate() {
        return new Date();
    }

    /**
     * Reads currentTimeMillis twice and prints one of three lines depending on whether the second
     * reading is below, equal to or above the first.
     */
    public void examineClock() {

        // start must be read before now for the three branches to mean backwards, same or
        // forwards.
        long start = System.currentTimeMillis();

        // Both conditions test one shared later reading.
        // Wall-clock time can step backwards when the system clock is adjusted, which is when this
        // branch runs.
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            // Reached when both reads fall in the same millisecond, which back-to-back calls often
            // do.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as examineClock.
     */
    public void trackClock() {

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

    public void checkClock() {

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

    public void watchClock() {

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
     * Identical to examineClock; the three messages are literal strings duplicated in each
     * sibling.
     */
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

    /**
     * Cannot complete normally: it throws an Exception with message Failed, catches it immediately
     * and rethrows it as the cause of an unchecked RuntimeException.
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method omit a throws clause; getCause() recovers the original
            // Failed exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as fail.
     */
    public void crash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void collapse() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void explode() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like fail, always ends by throwing a RuntimeException with the Failed exception as cause.
     */
    public void panic() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
