/*
 * Collects standalone methods that print a greeting, return the current time, compare two
 * wall-clock readings, throw a wrapped exception or spin an empty loop. Nothing is stored in
 * fields and no argument is read, so calls are independent and their order does not matter.
 */
package unnamed;

import java.util.Date;

public class SampleTasks {
    /**
     * Static, so it is called on the class; the name array is ignored and may be null.
     */
    public static void sayHello1(String name[]) {
        System.out.println("Hello");
    }

    public static void sayHello2(String name[]) {
        System.out.println("Hello");
    }

    public static void sayHello3(String name[]) {
        System.out.println("Hello");
    }

    public static void sayHello4(String name[]) {
        System.out.println("Hello");
    }

    public static void sayHello5(String name[]) {
        System.out.println("Hello");
    }

    public static void sayHello6(String name[]) {
        System.out.println("Hello");
    }

    /**
     * The Exception is caught immediately and wrapped, so the method always throws a
     * RuntimeException whose getCause() has the message "Failed".
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares two consecutive currentTimeMillis reads: equal reads such as 500 and 500 print the
     * second message, 500 then 501 prints the third, and only a backward clock change prints the
     * first.
     */
    public void checkTimeOrder1() {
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

    public void checkTimeOrder2() {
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
     * Callers that catch RuntimeException can recover the inner Exception through getCause().
     */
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
     * A new Date object per call, set to the millisecond of the call.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void checkTimeOrder3() {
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

    public Date currentDate2() {
        return new Date();
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Ten empty iterations over a local int; nothing escapes the method.
     */
    public void spinLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop1() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * The counter stops at 10, well within int range, so no overflow case arises.
     */
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Because the catch block itself throws, the method never completes normally.
     */
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder4() {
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

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    /**
     * Both readings are taken within the same call, so the outcome depends only on how the clock
     * moved between them.
     */
    public void checkTimeOrder5() {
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
     * Returned Date objects are mutable, but each call creates its own, so changes by one caller
     * are not seen by another.
     */
    public Date currentDate8() {
        return new Date();
    }

    public Date currentDate9() {
        return new Date();
    }

    /**
     * The RuntimeException message becomes "java.lang.Exception: Failed", taken from the cause's
     * toString.
     */
    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result is printed, not returned, so callers cannot tell which branch ran.
     */
    public void checkTimeOrder6() {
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
}
