/*
 * Groups small standalone routines with no fields and no shared state. Static greeters print a
 * fixed line, and throwFailure methods always end in an unchecked exception. newDate methods
 * return the current time, checkClock methods compare two consecutive clock reads, and spin
 * methods run an empty ten-step loop. None of the methods calls another, so they can be invoked in
 * any order, and console output is their only side effect apart from the thrown exceptions.
 */
package unnamed;

import java.util.Date;

public class DemoHelpers3 {

    /**
     * The args array is never read, so a null, empty or full array prints the same "Hello" line;
     * sayHello2 through sayHello4 behave identically.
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

    /**
     * The checked Exception is thrown and caught inside the same try and then wrapped, so the
     * method compiles without a throws clause, yet every call ends in a RuntimeException whose
     * cause carries the message "Failed".
     */
    public void throwFailure1() {
        try {
            Exception exc = new Exception("Failed");
            throw exc;
        } catch (Exception exc) {
            // The cause constructor sets the outer message to the cause's toString, here
            // "java.lang.Exception: Failed"; throwFailure2 through throwFailure11 repeat this
            // exactly.
            throw new RuntimeException(exc);
        }
    }

    /**
     * Each call builds a fresh Date from the current wall clock at millisecond resolution, so a
     * caller may change its instance without touching the result of any other call.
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
     * Two clock reads decide the message, so repeated runs can print different lines.
     * Reaching the first line needs the wall clock to step back, and reads in the same millisecond
     * print "Time stood still!".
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

    public void checkClock2() {
        // currentTimeMillis follows the adjustable wall clock rather than a monotonic counter,
        // which is what lets later fall below now.
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < now)
            System.out.println("Time travelling, woo hoo!");
        else if (later == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwFailure5() {
        try {
            Exception exc = new Exception("Failed");
            throw exc;
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public void checkClock3() {
        long now = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        // The two reads sit back to back, so they differ only if a millisecond boundary or a clock
        // adjustment falls between them; with now=1000, later=1000 prints "Time stood still!" and
        // later=1001 prints the last line.
        if (later < now)
            System.out.println("Time travelling, woo hoo!");
        else if (later == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Counts x from 0 to 9 with an empty body; nothing is stored or returned, and x goes out of
     * scope once the loop ends.
     */
    public void spin5() {
        for (int x = 0; x < 10; x++)
            ;
    }

    public Date newDate4() {
        return new Date();
    }

    public void throwFailure6() {
        try {
            Exception exc = new Exception("Failed");
            throw exc;
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public Date newDate5() {
        return new Date();
    }

    public Date newDate6() {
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

    public Date newDate7() {
        return new Date();
    }

    public Date newDate8() {
        return new Date();
    }

    public void spin6() {
        for (int x = 0; x < 10; x++)
            ;
    }

    public void throwFailure7() {
        try {
            Exception exc = new Exception("Failed");
            throw exc;
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public void throwFailure8() {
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

    public void throwFailure9() {
        try {
            Exception exc = new Exception("Failed");
            throw exc;
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public Date newDate10() {
        return new Date();
    }

    public void throwFailure10() {
        try {
            Exception exc = new Exception("Failed");
            throw exc;
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Identical to checkClock1 through checkClock4; each call takes its own pair of reads, so
     * consecutive calls can print different lines.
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

    public void throwFailure11() {
        try {
            Exception exc = new Exception("Failed");
            throw exc;
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * The lone semicolon on the next line is the whole loop body, so a statement added below it
     * would run once after the loop rather than ten times inside it.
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

    public void spin7() {
        for (int x = 0; x < 10; x++)
            ;
    }

    public void spin8() {
        for (int x = 0; x < 10; x++)
            ;
    }

    public void spin9() {
        for (int x = 0; x < 10; x++)
            ;
    }

    /**
     * Like the other spin methods, it takes no input, returns nothing and leaves no state behind.
     */
    public void spin10() {
        for (int x = 0; x < 10; x++)
            ;
    }

}
