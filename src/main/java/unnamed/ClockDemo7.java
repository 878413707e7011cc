/*
 * Groups small helpers that print a fixed greeting, compare two wall-clock samples, throw a
 * wrapped failure, return the current time as a Date, or run an empty loop. No method reads or
 * writes a field, so calls can come in any order and from any thread. The only effects are console
 * output, a returned Date or a thrown RuntimeException. Every numbered member is an exact copy of
 * the others with the same prefix, so a change to one behavior has to be repeated in each copy to
 * keep them alike.
 */
package unnamed;

import java.util.Date;

/**
 * Clock and time utilities.
 */
public class ClockDemo7 {

    /**
     * Prints the same line whatever is passed; name is never read, so a null or empty array
     * changes nothing. sayHello2 through sayHello9 behave the same.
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

    public static void sayHello7(String name[]) {
        System.out.println("Hello");
    }

    public static void sayHello8(String name[]) {
        System.out.println("Hello");
    }

    public static void sayHello9(String name[]) {
        System.out.println("Hello");
    }

    /**
     * Both branch tests share one later reading, so the "==" test compares the sample the
     * "<" test did. The readings are equal whenever both fall in the same millisecond, so the
     * middle message is a common outcome. The wall clock can move backwards when the system time
     * is adjusted between reads, which is what the first branch reports. checkClockDrift2 through
     * 5 are identical.
     */
    public void checkClockDrift1() {
        // Two back-to-back reads usually differ by zero or one millisecond. For example, 1000 then
        // 1000 takes the middle branch, and 1000 then 1001 takes the last one.
        long last = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Every branch only prints. The method returns normally in all three cases and hands back
        // no value.
        if (now < last) {
            // yikes. time has jumped backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (now == last) {
            System.out.println("Time stood still!");
            // failed clock
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException, so callers need no throws clause and reach the original, with
     * message "Failed", through getCause(). triggerFailure2 through 11 are the same.
     */
    public void triggerFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new, separately mutable Date set to the moment of the call, to the millisecond.
     * currentDate2 through 8 do the same, so two calls give distinct objects that may still
     * compare equal.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public void triggerFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift2() {
        long last = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < last) {
            // yikes. time has jumped backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (now == last) {
            System.out.println("Time stood still!");
            // failed clock
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift3() {
        long last = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < last) {
            // yikes. time has jumped backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (now == last) {
            System.out.println("Time stood still!");
            // failed clock
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void triggerFailure7() {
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

    public void triggerFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate7() {
        return new Date();
    }

    public void triggerFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift4() {
        long last = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < last) {
            // yikes. time has jumped backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (now == last) {
            System.out.println("Time stood still!");
            // failed clock
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate8() {
        return new Date();
    }

    public void triggerFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift5() {
        long last = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < last) {
            // yikes. time has jumped backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (now == last) {
            System.out.println("Time stood still!");
            // failed clock
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns. Because i is local, nothing outside the
     * method changes and the iterations are the only cost. pauseLoop2 through 7 are identical.
     */
    public void pauseLoop1() {
        for(int i = 0; i < 10; i++) {};
    }

    public void pauseLoop2() {
        for(int i = 0; i < 10; i++) {};
    }

    public void pauseLoop3() {
        for(int i = 0; i < 10; i++) {};
    }

    public void pauseLoop4() {
        for(int i = 0; i < 10; i++) {};
    }

    public void pauseLoop5() {
        for(int i = 0; i < 10; i++) {};
    }

    public void pauseLoop6() {
        for(int i = 0; i < 10; i++) {};
    }

    public void pauseLoop7() {
        for(int i = 0; i < 10; i++) {};
    }

    
}
