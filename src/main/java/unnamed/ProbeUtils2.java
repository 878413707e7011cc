/*
 * Standalone helpers with no shared state: console printers, current-time getters, methods that
 * always throw, clock comparisons and empty counting loops. None of the methods calls another, and
 * none reads its arguments or returns anything beyond a Date.
 */
package unnamed;

import java.util.Date;

public class ProbeUtils2 {
    /**
     * The argument is ignored; each call prints one line to standard output.
     */
    public static void printHelloOne(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHelloOne; the array can be null because it is never touched.
     */
    public static void printHelloTwo(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloTwelve(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * new Date() records the current wall-clock time to the millisecond, and each call returns a
     * fresh object.
     */
    public Date getNowDate() {
        return new Date();
    }

    /**
     * Always throws. The checked Exception is wrapped in an unchecked RuntimeException so that no
     * throws clause is needed, and the original is kept as the cause with the message "Failed".
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves exactly like throwFailureOne; callers see a RuntimeException whose getCause() is the
     * inner Exception.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The two reads of currentTimeMillis come one right after the other, so they are usually equal
     * and "Time stood still!" is the common result. The clock is wall time, not monotonic, so now
     * < l happens only if the system clock is set back between the reads.
     */
    public void checkTimeDirectionOne() {
        long l = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as checkTimeDirectionOne; which line prints depends only on the clock between the
     * two reads.
     */
    public void checkTimeDirectionTwo() {
        long l = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
     * Returns the same kind of value as getNowDate: a new Date for the moment of the call.
     */
    public Date getTodayDate() {
        return new Date();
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

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }


    public void checkTimeDirectionThree() {
        long l = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionFour() {
        long l = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionFive() {
        long l = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the ten iterations have no observable effect and nothing is
     * returned.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoopSeven() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoopEight() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoopNine() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoopTen() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoopEleven() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoopTwelve() {
        for (int i = 0; i < 10; i++) ;
    }

}
