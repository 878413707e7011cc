/*
 * Holds unrelated utility methods that share no fields. Static printers write the fixed text
 * "Hello" to standard output and ignore their argument. Getters build a fresh Date at call time. A
 * group of methods each throw a RuntimeException around a checked Exception. Clock checks take two
 * consecutive wall-clock readings and print which way time moved, and loop methods run ten empty
 * iterations. No method calls another, so order of calls never matters.
 */
package unnamed;

import java.util.Date;

public class SampleHelpers3 {
    /**
     * The parameter is unused; passing null or an empty array still prints exactly one line, as do
     * the eight static methods that follow.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public void checkClock() {
        final long before = System.currentTimeMillis();
        // Both tests share one fresh reading, so the equality test below compares against the
        // same time as this one.
        long now = System.currentTimeMillis();
        // Exactly one branch runs. If before is 5000 and now is 4990 after a wall-clock
        // correction, the first message prints; 5000 against 5000 prints the second; 5000 against
        // 5002 prints the third.
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call yields a new Date holding the current time, so nothing is cached and no instance
     * is shared between callers.
     */
    public Date getCreatedDate() {
        return new Date();
    }

    public Date getUpdatedDate() {
        return new Date();
    }

    /**
     * Repeats checkClock with no stored state, so successive calls can print different messages
     * depending only on the two readings taken inside this call.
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

    public Date getExpiryDate() {
        return new Date();
    }

    public Date getModifiedDate() {
        return new Date();
    }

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

    public Date getAccessDate() {
        return new Date();
    }

    /**
     * Same comparison again; because currentTimeMillis usually advances in whole-millisecond
     * steps, back-to-back reads frequently match and select the equality branch.
     */
    public void checkClockState() {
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

    /**
     * The try block always throws, so the catch always runs and the method never completes
     * normally.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converting to RuntimeException removes the need for a throws clause; the original
            // exception with message "Failed" stays reachable via getCause().
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDueDate() {
        return new Date();
    }

    public Date getCloseDate() {
        return new Date();
    }

    /**
     * Another identical two-reading check; its output depends only on the two readings, never on
     * earlier calls to any clock method.
     */
    public void checkClockPhase() {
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

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getOpenDate() {
        return new Date();
    }

    public void checkClockSkew() {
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

    /**
     * Behaves exactly like failFast and raiseError: callers always receive a RuntimeException
     * whose cause has message "Failed".
     */
    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void crashNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns; no state changes and no thread is
     * paused.
     */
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

    /**
     * Same ten-iteration empty loop as idle and the other loop methods below.
     */
    public void burnCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void noopLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The counter is local, so each call starts again at 0 and stops after ten steps.
     */
    public void countLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The final empty loop; calling it repeatedly has the same effect as calling it once, which is
     * none beyond elapsed time.
     */
    public void delayLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
