/*
 * Collects stateless utility methods with no fields: static printers that write Hello whatever
 * their arguments, getters that return a freshly created Date, methods that always end by throwing
 * a RuntimeException around a checked Exception, clock checks that take two consecutive
 * millisecond readings and print one of three messages, and ten-iteration loops with empty bodies.
 * No method calls another, so they can be used in any order and from any instance.
 */
package unnamed;

import java.util.Date;

public class MixedTasks {
    
    /**
     * Ignores args entirely, including null; output is Hello followed by the platform line
     * separator on System.out.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Both comparisons share one fresh reading, so the equality test sees the reading of the
     * less-than test.
     */
    public void checkClockOrder() {
        // Reads are in milliseconds, so on a fast machine both usually return the same value, e.g.
        // 5000 and 5000, and the method prints the stood-still message.
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Can only hold when the wall clock is adjusted backwards between the reads, since
        // currentTimeMillis is not guaranteed monotonic.
        if (now < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try block exists only to produce a caught checked Exception; the catch converts it into
     * an unchecked RuntimeException whose cause is that Exception, so no throws clause is needed.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void reportFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date on each call, initialized from the current time, so two calls give
     * distinct objects that compare equal only when made within the same millisecond.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void abortTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * Same three-way check as checkClockOrder, with one fresh clock read for both comparisons.
     */
    public void verifyClockMonotonic() {
        // Reads of 2000 then 2003 fall through to the else branch and print the moving-forward
        // line.
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The body matches checkClockOrder; each call prints exactly one line because the three
     * branches cover less, equal and greater.
     */
    public void checkClockTick() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void verifyClockStep() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Callers catching this see a RuntimeException whose getCause returns an Exception with
     * getMessage equal to Failed.
     */
    public void crashTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void breakTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockDrift() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    /**
     * Never returns normally; any code after a call to it is unreachable at run time.
     */
    public void errorTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * No rate is computed; the method only compares two readings taken back to back and prints the
     * matching message.
     */
    public void checkClockRate() {
        long timeOne = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDefaultDate() {
        return new Date();
    }

    /**
     * Date has no zone of its own, so this yields the same kind of instant as getLocalDate; a zone
     * is applied only when the value is formatted or converted.
     */
    public Date getUtcDate() {
        return new Date();
    }

    public Date getLocalDate() {
        return new Date();
    }

    public Date getStampDate() {
        return new Date();
    }

    /**
     * Runs i from 0 through 9 with nothing in the body, touching no fields and printing nothing.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {/* nothing */}
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {/* nothing */}
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {/* nothing */}
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {/* nothing */}
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {/* nothing */}
    }

    /**
     * Same empty ten-step loop as spinWait; a larger count would only lengthen the time spent.
     */
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {/* nothing */}
    }

}
