/*
 * Gathers stub methods with no fields or shared state: nine empty counting loops, seven methods
 * that always throw, five clock comparisons printing one of three lines, four current-Date
 * factories and fifteen static greeting printers. Each method works alone, and results depend only
 * on the system clock and on what is printed to System.out.
 */
package unnamed;

import java.util.Date;

public class PlaceholderUtil {

    // ==================== spin 循环桩 ====================
    public void spinLoop1() { for (int i = 0; i < 10; i++) { } }
    /**
     * spinLoop2 through spinLoop9 match spinLoop1: ten empty iterations over a local counter, no
     * fields touched and nothing returned.
     */
    public void spinLoop2() { for (int i = 0; i < 10; i++) { } }
    public void spinLoop3() { for (int i = 0; i < 10; i++) { } }
    public void spinLoop4() { for (int i = 0; i < 10; i++) { } }
    public void spinLoop5() { for (int i = 0; i < 10; i++) { } }
    public void spinLoop6() { for (int i = 0; i < 10; i++) { } }
    public void spinLoop7() { for (int i = 0; i < 10; i++) { } }
    public void spinLoop8() { for (int i = 0; i < 10; i++) { } }
    public void spinLoop9() { for (int i = 0; i < 10; i++) { } }

    // ==================== 抛异常桩 ====================
    public void throwFailure1() {
        // Throwing and catching the checked Exception inside the method lets it leave as a
        // RuntimeException whose cause carries the Failed message, so callers need no throws
        // clause; throwFailure2 to throwFailure7 do the same.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwFailure2() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwFailure3() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwFailure4() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwFailure5() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwFailure6() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwFailure7() {
        // As the last of seven, throwFailure7 also fails on every call; no path returns normally.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    // ==================== timeCheck 桩 ====================
    // 三分支时间检查：时间穿越 / 时间静止 / 正常前进
    public void timeCheck1() {
        // Both comparisons below share one fresh clock reading, so two readings are taken.
        // The first branch prints only if the wall clock went backwards, for example after a
        // system time change. The second branch compares the reading the first one did.
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // With t = 7000 and now = 6998 the clock stepped back between reads and the travelling
        // line prints.
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void timeCheck2() {
        long t = System.currentTimeMillis();
        // Same logic as timeCheck1: equal readings such as 7000 and 7000 print "Time stood
        // still!", and now = 7003 prints the forward line.
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void timeCheck3() {
        long t = System.currentTimeMillis();
        // timeCheck3 to timeCheck5 repeat this: exactly one println runs per call, so each call
        // adds one line to standard output.
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void timeCheck4() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void timeCheck5() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // ==================== currentDate 桩 ====================
    public Date currentDate1() { return new Date(); }
    /**
     * currentDate2 to currentDate4, like currentDate1, return a new Date from the current time on
     * each call, so callers may change it without affecting later results.
     */
    public Date currentDate2() { return new Date(); }
    public Date currentDate3() { return new Date(); }
    public Date currentDate4() { return new Date(); }

    // ==================== printHello 桩 ====================
    public static void printHello1(String[] args) { System.out.println("Hello"); }
    /**
     * The printHello methods are static, never read args and may be given null; each prints Hello
     * with a line separator.
     */
    public static void printHello2(String[] args) { System.out.println("Hello"); }
    public static void printHello3(String[] args) { System.out.println("Hello"); }
    public static void printHello4(String[] args) { System.out.println("Hello"); }
    public static void printHello5(String[] args) { System.out.println("Hello"); }
    public static void printHello6(String[] args) { System.out.println("Hello"); }
    public static void printHello7(String[] args) { System.out.println("Hello"); }
    public static void printHello8(String[] args) { System.out.println("Hello"); }
    public static void printHello9(String[] args) { System.out.println("Hello"); }
    public static void printHello10(String[] args) { System.out.println("Hello"); }
    public static void printHello11(String[] args) { System.out.println("Hello"); }
    public static void printHello12(String[] args) { System.out.println("Hello"); }
    public static void printHello13(String[] args) { System.out.println("Hello"); }
    public static void printHello14(String[] args) { System.out.println("Hello"); }
    /**
     * printHello15 closes the set of fifteen printers that differ only in name.
     */
    public static void printHello15(String[] args) { System.out.println("Hello"); }
}
