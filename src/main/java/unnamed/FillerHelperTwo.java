/*
 * Collects standalone helpers with no fields and no calls into the rest of the program: static
 * greeting printers, methods returning a new current-time Date, two-read wall-clock comparisons,
 * methods that always throw a wrapped exception, and empty ten-step loops. None depends on
 * another, so they can be called in any order, from any thread, on any instance.
 */
package unnamed;

import java.util.Date;

public class FillerHelperTwo {
    /**
     * Writes a greeting line to standard output and ignores args entirely.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Fourth of nine static greeting printers; all print the same text regardless of input.
     */
    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last greeting printer; because args is unused, a null array does not cause an exception.
     */
    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws unconditionally: the checked Exception is caught right away and wrapped in a
     * RuntimeException, so no throws declaration is required.
     */
    public void throwFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the Failed exception as the cause, visible through getCause on what
            // callers catch.
            throw new RuntimeException(e);
        }
    }

    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates a Date for the current instant; each call returns its own mutable object.
     */
    public Date newDateA() {
        return new Date();
    }

    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares two immediately successive wall-clock reads and prints which way time appeared to
     * move.
     */
    public void checkClockA() {
        long before = System.currentTimeMillis();
        // The second read normally equals the first or exceeds it by a millisecond or so, so the
        // stood-still branch is frequent.
        long now = System.currentTimeMillis();
        // This branch runs only if the system clock is adjusted backwards between the reads, as
        // currentTimeMillis tracks wall time.
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateB() {
        return new Date();
    }

    public void checkClockB() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateC() {
        return new Date();
    }

    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same sequence as checkClockA: read, read again, then branch on less, equal or greater.
     */
    public void checkClockC() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockD() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockE() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockF() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateD() {
        return new Date();
    }

    public void checkClockG() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateE() {
        return new Date();
    }

    /**
     * Identical wrapping to throwFailureA; a caller catching RuntimeException receives the Failed
     * exception as its cause.
     */
    public void throwFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDateF() {
        return new Date();
    }

    public void throwFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never returns normally, like every throwFailure method in this class.
     */
    public void throwFailureI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDateG() {
        return new Date();
    }

    public void throwFailureJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Eighth copy of the clock comparison; output depends only on the two readings.
     */
    public void checkClockH() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two calls in the same millisecond give equal Date values but separate objects.
     */
    public Date newDateH() {
        return new Date();
    }

    /**
     * Iterates index from 0 to 9 over an empty body; nothing is printed or stored.
     */
    public void spinLoopA() {
        for (int index = 0; index < 10; ++index) {
        }
    }

    public void spinLoopB() {
        for (int index = 0; index < 10; ++index) {
        }
    }

    public void spinLoopC() {
        for (int index = 0; index < 10; ++index) {
        }
    }

    public void spinLoopD() {
        for (int index = 0; index < 10; ++index) {
        }
    }

    /**
     * Last of the five empty loops; it takes no input and leaves no observable effect.
     */
    public void spinLoopE() {
        for (int index = 0; index < 10; ++index) {
        }
    }
}
