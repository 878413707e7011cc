/*
 * Independent methods with no fields, so they share no state and may be called in any order.
 * Static printHello methods print one line and ignore their array. The compareClockToNow methods
 * read the wall clock twice and print whether the second reading is below, equal to or above the
 * first. The failWithWrappedException methods throw a RuntimeException around a checked Exception,
 * createDate methods return a new Date per call, and spinLoop methods run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class TimeProbe5 {
    /**
     * param is unused, so a null or empty array changes nothing.
     */
    public static void printHelloA(String[] param) {
        System.out.println("Hello");
    }

    /**
     * A new Date is built on each call and stamped with the current milliseconds.
     */
    public Date createDateA() {
        return new Date();
    }

    /**
     * The clock is sampled once before the checks and once for both checks, so two
     * readings are compared.
     */
    public void compareClockToNowA() {
        long ts1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // A wall-clock adjustment between the two reads, such as a manual or network time reset,
        // can make now smaller than ts1.
        if (now < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == ts1) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the later read ticked forward.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Catching and rewrapping turns the checked Exception into an unchecked one; the method always
     * exits by throwing.
     */
    public void failWithWrappedExceptionA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args2 is never read; the call only prints.
     */
    public static void printHelloB(String[] args2) {
        System.out.println("Hello");
    }

    public Date createDateC() {
        return new Date();
    }

    public Date createDateB() {
        return new Date();
    }

    public void failWithWrappedExceptionB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloC(String[] args3) {
        System.out.println("Hello");
    }

    /**
     * The loop counter is local and the body is empty, so nothing outside the method changes.
     */
    public void spinLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloD(String[] args4) {
        System.out.println("Hello");
    }

    public Date createDateD() {
        return new Date();
    }

    public static void printHelloE(String[] args5) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args6) {
        System.out.println("Hello");
    }

    public Date createDateE() {
        return new Date();
    }

    public Date createDateF() {
        return new Date();
    }

    /**
     * This repeats the two-read comparison in compareClockToNowA, and the same cases apply.
     */
    public void compareClockToNowB() {
        // ts2 is read strictly before now, so equal values mean both reads fell in one clock tick.
        long ts2 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < ts2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == ts2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns nothing; which line prints depends only on the two readings taken here.
     */
    public void compareClockToNowC() {
        long ts3 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < ts3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == ts3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockToNowD() {
        long ts4 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < ts4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == ts4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockToNowE() {
        long ts5 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < ts5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == ts5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the time at the moment of the call; two calls in one millisecond give equal but
     * distinct Dates.
     */
    public Date createDateG() {
        return new Date();
    }

    public void compareClockToNowF() {
        long ts6 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < ts6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == ts6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Callers receive a RuntimeException; the Exception with message Failed is its getCause().
     */
    public void failWithWrappedExceptionC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockToNowG() {
        long ts7 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < ts7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == ts7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Both the try and the catch end by throwing, so any statement placed after them would be
     * unreachable.
     */
    public void failWithWrappedExceptionD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result is a separate mutable Date, so changing it does not affect later calls.
     */
    public Date createDateH() {
        return new Date();
    }

    public void compareClockToNowH() {
        long ts8 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < ts8) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == ts8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateI() {
        return new Date();
    }

    public Date createDateJ() {
        return new Date();
    }

    public Date createDateK() {
        return new Date();
    }

    /**
     * Exactly one line prints, as the three branches cover less, equal and greater.
     */
    public void compareClockToNowI() {
        long ts9 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < ts9) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == ts9) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithWrappedExceptionE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockToNowJ() {
        long ts10 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < ts10) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == ts10) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockToNowK() {
        long ts11 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < ts11) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == ts11) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two-read check; a clock set back between the reads takes the first branch.
     */
    public void compareClockToNowL() {
        long ts12 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < ts12) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == ts12) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with a local counter leave no state or output behind.
     */
    public void spinLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop as spinLoopB; the two are separate methods with no link between them.
     */
    public void spinLoopB_Placeholder() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other spinLoop methods, it returns after ten iterations with no effect.
     */
    public void spinLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
