/*
 * Collects independent demo methods that share no state: static greeters print Hello, and instance
 * methods return a new Date, compare two successive clock readings, rethrow a checked exception as
 * a RuntimeException, or run an empty ten-step loop. Calls can be made in any order and on any
 * instance, since no method reads or writes a field.
 */
package unnamed;

import java.util.Date;

public class DemoUtils5 {
    /**
     * Static and ignores args, so it prints one Hello line per call whatever array is passed,
     * including null.
     */
    public static void sayHelloOne(String[] args) { System.out.println("Hello"); }

    public static void sayHelloTwo(String[] args) { System.out.println("Hello"); }

    public static void sayHelloThree(String[] args) { System.out.println("Hello"); }

    public static void sayHelloFour(String[] args) { System.out.println("Hello"); }

    public static void sayHelloFive(String[] args) { System.out.println("Hello"); }

    public static void sayHelloSix(String[] args) { System.out.println("Hello"); }

    /**
     * Returns a new Date built at call time; each call yields a distinct object.
     */
    public Date currentDateOne() { return new Date(); }

    public void throwFailureOne() {
        // The try exists only to throw; the catch always runs and rethrows the exception as the
        // cause of a RuntimeException, so the method never returns normally.
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Both branches share one later reading, so each comparison uses it against millis.
     */
    public void checkClockOne() {
        final long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) System.out.println("Time travelling, woo hoo!");
        else if (now == millis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Takes millis, then a second reading; with millis 5000, a now of 5000 prints the still
     * message and a now of 5007 prints the forward message.
     */
    public void checkClockTwo() {
        final long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) System.out.println("Time travelling, woo hoo!");
        else if (now == millis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwFailureTwo() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public Date currentDateTwo() { return new Date(); }

    /**
     * The three branches form one if, else-if, else chain, so every call prints exactly one line.
     */
    public void checkClockThree() {
        final long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) System.out.println("Time travelling, woo hoo!");
        else if (now == millis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockFour() {
        final long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) System.out.println("Time travelling, woo hoo!");
        else if (now == millis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Both readings are local variables, so concurrent calls on one instance cannot affect each
     * other's comparison.
     */
    public void checkClockFive() {
        final long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) System.out.println("Time travelling, woo hoo!");
        else if (now == millis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockSix() {
        final long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) System.out.println("Time travelling, woo hoo!");
        else if (now == millis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockSeven() {
        final long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) System.out.println("Time travelling, woo hoo!");
        else if (now == millis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockEight() {
        final long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) System.out.println("Time travelling, woo hoo!");
        else if (now == millis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date currentDateThree() { return new Date(); }

    /**
     * Differs from the other checkClock methods only in name, so a change to one copy leaves the
     * others as they are.
     */
    public void checkClockEleven() {
        final long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) System.out.println("Time travelling, woo hoo!");
        else if (now == millis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Callers catching Exception also catch this RuntimeException; getCause returns the inner
     * exception with message Failed.
     */
    public void throwFailureThree() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void throwFailureFour() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Date is mutable, so changes a caller makes to the returned object stay with that object
     * alone.
     */
    public Date currentDateFour() { return new Date(); }

    public void checkClockNine() {
        final long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) System.out.println("Time travelling, woo hoo!");
        else if (now == millis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockTen() {
        final long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) System.out.println("Time travelling, woo hoo!");
        else if (now == millis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwFailureFive() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * The exception thrown outward is unchecked, so callers need neither a throws clause nor a try
     * block.
     */
    public void throwFailureSix() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * The counter runs from 0 to 9 and is then discarded; nothing observable happens besides the
     * iterations.
     */
    public void idleLoopOne() { for (int i = 0; i < 10; i++) { } }

    public void idleLoopTwo() { for (int i = 0; i < 10; i++) { } }

    public void idleLoopThree() { for (int i = 0; i < 10; i++) { } }

    public void idleLoopFour() { for (int i = 0; i < 10; i++) { } }

    public void idleLoopFive() { for (int i = 0; i < 10; i++) { } }

    public void idleLoopSix() { for (int i = 0; i < 10; i++) { } }

    public void idleLoopSeven() { for (int i = 0; i < 10; i++) { } }

    public void idleLoopEight() { for (int i = 0; i < 10; i++) { } }

    public void idleLoopNine() { for (int i = 0; i < 10; i++) { } }

    public void idleLoopTen() { for (int i = 0; i < 10; i++) { } }

    public void idleLoopEleven() { for (int i = 0; i < 10; i++) { } }

    public void idleLoopTwelve() { for (int i = 0; i < 10; i++) { } }

    /**
     * The last of thirteen identical empty loops; each runs ten iterations and returns with no
     * effect.
     */
    public void idleLoopThirteen() { for (int i = 0; i < 10; i++) { } }

}
