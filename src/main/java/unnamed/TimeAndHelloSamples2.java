/*
 * Collects standalone helpers with no fields, so no state is shared and no call order matters. The
 * sayHello methods print a fixed line and never read their arguments. The getDate methods each
 * return a fresh Date for the current moment. The checkClock methods compare two millisecond clock
 * readings and print one of three lines. The throwFailure methods always throw an unchecked
 * exception wrapping a checked one, and the spin methods loop ten times doing nothing.
 */
package unnamed;

import java.util.Date;

public class TimeAndHelloSamples2 {
    /**
     * The args parameter is unused, so passing null or an empty array prints the same line.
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

    /**
     * Ninth copy of the same one-line greeting; each sayHello must be edited separately to change
     * the output.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure1() {
        try {
            // Throwing and catching inside one method converts a checked Exception into a
            // RuntimeException. getCause() on what the caller receives returns the Exception with
            // message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new mutable Date each time, so no two callers share an instance.
     */
    public Date getDate1() { return new Date(); }

    /**
     * Prints one of three messages depending on how a later clock reading compares with the first.
     */
    public void checkClock1() {
        long now = System.currentTimeMillis();

        // Both tests share one later reading, so the first and second tests compare the same
        // reading with now. Going backwards requires the clock to be adjusted between readings.
        long later = System.currentTimeMillis();
        // Example: a first reading of 2000 and a second of 1999 takes this branch, which needs the
        // system clock to have been adjusted backwards; 2000 against 2000 takes the next one.
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock2() {
        long now = System.currentTimeMillis();

        long later = System.currentTimeMillis();
        // Uses its own pair of readings, independent of checkClock1. Only one of the three lines
        // is printed, chosen by comparing later with now.
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate2() { return new Date(); }

    public Date getDate3() { return new Date(); }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call yields the time at that moment, so two calls may differ by a few milliseconds.
     */
    public Date getDate4() { return new Date(); }

    public Date getDate5() { return new Date(); }

    public void checkClock3() {
        long now = System.currentTimeMillis();

        long later = System.currentTimeMillis();
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock4() {
        long now = System.currentTimeMillis();

        long later = System.currentTimeMillis();
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDate6() { return new Date(); }

    /**
     * Identical logic to the other checkClock methods here. If no millisecond boundary falls
     * between the two reads, the still-time line is printed.
     */
    public void checkClock5() {
        long now = System.currentTimeMillis();

        long later = System.currentTimeMillis();
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never completes normally, so a call to it in a caller ends that path with an unchecked
     * exception.
     */
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock6() {
        long now = System.currentTimeMillis();

        long later = System.currentTimeMillis();
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDate7() { return new Date(); }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate8() { return new Date(); }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate9() { return new Date(); }

    /**
     * Ten iterations of an empty body leave no observable effect besides the time taken.
     */
    public void spin1()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spin2()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spin3()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spin4()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spin5()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spin6()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spin7()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Eighth spin method, with the same empty ten-step loop as the other seven.
     */
    public void spin8()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
}
