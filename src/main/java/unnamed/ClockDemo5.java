/*
 * Groups independent helpers that share no state and need no call order. Some print a fixed
 * greeting and ignore their argument array. Others return a new Date for the moment of the call.
 * Others throw a checked Exception and rethrow it wrapped in a RuntimeException, so callers need
 * no throws clause. The clock methods take two System.currentTimeMillis readings in a row and
 * print whether the second is earlier, equal or later, and the spin methods run an empty ten-pass
 * loop.
 */
package unnamed;

import java.util.Date;

public class ClockDemo5 {
    /**
     * Prints the greeting on standard output. Since args is never read, null, an empty array or
     * any other array behave the same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printGreeting; each print method below also writes the single line Hello and
     * ignores args.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The Exception is always thrown, so the catch block always runs and the method never returns
     * normally.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as the cause, so getCause() on the RuntimeException
            // returns the Exception with the message Failed.
            throw new RuntimeException(e);
        }
    }

    public Date createDate() {
        // new Date() records the current time in milliseconds. Two calls within the same
        // millisecond give distinct objects that are equal under Date.equals, because it compares
        // getTime values.
        return new Date();
    }

    public Date createTimestamp() {
        return new Date();
    }

    /**
     * Behaves like throwWrappedFailure: it builds a fresh checked Exception on each call and wraps
     * it unchecked.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic() {
        // This reading is the baseline. Both later comparisons reuse one second reading.
        long monotonic = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a system time adjustment between the two
        // reads can leave now below monotonic and reach this branch.
        if (now < monotonic) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == monotonic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDrift() {
        // Repeats the three-way comparison from checkClockMonotonic with its own pair of readings
        // per call, so results of separate calls are independent.
        long monotonic = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < monotonic) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == monotonic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date makeDate() {
        return new Date();
    }

    public void logClockStatus() {
        // Same two-read check; no reading is kept between calls, so each call can print a
        // different line.
        long monotonic = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < monotonic) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == monotonic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like createDate, returns a newly allocated Date for each call, so callers may modify it
     * without affecting other results.
     */
    public Date newDate() {
        return new Date();
    }

    public void verifyClockOrder() {
        long monotonic = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < monotonic) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == monotonic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date buildDate() {
        return new Date();
    }

    public void throwRethrownFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date produceDate() {
        return new Date();
    }

    /**
     * Runs the same two-read check. It only prints and asserts nothing, so it cannot fail whatever
     * order the readings come in.
     */
    public void testClockSteady() {
        long monotonic = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < monotonic) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == monotonic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void inspectClockJump() {
        long monotonic = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < monotonic) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == monotonic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date issueDate() {
        return new Date();
    }

    public Date currentDateValue() {
        return new Date();
    }

    public Date freshDate() {
        return new Date();
    }

    /**
     * The gap between the reads is only two calls, so the later-than branch is reached only when a
     * millisecond boundary falls between them.
     */
    public void probeClockTick() {
        long monotonic = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < monotonic) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == monotonic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTimes() {
        long monotonic = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < monotonic) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == monotonic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void monitorClockFlow() {
        long monotonic = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < monotonic) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == monotonic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as the other throw methods; callers catching RuntimeException can
     * unwrap the checked cause.
     */
    public void throwCaughtFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void examineClockWarp() {
        long monotonic = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < monotonic) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == monotonic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinWaitFirst() {
        // The loop body is empty and i is local, so the ten passes yield no result and no side
        // effect visible to callers.
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinWaitSecond() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinWaitThird() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinWaitFourth() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinWaitFifth() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinWaitSixth() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinWaitSeventh() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spinWaitEighth() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Identical empty ten-pass loop; it takes no input and leaves no state behind.
     */
    public void spinWaitNinth() {
        for (int i = 0; i < 10; ++i) {
        }
    }

}
