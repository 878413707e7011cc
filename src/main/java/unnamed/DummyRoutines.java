/*
 * Collects stateless demonstration helpers in five repeated shapes. Static methods print "Hello"
 * and ignore their array argument, and some methods compare two back-to-back wall-clock readings
 * and print which way time moved. Others return a new Date, throw a checked Exception wrapped in a
 * RuntimeException, or run an empty ten-step loop. No method reads or writes a field, and none
 * calls another, so they can be called in any order with the same output.
 */
package unnamed;

import java.util.Date;

public class DummyRoutines {

    /**
     * The args array is never read, so null or an empty array behaves the same; each call writes
     * one "Hello" line to standard output.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The String[] parameter mirrors a main-style signature but is unused, so passing null does
     * not throw.
     */
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Output goes through System.out.println, so the line ends with the platform line separator.
     */
    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * before is read once. Both later comparisons share one fresh clock reading, so the equality
     * branch compares the same instant.
     */
    public void checkTimeOrder1() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // A negative difference can only happen when the wall clock is set back between the two
        // reads, because currentTimeMillis follows system time rather than a monotonic counter.
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a fresh Date holding the current time to the millisecond, so callers can
     * mutate the returned object without affecting other calls.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Exactly one of the three messages is printed per call, because the branches cover less-than,
     * equal and greater-than between them.
     */
    public void checkTimeOrder2() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The method never returns normally: the checked Exception is caught at once and rethrown as
     * the cause of an unchecked RuntimeException, so callers need no throws clause.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause() on the thrown RuntimeException returns the Exception with message
            // "Failed". The wrapper's own message is that cause's toString, "java.lang.Exception:
            // Failed".
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }


    public Date getCurrentDate4() {
        return new Date();
    }

    public void checkTimeOrder3() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both readings are local longs, so concurrent calls cannot interfere with each other's
     * comparison.
     */
    public void checkTimeOrder4() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    /**
     * A caller that catches RuntimeException can recover the original checked Exception through
     * getCause().
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public void checkTimeOrder5() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder7() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate8() {
        return new Date();
    }

    public void checkTimeOrder8() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate9() {
        return new Date();
    }

    public Date getCurrentDate10() {
        return new Date();
    }

    public Date getCurrentDate11() {
        return new Date();
    }


    /**
     * Two calls in the same millisecond return distinct objects that are still equal under
     * equals(), which compares getTime().
     */
    public Date getCurrentDate12() {
        return new Date();
    }

    /**
     * The loop runs i from 0 through 9, ten iterations, with no body and no result; the counter is
     * local, so nothing but elapsed time is observable.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }


    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }


    /**
     * The C-style declaration String name[] is the same type as String[]; the name array is never
     * read, and the greeting does not include it.
     */
    public static void printHello(final String name[]) {
        System.out.println("Hello");
    }
    public static void sayHello(final String name[]) {
        System.out.println("Hello");
    }
    public static void greet(final String name[]) {
        System.out.println("Hello");
    }
    public static void greetUser(final String name[]) {
        System.out.println("Hello");
    }
    public static void printGreeting(final String name[]) {
        System.out.println("Hello");
    }
    public static void showHello(final String name[]) {
        System.out.println("Hello");
    }
    public static void writeHello(final String name[]) {
        System.out.println("Hello");
    }
    public static void emitHello(final String name[]) {
        System.out.println("Hello");
    }
    public static void echoHello(final String name[]) {
        System.out.println("Hello");
    }
    /**
     * Because name is ignored, announceHello(new String[]{"x"}) still prints just "Hello".
     */
    public static void announceHello(final String name[]) {
        System.out.println("Hello");
    }
    /**
     * Statements after a call to this method run only if the caller catches the RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate() {
        return new Date();
    }
    /**
     * This if/else chain has no braces, so each branch is a single println; a second statement
     * added to a branch would fall outside the chain and run unconditionally.
     */
    public void checkClock() {
        long time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // time1 is the earlier reading; the chain tests strictly-less, then equal, and leaves
        // greater-than to the final else.
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void checkTime() {
        long time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void compareTime() {
        long time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void testClock() {
        long time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void verifyClock() {
        long time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void abortTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void reportFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void probeClock() {
        long time1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * The catch clause can only see the exception thrown just above, so the wrapping happens on
     * every call.
     */
    public void crashTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop makes ten empty iterations; the JIT may drop such a loop entirely, so it gives no
     * dependable delay.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void spinBriefly() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void busyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void loopIdle() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void noOpLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void shortSpin() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void countUp() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * As in the other idle loops, the bound 10 is a literal and i goes out of scope when the loop
     * ends.
     */
    public void dummyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
