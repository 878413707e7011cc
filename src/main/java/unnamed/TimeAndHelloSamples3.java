/*
 * Holds independent helper methods with no fields, so they share no state and can be called in any
 * order. Three sayHello methods print a fixed line and ignore their arguments. The getDate methods
 * return a newly allocated Date for the current time. The checkClock methods print whether a
 * second millisecond reading is behind, equal to or ahead of the first. Every throwFailure method
 * ends in a RuntimeException, and every spin method runs an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class TimeAndHelloSamples3 {
    /**
     * Never reads args, so a null array causes no error; the output is always one fixed line.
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

    /**
     * The local catch turns the checked Exception into an unchecked RuntimeException, so callers
     * need no throws clause and can read the original message, Failed, from its cause.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date is created per call, so changing the returned object affects no other caller.
     */
    public Date getDate1() { return new Date(); }

    public Date getDate2() { return new Date(); }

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

    public Date getDate3() { return new Date(); }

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

    public Date getDate4() { return new Date(); }

    public Date getDate5() { return new Date(); }

    public void checkClock1() {
        // This reading is taken once. Both conditions below share one fresh reading to
        // compare against it.
        long now = System.currentTimeMillis();

        // This branch runs only if the clock was set back between the two reads. Otherwise the
        // next test compares the same reading for equality.
        long later = System.currentTimeMillis();
        // For instance, now = 7000 and later = 6990 prints the first line, 7000 prints the second
        // and 7003 prints the third. Only one line prints per call.
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate6() { return new Date(); }

    public Date getDate7() { return new Date(); }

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

    /**
     * Repeats the same three-way comparison with new readings; the earlier method's readings are
     * not reused.
     */
    public void checkClock2() {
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

    public Date getDate8() { return new Date(); }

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

    /**
     * Like the other throwFailure methods, this always throws, so code following a call to it on
     * the same path never runs.
     */
    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDate9() { return new Date(); }

    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * The loop variable stays local and the body is empty, so the method alters nothing.
     */
    public void spin6()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void spin7()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spin8()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spin9()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Since both reads happen back to back, the second and third lines are the usual outcomes; the
     * first needs the clock to move backwards between them.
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

    public Date getDate10() { return new Date(); }

    /**
     * Thirteenth method with the same throw-and-wrap body; the cause of the thrown
     * RuntimeException is always a new Exception with message Failed.
     */
    public void throwFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same empty ten-step loop as spin6 through spin9 above it, with no side effects.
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

    /**
     * Last of nine spin methods, all with identical empty loops, so none differs in effect from
     * the others.
     */
    public void spin5()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
}
