/*
 * Holds standalone demonstration methods that share no state and do not call one another. They
 * print a fixed greeting, return the current time, compare two wall-clock readings, run empty
 * counting loops, or throw a checked exception wrapped as an unchecked one. Several groups are
 * identical copies, so the notes on the first method of each group apply to the rest. Any order of
 * calls works, since no method reads or changes a field.
 */
package unnamed;

import java.util.Date;

public class SampleChecks {
    /**
     * The args array is never read, so null or empty input makes no difference; the output is
     * always "Hello" plus the line separator.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new mutable Date holding the current time in milliseconds, so callers
     * can change it without affecting later results.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Both comparisons share one fresh clock reading. "Less than" only happens if the wall clock
     * steps back between readings. The equality test uses that same reading, so the outcome is
     * one comparison of two fixed values.
     */
    public void checkClockOne() {
        // The first reading is taken before the second one below.
        long left = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == left) {
            System.out.println("Time stood still!");
        } else {
            // Reached when at least one millisecond boundary passed between the two readings.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinOne() {
        // The loop body is empty and i is scoped to the loop, so the method has no observable
        // effect beyond counting from 0 to 9.
        for (int i=0; i<10; i++){

        }
    }

    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is kept, and the new exception's message becomes "java.lang.Exception:
            // Failed", the cause's toString; callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to throwWrappedOne, so it always throws a RuntimeException whose cause carries the
     * message "Failed".
     */
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTwo() {
        for (int i=0; i<10; i++){

        }
    }

    /**
     * Same as currentDateOne: a new Date object on every call.
     */
    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Same two-reading comparison as checkClockOne.
     */
    public void checkClockTwo() {
        long left = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two-reading comparison as checkClockOne.
     */
    public void checkClockThree() {
        long left = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two-reading comparison as checkClockOne.
     */
    public void checkClockFour() {
        long left = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDateOne; two calls never return the same object.
     */
    public Date currentDateThree() {
        return new Date();
    }

    public void spinThree() {
        for (int i=0; i<10; i++){

        }
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Date currentDateFive() {
        return new Date();
    }

    public Date currentDateSix() {
        return new Date();
    }

    /**
     * Same two-reading comparison as checkClockOne.
     */
    public void checkClockFive() {
        long left = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinFour() {
        for (int i=0; i<10; i++){

        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as spinOne, with no side effects.
     */
    public void spinFive() {
        for (int i=0; i<10; i++){

        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same two-reading comparison as checkClockOne.
     */
    public void checkClockSix() {
        long left = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinSix() {
        for (int i=0; i<10; i++){

        }
    }

    /**
     * Same as throwWrappedOne; the try block can never finish normally.
     */
    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinSeven() {
        for (int i=0; i<10; i++){

        }
    }

    public void spinEight() {
        for (int i=0; i<10; i++){

        }
    }

    /**
     * Same as currentDateOne.
     */
    public Date currentDateSeven() {
        return new Date();
    }

    public Date currentDateEight() {
        return new Date();
    }

    /**
     * Same two-reading comparison as checkClockOne.
     */
    public void checkClockSeven() {
        long left = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateNine() {
        return new Date();
    }

    /**
     * Same as throwWrappedOne; every call ends in a RuntimeException.
     */
    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwWrappedOne; no path returns normally.
     */
    public void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same two-reading comparison as checkClockOne.
     */
    public void checkClockEight() {
        long left = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two-reading comparison as checkClockOne.
     */
    public void checkClockNine() {
        long left = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // As in checkClockOne, this branch needs the wall clock to be set backwards between the
        // two readings.
        if (now < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
