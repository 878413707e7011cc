/*
 * Provides standalone demonstration methods that share no fields, so each call is independent and
 * no ordering between them matters. Eight static greeters print a fixed line. Several instance
 * methods read System.currentTimeMillis twice and report whether the second reading is below,
 * equal to or above the first, and many Date factories return the current time as a new object.
 * Methods such as nestedMethod and wrappedMethod always end by throwing a RuntimeException whose
 * cause is a freshly thrown Exception, and loopTenTimes iterates ten times over an empty body.
 */
package unnamed;

import java.util.Date;

public class MixedDemo {

    /**
     * Prints Hello on its own line to System.out; sayHelloTwo through sayHelloEight have identical
     * bodies.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes two readings of the wall clock. Which message prints depends on timing and
     * on clock adjustments.
     */
    public void checkTimeLater() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Worked case: readings 5000 then 5000 select the equality branch, 5000 then 5002 the
        // forward branch, and 5000 then 4990, after the system clock is set back, the first
        // branch.
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two-read check as checkTimeLater; the output is not repeatable.
     */
    public void checkTimeRecent() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws and catches a checked Exception in the same method, then rethrows it as the cause of
     * a RuntimeException; callers catching RuntimeException can reach the Failed message through
     * getCause().getMessage().
     */
    public void nestedMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Date's no-argument constructor captures the current millisecond time at allocation, so the
     * returned value reflects the moment of this call.
     */
    public Date createDate() {
        return new Date();
    }

    public void checkTimeEarlier() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateAlt() {
        return new Date();
    }

    public Date createDateNow() {
        return new Date();
    }

    public Date createDateLater() {
        return new Date();
    }

    public Date createDateCurrent() {
        return new Date();
    }

    /**
     * Both readings use currentTimeMillis, the wall clock, so the result reflects system time
     * adjustments as well as elapsed time; the branch logic matches checkTimeLater.
     */
    public void checkTimeMonotonic() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeTicks() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void chainedMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The locals are read in the order t1 then now; swapping those two reads would reverse the
     * meaning of the first and third messages.
     */
    public void checkTimeSkew() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeStill() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void deepNestedMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Only one println runs per call: the else-if chain tests now < t1 first, then equality, and
     * otherwise falls through to the forward message.
     */
    public void checkTimeDrift() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a distinct Date on every call, so a caller changing it with setTime leaves other
     * returned dates untouched.
     */
    public Date createDateFresh() {
        return new Date();
    }

    public void exhaustedMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date createDateStart() {
        return new Date();
    }

    public void wrappedMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date createDateEnd() {
        return new Date();
    }

    /**
     * A jump of the system clock between the two reads decides the outcome here: for example t1 =
     * 8000 and, after the clock is set back, now = 7950 selects the first message.
     */
    public void checkTimeJump() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateFirst() {
        return new Date();
    }

    public void checkTimeNoise() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call ends in the RuntimeException thrown from the catch block; no path returns
     * normally.
     */
    public void failingMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date createDateLast() {
        return new Date();
    }

    public void thrownMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date createDateNext() {
        return new Date();
    }

    public void rethrowMethod() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Equivalent to createDate: a new Date holding the current millisecond time.
     */
    public Date createDateMark() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with nothing in the body; the method returns no value and writes no
     * state.
     */
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
}
