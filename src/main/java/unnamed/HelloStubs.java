/*
 * Groups of independent methods with identical bodies: static methods that print a greeting,
 * instance methods that always end by throwing an unchecked exception, getters that return the
 * current time as a Date, checks that compare two back-to-back clock readings, and empty counting
 * loops. There are no fields, so no state is shared and the methods may be called in any order.
 * Within each group the methods differ only in name.
 */
package unnamed;

import java.util.Date;

public class HelloStubs {

    /**
     * Each static greeting method ignores args, so null or an empty array is accepted, and prints
     * Hello followed by the platform line separator to System.out.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void greet(String[] args) { System.out.println("Hello"); }
    public static void showHello(String[] args) { System.out.println("Hello"); }
    public static void displayHello(String[] args) { System.out.println("Hello"); }
    public static void logHello(String[] args) { System.out.println("Hello"); }
    public static void outputHello(String[] args) { System.out.println("Hello"); }
    public static void writeHello(String[] args) { System.out.println("Hello"); }
    public static void announceHello(String[] args) { System.out.println("Hello"); }
    public static void broadcastHello(String[] args) { System.out.println("Hello"); }
    public static void echoHello(String[] args) { System.out.println("Hello"); }
    public static void repeatHello(String[] args) { System.out.println("Hello"); }
    public static void emitHello(String[] args) { System.out.println("Hello"); }

    /**
     * The checked Exception is thrown and caught at once, then wrapped, so callers see an
     * unchecked RuntimeException whose cause carries "Failed" and whose own message, built by the
     * RuntimeException(Throwable) constructor, reads "java.lang.Exception: Failed"; the other
     * failure methods below repeat this body.
     */
    public void throwFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void triggerFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void forceFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void signalFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Each call builds a new Date holding the wall-clock time in milliseconds since the epoch, so
     * every caller gets a separate object; the other Date getters below work the same way.
     */
    public Date getCurrentDate() { return new Date(); }

    public void checkClockDrift() {
        long current = System.currentTimeMillis();
        // Both tests share one later reading, so the equality check below compares the same reading
        // as this one. System.currentTimeMillis follows the wall clock, which can be set back,
        // so this branch can be taken.
        long now = System.currentTimeMillis();
        // At millisecond resolution two back-to-back readings often match: with current = 1000 and
        // now = 1000 the stood-still message prints, while now = 1001 prints the moving-forward
        // one.
        if (now < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNowDate() { return new Date(); }
    public Date fetchDate() { return new Date(); }

    public void abortWithError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date readDate() { return new Date(); }

    public void throwError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same two-reading comparison as checkClockDrift, repeated again in compareClockTicks.
     */
    public void verifyClockMonotonic() {
        long current = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date getTimestamp() { return new Date(); }

    public void failNow() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void compareClockTicks() {
        long current = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRuntimeFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The loop body is empty and i is never read, so the method only counts to ten; it neither
     * sleeps nor yields, and the JIT may drop the loop, so it gives no dependable delay; the
     * methods below repeat it.
     */
    public void spinDelay() {
        for (int i = 0; i < 10; i++) { }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) { }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) { }
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void stallCycle() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinCycles() {
        for (int i = 0; i < 10; i++) { }
    }

    public void tickWait() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Runs with i from 0 through 9, ten passes in all, doing nothing else.
     */
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) { }
    }
}
