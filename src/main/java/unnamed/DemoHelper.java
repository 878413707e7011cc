/*
 * Collects independent public methods in five repeated shapes: empty ten-step loops, static
 * methods that print Hello, methods that return a new Date, methods that read the millisecond
 * clock twice and print how the two readings compare, and methods that always throw a
 * RuntimeException wrapping a checked Exception. The class has no fields, so no state is shared
 * and the methods can be called in any order. Methods within a shape have identical bodies, so a
 * change to one leaves its twins unchanged.
 */
package unnamed;

import java.util.Date;

public class DemoHelper {

    /**
     * Counts i from 0 to 9 with an empty body and returns; nothing outside the loop is read or
     * written.
     */
    public void pause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-pass loop as pause.
     */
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

    public void rest() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void linger() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Identical to the other loop methods: ten empty passes, no return value and nothing changed.
     */
    public void stall() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints Hello followed by a line separator to System.out; the array s is never read, so null
     * or an empty array behaves the same.
     */
    public static void hey(String[] s) {
        System.out.println("Hello");
    }

    public static void hi(String[] h) {
        System.out.println("Hello");
    }

    public static void greetings(String[] g) {
        System.out.println("Hello");
    }

    public static void salutations(String[] s) {
        System.out.println("Hello");
    }

    public static void howdy(String[] h) {
        System.out.println("Hello");
    }

    /**
     * Same output as hey; h is ignored.
     */
    public static void hello(String[] h) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a separate Date set to the current time in milliseconds, so callers can
     * modify the returned object without affecting later results.
     */
    public Date freshDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date dateNow() {
        return new Date();
    }

    public Date newDate() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    public Date snapshot() {
        return new Date();
    }

    public Date stamp() {
        return new Date();
    }

    public Date today() {
        return new Date();
    }

    /**
     * Returns a fresh Date like freshDate; two quick calls may hold equal times but are never the
     * same object.
     */
    public Date moment() {
        return new Date();
    }

    public void readClock() {

        // The baseline is taken once; both later comparisons share one clock reading.
        long start = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        // now drops below start only if the system clock is set back between the two reads, since
        // currentTimeMillis follows wall-clock time.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            // Reads taken back to back often fall in the same millisecond or clock tick, making
            // this case frequent.
            System.out.println("Time stood still!");
        } else {
            // Printed when the later reading has moved past start.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison as readClock: a later reading below, equal to or above the first
     * picks one of three messages.
     */
    public void scanClock() {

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

    public void examineClock() {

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

    /**
     * Last of the clock checks, identical in logic to readClock.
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

    /**
     * Never returns normally: the checked Exception with message Failed is caught at once and
     * rethrown as the cause of a RuntimeException, so no throws clause is needed.
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see a RuntimeException whose getCause() is the Failed exception; its own
            // message is the cause's toString.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as fail.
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

    public void misfire() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void panic() {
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

    public void jam() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like fail, this always ends in a RuntimeException wrapping an Exception with message Failed.
     */
    public void wreck() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
