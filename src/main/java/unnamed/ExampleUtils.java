/*
 * Small standalone routines that share no state and never call one another: static greeters that
 * print a fixed line, clock checks that compare successive wall-clock readings, methods that
 * always throw a wrapped exception, factories for the current date, and loops that finish after
 * one pass. No method reads or writes a field, so they can be called in any order. The numbered
 * copies in each group have identical bodies. A change to one group's behaviour has to be repeated
 * in every copy to keep them alike.
 */
package unnamed;

import java.util.Date;

public class ExampleUtils {

    
    /**
     * Prints the same line whatever args holds; args is never read, so a null or empty array
     * behaves like any other.
     */
    public static void sayHello1(String[] args) { System.out.println("Hello"); }

    /**
     * Identical to sayHello1, as is each greeter down to sayHello10; all of them write to standard
     * output and return nothing.
     */
    public static void sayHello2(String[] args) { System.out.println("Hello"); }

    public static void sayHello3(String[] args) { System.out.println("Hello"); }

    public static void sayHello4(String[] args) { System.out.println("Hello"); }

    public static void sayHello5(String[] args) { System.out.println("Hello"); }

    public static void sayHello6(String[] args) { System.out.println("Hello"); }

    public static void sayHello7(String[] args) { System.out.println("Hello"); }

    public static void sayHello8(String[] args) { System.out.println("Hello"); }

    public static void sayHello9(String[] args) { System.out.println("Hello"); }

    public static void sayHello10(String[] args) { System.out.println("Hello"); }

    /**
     * Takes one reading of System.currentTimeMillis and compares it with fresh readings to report
     * whether the wall clock went back, stayed on the same millisecond, or advanced.
     */
    public void checkClock1() {

        // This first reading is the baseline; every comparison below makes its own new call rather
        // than reusing one value.
        long currentTime = System.currentTimeMillis();
        // True only if the system clock was set back between the two calls, because
        // currentTimeMillis follows wall-clock time and is not monotonic.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a third reading, so the millisecond can change between the two tests: with
            // readings 1000, 1000 and 1001 the method prints the moving-forward line even though
            // the second read matched.
            if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                // Reached when the third reading differs from the baseline, which includes a
                // reading earlier than the baseline if the clock stepped back after the first test
                // passed.
                System.out.println("Ok, time still moving forward");
            }
        }
    }
      /**
       * Same three readings and branches as checkClock1; the equal case is common when both later
       * reads fall in the same millisecond as the baseline.
       */
      public void checkClock2() {

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
        /**
         * Never returns normally: it always throws an unchecked RuntimeException whose cause is a
         * checked Exception with message Failed.
         */
        public void failWithWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method declare no throws clause; the wrapper's own message becomes
            // the cause's toString, java.lang.Exception: Failed, and getCause().getMessage() gives
            // Failed.
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date set to the time of the call, so two results are separate
     * objects even when their times match.
     */
    public Date newDate1() { return new Date();  }


    
    public void checkClock3() {

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * Like failWithWrapped1, so any call must sit in code prepared to receive a RuntimeException.
     */
    public void failWithWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a fresh Date on each call, so a caller that changes it with setTime affects no other
     * caller's result.
     */
    public Date newDate2() {
        return new Date();
    }
    public void checkClock4() {

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    public void failWithWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date newDate3() {
        return new Date();
    }
    public Date newDate4() {
        return new Date();
    }
    public Date newDate5() {
        return new Date();
    }
    public Date newDate6() {
        return new Date();
    }
    public void failWithWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * One of eight identical clock checks; each call prints exactly one of the three messages.
     */
    public void checkClock5() {

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    public void checkClock6() {

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    public void checkClock7() {

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    public Date newDate7() {
        return new Date();
    }
    public void checkClock8() {

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * Sixth identical copy; like the others it reaches the caller as an unchecked exception
     * carrying a checked cause.
     */
    public void failWithWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    public Date newDate8() {
        // Same as newDate1, as are newDate2 through newDate7.
        return new Date();
    }    public void spinLoop1() {

        // The flag starts false so that the outer loop body runs at least once.
        boolean doneIt = false;
        // In practice this runs exactly once, because doneIt is set to true at the end of the
        // first pass with no condition.
        while (! doneIt) { // Loops until it's satisfied
            // The body is empty: i counts from 0 to 9 and the count produces no output or state.
            for (int i = 0; i < 10; i++) {
            }
            doneIt = true;
        }
    }    public void spinLoop2() {

        // Same single pass as spinLoop1, as are spinLoop3 through spinLoop8.
        boolean doneIt = false;
        while (! doneIt) { // Loops until it's satisfied
            for (int i = 0; i < 10; i++) {
            }
            doneIt = true;
        }
    }    public void spinLoop3() {

        boolean doneIt = false;
        while (! doneIt) { // Loops until it's satisfied
            for (int i = 0; i < 10; i++) {
            }
            doneIt = true;
        }
    }    public void spinLoop4() {

        boolean doneIt = false;
        while (! doneIt) { // Loops until it's satisfied
            for (int i = 0; i < 10; i++) {
            }
            doneIt = true;
        }
    }    public void spinLoop5() {

        boolean doneIt = false;
        while (! doneIt) { // Loops until it's satisfied
            for (int i = 0; i < 10; i++) {
            }
            doneIt = true;
        }
    }    public void spinLoop6() {

        boolean doneIt = false;
        while (! doneIt) { // Loops until it's satisfied
            for (int i = 0; i < 10; i++) {
            }
            doneIt = true;
        }
    }    public void spinLoop7() {

        boolean doneIt = false;
        while (! doneIt) { // Loops until it's satisfied
            for (int i = 0; i < 10; i++) {
            }
            doneIt = true;
        }
    }    public void spinLoop8() {

        boolean doneIt = false;
        while (! doneIt) { // Loops until it's satisfied
            for (int i = 0; i < 10; i++) {
            }
            // Setting the flag after the inner loop is what ends the outer loop; without it the
            // method would never return.
            doneIt = true;
        }
    }
}
