/*
 * Groups stateless helpers with no fields, so calls need no set-up and may come in any order. The
 * fail methods each end by throwing a RuntimeException that wraps a checked Exception("Failed").
 * The date getters each return a Date made at call time, and the counting loops each make ten
 * empty passes. The clock checks each take two millisecond readings and print one message chosen
 * by how the readings compare. The static greeters each print Hello without reading their
 * argument.
 */
package unnamed;

import java.util.Date;

public class DateClockProbes {
    
    // always throw a wrapped exception
    public void failWrapped() {
       // The checked Exception is caught immediately, so every call ends by throwing a
       // RuntimeException whose getCause() is an Exception with message "Failed", and callers need
       // no throws clause.
       try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void failNested() {
       try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void failChained() {
       try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void failOnce() {
       try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void failRethrow() {
       try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Same wrap-and-rethrow body as failWrapped, so every call throws.
     */
    public void failAbort() {
       try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void failRaise() {
       try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void failPropagate() {
       try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    // date getters
    public Date currentDate() { return new Date(); }
    /**
     * Each getter builds a new Date, so results are distinct objects even when two calls land in
     * the same millisecond and compare equal.
     */
    public Date systemDate() { return new Date(); }
    public Date nowDate() { return new Date(); }
    public Date todayDate() { return new Date(); }
    public Date timestampNow() { return new Date(); }
    public Date freshDate() { return new Date(); }
    public Date dateNow() { return new Date(); }
    public Date snapshotDate() { return new Date(); }
    // empty counting loops
    public void idleLoop() { for (int i = 0; i < 10; i++) { } }
    /**
     * Ten passes, i from 0 to 9, with an empty body and no field touched, so the only effect is
     * the time taken.
     */
    public void pauseLoop() { for (int i = 0; i < 10; i++) { } }
    public void waitCycles() { for (int i = 0; i < 10; i++) { } }
    public void countTen() { for (int i = 0; i < 10; i++) { } }
    public void busyWait() { for (int i = 0; i < 10; i++) { } }
    public void delayLoop() { for (int i = 0; i < 10; i++) { } }
    public void spinWait() { for (int i = 0; i < 10; i++) { } }
    public void burnCycles() { for (int i = 0; i < 10; i++) { } }
    public void idleCycles() { for (int i = 0; i < 10; i++) { } }
    // time diff checks
    public void checkClockLag() {
       // The clock is read once more after start, and both the "<" and "==" checks compare start
       // against that single reading. System.currentTimeMillis is wall-clock time in
       // milliseconds. A clock adjustment can make a later read smaller, and reads inside the
       // same millisecond compare equal.
       long start = System.currentTimeMillis();
       long now = System.currentTimeMillis();
       // Example: start 2000 and now 1999 prints the travelling message; now 2000 fails this test
       // and prints the standing-still message.
       if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the later read is greater than start.
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same comparison as checkClockLag, with first as the earlier reading; each call prints
     * exactly one of the three lines.
     */
    public void checkClockFlow() {
        long first = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockGap() {
        long mark = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockPhase() {
        long epoch = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockBeat() {
        long beat = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < beat) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == beat) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same logic again, with tick holding the first reading.
     */
    public void checkClockRate() {
        long tick = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    // greeters
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    /**
     * Like every greeter here it is static, never reads args, and prints Hello followed by the
     * line separator, so a null array is accepted.
     */
    public static void sayHelloTwo(String[] args) { System.out.println("Hello"); }
    public static void sayHelloThree(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFour(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFive(String[] args) { System.out.println("Hello"); }
    public static void sayHelloSix(String[] args) { System.out.println("Hello"); }
    public static void sayHelloSeven(String[] args) { System.out.println("Hello"); }
    public static void sayHelloEight(String[] args) { System.out.println("Hello"); }
    public static void sayHelloNine(String[] args) { System.out.println("Hello"); }
}
