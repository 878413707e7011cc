/*
 * Groups standalone helpers that print a fixed greeting, compare readings of the wall clock,
 * return the current date, raise a wrapped exception, or run an empty counting loop. No method
 * reads or writes instance state, so each call is independent and the instance methods can be
 * called in any order on any instance.
 */
package unnamed;

import java.util.Date;

public class DemoUtils4 {
    /**
     * Prints "Hello" and ignores the parameters array, so a null or empty array behaves the same.
     */
    public static void sayHelloOne(String[] parameters) {
        System.out.println("Hello");
    }

    /**
     * Same greeting; the parameters array is never read.
     */
    public static void sayHelloTwo(String[] parameters) {
        System.out.println("Hello");
    }

    /**
     * Same greeting; the parameters array is never read.
     */
    public static void sayHelloThree(String[] parameters) {
        System.out.println("Hello");
    }

    /**
     * Same greeting; the parameters array is never read.
     */
    public static void sayHelloFour(String[] parameters) {
        System.out.println("Hello");
    }

    /**
     * Takes a baseline reading, then reads the clock again for each comparison. Because
     * System.currentTimeMillis follows the wall clock, a backward adjustment selects the first
     * branch. Example: baseline 1000, second read 1000 (not less), third read 1001 (not equal), so
     * the last message prints.
     */
    public void reportClockOne() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date holding the time of the call, so each call gives a separate object.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose cause is the original, so callers need no throws clause.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as currentDateOne: a fresh Date for the moment of the call.
     */
    public Date currentDateTwo() {
        return new Date();
    }

    /**
     * Same wrapping as throwFailureOne; the cause carries the message "Failed".
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as reportClockOne; each branch reads the clock anew.
     */
    public void reportClockTwo() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends with a RuntimeException wrapping the checked one.
     */
    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison; within one millisecond the middle message prints.
     */
    public void reportClockThree() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends with a RuntimeException wrapping the checked one.
     */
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

    /**
     * Same clock comparison as the other reportClock methods.
     */
    public void reportClockFour() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockFive() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends with a RuntimeException wrapping the checked one.
     */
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

    /**
     * A fresh Date for the moment of the call.
     */
    public Date currentDateThree() {
        return new Date();
    }

    /**
     * Same clock comparison as the other reportClock methods.
     */
    public void reportClockSix() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A fresh Date for the moment of the call.
     */
    public Date currentDateFour() {
        return new Date();

    }

    public Date currentDateFive() {
        return new Date();
    }

    public void throwFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSix() {
        return new Date();
    }

    /**
     * Same clock comparison as the other reportClock methods.
     */
    public void reportClockSeven() {
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwFailureTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always ends with a RuntimeException wrapping the checked one.
     */
    public void throwFailureThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFourteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns, changing no state and printing nothing.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same ten empty iterations as spinLoopOne.
     */
    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoopSeven() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinLoopEight() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same ten empty iterations as spinLoopOne.
     */
    public void spinLoopNine() {
        for (int i = 0; i < 10; i++) { }
    }

}
