/*
 * Offers the same kinds of self-contained helpers: a greeting printer, a clock comparison that
 * prints one of three messages, a method that always throws a wrapped exception, a Date factory
 * and an empty counting loop, each repeated under numbered names. The class has no fields, so
 * calls share no state and need no particular order. Each clock check takes a fresh wall-clock
 * reading for every comparison rather than testing one shared reading twice.
 */
package unnamed;

import java.util.Date;

public class ProbeSuite2 {

    /**
     * Constructor that does no work. The semicolon after its body, like those after several
     * methods below, is an empty declaration that Java accepts.
     */
    public ProbeSuite2() { };

    /**
     * Ignores its array argument, null included, and prints one fixed line. sayHello2 through
     * sayHello7 behave the same.
     */
    public static void sayHello1(String name1[]) {
        System.out.println("Hello");
    };

    public static void sayHello2(String name2[]) {
        System.out.println("Hello");
    };

    public static void sayHello3(String name3[]) {
        System.out.println("Hello");
    };

    public static void sayHello4(String name4[]) {
        System.out.println("Hello");
    }

    public static void sayHello5(String name5[]) {
        System.out.println("Hello");
    };

    public static void sayHello6(String name6[]) {
        System.out.println("Hello");
    };

    public static void sayHello7(String name7[]) {
        System.out.println("Hello");
    };

    /**
     * Compares a starting sample against up to two further readings: the "<" test reads the clock
     * once, and only if that read is not earlier does the "==" test read it again. The two tests
     * can therefore see different times. For example, last 1000, first read 1000 and second read
     * 1001 prints the forward message, even though the clock had not moved at the first test.
     * checkClockDrift2 through 10 repeat this exactly.
     */
    public void checkClockDrift1() {
        // Starting sample in epoch milliseconds; both later comparisons measure against this
        // value.
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception thrown here is caught in the same method and
     * rethrown inside a RuntimeException, whose getCause() holds the one with message "Failed".
     * triggerFailure2 through 9 match.
     */
    public void triggerFailure1() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift2() {
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call creates a new mutable Date set to the current time in milliseconds, so callers may
     * change it without affecting other calls. currentDate2 through 8 match.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void checkClockDrift3() {
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift4() {
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift5() {
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerFailure2() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure3() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public void triggerFailure4() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift6() {
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    public void checkClockDrift7() {
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift8() {
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift9() {
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerFailure5() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure6() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure7() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure8() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate7() {
        return new Date();
    }

    public void checkClockDrift10() {
        long last = System.currentTimeMillis();
        if(System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate8() {
        return new Date();
    }

    public void triggerFailure9() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations over a local counter and returns without changing state or
     * producing a value. pauseLoop2 through 6 are identical.
     */
    public void pauseLoop1() {
        for(int i = 0; i < 10; i++) {};
    }

    public void pauseLoop2() {
        for(int i = 0; i < 10; i++) {};
    }

    public void pauseLoop3() {
        for(int i = 0; i < 10; i++) {};
    }

    public void pauseLoop4() {
        for(int i = 0; i < 10; i++) {};
    }

    public void pauseLoop5() {
        for(int i = 0; i < 10; i++) {};
    }

    public void pauseLoop6() {
        for(int i = 0; i < 10; i++) {};
    }
}
