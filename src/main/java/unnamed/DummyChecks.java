/*
 * Groups small static and instance methods that each do one self-contained thing: print a
 * greeting, throw a wrapped exception, compare two clock readings, return the current Date, or run
 * an empty counting loop. No method reads or writes shared state, uses an argument or calls
 * another method of the class, so they can be called in any order. The instance methods need an
 * instance only because they are not declared static. Several groups repeat the same body under
 * numbered names.
 */
package unnamed;

import java.util.Date;

public class DummyChecks {
    /**
     * Ignores args entirely, including null, and writes the greeting plus a line separator to
     * standard output; the five sibling methods below have the same body.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends with an unchecked RuntimeException whose cause is a checked Exception with
     * message Failed; the wrapping lets the method omit a throws clause, and callers reach the
     * original through getCause().
     */
    public void throwFailure1() {
        try {
            // The throw jumps straight to the catch below, so the try block never completes
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Takes two back-to-back wall-clock readings and prints which order they came in; the
     * millisecond clock can step backward when the system time is adjusted, which is the only way
     * the first branch runs.
     */
    public void checkTimeDirection1() {
        long time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Two reads within the same millisecond are equal, so the middle branch is a common
        // outcome, not a rare one.
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new mutable Date fixed at the moment of construction; each call allocates a fresh
     * object, so a caller may modify it without affecting other callers.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    /**
     * Same comparison as checkTimeDirection1 with its own local variable; it has no inputs and
     * keeps no result.
     */
    public void checkTimeDirection2() {
        long time2 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other throwFailure methods, a call never returns normally, so code placed after a
     * call to it does not run.
     */
    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection3() {
        long time3 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection4() {
        long time4 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to the other getCurrentDate methods; two calls within the same millisecond return
     * Dates that compare equal.
     */
    public Date getCurrentDate6() {
        return new Date();
    }

    public void checkTimeDirection5() {
        long time5 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection6() {
        long time6 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection7() {
        long time7 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    public Date getCurrentDate8() {
        return new Date();
    }

    public void throwFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it has no observable effect, and the JIT compiler
     * may remove the loop entirely.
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

    /**
     * Last of six identical empty loops; the bound of 10 is fixed, so the work done does not
     * depend on any input.
     */
    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
