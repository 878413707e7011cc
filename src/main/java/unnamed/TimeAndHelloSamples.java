/*
 * Groups unrelated helpers that print, read the clock or throw; the class has no fields, so no
 * state is shared and calls need no order. The sayHello methods print one line and ignore their
 * argument array. The getDate methods return a new Date for the current time on each call. The
 * checkClock methods read the millisecond clock twice and print which way it moved. The
 * throwFailure methods always end by throwing a RuntimeException, and the spin methods run an
 * empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class TimeAndHelloSamples {
    /**
     * args is never read, so any array, including null, gives the same single line on standard
     * output.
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
     * Last of nine sayHello methods with identical bodies, so changing the greeting means editing
     * each one.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date, so a caller that mutates its result does not affect what
     * later calls return.
     */
    public Date getDate1() { return new Date(); }

    public Date getDate2() { return new Date(); }

    public void checkClock1() {
        // This is the first of two clock readings. Both conditions below reuse one later
        // value.
        long now = System.currentTimeMillis();

        // This is true only if the clock was set back after now was taken. The else-if then
        // compares this same reading with now.
        long later = System.currentTimeMillis();
        // Ties are common because two back-to-back reads often fall in the same millisecond. For
        // example, now = 5000 with later = 5000 prints the still-time line, while later = 5001
        // prints the forward line.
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
        // Same decision as checkClock1 on a fresh pair of readings; the branches are exclusive, so
        // exactly one line is printed per call.
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDate3() { return new Date(); }

    public void throwFailure1() {
        try {
            // The checked Exception is caught at once and wrapped, so the method needs no throws
            // clause. Callers receive an unchecked RuntimeException whose cause carries the
            // message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public Date getDate4() { return new Date(); }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate5() { return new Date(); }

    public Date getDate6() { return new Date(); }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate7() { return new Date(); }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date getDate8() { return new Date(); }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate9() { return new Date(); }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate10() { return new Date(); }

    public Date getDate11() { return new Date(); }

    public void throwFailure9() {
        // Like every throwFailure method here, this one never returns normally, so the compiler
        // would reject any statement placed after the try-catch as unreachable.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spin1()
    {
        // The body is empty and i never leaves the loop, so calling this changes no state.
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
        // Last of seven spin methods with identical empty ten-step loops.
        for (int i = 0; i < 10; i++)
        {
        }
    }
}
