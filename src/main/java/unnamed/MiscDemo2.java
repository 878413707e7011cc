/*
 * Holds independent demo members that share no state: static printers that ignore their argument
 * and write one line, and instance methods that return a fresh Date, compare two clock readings,
 * rethrow a checked exception as unchecked, or run an empty counted loop. Many methods are exact
 * copies of one another under numbered names, so a change to one behaviour has to be repeated in
 * each copy to keep them alike.
 */
package unnamed;

import java.util.Date;

/**
 * Miscellaneous demo class with various utility methods
 */
public class MiscDemo2 {

    /**
     * The args array is never read, so null or empty arguments make no difference; the text goes
     * to standard output followed by the line separator.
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
     * Last of nine identical printers, sayHello1 through sayHello9.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new mutable Date holding the current wall-clock time to the millisecond, so a
     * caller can change its copy without affecting what other calls return.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public void checkTimeFlow1() {
        long timestamp = System.currentTimeMillis();
        // Read right after timestamp, so both values often fall in the same millisecond and the
        // equal branch prints; a larger value appears only when the millisecond ticks over between
        // the two calls.
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock and is not monotonic, so this branch is reached
        // only if the system clock is set back between the two reads, for example timestamp 1000
        // and now 995.
        if (now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and can reach the wrapped exception, with
     * message Failed, through getCause.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    /**
     * Same two-reading clock comparison as checkTimeFlow1.
     */
    public void checkTimeFlow2() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow3() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as getCurrentDate1; the numbered getCurrentDate methods run from 1 to 10 but are not
     * declared in numeric order.
     */
    public Date getCurrentDate9() {
        return new Date();
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate8() {
        return new Date();
    }

    public void checkTimeFlow4() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void checkTimeFlow5() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public void checkTimeFlow6() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    public void checkTimeFlow7() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Tenth copy of getCurrentDate; like the others it builds its own Date on every call.
     */
    public Date getCurrentDate10() {
        return new Date();
    }

    public void checkTimeFlow8() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Last of nine copies of the clock comparison.
     */
    public void checkTimeFlow9() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i is local, so the method has no observable effect apart from the
     * time its ten iterations take.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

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

    /**
     * Fifth copy of the same empty ten-step loop.
     */
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
