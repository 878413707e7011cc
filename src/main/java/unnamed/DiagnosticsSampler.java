/*
 * Groups independent helper routines. Static methods print one greeting line; instance methods
 * compare two clock readings, return a new Date, convert a checked exception to an unchecked one,
 * or spin through an empty loop. There are no fields, so no call depends on an earlier one and
 * results do not vary between instances.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsSampler {

    /**
     * args is ignored; the call prints "Hello" followed by a line separator whatever array is
     * passed, null included.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    
    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Prints the same single line as sayHello; none of the greeting methods use their parameter.
     */
    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * The last of the static greeting methods; its behaviour matches the rest exactly.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Both comparisons share one clock read, so the two tests observe the same time.
     */
    public void traceClockFlow() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // The wall clock can be set back between the two reads, which is the only case where now
        // is less than t0.
        if (now < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t0) {
            // Reached when the later read lands in the same millisecond as t0, which often happens
            // given millisecond resolution.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateNow() {
        // A new Date is allocated on each call, holding the time of the call in milliseconds since
        // the epoch.
        return new Date();
    }

    public void gaugeTimeDelta() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Three mutually exclusive branches cover backward, equal and forward readings, so exactly
        // one message is printed.
        if (now < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date stampDate() {
        return new Date();
    }

    public Date timeNowDate() {
        return new Date();
    }

    public void auditClock() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failSoftly() {
        try {
          // This method never returns normally: the caught Exception is rethrown wrapped in a
          // RuntimeException, which keeps it as the cause.
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    public Date makeTimestamp() {
        return new Date();
    }

    public void measureTimeFlow() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date freshTimestamp() {
        // Each Date is a distinct mutable object, so changing one returned value does not affect
        // later calls.
        return new Date();
    }

    public void throwFailure() {
        try {
          // Wrapping turns the checked Exception into an unchecked one, so neither this method nor
          // its callers need to declare throws.
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    public Date currentStamp() {
        return new Date();
    }

    public void evaluateClock() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reviewTimeOrder() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Only the second reading is compared with t0, and the outcome reaches callers solely
        // through standard output.
        if (now < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date snapshotTime() {
        return new Date();
    }

    public Date nowStamp() {
        return new Date();
    }

    public void scanClockFlow() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void sampleTimeOrder() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // No work lies between the two reads, so any gap comes from the calls themselves.
        if (now < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void recordClockFlow() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newTimestamp() {
        return new Date();
    }

    public void tallyTimeOrder() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Same logic as traceClockFlow; each call makes two fresh readings and keeps nothing.
        if (now < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date instantNow() {
        return new Date();
    }

    public Date pickDate() {
        // Equivalent to dateNow; the returned Date reflects the moment of this call.
        return new Date();
    }

    public Date generateDate() {
        return new Date();
    }

    public void idleSpin() {
        // The empty body means the loop only counts i from 0 to 9; nothing is computed, stored or
        // returned.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        // Runs a fixed ten iterations with no input and no side effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countdownLoop() {
        // Ends the class's set of empty loops; its result is the same as that of idleSpin.
        for (int i = 0; i < 10; i++) {
        }
    }
}
