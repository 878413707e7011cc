/*
 * Standalone helpers with no shared state. Static methods print a greeting, getDate methods return
 * the current time, and checkClockDrift methods classify two back-to-back wall-clock readings. The
 * spinWait methods run an empty ten-step loop, and the throwFailure methods always throw an
 * unchecked wrapper. Same-named variants share identical bodies, so changing one leaves the others
 * unchanged.
 */
package unnamed;

import java.util.Date;

/**
 * There are no fields, so every instance method behaves the same on any instance and needs no
 * setup.
 */
public class SampleUtils {
    /**
     * args is never read, so a null or empty array prints the same greeting.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date from the current time, so two calls can return different values.
     */
    public Date getDateOne() {
        return new Date();
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * currentTimeMillis is wall-clock time, so now falls below start only if the system clock is
     * set back between the two reads. Equal readings are common when both land in the same
     * millisecond, for example start = now = 1000 prints the standing-still message.
     */
    public void checkClockDriftOne() {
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

    public void checkClockDriftTwo() {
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
     * The loop body is empty; i counts 0 through 9 and the method returns with no result and no
     * output.
     */
    public void spinWaitThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockDriftEight() {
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

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public Date getDateTen() {
        return new Date();
    }

    public void checkClockDriftFive() {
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

    public void spinWaitTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The checked Exception is wrapped in a RuntimeException, so callers need no throws clause,
     * and getCause returns the inner exception with message "Failed".
     */
    public void throwFailureOne() {
        final Exception failure = new Exception("Failed");
        throw new RuntimeException(failure);
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public void spinWaitOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailureFive() {
        final Exception failure = new Exception("Failed");
        throw new RuntimeException(failure);
    }

    public void spinWaitFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailureTwo() {
        final Exception failure = new Exception("Failed");
        throw new RuntimeException(failure);
    }

    /**
     * Has the same three outcomes as the other clock checks; exactly one line is printed per call.
     */
    public void checkClockDriftThree() {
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

    public void spinWaitSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getDateTwelve() {
        return new Date();
    }

    public Date getDateEight() {
        return new Date();
    }

    /**
     * Always ends by throwing, so no code after a call to it runs unless the caller catches
     * RuntimeException.
     */
    public void throwFailureFour() {
        final Exception failure = new Exception("Failed");
        throw new RuntimeException(failure);
    }

    public Date getDateFive() {
        return new Date();
    }

    public Date getDateFour() {
        return new Date();
    }

    public Date getDateSix() {
        return new Date();
    }

    public void checkClockDriftFour() {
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

    public Date getDateEleven() {
        return new Date();
    }

    public void throwFailureThree() {
        final Exception failure = new Exception("Failed");
        throw new RuntimeException(failure);
    }

    public void spinWaitFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getDateThree() {
        return new Date();
    }

    public Date getDateSeven() {
        return new Date();
    }

    /**
     * Two reads a few nanoseconds apart usually differ by 0 or 1 ms, giving the equal or
     * forward-moving message.
     */
    public void checkClockDriftSeven() {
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

    public void checkClockDriftSix() {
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

    public void spinWaitSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws the wrapper, never returns normally.
     */
    public void throwFailureSix() {
        final Exception failure = new Exception("Failed");
        throw new RuntimeException(failure);
    }

    /**
     * Returns a new instance each call, so callers may change it without touching other callers'
     * dates.
     */
    public Date getDateNine() {
        return new Date();
    }

}
