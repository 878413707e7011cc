/*
 * Independent methods that share no fields: static methods print a fixed greeting, and instance
 * methods compare two successive wall-clock readings and print one of three messages, return a new
 * Date, always throw a RuntimeException that wraps a checked exception, or run empty counting
 * loops. No method calls another, so they work the same in any order.
 */
package unnamed;

import java.util.Date;

public class TimeDemo {
    /**
     * Static, and args is never read; each call prints "Hello" on its own line to standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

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

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public void checkClock1() {
        // Both comparisons share one later reading, so the branches compare now with one
        // later instant.
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        // Both comparisons use the two values already read, so the branches exclude each other and
        // exactly one line prints per call.
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock2() {
        // Same two-read comparison as checkClock1.
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the catch turns the checked Exception into an unchecked one and
     * keeps it as getCause(), with the message "Failed".
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * currentTimeMillis counts in milliseconds at best, so readings closer together than its
     * granularity are equal and take the "stood still" branch.
     */
    public void checkClock3() {
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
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

    /**
     * Same comparison as checkClock3.
     */
    public void checkClock4() {
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call; Date is mutable, so each caller gets its own
     * object.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Same as throwFailure1; a caller that catches Exception also catches this, since
     * RuntimeException extends Exception.
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock5() {
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void checkClock6() {
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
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

    public void checkClock7() {
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock8() {
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock9() {
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate1; two calls in the same millisecond give Dates that are equal by getTime
     * yet are different objects.
     */
    public Date currentDate4() {
        return new Date();
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as checkClock1: exactly one of the three messages per call.
     */
    public void checkClock10() {
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs i from 0 through 9 with an empty body; it reads and writes no state and returns no
     * result.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten empty iterations as idleLoop1.
     */
    public void idleLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
