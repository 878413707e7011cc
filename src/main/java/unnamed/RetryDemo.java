/*
 * Holds self-contained demonstration methods with no fields, so calls share nothing and may come
 * in any order. Six static greeters print Hello. The check methods compare two successive
 * System.currentTimeMillis readings and print one of three messages, and the stamp getters each
 * wrap the current time in a new Date. Methods such as chainedMethod and rethrowMethod always
 * throw a RuntimeException wrapping a checked Exception, and the ten-times methods run an empty
 * loop of ten iterations.
 */
package unnamed;

import java.util.Date;

public class RetryDemo {

    /**
     * Prints Hello and a line separator through println; sayHelloBeta through sayHelloZeta behave
     * identically.
     */
    public static void sayHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloZeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wrapping in RuntimeException lets this method throw without declaring the checked Exception;
     * the wrapper's cause is the Exception created in the try block, with message Failed.
     */
    public void chainedMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void nestedMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the clock twice. The first read is kept in t1, and both branches compare it
     * with one fresh reading.
     */
    public void checkTickOrder() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // With t1 = 2000, now = 1999 prints the first message, now = 2000 the second, and now =
        // 2001 or later the third.
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Reads t1 before now, so if the clock holds steady or advances between the reads, the first
     * branch cannot be taken.
     */
    public void checkTickJump() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Both readings come from the wall clock, which can move backwards under system time changes,
     * so all three branches are reachable.
     */
    public void checkTickMonotonic() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void deepNestedMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Creates a new Date from the current time on each call; getStampAlt, getCurrentStamp and the
     * other stamp getters of this class use the same body.
     */
    public Date getStamp() {
        return new Date();
    }

    public Date getStampAlt() {
        return new Date();
    }

    public Date getCurrentStamp() {
        return new Date();
    }

    public Date getLatestStamp() {
        return new Date();
    }

    public void checkTickSkew() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNowStamp() {
        return new Date();
    }

    public Date getFreshStamp() {
        return new Date();
    }

    public Date getStartStamp() {
        return new Date();
    }

    public Date getEndStamp() {
        return new Date();
    }

    /**
     * No path returns normally: the throw in the try always reaches the catch, which throws the
     * wrapping RuntimeException.
     */
    public void exhaustedMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTickDrift() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrappedMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void thrownMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The equality branch runs whenever both reads land in the same millisecond, which can happen
     * for two consecutive calls.
     */
    public void checkTickStill() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTickLater() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkTickOrder; the method takes no inputs, so the output depends only on
     * the clock at the moment of the call and can differ between runs.
     */
    public void checkTickEarlier() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failingMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Iterates with i from 0 to 9 over an empty body; no value is computed or kept after return.
     */
    public void parseTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void startupTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void altSpinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void burnTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void tickTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ten passes of an empty loop, the same as the other ten-times methods of this class.
     */
    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
}
