/*
 * Collects small methods that share no fields and do not call one another. There are static
 * methods that print "Hello" and instance methods that return a new Date. Others read the wall
 * clock twice and report whether the second reading is earlier, equal or later, or convert a
 * checked Exception into an unchecked RuntimeException. The rest run an empty ten-pass loop. Each
 * call stands alone, so order of calls does not matter.
 */
package unnamed;

import java.util.Date;

public class DateAndLoopDemo {

    /**
     * The String[] parameter is never read, so the output is the same for null, empty or any
     * arguments: one "Hello" line.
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

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * new Date() captures the current time at construction, and the caller gets its own object
     * that setTime can change without affecting later calls.
     */
    public Date createDate() {
        return new Date();
    }

    /**
     * Throwing and catching inside one method turns a checked exception into an unchecked one: the
     * RuntimeException carries the Exception as its cause, so callers need no catch or throws
     * clause.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three lines from the sign of the difference between two back-to-back readings.
     */
    public void checkTimeDirectionOne() {
        long start = System.currentTimeMillis();
        // Both tests reuse one later currentTimeMillis reading. The wall clock
        // may be adjusted backwards between calls, which is the only way this branch runs.
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            // Reached when the later reading still equals start, which millisecond
            // resolution makes likely on a fast machine; for example, start 5000 and reading
            // 5000.
            System.out.println("Time stood still!");
        } else {
            // Runs when the reading is later than start; for example, start 5000 and a reading of
            // 5002 print this line.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateTwo() {
        return new Date();
    }

    /**
     * Repeats the three-way test with a fresh pair of readings on each call, so successive calls
     * can print different lines.
     */
    public void checkTimeDirectionTwo() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Only a backwards wall-clock step between the readings lands here; for example, start
        // 9000 and a reading of 8995.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateThree() {
        return new Date();
    }

    public void checkTimeDirectionThree() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionFour() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionFive() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try body always throws, so the catch always runs and the method always ends by throwing;
     * it never returns normally.
     */
    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The wrapper's message is the cause's toString, "java.lang.Exception: Failed", and
            // its stack trace lists the cause under "Caused by".
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirectionSix() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two Dates made in the same millisecond compare equal, since Date.equals compares their
     * getTime values.
     */
    public Date createDateFour() {
        return new Date();
    }

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirectionSeven() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateFive() {
        return new Date();
    }

    public void throwWrappedFailureSix() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * i takes the values 0 through 9, ten passes, and the body is empty, so the method returns
     * with no output and no change to any state.
     */
    public void spinLoopOne() {
        for (int i=0; i<10; i++) {

        }
    }

    public void spinLoopTwo() {
        for (int i=0; i<10; i++) {

        }
    }

    public void spinLoopThree() {
        for (int i=0; i<10; i++) {

        }
    }

    public void spinLoopFour() {
        for (int i=0; i<10; i++) {

        }
    }

    public void spinLoopFive() {
        for (int i=0; i<10; i++) {

        }
    }

    public void spinLoopSix() {
        for (int i=0; i<10; i++) {

        }
    }

    public void spinLoopSeven() {
        for (int i=0; i<10; i++) {

        }
    }

    public void spinLoopEight() {
        for (int i=0; i<10; i++) {

        }
    }

    public void spinLoopNine() {
        for (int i=0; i<10; i++) {

        }
    }
}
