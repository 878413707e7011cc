/*
 * Independent demonstration routines that share no state: static greeters, methods that always
 * throw a wrapped exception, current-date factories, wall-clock comparisons, and loops that end
 * after one pass. Copies within a group have the same body and differ only by name, so they can be
 * called in any order. Changing a behaviour means editing each copy.
 */
package unnamed;

import java.util.Date;

public class SampleHelpers {

    /**
     * Writes Hello and a line separator to standard output; args is never dereferenced, so null is
     * accepted.
     */
    public static void sayHello1(String[] args) { System.out.println("Hello"); }
    public static void sayHello2(String[] args) { System.out.println("Hello"); }
    public static void sayHello3(String[] args) { System.out.println("Hello"); }
    public static void sayHello4(String[] args) { System.out.println("Hello"); }
    public static void sayHello5(String[] args) { System.out.println("Hello"); }
    public static void sayHello6(String[] args) { System.out.println("Hello"); }
    /**
     * Last of seven identical greeters; none returns a value or reads its argument.
     */
    public static void sayHello7(String[] args) { System.out.println("Hello"); }


    /**
     * Always ends by throwing: the throw inside try is caught at once by the matching catch, which
     * rethrows it wrapped.
     */
    public void failWithWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message becomes the cause's toString, java.lang.Exception: Failed,
            // while getCause() returns the original exception.
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date holding the current time in milliseconds since the epoch, created on every call.
     */
    public Date newDate1() { return new Date();  }

    /**
     * Compares a baseline reading against two later calls to sort the clock into went back,
     * unchanged, or advanced.
     */
    public void checkClock1() {

        long currentTime = System.currentTimeMillis();
        // Only a backward adjustment of the system clock can make this later call smaller than the
        // baseline.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reads the clock again instead of reusing the value from the test above: a baseline
            // of 500 with later reads of 500 and 500 prints the stood-still line.
            if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public void failWithWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same branches as checkClock1; each path prints exactly one line.
     */
    public void checkClock2() {

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Date newDate2() { return new Date();  }

    public void failWithWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate3() { return new Date();  }

    public void failWithWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate4() { return new Date();  }

    public Date newDate5() { return new Date();  }

    public Date newDate6() { return new Date();  }

    public void failWithWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate7() { return new Date();  }

    public void checkClock3() {

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public Date newDate8() { return new Date();  }

    public void checkClock4() {

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Eleventh copy of the same throw-and-wrap body; it has no path that returns.
     */
    public void failWithWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }        public Date newDate9() {
        // newDate9 through newDate12 match newDate1 and differ only in layout.
        return new Date();
    }
        public void spinLoop4() {

        // The flag starts cleared, which keeps the outer loop going until the first pass sets it.
        boolean doneIt = false;
        // The condition is checked twice in total: true on entry and false after the one pass.
        while (! doneIt) {
            // Ten iterations with i from 0 to 9 and an empty body, leaving no state behind.
            for (int i = 0; i < 10; i++) {
            }
            // This assignment is unconditional, so no second pass can happen; without it the
            // method would never return.
            doneIt = true;
        }
    }
        public Date newDate10() {
            return new Date();
    }
    
            public Date newDate11() {
                return new Date();
        }
    
    public Date newDate12() {
        return new Date();
    }
    

    /**
     * Same three-reading check as checkClock1; after a matched second read, either the equal
     * branch or the forward branch can follow, depending on the third read.
     */
    public void checkClock5() {

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }


    /**
     * spinLoop1 through spinLoop5 run the same way: one outer pass containing a ten-step empty
     * count.
     */
    public void spinLoop1() {

        boolean doneIt = false;
        while (! doneIt) {
            for (int i = 0; i < 10; i++) {
            }
            doneIt = true;
        }
    }
    public void spinLoop2() {

        boolean doneIt = false;
        while (! doneIt) {
            for (int i = 0; i < 10; i++) {
            }
            doneIt = true;
        }
    }
    public void spinLoop3() {

        boolean doneIt = false;
        while (! doneIt) {
            for (int i = 0; i < 10; i++) {
            }
            doneIt = true;
        }
    }
    public void spinLoop5() {

        boolean doneIt = false;
        while (! doneIt) {
            for (int i = 0; i < 10; i++) {
            }
            // Ends the single pass, as in the other copies.
            doneIt = true;
        }
    }
}
