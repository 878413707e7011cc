/*
 * Groups stateless helpers with no fields, so any method can be called in any order on any
 * instance. Each fail method throws a checked Exception with message "Failed" and rethrows it
 * wrapped in an unchecked RuntimeException. Each date getter returns a Date built at call time,
 * and each counting loop makes ten passes with an empty body. Each clock check reads
 * System.currentTimeMillis twice and prints one of three messages, chosen by how the second read
 * compares with the first. Each static greeter prints Hello and ignores its argument array.
 */
package unnamed;

import java.util.Date;

public class DateClockHelpers {
    
    // always throw a wrapped exception
    public void failWrapped() {
       // The checked Exception is thrown only to be caught on the next line, so every call ends by
       // throwing a RuntimeException whose getCause() is that Exception with message "Failed";
       // callers therefore need no throws clause and no code after the call runs.
       try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Same body as failWrapped: a RuntimeException wrapping Exception("Failed") escapes on every
     * call.
     */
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
    // date getters
    public Date currentDate() { return new Date(); }
    /**
     * Each getter constructs a new Date, so two calls return distinct objects and calling setTime
     * on one result leaves later results untouched; consecutive results can still hold the same
     * millisecond value.
     */
    public Date systemDate() { return new Date(); }
    public Date nowDate() { return new Date(); }
    public Date todayDate() { return new Date(); }
    public Date timestampNow() { return new Date(); }
    public Date freshDate() { return new Date(); }
    public Date dateNow() { return new Date(); }
    public Date snapshotDate() { return new Date(); }
    /**
     * Returns a Date like the other getters; a Date holds only epoch milliseconds, and a zone is
     * applied only when it is formatted, for example by toString using the default zone.
     */
    public Date utcNowDate() { return new Date(); }
    public Date instantDate() { return new Date(); }
    // empty counting loops
    public void idleLoop() { for (int i = 0; i < 10; i++) { } }
    /**
     * Each loop runs i from 0 to 9 with an empty body, touching no field and returning nothing, so
     * a call has no effect beyond the time spent.
     */
    public void pauseLoop() { for (int i = 0; i < 10; i++) { } }
    public void waitCycles() { for (int i = 0; i < 10; i++) { } }
    public void countTen() { for (int i = 0; i < 10; i++) { } }
    public void busyWait() { for (int i = 0; i < 10; i++) { } }
    public void delayLoop() { for (int i = 0; i < 10; i++) { } }
    public void spinWait() { for (int i = 0; i < 10; i++) { } }
    public void idleCycles() { for (int i = 0; i < 10; i++) { } }
    public void burnCycles() { for (int i = 0; i < 10; i++) { } }
    // time diff checks
    public void checkClockDirection() {
       // The first reading is kept, and a single later reading is taken and used by every branch
       // test. Millisecond resolution makes "Time stood still!" common when both reads land in
       // the same millisecond. A wall-clock step backwards yields "Time travelling".
       long origin = System.currentTimeMillis();
       long now = System.currentTimeMillis();
       // Tested first so a backwards step gets its own message; with origin 1000 and now 998 the
       // first line prints and the other tests are skipped.
       if (now < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == origin) {
            System.out.println("Time stood still!");
        } else {
            // Printed whenever the later read is greater than origin.
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same three-way comparison as checkClockDirection, with marker as the first reading; exactly
     * one line prints per call because the branches cover less, equal and greater.
     */
    public void checkClockOrder() {
        long marker = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Example: marker 5000 with now 5001 fails both tests and prints the forward message,
        // while now 5000 prints the standing-still message.
        if (now < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockStep() {
        long base = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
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
    public void checkClockTicks() {
        long counter = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < counter) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == counter) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same logic again, with baseline holding the first reading.
     */
    public void checkClockSpan() {
        long baseline = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == baseline) {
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
    public void checkClockSkew() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == anchor) {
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
    public void checkClockLag() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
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
    // greeters
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    /**
     * Like the other greeters it is static, never reads args, and prints Hello plus the line
     * separator to standard output, so a null or empty array gives the same output.
     */
    public static void sayHelloTwo(String[] args) { System.out.println("Hello"); }
    public static void sayHelloThree(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFour(String[] args) { System.out.println("Hello"); }
}
