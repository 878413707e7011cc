/*
 * Static greeting printers and instance helpers that return the current date, compare two clock
 * readings, throw wrapped failures or run empty loops. The members share no state and do not call
 * one another, so they can be used in any order. Each helper reads the clock afresh or throws on
 * each call.
 */
package unnamed;

import java.util.Date;

/**
 * 时间检查
 */
public class TimeChecks {

    /**
     * Prints the same line and ignores args; the greeting methods below behave identically.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date for the moment of the call, so two calls give separate objects;
     * the other Date getters here do the same.
     */
    public Date getTodayDate() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Both readings come from System.currentTimeMillis() back to back. The first branch runs only
     * if the wall clock stepped backward between them. Equal values occur when both fall in the
     * same millisecond, the usual case for adjacent calls.
     */
    public void verifyClockOrder() {
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (start > now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure() {
        // The checked Exception is caught at once and rethrown as a RuntimeException whose cause
        // carries the message "Failed", so no throws clause is needed. Callers always get the
        // unchecked exception.
        try{throw new Exception("Failed");} catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public void raiseFailureNow() {
        try {

            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getLocalDate() {
        return new Date();
    }

    public Date getStampDate() {
        return new Date();
    }

    public Date getRefDate() {
        return new Date();
    }

    /**
     * Same comparison as verifyClockOrder, with the first reading named chk; only a backward clock
     * step prints the first message.
     */
    public void verifyClockStability() {
        long chk = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (chk > now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == chk) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as raiseFailure; the other raise methods below behave identically.
     */
    public void raiseAlternateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseDelayedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same two-reading comparison, with the same three possible messages; the verify methods that
     * follow repeat it under other local names.
     */
    public void verifyClockMonotonic() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (start > now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getBaseDate() {
        return new Date();
    }

    public void verifyClockDirection() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (start > now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockSteady() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (startTime > now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockFlow() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (start > now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseBufferedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getUtcDate() {
        return new Date();
    }

    public void raiseQueuedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseStoredFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raisePendingFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getRefDateAlt() {
        return new Date();
    }

    /**
     * Here the later reading is named later, and it is compared against now in the same order as
     * the other verify methods.
     */
    public void verifyClockProgress() {
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (now > later) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the method only counts i from 0 to 9 and returns; the other spin
     * methods are identical.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
