/*
 * Holds independent routines with no fields: nine static greeters print a fixed line, and
 * throwFailure methods always end in a RuntimeException. newDate methods return the current time,
 * checkClock methods classify two consecutive clock reads, and spin methods run an empty ten-step
 * loop. No method shares state with or calls another, so call order does not matter. Printing to
 * standard output and the thrown exceptions are the only visible effects.
 */
package unnamed;

import java.util.Date;

public class DemoTasks2 {

    /**
     * Ignores args entirely, so any array, whether empty or null, gives the same single "Hello"
     * line; sayHello2 through sayHello9 match it.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The clock is read twice, so the branch taken depends on when the later read happens.
     * With millisecond resolution, reads in the same millisecond print "Time stood still!". Only a
     * backwards wall-clock adjustment reaches the first branch.
     */
    public void checkClock1() {
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < now)
            System.out.println("Time travelling, woo hoo!");
        else if (later == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Throwing inside the try and catching at once turns the checked Exception into an unchecked
     * one, so callers need no catch or throws clause, but every call fails.
     */
    public void throwFailure1() {
        try {
            Exception exc = new Exception("Failed");
            throw exc;
        } catch (Exception exc) {
            // The caught exception becomes the cause, so getCause().getMessage() on the thrown
            // RuntimeException returns "Failed".
            throw new RuntimeException(exc);
        }
    }

    /**
     * Each call creates a new Date holding the time of the call, so two calls in a row can hold
     * equal or increasing millisecond values but never return the same object.
     */
    public Date newDate1() {
        return new Date();
    }

    public Date newDate2() {
        return new Date();
    }

    public void throwFailure2() {
        try {
            Exception exc = new Exception("Failed");
            throw exc;
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public Date newDate3() {
        return new Date();
    }

    public Date newDate4() {
        return new Date();
    }

    public Date newDate5() {
        return new Date();
    }

    public void throwFailure3() {
        try {
            Exception exc = new Exception("Failed");
            throw exc;
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public void throwFailure4() {
        try {
            Exception exc = new Exception("Failed");
            throw exc;
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Same two-read comparison as checkClock1; the outcome can differ between runs.
     */
    public void checkClock2() {
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < now)
            System.out.println("Time travelling, woo hoo!");
        else if (later == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date newDate6() {
        return new Date();
    }

    /**
     * Same branches as checkClock1: with now=5000, later=4999 prints the time-travel line, 5000
     * prints the standing-still line, and 5001 prints the moving-forward line.
     */
    public void checkClock3() {
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < now)
            System.out.println("Time travelling, woo hoo!");
        else if (later == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date newDate7() {
        return new Date();
    }

    public void checkClock4() {
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < now)
            System.out.println("Time travelling, woo hoo!");
        else if (later == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date newDate8() {
        return new Date();
    }

    public void throwFailure5() {
        try {
            Exception exc = new Exception("Failed");
            throw exc;
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public void throwFailure6() {
        try {
            Exception exc = new Exception("Failed");
            throw exc;
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public void throwFailure7() {
        try {
            Exception exc = new Exception("Failed");
            throw exc;
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public Date newDate9() {
        return new Date();
    }

    public Date newDate10() {
        return new Date();
    }

    /**
     * Both values come from the wall clock, which can be set backwards, so later < now is possible
     * even though the reads run in order.
     */
    public void checkClock5() {
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < now)
            System.out.println("Time travelling, woo hoo!");
        else if (later == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The body of the for statement is the lone semicolon, so the loop only increments x ten
     * times; a statement placed below it would run once, outside the loop.
     */
    public void spin1() {
        for (int x = 0; x < 10; x++)
            ;
    }

    public void spin2() {
        for (int x = 0; x < 10; x++)
            ;
    }

    public void spin3() {
        for (int x = 0; x < 10; x++)
            ;
    }

    public void spin4() {
        for (int x = 0; x < 10; x++)
            ;
    }

    public void spin5() {
        for (int x = 0; x < 10; x++)
            ;
    }

    public void spin6() {
        for (int x = 0; x < 10; x++)
            ;
    }

    public void spin7() {
        for (int x = 0; x < 10; x++)
            ;
    }

    public void spin8() {
        for (int x = 0; x < 10; x++)
            ;
    }

    /**
     * Same empty loop as spin1; the bound 10 fixes the iteration count, and nothing outlives the
     * call.
     */
    public void spin9() {
        for (int x = 0; x < 10; x++)
            ;
    }

}
