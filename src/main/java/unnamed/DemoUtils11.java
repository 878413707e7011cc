/*
 * A set of independent methods with no shared fields, so they can be called in any order. Five
 * static printers each write one fixed line. Seven methods each return a new Date. Seven clock
 * checks each compare two back-to-back currentTimeMillis readings and print one of three messages.
 * Eleven methods each throw a checked Exception wrapped in a RuntimeException, and ten methods
 * each run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class DemoUtils11 {
    /**
     * The args parameter is never read, so each call prints the same single line whatever is
     * passed, including null or an empty array.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves exactly like printHello1, and so do the three printers after it.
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

    /**
     * Each call builds a fresh Date holding the wall-clock time at construction, in milliseconds,
     * so two callers never share one mutable instance.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public void checkClock1() {
        // No work happens between the two readings, so the gap is usually zero or a few
        // milliseconds. currentTimeMillis follows the wall clock, which can be set back between
        // calls, and the first branch reports that case.
        long timeBeforeInvokation = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        // With before = 1000, a reading of 999 prints the first message, 1000 the second and 1001
        // the third. The equal case is common because the clock only advances in whole
        // milliseconds.
        if (now < timeBeforeInvokation) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeBeforeInvokation) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This method never returns normally. The checked Exception is caught at once and rethrown as
     * a RuntimeException with the original as its cause, so callers need no throws clause and can
     * recover the message through getCause().
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same two readings and three-way comparison as checkClock1, with the same outcomes.
     */
    public void checkClock2() {
        long timeBeforeInvokation = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timeBeforeInvokation) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeBeforeInvokation) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like throwWrapped1, each call throws a new RuntimeException whose cause carries the message.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date on every call, as currentDate1 does.
     */
    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClock3() {
        long timeBeforeInvokation = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timeBeforeInvokation) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeBeforeInvokation) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClock4() {
        long timeBeforeInvokation = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timeBeforeInvokation) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeBeforeInvokation) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * The order of the branches matters: equality is tested only after the backwards case is ruled
     * out, and any positive gap falls through to the last message.
     */
    public void checkClock5() {
        long timeBeforeInvokation = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timeBeforeInvokation) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeBeforeInvokation) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock6() {
        long timeBeforeInvokation = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timeBeforeInvokation) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeBeforeInvokation) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every throwWrapped variant down to throwWrapped11 throws on every call, so code placed after
     * the try block could never run.
     */
    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClock7() {
        long timeBeforeInvokation = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < timeBeforeInvokation) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeBeforeInvokation) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the loop has no observable effect and returns
     * nothing.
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
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The last of ten identical loops. Each always runs exactly ten iterations, as the bound is
     * fixed.
     */
    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {

        }
    }



}
