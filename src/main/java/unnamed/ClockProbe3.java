/*
 * Holds many independent methods that share no fields and never call one another, so they can be
 * called in any order. Seven static methods ignore their argument and print Hello. Fourteen
 * methods take two back-to-back System.currentTimeMillis readings and print one of three lines
 * depending on how the second compares to the first. The remaining methods return a new Date for
 * the current moment, throw a checked Exception wrapped in a RuntimeException, or run an empty
 * ten-step loop.
 */
package unnamed;

import java.util.Date;

public class ClockProbe3 {
    /**
     * The args parameter is never read; the method prints the literal Hello followed by a line
     * separator to System.out.
     */
    public static void greetWorld(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Same output as greetWorld; the local variable name is the only difference.
     */
    public static void greetAgain(String[] args) {
        String value = "Hello";
        System.out.println(value);
    }

    public static void greetNow(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void greetOnce(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void greetHello(String[] args) {
        String term = "Hello";
        System.out.println(term);
    }

    public static void greetUser(String[] args) {
        String salutation = "Hello";
        System.out.println(salutation);
    }

    /**
     * Prints the same single Hello line as the other static greeters, whatever args holds,
     * including null.
     */
    public static void greetPeople(String[] args) {
        String token = "Hello";
        System.out.println(token);
    }

    /**
     * The checked Exception thrown inside the try is caught at once by the matching catch. Callers
     * therefore only ever see an unchecked RuntimeException, and the method never returns
     * normally, which is why it needs no throws clause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception innerException) {
            // Passing the caught exception to the constructor keeps it as getCause(). The
            // wrapper's message comes from the cause's toString, giving "java.lang.Exception:
            // Failed".
            throw new RuntimeException(innerException);
        }
    }

    /**
     * Compares a later reading of the wall clock against one earlier reading and prints exactly one
     * of three lines.
     */
    public void checkClockDirection() {
        // Nothing runs between the two readings. They differ only if the millisecond counter
        // advances or the system clock is reset between the calls.
        long beforeTimestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Both tests use the same later reading, so the equality test sees the one that just
        // failed the "<" test. For example, readings 100, 100 print "Time stood still!", and 100,
        // 101 print the last message.
        if (now < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Date() records the current time in epoch milliseconds when it is constructed. Each call
     * returns a separate object, so mutating one result does not change another.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * The loop body is empty, so currentTick runs from 0 to 9 and then 10 ends the loop, with no
     * effect the caller can observe.
     */
    public void spinTenTimes() {
        for (int currentTick = 0; currentTick < 10; currentTick++) {
        }
    }

    /**
     * Follows the same catch-and-wrap path as throwWrappedFailure: the caller receives a
     * RuntimeException whose cause carries the message "Failed".
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception sourceException) {
            throw new RuntimeException(sourceException);
        }
    }

    /**
     * Uses the same two clock readings as checkClockDirection, so the same ordering
     * applies.
     */
    public void checkClockTick() {
        long beforeTimestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleTenTimes() {
        for (int currentTick = 0; currentTick < 10; currentTick++) {
        }
    }

    /**
     * Uses the same two-reading comparison as checkClockDirection. For example, readings 205 then
     * 204 take the first branch, because the clock moved backwards between the calls.
     */
    public void checkClockSkew() {
        long beforeTimestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Same three-way comparison. Since now is a single reading, exactly one of the three lines is
     * printed on each call.
     */
    public void checkClockJump() {
        long beforeTimestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison. Readings 500 then 503 fail both the < and == tests, so only the last
     * message is printed.
     */
    public void checkClockOrder() {
        long beforeTimestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same pattern as throwWrappedFailure; the variable name in the catch clause has no effect on
     * the thrown RuntimeException.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception originalException) {
            throw new RuntimeException(originalException);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Same comparison of two back-to-back readings, printing one line per call.
     */
    public void checkClockFlow() {
        long beforeTimestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStep() {
        long beforeTimestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly built Date, exactly like currentDate.
     */
    public Date freshDate() {
        return new Date();
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception originalException) {
            throw new RuntimeException(originalException);
        }
    }

    /**
     * Same comparison. Only a backward reset of the system clock between the two calls can reach
     * the first branch.
     */
    public void checkClockRewind() {
        long beforeTimestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date sampleDate() {
        return new Date();
    }

    /**
     * Same comparison. A call that finishes within one millisecond sees equal readings and prints
     * the second line.
     */
    public void checkClockPause() {
        long beforeTimestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison; nothing carries over between calls, because both readings are
     * local variables.
     */
    public void checkClockDrift() {
        long beforeTimestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSync() {
        long beforeTimestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same catch-and-wrap pattern; the method always exits by throwing a RuntimeException.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception originalException) {
            throw new RuntimeException(originalException);
        }
    }

    /**
     * Same three-way comparison, printing one of the three lines.
     */
    public void checkClockCycle() {
        long beforeTimestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date stampDate() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    /**
     * Same catch-and-wrap pattern; the RuntimeException carries the "Failed" Exception as its
     * cause.
     */
    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception originalException) {
            throw new RuntimeException(originalException);
        }
    }

    /**
     * Same three-way comparison of two consecutive readings.
     */
    public void checkClockWindow() {
        long beforeTimestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date buildDate() {
        return new Date();
    }

    /**
     * Same comparison. For readings 42 and 42 the == test succeeds, so "Time stood still!" is
     * printed.
     */
    public void checkClockState() {
        long beforeTimestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < beforeTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == beforeTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call, exactly like the other Date-returning methods
     * here.
     */
    public Date dateSample() {
        return new Date();
    }

    /**
     * Like spinTenTimes, the empty loop runs ten times with no observable effect and then returns.
     */
    public void countToTen() {
        for (int currentTick = 0; currentTick < 10; currentTick++) {
        }
    }
}
