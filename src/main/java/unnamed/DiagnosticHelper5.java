/*
 * Independent helpers with no shared state. The printHello methods each print "Hello", the getDate
 * methods return a new Date for the current time, and the throwWrapped methods always throw a
 * RuntimeException whose cause is a checked Exception with the message "Failed". The checkClock
 * methods compare two consecutive clock reads and print which case occurred. The spin methods run
 * an empty ten-step loop. No method calls another, so they can be invoked in any order.
 */
package unnamed;

import java.util.Date;

public class DiagnosticHelper5 {
    /**
     * args is never read, so any array, null included, gives the same output.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a fresh Date, so two results are distinct objects even when their times
     * are equal.
     */
    public Date getDateA() {
        return new Date();
    }

    public Date getDateB() {
        return new Date();
    }

    public void throwWrappedA() {
        // The catch block always runs, so callers see only an unchecked exception and need no
        // throws clause; its cause is the original Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateC() {
        return new Date();
    }

    public Date getDateD() {
        return new Date();
    }

    public Date getDateE() {
        return new Date();
    }

    public void checkClockA() {
        // Both reads use the wall clock at millisecond resolution. Back-to-back reads are usually
        // equal, and later can be smaller if the system clock is set back between them.
        long now = System.currentTimeMillis();

        long later = System.currentTimeMillis();
        // Example: with now at 1000, later at 1000 prints the stood-still message and later at
        // 1001 prints the moving-forward message.
        if (later < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (later == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockB() {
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

    public void checkClockC() {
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

    public void throwWrappedC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateF() {
        return new Date();
    }

    public Date getDateG() {
        return new Date();
    }

    public Date getDateH() {
        return new Date();
    }

    public void throwWrappedD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockD() {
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

    public void checkClockE() {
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
     * Like the other getDate methods, the time is captured when the method is called.
     */
    public Date getDateI() {
        return new Date();
    }

    public void throwWrappedF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateJ() {
        return new Date();
    }

    public Date getDateK() {
        return new Date();
    }

    public void throwWrappedG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as the earlier checkClock methods; exactly one message is printed
     * per call.
     */
    public void checkClockF() {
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
     * Like the other throwWrapped methods, this never returns normally.
     */
    public void throwWrappedH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i is local, so the method has no effect beyond the time it takes.
     */
    public void spinA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as the other spin methods: ten empty iterations and no result.
     */
    public void spinH() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
