/*
 * Another set of independent helpers with no fields and no calls between them. Static printers
 * write "Hello", the throwFailure methods always fail with an unchecked exception, the checkTime
 * methods print how two consecutive clock reads compare, the getCurrentDate methods return a new
 * Date, and the loopTen methods spin ten empty iterations. Same-prefix methods have identical
 * bodies, and any of them may be called at any time and in any order.
 */
package unnamed;

import java.util.Date;

public class TimingProbe4 {

    /**
     * The array parameter is ignored, so null is accepted. Every call prints a single "Hello"
     * line.
     */
    public static void printHello1(String[] args) { System.out.println("Hello"); }

    public static void printHello2(String[] args) { System.out.println("Hello"); }

    public static void printHello3(String[] args) { System.out.println("Hello"); }

    public static void printHello4(String[] args) { System.out.println("Hello"); }

    public static void printHello5(String[] args) { System.out.println("Hello"); }

    public static void printHello6(String[] args) { System.out.println("Hello"); }

    public static void printHello7(String[] args) { System.out.println("Hello"); }

    /**
     * Each call creates a fresh Date for the current time, so callers never share one mutable
     * instance.
     */
    public Date getCurrentDate1() { return new Date(); }

    /**
     * Two back-to-back reads mostly land in the same millisecond, giving "Time stood still!". A
     * tick between them gives the forward message.
     */
    public void checkTime1() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // The earlier-than branch is reachable because currentTimeMillis is wall-clock time and
        // can jump backwards if the system clock is adjusted between the two reads.
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate2() { return new Date(); }

    /**
     * Every call throws: the checked Exception "Failed" is caught at once and rethrown as its
     * cause inside a RuntimeException.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing unchecked means this method can stay free of a throws clause while still
            // carrying the original message and stack trace.
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate3() { return new Date(); }

    public Date getCurrentDate4() { return new Date(); }

    public void checkTime2() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate5() { return new Date(); }

    public void checkTime3() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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

    public Date getCurrentDate6() { return new Date(); }

    public Date getCurrentDate7() { return new Date(); }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate8() { return new Date(); }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate9() { return new Date(); }

    public void checkTime4() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTime5() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTime6() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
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

    /**
     * The loop variable never leaves the method and the body is empty, so calling it has no
     * observable effect.
     */
    public void loopTen1()         { for (int x = 0; x < 10; x++) {} }

    public void loopTen2()         { for (int x = 0; x < 10; x++) {} }

    public void loopTen3()         { for (int x = 0; x < 10; x++) {} }

    public void loopTen4()         { for (int x = 0; x < 10; x++) {} }

    public void loopTen5()         { for (int x = 0; x < 10; x++) {} }

    public void loopTen6()         { for (int x = 0; x < 10; x++) {} }

    public void loopTen7()         { for (int x = 0; x < 10; x++) {} }

    public void loopTen8()         { for (int x = 0; x < 10; x++) {} }

    public void loopTen9()         { for (int x = 0; x < 10; x++) {} }

    public void loopTen10()         { for (int x = 0; x < 10; x++) {} }

    public void loopTen11()         { for (int x = 0; x < 10; x++) {} }
}
