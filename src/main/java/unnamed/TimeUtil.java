/*
 * Groups small independent helpers that share no state. Greeting methods print a fixed line, date
 * methods return a fresh Date of the current instant, fail methods always end by throwing an
 * unchecked exception, clock checks compare two back-to-back wall-clock readings, and spin methods
 * count down a local counter. No method calls another, so they can be invoked in any order. The
 * greet methods take an argument array but never read it.
 */
package unnamed;

import java.util.Date;

/**
 * The class has no fields and only the greet methods are static; the others need an instance even
 * though they read no instance state.
 */
public class TimeUtil {
    /**
     * Prints the same fixed word on its own line to standard output; greetTwo to greetEleven
     * repeat this exact body, so a change in wording has to be made in every copy.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }


    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }


    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }


    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }


    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }


    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }


    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }


    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }


    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }


    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }


    public static void greetEleven(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Each call builds a new Date holding the current time in milliseconds, so two calls give
     * separate objects that can still compare equal when made within the same millisecond; dateTwo
     * through dateSeven behave the same.
     */
    public Date dateOne() {
        return new Date();
    }


    public Date dateTwo() {
        return new Date();
    }


    public Date dateThree() {
        return new Date();
    }


    /**
     * The checked Exception is thrown and caught in the same method, then rethrown inside a
     * RuntimeException whose cause is that Exception with message Failed, so callers see an
     * unchecked exception and need no throws clause; every failN method does the same.
     */
    public void failOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void failTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Compares one saved wall-clock reading against a fresh one. The system clock can be set
     * backwards, so the first branch is reachable.
     */
    public void checkClockOne() {
        // The gap between these two readings is the whole measurement; any work placed between
        // them would shift results away from the equal branch toward the forward branch.
        long firstTick = System.currentTimeMillis();
        // Both conditions share one clock reading, so the else-if compares the reading of
        // this one. At millisecond resolution, equal readings are common.
        long now = System.currentTimeMillis();
        // With firstTick at 1000, a now of 999 takes this branch, 1000 takes the equal branch and
        // 1001 takes the forward branch.
        if (now < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Date dateFour() {
        return new Date();
    }


    public void failThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void failFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same clock check as checkClockOne, with one fresh reading for both conditions.
     */
    public void checkClockTwo() {
        // The body matches checkClockOne, and checkClockThree to checkClockSeven repeat it too, so
        // a change to the comparison must be copied to each.
        long firstTick = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockThree() {
        long firstTick = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockFour() {
        long firstTick = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockFive() {
        long firstTick = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void failFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void failSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void checkClockSix() {
        long firstTick = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Date dateFive() {
        return new Date();
    }


    public void checkClockSeven() {
        long firstTick = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Date dateSix() {
        return new Date();
    }


    public void failSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void failEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void failNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void failTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date dateSeven() {
        return new Date();
    }


    /**
     * Counts a local int from 10 down to 0 in ten passes, then returns; nothing outside the method
     * is read or changed. spinTwo to spinFive are identical.
     */
    public void spinOne() {
        int ticks = 10;
        // Were the start value zero or negative, the body would not run at all.
        while (ticks > 0) {
            ticks--;
        }
    }


    public void spinTwo() {
        int ticks = 10;
        while (ticks > 0) {
            ticks--;
        }
    }


    public void spinThree() {
        int ticks = 10;
        while (ticks > 0) {
            ticks--;
        }
    }


    public void spinFour() {
        int ticks = 10;
        while (ticks > 0) {
            ticks--;
        }
    }


    /**
     * Same countdown as spinOne; ticks always ends at exactly 0.
     */
    public void spinFive() {
        int ticks = 10;
        while (ticks > 0) {
            ticks--;
        }
    }
}
