/*
 * Holds small standalone methods with no fields and no calls between them, so they can run in any
 * order. The printers write a fixed greeting. Other methods throw a checked exception wrapped in
 * RuntimeException or return the current Date. The clock checks compare two back-to-back
 * wall-clock readings, and the loops run ten empty steps.
 */
package unnamed;

public class TimingTestHelper {

    /**
     * arr is never read, so a null or empty array prints the same line as any other, and the same
     * holds for each printHello variant below.
     */
    public static void printHelloA(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHelloH(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] arr) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is thrown and caught in the same method and rethrown unchecked, so no
     * throws clause is needed. Callers get a RuntimeException whose getCause() is the Exception
     * with message "Failed", and whose own message is that cause's toString().
     */
    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same wrap as throwWrappedFailureA, with identical message and cause.
     */
    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call builds a new Date set to the time of construction, so two calls return distinct
     * objects even within the same millisecond.
     */
    public java.util.Date getCurrentDate() {
        return new java.util.Date();
    }

    public java.util.Date getNow() {
        return new java.util.Date();
    }

    public java.util.Date getTimestamp() {
        return new java.util.Date();
    }


    /**
     * Behaves exactly like throwWrappedFailureA: it always ends in a RuntimeException and never
     * returns normally.
     */
    public void throwFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public java.util.Date getDate() {
        return new java.util.Date();
    }

    /**
     * Both readings come from System.currentTimeMillis, a wall clock with millisecond resolution.
     * Two back-to-back reads often match and take the "stood still" branch, and now can be below
     * start only if the system clock is set back between the two reads.
     */
    public void checkTimeTravelA() {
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

    public void raiseFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same comparison as checkTimeTravelA, with the same three possible outputs.
     */
    public void checkClockDirection() {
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
     * The result depends only on the two readings taken here, so repeated calls can print
     * different lines.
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

    /**
     * Uses the wall clock rather than System.nanoTime, so a clock adjustment between the reads can
     * take the first branch.
     */
    public void testClockMonotonic() {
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
     * Same wrapped-failure pattern as the methods above. Catching RuntimeException also catches
     * it, and catching Exception unwraps nothing.
     */
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same as getCurrentDate, with a fresh Date each call.
     */
    public java.util.Date getCurrentDateAlt() {
        return new java.util.Date();
    }

    public void throwFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureI() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public java.util.Date getCurrentDateB() {
        return new java.util.Date();
    }

    /**
     * Same wrapped throw, with cause message "Failed".
     */
    public void throwFailureJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureK() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same two-reading comparison as checkClockDirection.
     */
    public void checkTimeTravelB() {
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
     * The body is empty and nothing outside the loop changes, so the only effect is ten increments
     * of a local that ends at 10.
     */
    public void loopTenA() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void loopTenB() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void loopTenC() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void loopTenD() {
        for (int index = 0; index < 10; index++) {

        }
    }

    public void loopTenE() {
        for (int index = 0; index < 10; index++) {

        }
    }

    /**
     * Same empty ten-step loop as loopTenA.
     */
    public void loopTenF() {
        for (int index = 0; index < 10; index++) {

        }
    }

}
