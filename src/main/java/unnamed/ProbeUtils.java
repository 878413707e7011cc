/*
 * Groups small, stateless methods that each perform one fixed action. The static printGreeting
 * methods write "Hello" to standard output and ignore their argument. Each checkClockDrift method
 * reads the millisecond clock twice and prints whether the second reading is earlier than, equal
 * to, or later than the first. Each throwFailure method throws a RuntimeException wrapping a
 * checked Exception, and each currentDate method returns a newly built Date. Each spinLoop method
 * runs an empty ten-step loop. With no fields, the methods share no state and need no call order.
 */
package unnamed;

import java.util.Date;

public class ProbeUtils {

    /**
     * Prints a greeting message to standard output
     *
     * @param args Command line arguments (not used)
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }
    /**
     * args is never dereferenced, so passing null does not fail and the same line is printed.
     */
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is wrapped immediately, so the method always ends by throwing a
     * RuntimeException whose cause has the message "Failed".
     */
    public void throwFailure1() {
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
    public Date currentDate1() {
        // A separate Date is created per call, so mutating one result never affects another.
        return new Date();
    }

    public void throwFailure2() {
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
    public Date currentDate2() {
        return new Date();
    }

    public void throwFailure3() {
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
    public Date currentDate3() {
        return new Date();
    }

    public void checkClockDrift1() {
        // Two clock reads happen: this one and one shared by both tests, so each branch
        // compares time1 to the same later reading.
        long time1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        // The wall clock may be adjusted backwards between the two reads, which is the only way
        // this branch can be taken.
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies the same comparison as checkClockDrift1. Exactly one message is printed per call,
     * and nothing is returned.
     */
    public void checkClockDrift2() {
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

    public void checkClockDrift3() {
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

    public void checkClockDrift4() {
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
     * Returns the time at the moment of construction, to millisecond precision.
     */
    public Date currentDate4() {
        return new Date();
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A caller catching RuntimeException can get the original Exception from getCause.
     */
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure8() {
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
    public Date currentDate5() {
        return new Date();
    }

    /**
     * Has no parameters and reads no fields, so its result depends only on when it is called.
     */
    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    public Date currentDate9() {
        return new Date();
    }

    /**
     * Nothing runs after the throw, so the method never completes normally.
     */
    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift5() {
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
    public Date currentDate10() {
        return new Date();
    }

    /**
     * The else branch means at least one millisecond passed between the two reads, for example
     * readings of 1000 and then 1001.
     */
    public void checkClockDrift6() {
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
     * i is local and the body is empty, so a call does ten comparisons and increments and leaves
     * no trace.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop7() {
        // Ends after i reaches 10, like the other spinLoop methods.
        for (int i = 0; i < 10; i++) {
        }
    }
}
