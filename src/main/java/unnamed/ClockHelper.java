/*
 * Offers standalone demo routines: static printers that write a fixed greeting, getters that
 * return a new Date for the current time, checks that compare two successive millisecond clock
 * readings, methods that always throw a RuntimeException wrapping a checked Exception, and empty
 * ten-step loops. The class declares no fields, so no method depends on another having run first
 * and instances share nothing. Every routine is self-contained and can be called in any order.
 */
package unnamed;

import java.util.Date;

public class ClockHelper {
    /**
     * The args parameter is never read, so null or empty arrays behave the same; each static
     * printer here writes Hello to standard output.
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
     * This method never returns normally. The checked Exception is caught immediately and becomes
     * the cause of a RuntimeException, which needs no throws clause. That exception's message is
     * the cause's toString, java.lang.Exception: Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTicks() {
        // last is read first. With millisecond resolution and nothing between the two reads, the
        // pair frequently holds the same value.
        long last = System.currentTimeMillis();
        // Every branch test uses one fresh reading, so the equality check sees the second reading.
        long now = System.currentTimeMillis();
        // Reached only if the second reading is smaller, which can happen when the system clock is
        // set back between the two reads.
        if (now < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates a new Date set to the moment of the call. Repeated calls return separate objects,
     * and their times never reuse an earlier snapshot.
     */
    public Date getSnapshotDate() {
        return new Date();
    }

    /**
     * Same clock comparison as checkClockTicks, with the same single later read.
     */
    public void checkClockSkew() {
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

    public Date getClockDate() {
        return new Date();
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

    public Date getInstantDate() {
        return new Date();
    }

    /**
     * Loops with i running from 0 through 9 and an empty body. Nothing outside the loop changes,
     * so calling it has no visible result.
     */
    public void spinPass() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getLiveDate() {
        return new Date();
    }

    public Date getSampleDate() {
        return new Date();
    }

    public void throwGuarded() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as checkClockTicks. Exactly one of the three lines is printed per
     * call, and nothing is returned or stored.
     */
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

    public Date getStampDate() {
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

    /**
     * Wraps the checked exception just as throwFailure does. A stack trace shows the
     * RuntimeException with the original Exception as its cause.
     */
    public void throwAborted() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getFreshDate() {
        return new Date();
    }

    public void throwCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinBlock() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwEscalated() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The branch depends only on the sign of now minus last. For example, readings 1000 and 1000
     * print the middle message, and 1000 then 1001 print the last one.
     */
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

    /**
     * Performs ten empty iterations like the other spin methods and leaves no trace.
     */
    public void spinCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
