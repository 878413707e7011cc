/*
 * Groups small standalone routines: empty ten-step loops, methods that print Hello, methods that
 * always throw, clock-order checks that print a message, and getters that return a fresh Date. The
 * class holds no fields, so no state is shared and the methods can be called in any order on any
 * instance. No method calls another. Each family repeats the same body under several names, so a
 * change to one copy does not reach the others.
 */
package unnamed;

import java.util.Date;

public class DiagnosticHelper2 {
    /**
     * Counts i from 0 to 9 with an empty body, so it returns with no result and no side effect
     * visible to callers.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints Hello and a line break to standard output; args is never read, so null or an empty
     * array gives the same output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception becomes the cause of a RuntimeException, so
     * callers need no throws clause and can reach the message Failed through getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock twice in a row and reports how the second reading compares with the
     * first.
     */
    public void checkTimeOrder() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, which can be set backwards between the
        // reads, so a smaller second value is possible.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Same wrapping as throwFailure; the stack trace of the wrapped exception points into this
     * method rather than that one.
     */
    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison as checkTimeOrder; each call takes its own pair of readings, so repeated
     * calls can print different messages.
     */
    public void checkTimeOrderAgain() {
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

    public void throwFailureOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static, so it can be called without an instance; the text goes to System.out and follows any
     * redirection of that stream.
     */
    public static void printHelloLast(String[] args) {
        System.out.println("Hello");
    }

    public void checkTimeOrderOnce() {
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

    public void throwFailureTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopThrice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeOrderTwice() {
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

    public void throwFailureThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrderThrice() {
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

    public void checkTimeOrderLast() {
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

    public void throwFailureLast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopLast() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeOrderNext() {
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

    public void checkTimeOrderFinal() {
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
     * Returns a new Date set to the moment of the call; since Date is mutable, a caller changing
     * it alters only that object.
     */
    public Date getDate() {
        return new Date();
    }

    public void spinLoopFinal() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureFinal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopNext() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureNext() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrderLater() {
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

    public void spinLoopLater() {
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Same as getDate; each call builds a separate Date, so two results compare equal only when
     * taken in the same millisecond.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Ten empty iterations like spinLoop; i is local to the loop and nothing survives the return.
     */
    public void spinLoopEnd() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws on every call, so code after its invocation in the same block never runs unless the
     * exception is caught.
     */
    public void throwFailureEnd() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Equivalent to new Date(System.currentTimeMillis()), so its value carries the same clock
     * caveats as checkTimeOrder.
     */
    public Date getNow() {
        return new Date();
    }

    /**
     * The returned Date holds the full current time down to the millisecond, not the start of the
     * day.
     */
    public Date getToday() {
        return new Date();
    }

    public void checkTimeOrderEnd() {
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
     * Prints exactly one of the three messages per call and returns nothing to the caller.
     */
    public void checkTimeOrderStill() {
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
     * Returns a fresh Date like getNow; callers that need elapsed time must subtract two such
     * values themselves.
     */
    public Date getTimestamp() {
        return new Date();
    }

}
