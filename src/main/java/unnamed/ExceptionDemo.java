/*
 * Collects stateless helpers that do one of five things: print a fixed greeting, always throw an
 * unchecked exception wrapping a checked one, compare two back-to-back readings of the wall clock,
 * hand back a new Date, or count a loop variable to ten. No method touches a field or calls
 * another, so calls may come in any order with no setup beyond the default constructor. Only the
 * sayHello methods are static and need no instance.
 */
package unnamed;

import java.util.Date;

/**
 * Demo for printing
 **/
public class ExceptionDemo {
    /**
     * Static method to print "Hello"
     *
     * @param args Not used
     */
    public static void sayHello1(String[] args) {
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

    /**
     * Prints "Hello" followed by the platform line separator; args is never read, so null, empty
     * or any array gives the same output.
     */
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other sayHello methods, output goes to whatever stream System.out holds at the time
     * of the call, so a test can capture it with System.setOut.
     */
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
     * Always ends by throwing: the checked Exception created in the try block is caught at once
     * and rethrown as a RuntimeException whose cause is that Exception. Callers therefore need no
     * throws clause and can still read the original "Failed" message through getCause().
     */
    public void failAlways1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Yields the same exception shape as failAlways1: the outer RuntimeException takes its message
     * from the cause's toString(), so getMessage() returns "java.lang.Exception: Failed" while
     * getCause().getMessage() returns "Failed".
     */
    public void failAlways2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAlways3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAlways4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAlways5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock2() {
        // The starting reading is taken once; both comparisons below share one fresh reading.
        long getStartTime = System.currentTimeMillis();
        // Wall-clock time can be set back, so this branch can run. The equality test below uses
        // this same reading.
        long now = System.currentTimeMillis();
        if (now < getStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == getStartTime) {
            // Reached when both reads land on the same millisecond value, e.g. start 1000 and now
            // 1000; if the system clock ticks more coarsely than a millisecond, this can happen
            // even though time has passed.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reads the clock twice in a row and prints exactly one of three lines, since the if-else
     * chain tests less-than, then equal, then falls through to greater-than.
     */
    public void checkClock3() {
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
     * Returns a new Date holding the time of the call in milliseconds since the epoch; every call
     * builds a fresh object, so a caller that changes one with setTime leaves others unchanged.
     */
    public Date createDate1() {
        return new Date();
    }

    public Date createDate2() {
        return new Date();
    }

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

    public Date createDate3() {
        return new Date();
    }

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
     * Never returns normally: the throw inside try is caught by the Exception handler, which
     * throws a RuntimeException that escapes because nothing encloses it.
     */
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

    public void failAlways8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate4() {
        return new Date();
    }

    public void checkClock6() {
        long getStartTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // The first test holds only when the clock is moved back between the two reads, e.g. start
        // 1000 and now 990.
        if (now < getStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == getStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failAlways9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock7() {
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

    public Date createDate5() {
        return new Date();
    }

    public void failAlways10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate6() {
        return new Date();
    }

    /**
     * Same checks as checkClock2. When each of the two clock readings is taken decides which
     * branch prints.
     */
    public void checkClock1() {
        long getStartTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < getStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == getStartTime) {
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the second reading is larger, e.g. start 1000 and now 1001, however
            // large the gap.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate7() {
        return new Date();
    }

    /**
     * Two calls made within the same millisecond return Date objects that are equal under equals()
     * yet are distinct instances.
     */
    public Date createDate8() {
        return new Date();
    }

    public void checkClock8() {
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
}
