/*
 * Gathers stateless helpers that print "Hello", throw an unchecked exception wrapping a checked
 * one, compare two successive wall-clock readings, return a new Date, or run a ten-step counting
 * loop. The class has no fields and no method calls another, so each can be invoked alone and in
 * any order; only the sayHello methods are static.
 */
package unnamed;

import java.util.Date;

/**
 * Demo for printing
 **/
public class LoopDemo {
    /**
     * Static method to print "Hello"
     *
     * @param args Not used
     */
    public static void sayHello1(String[] args) {
        // The args parameter is never read, so passing null gives the same output.
        System.out.println("Hello");
    }

    /**
     * Static method to print "Hello"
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

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Output goes to the stream System.out refers to when the call runs, so redirecting it with
     * System.setOut beforehand captures the line.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the Exception thrown in the try block is caught at once and wrapped in a
     * RuntimeException, so no throws clause is needed. The cause's getMessage() returns "Failed",
     * while the outer getMessage() returns "java.lang.Exception: Failed", taken from the cause's
     * toString().
     */
    public void failAlways1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAlways2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints how the clock compares with an earlier reading.
     */
    public void checkClock1() {
        // This earlier reading is kept; both tests below reuse one fresh reading.
        long getStartTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < getStartTime) {
            // Printed only if the clock was set back between the two reads, e.g. start 1000 and
            // now 990.
            System.out.println("Time travelling, woo hoo!");
        } else if (now == getStartTime) {
            // The equality test uses the reading of the test above, and readings in the same
            // millisecond compare equal.
            System.out.println("Time stood still!");
        } else {
            // Printed once the clock has advanced between reads, e.g. start 1000 and now 1003.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a separate Date set to the current time in milliseconds since the epoch, so
     * changing one with setTime leaves others untouched.
     */
    public Date createDate1() {
        return new Date();
    }

    public void failAlways3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints how the clock compares with an earlier reading.
     */
    public void checkClock2() {
        // Uses the same two clock readings as checkClock1.
        long getStartTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < getStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == getStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate2() {
        return new Date();
    }

    public void failAlways4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints how the clock compares with an earlier reading.
     */
    public void checkClock3() {
        // The chain tests less-than, then equality, then falls to the else, so exactly one of the
        // three lines prints per call.
        long getStartTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < getStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == getStartTime) {
            // Equal readings, e.g. both 1000, mean both calls fell in one tick of the system
            // clock, which can be coarser than a millisecond on some platforms.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints how the clock compares with an earlier reading.
     */
    public void checkClock4() {
        long getStartTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < getStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == getStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The handler catches the freshly thrown Exception and rethrows it wrapped, so the method's
     * signature needs no throws clause while the caller still sees the original as getCause().
     */
    public void failAlways5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints how the clock compares with an earlier reading.
     */
    public void checkClock5() {
        long getStartTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < getStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == getStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints how the clock compares with an earlier reading.
     */
    public void checkClock6() {
        long getStartTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < getStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == getStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failAlways6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAlways7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls in the same millisecond give Dates that are equal under equals() and compareTo()
     * but are distinct objects.
     */
    public Date createDate3() {
        return new Date();
    }

    public Date createDate4() {
        return new Date();
    }

    public void failAlways8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like failAlways1, every call allocates and throws a new pair of exceptions, each with its
     * own stack trace filled in at construction.
     */
    public void failAlways9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate5() {
        return new Date();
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

    public void spin5() {
        for(int i=0;i<10;i++){

        }
    }

    public void spin6() {
        for(int i=0;i<10;i++){

        }
    }

    public void spin7() {
        for(int i=0;i<10;i++){

        }
    }

    public void spin8() {
        for(int i=0;i<10;i++){

        }
    }

    public void spin9() {
        for(int i=0;i<10;i++){

        }
    }

    public void spin10() {
        for(int i=0;i<10;i++){

        }
    }
}
