/*
 * Groups small static and instance methods that each do one fixed thing: print Hello, throw a
 * wrapped exception, return a new Date, compare two clock readings, or run an empty counted loop.
 * None of them reads or writes a field, and no method calls another, so they can be called in any
 * order.
 */
package unnamed;

public class GreetingSamples1 {
    /**
     * Ignores args, which may be null or empty, and writes Hello followed by the line separator to
     * System.out.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gives the same output as the other printGreeting methods, and args is never read.
     */
    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the catch takes the Exception thrown just above and rethrows it as
     * an unchecked RuntimeException, so callers need no throws clause. Callers reach the original
     * through getCause(), and the wrapper's message becomes cause.toString(), here
     * java.lang.Exception: Failed.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds since the epoch; each call gives
     * a separate mutable object, so changing one leaves later results untouched.
     */
    public java.util.Date currentDate1() {
        return new java.util.Date();
    }

    /**
     * Prints one of three lines, depending on how a fresh clock reading compares with start.
     */
    public void checkClock1() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so now can be lower than start if the system
        // clock is set back between the two calls.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Makes the same three-way comparison as checkClock1 with its own pair of readings; nothing
     * carries over between calls.
     */
    public void checkClock2() {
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
     * Follows the same pattern as throwFailure1: callers always get a RuntimeException whose cause
     * is the checked Exception.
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
     * Each call allocates a fresh Date, so two calls in a row may hold equal times but are never
     * the same object.
     */
    public java.util.Date currentDate2() {
        return new java.util.Date();
    }

    public java.util.Date currentDate3() {
        return new java.util.Date();
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock3() {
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

    public java.util.Date currentDate4() {
        return new java.util.Date();
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock at call time, so the value reflects when this method ran, not when the
     * object was built.
     */
    public java.util.Date currentDate5() {
        return new java.util.Date();
    }

    /**
     * Prints exactly one of the three lines per call; the else covers every case where now exceeds
     * start, e.g. start 1000 and now 1001.
     */
    public void checkClock4() {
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

    public java.util.Date currentDate6() {
        return new java.util.Date();
    }

    public void checkClock5() {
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
     * Always throws, so code after a call to this method runs only through a handler that catches
     * the RuntimeException.
     */
    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock6() {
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

    public void checkClock7() {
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

    public void checkClock8() {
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
     * Counts i from 0 through 9, ten passes, with an empty body; it returns nothing and changes no
     * field, so a call has no visible effect.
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

    /**
     * Works like spinLoop1: the bound 10 is fixed and i is local, so each call starts again from
     * zero.
     */
    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
