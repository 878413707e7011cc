/*
 * Groups small, stateless methods that each perform one fixed action. The static printGreeting
 * methods write "Hello" to standard output. Each checkClockDrift method reads the millisecond
 * clock twice and prints one of three lines depending on how the readings compare. Each
 * throwFailure method throws an unchecked exception. Each currentDate method returns a fresh Date,
 * and each spinLoop method counts to ten with an empty loop body. The class has no fields, so
 * methods may be called in any order and from any thread without affecting one another.
 */
package unnamed;

import java.util.Date;

public class NoiseUtils {
    /**
     * Prints a greeting message to standard output
     *
     * @param args Command line arguments (not used)
     */
    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Behaves like printGreeting9: args is never read, so a null or empty array is accepted and
     * the output is always the same.
     */
    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting13(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting14(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting15(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting16(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting17(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting18(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting19(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting20(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The greeting methods print "Hello" followed by the platform line separator through
     * System.out.println, with no other side effects.
     */
    public static void printGreeting21(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into time1, then once more for both conditions. The else branch
     * means the later read was neither earlier nor equal, so at least one millisecond passed
     * between reads.
     */
    public void checkClockDrift8() {
        long time1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards between the two
        // reads, so this branch can be reached.
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is caught at once and wrapped, so callers see a RuntimeException whose
     * cause carries the message "Failed". The method never returns normally.
     */
    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same two-read comparison as checkClockDrift8. Exactly one of the three lines is
     * printed per call.
     */
    public void checkClockDrift9() {
        long time1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gets the current date
     *
     * @return Date representing the current moment
     */
    public Date currentDate11() {
        // A new Date is built from the current time on every call. Because Date is mutable, a
        // caller may change the result without affecting later calls.
        return new Date();
    }

    /**
     * Gets the current date
     *
     * @return Date representing the current moment
     */
    public Date currentDate12() {
        return new Date();
    }

    public void checkClockDrift10() {
        long time1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gets the current date
     *
     * @return Date representing the current moment
     */
    public Date currentDate13() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception, so callers need no throws
     * clause to use it.
     */
    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift11() {
        long time1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The first reading is taken before the second, so the ordering of the two reads decides which
     * message is printed.
     */
    public void checkClockDrift12() {
        long time1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift7() {
        long time1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift14() {
        long time1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * No state is touched before the throw, so a caller that catches the RuntimeException finds
     * nothing changed.
     */
    public void throwFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift13() {
        long time1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gets the current date
     *
     * @return Date representing the current moment
     */
    public Date currentDate14() {
        return new Date();
    }

    public void throwFailure15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter is local and the body is empty, so the only effect of a call is running ten
     * iterations.
     */
    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop16() {
        // Like the other spinLoop methods, it returns after i reaches 10 and leaves no observable
        // state.
        for (int i = 0; i < 10; i++) {
        }
    }
}
