/*
 * Collects independent demonstration methods with no fields and no shared state, so they can be
 * called in any order and on any instance. Static greeters write one fixed line to standard
 * output. Clock checks take two consecutive System.currentTimeMillis readings and print one of
 * three messages depending on how the readings compare. Date factories each return a freshly
 * allocated Date holding the current time. Another group throws a checked Exception and converts
 * it to a RuntimeException on the spot, and the remaining methods run an empty for loop ten times.
 */
package unnamed;

import java.util.Date;

public class ClockDemo6 {

    /**
     * Writes Hello plus the platform line separator to System.out through println; the other
     * sayHello methods of this class have the same body.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is thrown inside the try and caught at once, then rethrown wrapped in
     * a RuntimeException, so the method compiles without a throws clause and every call ends with
     * that unchecked exception; getCause() on it returns the inner Exception whose message is
     * Failed.
     */
    public void chainedMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call allocates a new mutable Date set to the current time in milliseconds, so a caller
     * that modifies it does not affect dates returned by earlier or later calls.
     */
    public Date createDate() {
        return new Date();
    }

    public void nestedMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void wrappedMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failingMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compares two wall-clock readings taken back to back: with t1 = 1000, now = 999 prints the
     * first message, now = 1000 the second, and now = 1001 the third. Equal readings occur when
     * both calls fall in the same millisecond, and a backwards step can occur if the system clock
     * is set back between them.
     */
    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        // Both conditions share one reading. The equality test therefore compares t1 with the
        // value just tested.
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateAlt() {
        return new Date();
    }

    /**
     * Same two-read check as checkClockOrder; which message prints depends only on timing.
     */
    public void checkClockTicks() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-way comparison as checkClockOrder; exactly one branch prints per call, since the
     * conditions cover less than, equal and greater than.
     */
    public void checkClockLater() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwingMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void abortingMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date createDateNow() {
        return new Date();
    }

    public void erroringMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void altCheckClockOrder() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStill() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockNoise() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void crashingMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockEarlier() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date per call, like createDate; two results compared with equals match only if
     * both were made within the same millisecond.
     */
    public Date createDateLater() {
        return new Date();
    }

    public Date createDateCurrent() {
        return new Date();
    }

    /**
     * The loop counts i from 0 through 9 with an empty body and leaves no result; the other
     * ten-times methods of this class have the same body.
     */
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void altSpinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void startupTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void rollbackTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void tickTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void altTickTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    public void altLoopTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ten iterations with i running from 0 to 9; i is local, so nothing persists between calls.
     */
    public void idleLoopTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
}
