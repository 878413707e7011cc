/*
 * Groups stand-alone helpers that share no fields and never call each other: static methods print
 * a fixed greeting, and instance methods run an empty ten-step loop, throw a checked exception
 * wrapped in an unchecked one, compare two wall-clock readings and print which way time moved, or
 * return a new Date. Each kind repeats one body under several numbered names, so the methods can
 * be called in any order, on any instance, with the same behavior per kind.
 */
package unnamed;

import java.util.Date;

public class ProbeHelpers {

    /**
     * The args array is never read, so an empty array or null prints the same single line to
     * standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop counts i from 0 to 9 with an empty body, returns nothing and touches no state, so
     * the call has no effect a caller can observe.
     */
    public void spinNTimes5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public void spinNTimes3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public void spinNTimes7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * i is local to the loop, so its final value of 10 is gone when the method returns.
     */
    public void spinNTimes1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinNTimes2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinNTimes6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinNTimes4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Ends in an exception on every call: the checked Exception is caught at once and rethrown as
     * a RuntimeException whose getCause is that exception, so callers need no throws clause and
     * can still reach the message Failed through the cause.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    /**
     * Each call builds a new cause, so two failures never share one exception object.
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    /**
     * Reads the clock twice. Both branches compare the first sample with one new reading, so
     * the message depends on timing between reads.
     */
    public void checkTimeDirection1() {
        // Both values are millisecond wall-clock times; with sample = 1000 and now = 1000 the
        // middle branch prints, with now = 1001 the last one does.
        long sample = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Tested first since ordinary passing time keeps now equal or larger; a smaller value
        // needs the system clock to be set back between the two reads.
        if (now < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date holding the moment of construction, so a caller can change it without
     * affecting later calls.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Same two-read comparison as checkTimeDirection1.
     */
    public void checkTimeDirection2() {
        // The equal branch needs both reads to fall in one millisecond.
        long sample = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The throw and catch sit in the same method, so the cause's stack trace starts here too.
     */
    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    /**
     * Two calls give equal Dates only if both fall in the same millisecond, since Date equality
     * compares the stored time.
     */
    public Date currentDate2() {
        return new Date();
    }

    public void checkTimeDirection3() {
        long sample = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // With sample = 5000 and now = 4999 this first message prints; the method returns nothing
        // either way.
        if (now < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void checkTimeDirection4() {
        long sample = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * The wrapper is given no message of its own, so its getMessage comes from the cause's
     * toString.
     */
    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void checkTimeDirection5() {
        long sample = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection6() {
        long sample = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void checkTimeDirection7() {
        long sample = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Only one of the three lines prints per call; the else covers every now greater than
        // sample.
        if (now < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection8() {
        long sample = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection9() {
        long sample = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    /**
     * The result is not cached, so repeated calls allocate a new Date each time.
     */
    public Date currentDate5() {
        return new Date();
    }

    public void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void checkTimeDirection10() {
        long sample = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    public void checkTimeDirection11() {
        long sample = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == sample) {
            System.out.println("Time stood still!");
        } else {
            // Reached for any positive gap, whether 1 or 500 milliseconds.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void throwWrappedFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            // As in the other numbered variants, the RuntimeException is left for the caller to
            // handle.
            throw new RuntimeException(wrapped);
        }
    }
}
