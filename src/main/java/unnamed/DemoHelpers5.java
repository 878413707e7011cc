/*
 * Standalone demo helpers with no shared state, so the methods can be called in any order. The
 * static print methods write the line Hello to standard output and ignore their argument array.
 * The date methods return a new Date stamped at the moment of the call. The clock methods read
 * System.currentTimeMillis several times and print which way time appeared to move. The fail
 * methods always end by throwing an unchecked exception, and the pause methods run an empty
 * ten-step loop and return.
 */
package unnamed;

import java.util.Date;

public class DemoHelpers5 {
    /**
     * args is never read, so null or an empty array behaves the same.
     */
    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloRepeat(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBrief(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFull(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloShort(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a fresh Date, so two calls in a row may hold different times, and
     * changing one returned Date affects no other.
     */
    public Date currentDate() {
        return new Date();
    }

    public void checkClockOrder() {
        // The clock is read again inside each condition, so the two tests compare the start
        // against two different later readings. Example: start is 1000, the first test reads 1000
        // (not earlier), and the second test reads 1001 (not equal), so the forward message prints
        // even though the first later read matched. The backward branch needs the wall clock to be
        // set back between reads.
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date freshDate() {
        return new Date();
    }

    /**
     * Same three-read check as checkClockOrder; the equal branch fires only when the third reading
     * still matches the start.
     */
    public void checkClockSkew() {
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void verifyClockOrder() {
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void failOnce() {
        // The checked Exception is always thrown and caught here, then rethrown wrapped, so the
        // method needs no throws clause; callers see a RuntimeException whose cause carries the
        // message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on each call, so the value reflects when snapshotDate runs, not when the
     * object was made.
     */
    public Date snapshotDate() {
        return new Date();
    }

    public Date createdDate() {
        return new Date();
    }

    public void probeClockOrder() {
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date startDate() {
        return new Date();
    }

    public Date endDate() {
        return new Date();
    }

    public void reportClockSkew() {
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date lastDate() {
        return new Date();
    }

    /**
     * Behaves like failOnce: it never returns normally.
     */
    public void failTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Date nextDate() {
        return new Date();
    }

    public void inspectClockOrder() {
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date initialDate() {
        return new Date();
    }

    public void traceClockOrder() {
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void sampleClockSkew() {
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void watchClockOrder() {
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Always throws, so any code after a call to it in the same block is never reached.
     */
    public void failThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date expiryDate() {
        return new Date();
    }

    public void pauseFour() {
        // The loop body is empty, so the method only runs ten iterations and changes nothing.
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public Date baseDate() {
        return new Date();
    }

    public void failFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseFive() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Identical clock test; with a coarse clock the stood-still branch is common, because both
     * extra reads can land on the same millisecond as the start.
     */
    public void scanClockSkew() {
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Like the other fail methods, control never reaches the end, and the wrapped Exception is the
     * cause.
     */
    public void failSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseSix() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Same empty ten-step loop as pauseFour.
     */
    public void pauseOne() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public void pauseTwo() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public void pauseThree() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }
}
