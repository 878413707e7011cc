/*
 * Holds groups of independent demo methods that share no state. Ten greeting methods print Hello
 * and ignore their arguments, and the checkClock methods compare two back-to-back wall-clock
 * readings and print which way time moved. The currentDate methods return a fresh Date, the
 * throwFailure methods wrap a checked exception in an unchecked one, and the spin methods loop ten
 * times doing nothing.
 */
package unnamed;

import java.util.Date;

public class TimeDemo2 {

    /**
     * The args array is never read, so null or empty input prints the same Hello line.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }

    public static void sayHelloAgain(String[] args) { System.out.println("Hello"); }

    public static void sayHelloOnce(String[] args) { System.out.println("Hello"); }

    public static void sayHelloTwice(String[] args) { System.out.println("Hello"); }

    public static void sayHelloThrice(String[] args) { System.out.println("Hello"); }

    public static void sayHelloLoud(String[] args) { System.out.println("Hello"); }

    public static void sayHelloSoft(String[] args) { System.out.println("Hello"); }

    public static void sayHelloQuiet(String[] args) { System.out.println("Hello"); }

    public static void sayHelloFriend(String[] args) { System.out.println("Hello"); }

    /**
     * Like every greeting here, it writes to standard output and returns nothing.
     */
    public static void sayHelloWorld(String[] args) { System.out.println("Hello"); }

    /**
     * Both branches share one later reading, so the two tests compare now against that one
     * reading. All the checkClock methods share this body.
     */
    public void checkClockOne() {
        // currentTimeMillis reads the wall clock, which can be set back between the two calls, so
        // later < now is possible.
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            // Reached only when later exceeds now, for example now 1000 and later 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTwo() {
        long now = System.currentTimeMillis();
        // Each call takes fresh readings and keeps nothing between calls, so the printed line can
        // differ from run to run.
        long later = System.currentTimeMillis();
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        // The Date is built from the current time at construction, so each call returns a new
        // object with its own instant.
        return new Date();
    }

    public void checkClockThree() {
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

    public void checkClockFour() {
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

    public void checkClockFive() {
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

    public void throwFailureOne() {
        try {
            // The checked Exception is thrown and caught inside the method, so the signature needs
            // no throws clause.
            throw new Exception("Failed");
        } catch (Exception exc) {
            // Wrapping keeps the original as the cause: callers always get a RuntimeException
            // whose getCause().getMessage() is "Failed".
            throw new RuntimeException(exc);
        }
    }

    public void checkClockSix() {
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
     * Two calls made in quick succession may hold equal times but still return distinct objects.
     */
    public Date currentDateAgain() {
        return new Date();
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            // Like throwFailureOne, this method never returns normally, and every call ends in a
            // RuntimeException.
            throw new RuntimeException(exc);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public void checkClockSeven() {
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        // If the clock is stepped back between the two reads, for example from 5000 to 4000, this
        // branch prints the time-travel line.
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date rather than a shared one, so a caller can change it without affecting
     * other calls.
     */
    public Date currentDateOnce() {
        return new Date();
    }

    public Date currentDateTwice() {
        return new Date();
    }

    public void checkClockEight() {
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

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Placed before Nine and Ten, but the behaviour is identical, so order in the file has no
     * effect.
     */
    public void checkClockEleven() {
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

    public void checkClockNine() {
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

    public void checkClockTen() {
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        // The three branches are exclusive and together cover every pair of long values.
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public void spinOne() {
        // The loop counts i from 0 to 9 with an empty body, changing no field and producing no
        // output.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinNine() {
        // Last of the spin loops: i reaches 10, the test fails and the method returns.
        for (int i = 0; i < 10; i++) {
        }
    }
}
