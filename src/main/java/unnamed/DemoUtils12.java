/*
 * Independent demo routines with no fields, so calls share nothing and can run in any order. Nine
 * static printHello methods each print Hello on its own line and leave the argument array unread.
 * The failure methods each build a checked Exception with the message Failed and throw it wrapped
 * in a RuntimeException. The time-direction methods compare the clock with itself and print one of
 * three messages, getCurrentDate and getTimestamp return a new Date, and the spin methods loop ten
 * times doing nothing.
 */
package unnamed;

import java.util.Date;

public class DemoUtils12 {
    /**
     * Output goes to System.out regardless of args, which may even be null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each print method is independent, so calling them in sequence prints one Hello line per
     * call.
     */
    public static void printHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLoud(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSoft(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFast(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSlow(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try throws straight into its own catch, which rethrows the Exception as the cause of an
     * unchecked RuntimeException, so this method never returns normally.
     */
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAndWrap() {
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

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection() {
        // Each branch condition calls currentTimeMillis again rather than reusing one reading.
        // Example: start is 500, the first check reads 500 so it is not earlier, and the second
        // check reads 501 so it is not equal, and the forward message prints. The earlier branch
        // is reached only if the system clock is moved back between reads, since currentTimeMillis
        // follows wall time.
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison as checkTimeDirection, printing exactly one of the three messages per call.
     */
    public void reportTimeDirection() {
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void verifyTimeDirection() {
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void inspectTimeDirection() {
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void probeTimeDirection() {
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
     * A caller catching RuntimeException can reach the original through getCause, whose message is
     * Failed.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void traceTimeDirection() {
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
     * Builds a new mutable Date at call time, so each call gives the caller its own object.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sampleTimeDirection() {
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
     * Same wrap-and-rethrow as failWithWrapped; the stack trace of the cause points into this
     * method.
     */
    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as getCurrentDate: a new Date per call, with millisecond precision from the current
     * clock.
     */
    public Date getTimestamp() {
        return new Date();
    }

    public void throwFailedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The stood-still message appears whenever the last read still equals the start and the read
     * before it was not earlier, which a coarse clock tick makes easy to hit.
     */
    public void watchTimeDirection() {
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void scanTimeDirection() {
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
     * Like the other failure methods, it cannot complete normally, so any statement after a call
     * to it on the same path will not run.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equality test runs only when the earlier test failed, so at most three clock reads
     * happen per call and the output is one line.
     */
    public void examineTimeDirection() {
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
     * Ten empty iterations with no side effect; the counter is local and discarded.
     */
    public void spinOne() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public void spinTwo() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public void spinThree() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public void spinFour() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public void spinFive() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    public void spinSix() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Last of the spin methods, identical in behaviour to spinOne.
     */
    public void spinSeven() {
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }
}
