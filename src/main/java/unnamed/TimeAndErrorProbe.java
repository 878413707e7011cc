/*
 * Collects numbered copies of five small behaviors with no shared fields: static methods print a
 * greeting, and instance methods spin an empty loop, rethrow a checked exception as an unchecked
 * one, compare two clock readings and print the result, or return the current time as a new Date.
 * None of the methods call each other or keep state between calls, so each result depends only on
 * the clock or on nothing at all.
 */
package unnamed;

import java.util.Date;

public class TimeAndErrorProbe {

    /**
     * Prints one line whatever args holds; the array is not touched, so even null is accepted.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Performs ten empty iterations and returns normally; no field or argument changes.
     */
    public void spinTenTimes1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch turns the checked Exception into a RuntimeException that keeps it as the cause, so
     * this method compiles without a throws clause and every call ends by throwing.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public void spinTenTimes2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The caller sees a RuntimeException; to get the Failed message it must read getCause, since
     * the wrapper's own message is the cause's toString.
     */
    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock twice. Both branches compare the first reading with one fresh one,
     * so the printed message depends on how much time passes between reads.
     */
    public void checkTimeDirection1() {
        // sample is read before now, so on a steady clock now can only match or exceed it; for
        // example 2000 then 2000 picks the middle message.
        long sample = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // A smaller second reading, such as 1999 after 2000, can only come from the system clock
        // being moved back between the calls.
        if (now < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two-read comparison as checkTimeDirection1.
     */
    public void checkTimeDirection2() {
        // Adjacent reads can share a millisecond, so the middle branch is an ordinary outcome.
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

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    /**
     * The loop variable is local, so its final value of 10 is discarded on return.
     */
    public void spinTenTimes3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    /**
     * Each call makes a new mutable Date set to the time of construction; nothing is cached or
     * shared.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void checkTimeDirection3() {
        // No value is returned; the only effect is one line on standard output chosen by the
        // comparison below.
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
     * Static like the other printHello variants, so it runs without an instance.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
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

    /**
     * The exception leaves the method on every call, so code after a call to it in the same block
     * never runs.
     */
    public void throwWrappedFailure6() {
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
            // Covers every positive gap, such as 2000 then 2003.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    /**
     * Date equality compares the stored millisecond, so two results are equal only when both calls
     * land in the same millisecond.
     */
    public Date currentDate2() {
        return new Date();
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

    public void checkTimeDirection7() {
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

    public void checkTimeDirection8() {
        long sample = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Only one of the three messages prints per call.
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

    public Date currentDate3() {
        return new Date();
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

    /**
     * The cause is created and thrown inside the method, so its stack trace points into this
     * method.
     */
    public void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void checkTimeDirection11() {
        long sample = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == sample) {
            System.out.println("Time stood still!");
        } else {
            // For example, sample 3000 and now 3010 reaches this line.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public void throwWrappedFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void throwWrappedFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    /**
     * The returned Date is the caller's own; changing it with setTime affects no other call.
     */
    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    /**
     * Throws on every call; there is no path that returns normally.
     */
    public void throwWrappedFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    /**
     * Like the other Date helpers, it reads the clock once, at construction.
     */
    public Date currentDate8() {
        return new Date();
    }

}
