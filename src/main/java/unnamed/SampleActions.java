/*
 * Holds small methods with no fields or shared state between them. Five static methods ignore
 * their argument array and print "Hello". Others compare two successive System.currentTimeMillis
 * readings and print which order they came in. The rest return a new Date for the current moment,
 * throw a checked Exception rewrapped as a RuntimeException, or run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class SampleActions {

    /**
     * args is never read; the method only prints one line to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same behavior as printHello.
     */
    public static void printHelloCopy(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloRepeat(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same behavior as printHello.
     */
    public static void printHelloFinal(String[] args) {
        System.out.println("Hello");
    }

    public void checkTimeFlow() {
        // Both branches below share one later reading, so the two comparisons use
        // one shared value.
        long start = System.currentTimeMillis();
        // The second reading follows the first at once, so on a millisecond clock it often equals
        // start. It is smaller only if the system wall clock is set back between the two calls.
        long now = System.currentTimeMillis();
        // The three branches cover every ordering of two longs, so exactly one message prints per
        // call.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate() {
        // Each call builds a new mutable Date for the moment of the call, so two calls can differ
        // and callers do not share an instance.
        return new Date();
    }

    public Date getCurrentDateAgain() {
        return new Date();
    }

    public Date getCurrentDateRepeat() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            // The Exception is caught at once by the block below, so the method never returns
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method throw without declaring throws Exception; callers see a
            // RuntimeException whose getCause is the Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Same steps as checkTimeFlow.
     */
    public void checkTimeFlowAgain() {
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

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behavior as getCurrentDate.
     */
    public Date getCurrentDateFinal() {
        return new Date();
    }

    public void throwWrappedRepeat() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateLast() {
        return new Date();
    }

    public void throwWrappedFinal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same steps as checkTimeFlow.
     */
    public void checkTimeFlowRepeat() {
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

    public void throwWrappedLast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateOther() {
        return new Date();
    }

    /**
     * Same behavior as throwWrapped.
     */
    public void throwWrappedOther() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedExtra() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlowFinal() {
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

    /**
     * Same steps as checkTimeFlow.
     */
    public void checkTimeFlowLast() {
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

    public Date getCurrentDateExtra() {
        return new Date();
    }

    /**
     * Same behavior as getCurrentDate.
     */
    public Date getCurrentDateSpare() {
        return new Date();
    }

    public void throwWrappedSpare() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behavior as throwWrapped.
     */
    public void throwWrappedLastOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTenTimes() {
        // The loop body is empty, so i only counts from 0 to 9 before the method returns, with no
        // visible effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same behavior as spinTenTimes.
     */
    public void spinTenTimesAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesRepeat() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesFinal() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesLast() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesOther() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same behavior as spinTenTimes.
     */
    public void spinTenTimesExtra() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesSpare() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesLastOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesMore() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesEnd() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesTail() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same behavior as spinTenTimes.
     */
    public void spinTenTimesDone() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
