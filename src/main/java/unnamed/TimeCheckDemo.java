/*
 * Gathers self-contained demo methods that share no fields and can run in any order. Eight
 * printHello methods print "Hello" and ignore the argument. Eleven checkClock methods read the
 * clock twice and print whether it went back, stood still or moved on. newDate methods return a
 * Date for the current moment, throwWrapped methods always throw a RuntimeException around a
 * checked Exception, and spinLoop methods run ten empty iterations. Within each group the numbered
 * copies are identical.
 */
package unnamed;

public class TimeCheckDemo {
    /**
     * The args parameter is unused, so passing null prints "Hello" just the same.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello8(String[] args) {
        // printHello8 is the last of the identical printing methods, and none of them return a
        // value.
        System.out.println("Hello");
    }

    public void checkClock1() {
        // start and now come from consecutive calls, so the gap is usually 0 or 1 millisecond.
        // With start 2000 and now 2001, the else branch prints the forward message.
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // now is below start only when the system wall clock is set back between the reads,
        // because currentTimeMillis follows that clock.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (now== start) {
            System.out.println("Time stood still!") ;
        } else {
            // Any positive gap lands here, whether it is 1 millisecond or many.
            System.out.println("Ok, time still moving forward") ;
        }
    }

    public void checkClock2() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (now== start) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    public void checkClock3() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (now== start) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    public void checkClock4() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (now== start) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    public void throwWrapped1() {
        try {
            // The catch clause below takes Exception("Failed") straight away.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException keeps the original as getCause(), so the signature
            // needs no throws clause, and every call ends in this exception.
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date newDate1() {
        // Each call returns a fresh Date holding the millisecond at which it was built.
        return new java.util.Date();
    }

    /**
     * checkClock5 to checkClock11 repeat checkClock1, so each prints exactly one of the three
     * messages per call.
     */
    public void checkClock5() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (now== start) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    public java.util.Date newDate2() {
        return new java.util.Date();
    }

    public java.util.Date newDate3() {
        return new java.util.Date();
    }

    public java.util.Date newDate4() {
        return new java.util.Date();
    }

    /**
     * This wraps and rethrows on every call, so a test calling it must expect RuntimeException.
     */
    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock6() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (now== start) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    /**
     * Two Dates made in the same millisecond compare equal; otherwise the later one is after the
     * earlier.
     */
    public java.util.Date newDate5() {
        return new java.util.Date();
    }

    public void checkClock7() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (now== start) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    public java.util.Date newDate6() {
        return new java.util.Date();
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock8() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (now== start) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    public void checkClock9() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (now== start) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock10() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // If the clock moves back between the reads, say from 3000 to 2990, this first branch
        // prints the time-travel message.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (now== start) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    public void checkClock11() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (now== start) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    /**
     * throwWrapped8 appears before throwWrapped7 in the file, but the two bodies are the same, so
     * the order has no effect.
     */
    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop1() {
        // The loop variable is local and the body is empty, so the ten passes leave no trace and
        // the method returns nothing.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * spinLoop2 through spinLoop7 have the same empty ten-step body as spinLoop1.
     */
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop7() {
        // Like the six loops before it, this last one finishes once i reaches 10, with no effect.
        for (int i = 0; i < 10; i++) {
        }
    }
}
