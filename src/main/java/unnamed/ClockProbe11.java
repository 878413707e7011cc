/*
 * Holds small independent instance and static methods that share no fields and need no call order.
 * The sayHello methods print a fixed greeting. The alwaysFail methods raise a checked exception
 * and rethrow it unchecked. The currentDate methods return the current instant as a new Date. The
 * checkClockDrift methods compare two back-to-back clock readings and print which way time moved.
 * The spinWait methods run a short counting loop.
 */
package unnamed;

import java.util.Date;

public class ClockProbe11 {

    /**
     * Prints "Hello" and a line separator to standard output; the array argument plays no part in
     * the result.
     */
    public static void sayHello1(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] params) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the try block always throws, so every call ends in the
     * RuntimeException from the catch block.
     */
    public void alwaysFail1() {
        try {
            // Deliberate exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in an unchecked one lets the method omit a throws
            // clause; callers reach the original through getCause(), whose message is "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a fresh Date set to the current time in milliseconds since the epoch, so
     * a caller that mutates the returned object cannot affect later calls.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Two calls within the same millisecond return distinct objects that are still equal under
     * Date.equals.
     */
    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public void alwaysFail2() {
        try {
            // Deliberate exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void alwaysFail3() {
        try {
            // Deliberate exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void alwaysFail4() {
        try {
            // Deliberate exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Reads the wall clock twice with nothing in between, so the difference is usually zero or one
     * millisecond.
     */
    public void checkClockDrift1() {
        long initialTime = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, which can be set backward between the two
        // reads; that is the only way this branch is taken.
        if (now < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == initialTime) {
            // The usual outcome: with millisecond or coarser resolution, initialTime 1000 and now
            // 1000 land here.
            System.out.println("Time stood still!");
        }
        else {
            // Reached when the second reading is larger, for example 1000 then 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Same comparison as checkClockDrift1, with its own pair of readings on each call.
     */
    public void checkClockDrift2() {
        long initialTime = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == initialTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void alwaysFail5() {
        try {
            // Deliberate exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift3() {
        long initialTime = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == initialTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    public void alwaysFail6() {
        try {
            // Deliberate exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate9() {
        return new Date();
    }

    public Date currentDate10() {
        return new Date();
    }

    public void alwaysFail7() {
        try {
            // Deliberate exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate11() {
        return new Date();
    }

    public Date currentDate12() {
        return new Date();
    }

    public void alwaysFail8() {
        try {
            // Deliberate exception
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift4() {
        long initialTime = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == initialTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift5() {
        long initialTime = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == initialTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift6() {
        long initialTime = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == initialTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Increments a local counter from 0 until it reaches 10, ten iterations, then returns with no
     * observable effect outside the method.
     */
    public void spinWait1() {
        int x = 0;
        // The bound is fixed, so the loop always ends after exactly ten passes.
        while (x < 10) {
            x++;
        }
    }

    public void spinWait2() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }

    public void spinWait3() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }

    public void spinWait4() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }

    public void spinWait5() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }

    public void spinWait6() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }
}
