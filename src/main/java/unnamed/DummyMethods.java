/*
 * Collects standalone methods that share no state and can be called in any order: printing a fixed
 * greeting, throwing a wrapped exception, returning the current time as a Date, comparing two
 * back-to-back wall-clock readings, and running an empty counting loop. Methods within one group
 * have identical bodies, so they differ only in when they are called.
 */
package unnamed;

import java.util.Date;

public class DummyMethods {
    /**
     * Never reads args, so a null or empty array works the same; prints Hello followed by the line
     * separator to standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same body as printHello1; args is ignored here too.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same greeting as printHello1, printed once per call.
     */
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception thrown in the try block is caught at once, so
     * callers see only a RuntimeException and need no throws clause.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, so getCause().getMessage() on what the
            // caller catches yields Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates a new Date holding the current wall-clock time at millisecond precision. Because
     * each call gets its own mutable instance, a caller changing it does not affect earlier or
     * later results.
     */
    public Date currentDate1() {
        Date date = new Date();
        return date;
    }

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    public Date currentDate3() {
        Date date = new Date();
        return date;
    }

    public Date currentDate4() {
        Date date = new Date();
        return date;
    }

    /**
     * Same wrap-and-rethrow as throwFailure1.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Both conditions share one later reading, so the branches compare one shared sample against
     * first. The first branch runs only if the wall clock is set back
     * between reads.
     */
    public void checkClock1() {
        // Two reads this close together usually fall in the same millisecond, so the middle branch
        // is the common outcome.
        long first = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if ((now < first)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((now == first)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate1: a fresh Date per call.
     */
    public Date currentDate5() {
        Date date = new Date();
        return date;
    }

    /**
     * Same comparison as checkClock1. It prints one of three messages depending on whether the
     * second currentTimeMillis reading is earlier than, equal to or later than the first. For
     * example, readings 1000 and 1000 print Time stood still!
     */
    public void checkClock2() {
        long first = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if ((now < first)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((now == first)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate6() {
        Date date = new Date();
        return date;
    }

    /**
     * Identical to checkClock1. Wall-clock time can move backwards when the system clock is
     * adjusted, so all three branches are reachable.
     */
    public void checkClock3() {
        long first = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if ((now < first)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((now == first)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock4() {
        long first = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if ((now < first)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((now == first)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock5() {
        long first = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if ((now < first)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((now == first)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison of two consecutive wall-clock samples.
     */
    public void checkClock6() {
        long first = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if ((now < first)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((now == first)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate7() {
        Date date = new Date();
        return date;
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a distinct Date, so two results compared with == are never the same
     * object.
     */
    public Date currentDate8() {
        Date date = new Date();
        return date;
    }

    /**
     * Counts i from 0 to 9 with an empty body. It returns no value and changes no state visible
     * outside the method.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same ten empty iterations as spinLoop1.
     */
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) { }
    }
}
