/*
 * Holds standalone demonstration methods with no shared state. Seven static methods print Hello
 * and ignore their args, and seven checkClockTime methods compare two back-to-back clock readings.
 * Seven getCurrentDate methods return a new Date, nine throwWrapped methods always throw a
 * RuntimeException wrapping a checked Exception, and ten idleLoop methods spin ten empty
 * iterations. Copies within each group have identical bodies, so a change to one does not reach
 * the others.
 */
package unnamed;

import java.util.Date;

public class DemoUtils {
    /**
     * The args array is never read, so null or empty input prints the same line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes two wall-clock readings a moment apart; at millisecond resolution they often match,
     * giving the stood-still branch. now < start_time is possible only if the system clock is set
     * back between the two reads.
     */
    public void checkClockTime1() {
        long start_time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison as checkClockTime1, with its own pair of readings.
     */
    public void checkClockTime2() {
        long start_time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond, so a caller may
     * modify it without affecting what other calls return.
     */
    public Date getCurrentDate1() {
        Date my_date = new Date();
        return my_date;
    }

    /**
     * The checked Exception is thrown and caught at once, so the method always ends by throwing an
     * unchecked RuntimeException. Callers therefore need no throws clause.
     */
    public void throwWrapped1() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            // The wrapped Exception, with message Failed, stays reachable through getCause() for
            // stack traces.
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate2() {
        Date my_date = new Date();
        return my_date;
    }

    public void throwWrapped2() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate3() {
        Date my_date = new Date();
        return my_date;
    }

    public void throwWrapped3() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to the other checkClockTime copies; editing this one leaves them unchanged.
     */
    public void checkClockTime3() {
        long start_time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate4() {
        Date my_date = new Date();
        return my_date;
    }

    public Date getCurrentDate5() {
        Date my_date = new Date();
        return my_date;
    }

    public Date getCurrentDate6() {
        Date my_date = new Date();
        return my_date;
    }

    public Date getCurrentDate7() {
        Date my_date = new Date();
        return my_date;
    }

    public void checkClockTime4() {
        long start_time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime5() {
        long start_time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like every throwWrapped copy, this never returns normally.
     */
    public void throwWrapped4() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTime6() {
        long start_time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped5() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped6() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped7() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped8() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTime7() {
        long start_time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped9() {
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty: i runs from 0 through 9 and the method has no effect besides the
     * time it takes.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i += 1) {
        }

    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i += 1) {
        }

    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i += 1) {
        }

    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i += 1) {
        }

    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i += 1) {
        }

    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i += 1) {
        }

    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i += 1) {
        }

    }

    public void idleLoop8() {
        for (int i = 0; i < 10; i += 1) {
        }

    }

    public void idleLoop9() {
        for (int i = 0; i < 10; i += 1) {
        }

    }

    /**
     * Last of the ten identical idle loops; each runs exactly ten iterations.
     */
    public void idleLoop10() {
        for (int i = 0; i < 10; i += 1) {
        }

    }
}
