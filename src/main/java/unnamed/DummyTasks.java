/*
 * Holds many standalone helpers in five repeated shapes: static greeters that print a fixed line,
 * methods that end by throwing, Date factories, two-read clock comparisons and empty counting
 * loops. No method reads or writes any field, and none calls another, so they can be called in any
 * order and from any thread. Methods of the same shape behave identically under different names.
 */
package unnamed;

import java.util.Date;

public class DummyTasks {
    /**
     * Prints the same fixed line whatever the array holds; a null or empty array gives the same
     * output, since name is never read.
     */
    public static void printHello(final String name[]) {
        System.out.println("Hello");
    }
    /**
     * Output does not depend on the argument, exactly as in printHello.
     */
    public static void sayHello(final String name[]) {
        System.out.println("Hello");
    }
    public static void greet(final String name[]) {
        System.out.println("Hello");
    }
    public static void greetUser(final String name[]) {
        System.out.println("Hello");
    }
    public static void printGreeting(final String name[]) {
        System.out.println("Hello");
    }
    public static void showHello(final String name[]) {
        System.out.println("Hello");
    }
    public static void writeHello(final String name[]) {
        System.out.println("Hello");
    }
    /**
     * Wraps a checked Exception in a RuntimeException so no throws clause is needed; callers
     * receive the unchecked exception with the original, message "Failed", as its cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current time, so two results are distinct objects
     * that still compare equal if taken within the same millisecond.
     */
    public Date createDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Reads the wall clock twice in a row; both reads usually fall in the same millisecond and
     * print the middle message, while a millisecond boundary between them prints the last one.
     */
    public void checkClock() {
        long time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // This branch can occur only if the system clock is set back between the two reads,
        // because currentTimeMillis follows wall time rather than a monotonic counter.
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same as createDate: a fresh Date for the current moment on every call.
     */
    public Date newDate() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    /**
     * Same two-read comparison as checkClock, printing one of the three messages.
     */
    public void checkTime() {
        long time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void compareTime() {
        long time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Like throwFailure, it never returns normally; the thrown RuntimeException carries the
     * "Failed" exception as its cause.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Throws on every call, so any statement after a call to it is never reached.
     */
    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints exactly one of three lines depending on whether the second clock read is earlier
     * than, equal to or later than the first.
     */
    public void testClock() {
        long time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Identical logic to checkClock; the result depends only on timing between the two reads.
     */
    public void verifyClock() {
        long time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Unwraps to "Failed" through getCause(); the outer RuntimeException's own message is that
     * cause's toString().
     */
    public void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A third outcome is rare on a steady clock; almost every call prints the equal or forward
     * message.
     */
    public void probeClock() {
        long time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new mutable Date, so changing it does not affect results of later calls.
     */
    public Date today() {
        return new Date();
    }

    /**
     * Always ends with a RuntimeException; the inner try and catch exist only to turn the checked
     * exception into an unchecked one.
     */
    public void abortTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Current time as a Date, with millisecond resolution, taken at the moment of the call.
     */
    public Date now() {
        return new Date();
    }

    /**
     * Same throw-and-wrap behavior as the other failure helpers.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Its stack trace shows two exceptions: the outer RuntimeException and the caused-by "Failed"
     * Exception.
     */
    public void reportFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns the current time; two calls within one millisecond give equal Dates.
     */
    public Date getDate() {
        return new Date();
    }

    /**
     * Another current-time factory, with the same behavior as today and now.
     */
    public Date dateNow() {
        return new Date();
    }

    /**
     * Compares two successive currentTimeMillis reads and prints the matching message.
     */
    public void inspectClock() {
        long time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Throws on every call, like failNow; callers that need to continue must catch
     * RuntimeException.
     */
    public void crashTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Current-time Date, identical to the other factories in this class.
     */
    public Date timestamp() {
        return new Date();
    }

    /**
     * Same three-way check; a backward clock step between the reads prints the first message.
     */
    public void checkTimeFlow() {
        long time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Throws a RuntimeException whose cause is an Exception with message "Failed".
     */
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints one line per call; which one depends only on the two clock readings.
     */
    public void reportClock() {
        long time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the call has no observable effect and no result.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Same ten empty iterations; the JIT may remove the loop entirely.
     */
    public void spin() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Takes no measurable time and cannot be used as a delay.
     */
    public void spinBriefly() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Ten iterations with nothing done inside; it returns immediately.
     */
    public void busyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * i stays local, so nothing outside can see the count.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Last of the empty loops, identical to idleLoop.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
