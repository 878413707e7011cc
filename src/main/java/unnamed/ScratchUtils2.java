/*
 * Holds small, unrelated helpers. Some print a fixed greeting and ignore their argument. Some take
 * two wall-clock readings in a row and print whether the second is earlier, equal or later. Others
 * throw a checked exception and rethrow it wrapped in an unchecked RuntimeException, return a
 * fresh Date for the current time, or run an empty counting loop. The class has no fields, so no
 * method shares state with another or depends on call order.
 */
package unnamed;

import java.util.Date;

public class ScratchUtils2 {

    /**
     * Prints "Hello" followed by a line break; args is never read, so null or an empty array works
     * as well.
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

    /**
     * Same output as printHello1; the String[] parameter only gives it a main-like signature and
     * is not used.
     */
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other printHello methods it writes to standard output, so each call adds one line
     * there.
     */
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads System.currentTimeMillis twice; as a wall clock it can step backwards when the system
     * time is adjusted, which is the case the first branch reports.
     */
    public void checkClockMonotonic1() {
  // Check for time travelling
        var time1 = System.currentTimeMillis();
        // Both conditions share one later reading, so the equality test below compares the
        // reading of this one.
        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reading is later than the
            // first.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the Exception with message
     * "Failed"; it never returns normally.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, so the method needs no
            // throws clause and callers need no try block.
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same steps as checkClockMonotonic1: one reading into time1, a second into now,
     * then exactly one of three lines printed.
     */
    public void checkClockMonotonic2() {
  // Check for time travelling
        var time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Only an adjusted clock can make this true; currentTimeMillis gives no monotonic
        // guarantee, unlike System.nanoTime.
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints exactly one line per call; the outcome depends only on the two readings, such as 1000
     * then 1001 giving the last branch.
     */
    public void checkClockMonotonic3() {
  // Check for time travelling
        var time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic4() {
  // Check for time travelling
        var time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic5() {
  // Check for time travelling
        var time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date set to the moment of construction, so callers can modify the
     * result without affecting other callers.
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

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * The loop has an empty body, so it counts i from 0 to 9 and returns without changing any
     * state or producing output.
     */
    public void spinWait1() {
        // The trailing semicolon is the loop body, an empty statement.
        for (int i=0; i < 10; i++);
    }

    public void spinWait2() {
        for (int i=0; i < 10; i++);
    }

    public void spinWait3() {
        for (int i=0; i < 10; i++);
    }

    public void spinWait4() {
        for (int i=0; i < 10; i++);
    }

    public void spinWait5() {
        for (int i=0; i < 10; i++);
    }

    /**
     * Behaves as throwWrapped1: the inner throw is caught at once by the catch below and rethrown
     * wrapped.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reports on two readings taken within the same call; no value is kept between calls, so
     * repeated calls are independent.
     */
    public void checkClockMonotonic6() {
  // Check for time travelling
        var time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a Date for the current time; two calls in the same millisecond give equal but
     * distinct objects.
     */
    public Date currentDate6() {
        return new Date();
    }

    public void checkClockMonotonic7() {
  // Check for time travelling
        var time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate7() {
        return new Date();
    }

    public void checkClockMonotonic8() {
  // Check for time travelling
        var time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // A later reading smaller than time1 lands here, for example 1000 followed by 999.
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The caught Exception becomes the cause, so getCause on the thrown RuntimeException returns
     * the Exception with message "Failed".
     */
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate8() {
        return new Date();
    }

    public void checkClockMonotonic9() {
  // Check for time travelling
        var time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic10() {
  // Check for time travelling
        var time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic11() {
  // Check for time travelling
        var time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic12() {
  // Check for time travelling
        var time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Callers catching RuntimeException see this method fail on every call, since the try block
     * has no path that completes.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the no-argument Date constructor, which reads System.currentTimeMillis.
     */
    public Date currentDate9() {
        return new Date();
    }

    public void checkClockMonotonic13() {
  // Check for time travelling
        var time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Last of the clock checks; like the others it uses no fields and can be called on any
     * instance.
     */
    public void checkClockMonotonic14() {
  // Check for time travelling
        var time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
