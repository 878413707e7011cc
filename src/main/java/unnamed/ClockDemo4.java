/*
 * Groups standalone demo methods that share no state: static ones print a greeting, and instance
 * ones compare two clock readings, return a new Date, wrap a thrown checked exception, or spin an
 * empty loop. No method reads a field or calls another, so they can be called in any order.
 */
package unnamed;

import java.util.Date;

public class ClockDemo4 {
    /**
     * The args parameter is never read, so null or an empty array gives the same output.
     */
    public static void sayHelloSeven(String[] args) { System.out.println("Hello"); }

    public static void sayHelloEight(String[] args) { System.out.println("Hello"); }

    public static void sayHelloNine(String[] args) { System.out.println("Hello"); }

    public static void sayHelloTen(String[] args) { System.out.println("Hello"); }

    public static void sayHelloEleven(String[] args) { System.out.println("Hello"); }

    public static void sayHelloTwelve(String[] args) { System.out.println("Hello"); }

    public static void sayHelloThirteen(String[] args) { System.out.println("Hello"); }

    public static void sayHelloFourteen(String[] args) { System.out.println("Hello"); }

    public static void sayHelloFifteen(String[] args) { System.out.println("Hello"); }

    public static void sayHelloSixteen(String[] args) { System.out.println("Hello"); }

    public static void sayHelloSeventeen(String[] args) { System.out.println("Hello"); }

    public static void sayHelloEighteen(String[] args) { System.out.println("Hello"); }

    public void currentDateOne() {
        // Both m and now come from System.currentTimeMillis, which counts whole milliseconds, so
        // two calls within one millisecond compare equal.
        long m = System.currentTimeMillis();
        // Both branches share one reading; only a clock set back makes the first branch print.
        long now = System.currentTimeMillis();
        if (now < m) System.out.println("Time travelling, woo hoo!");
        else if (now == m) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwFailureOne() {
        // Throws and catches a checked Exception only to rethrow it wrapped in a RuntimeException;
        // callers see a RuntimeException whose cause carries the message Failed, and the method
        // never returns normally.
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * The second read is one new call; Time stood still prints when the read falls in the
     * same millisecond as millis.
     */
    public void checkClockOne() {
        final long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) System.out.println("Time travelling, woo hoo!");
        else if (now == millis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call allocates a fresh Date holding the instant of construction, so two calls never
     * return the same object.
     */
    public Date currentDateTwo() { return new Date(); }

    public Date currentDateThree() { return new Date(); }

    /**
     * Example: with millis 1000, a now of 1001 reaches the else branch, a now of 1000 prints the
     * still message, and a now of 999 needs the clock set back.
     */
    public void checkClockTwo() {
        final long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) System.out.println("Time travelling, woo hoo!");
        else if (now == millis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwFailureTwo() {
        // The catch turns the checked exception into an unchecked one, so the method needs no
        // throws clause.
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * The loop body is empty and i is local, so the method has no visible effect beyond running
     * ten iterations and returning.
     */
    public void idleLoopOne() { for (int i = 0; i < 10; i++) { } }

    public void idleLoopTwo() { for (int i = 0; i < 10; i++) { } }

    public void idleLoopThree() { for (int i = 0; i < 10; i++) { } }

    public void throwFailureFour() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public Date currentDateFour() { return new Date(); }

    public void checkClockThree() {
        final long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) System.out.println("Time travelling, woo hoo!");
        else if (now == millis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date currentDateFive() { return new Date(); }

    public void throwFailureThree() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void idleLoopFour() { for (int i = 0; i < 10; i++) { } }

    public Date currentDateSix() { return new Date(); }

    public Date currentDateSeven() { return new Date(); }

    public void checkClockFour() {
        final long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) System.out.println("Time travelling, woo hoo!");
        else if (now == millis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date currentDateEight() { return new Date(); }

    /**
     * Exactly one of the three messages prints per call, because the branches form one if,
     * else-if, else chain.
     */
    public void checkClockFive() {
        final long millis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < millis) System.out.println("Time travelling, woo hoo!");
        else if (now == millis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date currentDateNine() { return new Date(); }

    public Date currentDateTen() { return new Date(); }

    /**
     * Wrapping keeps the original Exception as the cause, so a stack trace shows both the
     * RuntimeException and the inner Failed exception.
     */
    public void throwFailureFive() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public Date currentDateEleven() { return new Date(); }

    public Date currentDateTwelve() { return new Date(); }

    public Date currentDateThirteen() { return new Date(); }

    /**
     * The returned Date is a new mutable object, so a caller can change it without affecting other
     * calls.
     */
    public Date currentDateFourteen() { return new Date(); }

}
