/*
 * Groups stateless helpers with no fields. Static methods print a fixed greeting. Instance methods
 * return fresh Date objects for the current moment, throw an unchecked wrapper around a checked
 * exception, compare repeated wall-clock readings and print a verdict, or count through an empty
 * loop. Methods never call one another or share data, so they can run in any order and any number
 * of times; the only outside state they touch is the system clock and standard output.
 */
package unnamed;

import java.util.Date;

public class DecoyMethods {
    /**
     * The String[] parameter has the shape of a Java entry point's argument, but the body never
     * reads it, so any array or null gives the same output.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Exactly one of the three lines prints per call, since the if-else chain covers every case.
     * Which one prints depends on whether the read after start is lower, and on whether a later
     * third read equals start.
     */
    public void checkClockOne() {
        long start = System.currentTimeMillis();

        // A backward step between the two reads, such as a wall-clock adjustment, is the only way
        // to reach this branch.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never completes normally: the throw inside try always lands in the catch, which throws a
     * RuntimeException with the original Exception as its cause, so stack traces show both.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a mutable Date holding milliseconds since the epoch at creation. Repeated calls
     * yield distinct objects whose times are non-decreasing only if the wall clock is not set
     * back.
     */
    public Date currentDateOne() {
        Date date = new Date();
        return date;
    }

    public Date currentDateTwo() {
        Date date = new Date();
        return date;
    }

    public void checkClockTwo() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThree() {
        Date date = new Date();
        return date;
    }

    public void checkClockThree() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same catch-and-wrap step, so a caller catching the RuntimeException gets a
     * getMessage() equal to the cause's toString, java.lang.Exception: Failed.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls in quick succession can print different lines, since the result depends only on
     * how far the clock moves between its reads.
     */
    public void checkClockFive() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSix() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSeven() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Date is created and returned without being stored, so the class keeps no record of
     * earlier calls.
     */
    public Date currentDateFour() {
        Date date = new Date();
        return date;
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockEight() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The counter runs 0 through 9 and exits when i reaches 10. Nothing escapes the loop, so a
     * call costs only elapsed time.
     */
    public void spinLoopNine() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public void checkClockNine() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTen() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockEleven() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With an empty body there are no side effects, so changing the bound would not alter any
     * output.
     */
    public void spinLoopOne() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopTwo() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopThree() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopFour() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopFive() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopSix() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopSeven() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopEight() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopTen() {
        for(int i = 0; i < 10; i++) {

        }
    }
}
