/*
 * Offers stateless helpers that print "Hello", return a new Date, compare two back-to-back
 * wall-clock readings, throw an unchecked exception wrapping a checked one, or run a ten-step
 * counting loop. With no fields and no calls between methods, each works alone and in any order;
 * the sayHello methods are the only static ones.
 */
package unnamed;

import java.util.Date;

/**
 * Demo for printing
 **/
public class MiscDemo {
    /**
     * Static method to print "Hello"
     *
     * @param args Not used
     */
    public static void sayHello1(String[] args) {
        // args is ignored, so any array, empty or null, prints the same single line.
        System.out.println("Hello");
    }

    /**
     * Static method to print "Hello"
     *
     * @param args Not used
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The line goes to the stream System.out holds when called, so tests can capture it by calling
     * System.setOut first.
     */
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current date and time.
     */
    public Date createDate1() {
        // Each call allocates a fresh Date holding milliseconds since the epoch at construction,
        // so callers may modify the result with setTime without affecting other callers.
        return new Date();
    }

    /**
     * Returns the current date and time.
     */
    public Date createDate2() {
        return new Date();
    }

    /**
     * Calls within one millisecond return Dates equal under equals() and compareTo(), yet distinct
     * instances.
     */
    public Date createDate3() {
        return new Date();
    }

    public void checkClock1() {
        long startTime = System.currentTimeMillis();
        // Both tests share one later reading, so the equality check below compares startTime with
        // the reading of this one.
        long now = System.currentTimeMillis();
        if (now < startTime) {
            // Reached only if the clock was set back between the two reads, e.g. start 1000 and
            // now 995.
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            // Equal values, e.g. both 1000, mean both reads fell in the same tick, which on some
            // systems spans more than one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate4() {
        return new Date();
    }

    public void checkClock2() {
        // Same comparison as checkClock1: the first reading is kept and the two tests share a
        // new one.
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate5() {
        return new Date();
    }

    /**
     * Exactly one of the three lines prints per call, since the chain tests less-than, then
     * equality, then falls to the else.
     */
    public void checkClock3() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception thrown in the try block is caught at once and
     * rethrown as a RuntimeException with it as the cause. Callers need no throws clause and can
     * read the message "Failed" through getCause().
     */
    public void failAlways1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock4() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch clause receives the Exception thrown just above and rethrows it wrapped, so the
     * method declares no throws clause and the outer message reads "java.lang.Exception: Failed".
     */
    public void failAlways2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate6() {
        return new Date();
    }

    public void failAlways3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate7() {
        return new Date();
    }

    public void failAlways4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate8() {
        return new Date();
    }

    /**
     * Every call builds and throws two new exception objects, each recording its stack trace when
     * constructed, so callers pay that cost on each call.
     */
    public void failAlways5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate9() {
        return new Date();
    }

    public Date createDate10() {
        return new Date();
    }

    public Date createDate11() {
        return new Date();
    }

    public Date createDate12() {
        return new Date();
    }

    public Date createDate13() {
        return new Date();
    }

    public void checkClock5() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Taken when the second reading is larger, e.g. start 1000 and now 1002, whatever the
            // gap.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock6() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate14() {
        return new Date();
    }

    /**
     * Like createDate1, the result reflects the time of this call, not of class loading or object
     * construction.
     */
    public Date createDate15() {
        return new Date();
    }

    public void checkClock7() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock8() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock9() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spin1() {
        for(int i=0;i<10;i++){

        }
    }

    public void spin2() {
        for(int i=0;i<10;i++){

        }
    }

    public void spin3() {
        for(int i=0;i<10;i++){

        }
    }

    public void spin4() {
        for(int i=0;i<10;i++){

        }
    }
}
