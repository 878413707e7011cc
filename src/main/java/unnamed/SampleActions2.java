/*
 * Groups independent methods with no shared state. Static printers write one fixed line to
 * standard output. Date getters return the moment of the call. Several methods each throw an
 * unchecked exception that wraps a checked one. Clock checks compare two wall-clock readings, and
 * loop methods count to ten with empty bodies. No method calls another, so they can be used in any
 * order.
 */
package unnamed;

import java.util.Date;

public class SampleActions2 {
    /**
     * The args array is never read, so any array or null prints the same single line; the seven
     * static methods after this one behave identically.
     */
    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcast(String[] args) {
        System.out.println("Hello");
    }

    public static void chant(String[] args) {
        System.out.println("Hello");
    }

    public static void declare(String[] args) {
        System.out.println("Hello");
    }

    public static void proclaim(String[] args) {
        System.out.println("Hello");
    }

    public static void shout(String[] args) {
        System.out.println("Hello");
    }

    public static void whisper(String[] args) {
        System.out.println("Hello");
    }

    public static void signal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date is built on each call, so two calls return distinct objects whose times can
     * differ by however long passed between them.
     */
    public Date getCreatedDate() {
        return new Date();
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets a checked Exception leave a method with no throws clause; callers
            // catch RuntimeException and find the "Failed" exception through getCause().
            throw new RuntimeException(e);
        }
    }

    public Date getUpdatedDate() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getExpiryDate() {
        return new Date();
    }

    public void checkClock() {
        final long before = System.currentTimeMillis();
        // The clock is read once more for both comparisons. The equality test therefore uses the
        // reading this test did.
        long now = System.currentTimeMillis();
        // Branches are tested in order: less-than first, then equality, then the remaining case.
        // With before 1000 and now 1000 the middle message prints; with now 1001 the last one
        // prints. currentTimeMillis follows the wall clock, which can be set back, so the first
        // branch is reachable.
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two-reading comparison as checkClock; two reads this close together often fall in the
     * same millisecond, so "Time stood still!" is a common result.
     */
    public void checkClockStep() {
        final long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getAccessDate() {
        return new Date();
    }

    public void checkClockDrift() {
        final long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getModifiedDate() {
        return new Date();
    }

    public Date getDueDate() {
        return new Date();
    }

    /**
     * Like failFast, this never returns normally; every call ends in a RuntimeException caused by
     * an Exception with message "Failed".
     */
    public void crashNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations and returns; it reads or writes no state, so calling it has no
     * visible effect.
     */
    public void burnCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void noopLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkClockJump() {
        final long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTick() {
        final long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCloseDate() {
        return new Date();
    }

    public void faultPath() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void explode() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getOpenDate() {
        return new Date();
    }

    /**
     * Identical to the other checkClock variants in this class: two readings, three possible
     * messages, exactly one printed per call.
     */
    public void checkClockSync() {
        final long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void breakNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same ten-step empty loop as burnCycles; nothing is yielded or slept, so it returns as soon
     * as the counter reaches 10.
     */
    public void yieldCpu() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idle() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pause() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The last of the empty ten-step loops; like the others it leaves no trace beyond the time
     * spent counting.
     */
    public void delayLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
