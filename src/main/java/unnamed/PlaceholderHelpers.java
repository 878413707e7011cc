/*
 * Holds stub methods with fixed behavior and no fields: empty counting loops, methods that always
 * throw an unchecked exception, two-reading clock comparisons that print one of three lines,
 * factories of the current Date and static printers of a fixed greeting. No method calls another
 * or keeps state between calls, so they can be called in any order. Results depend only on the
 * system clock, and output goes to System.out.
 */
package unnamed;

import java.util.Date;

public class PlaceholderHelpers {

    // ==================== spin 循环桩 ====================
    public void spinLoop1() { for (int i = 0; i < 10; i++) { } }
    /**
     * Like spinLoop1, each spinLoop counts a local from 0 to 9 with an empty body and returns
     * nothing, so calling one changes no state and leaves no result to check.
     */
    public void spinLoop2() { for (int i = 0; i < 10; i++) { } }
    public void spinLoop3() { for (int i = 0; i < 10; i++) { } }
    public void spinLoop4() { for (int i = 0; i < 10; i++) { } }
    public void spinLoop5() { for (int i = 0; i < 10; i++) { } }
    public void spinLoop6() { for (int i = 0; i < 10; i++) { } }
    public void spinLoop7() { for (int i = 0; i < 10; i++) { } }

    // ==================== 抛异常桩 ====================
    public void throwFailure1() {
        // The checked Exception with message Failed is caught at once and rethrown as the cause of
        // a RuntimeException, so callers need no throws clause and find the message through
        // getCause(); throwFailure2 to throwFailure9 repeat this exactly.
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
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwFailure8() {
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwFailure9() {
        // Each call builds a new exception pair, so two failures from one method are never the
        // same object and carry separate stack traces.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    // ==================== timeCheck 桩 ====================
    // 三分支时间检查：时间穿越 / 时间静止 / 正常前进
    public void timeCheck1() {
        // t is read once. Both later comparisons share one later reading, so the branches look
        // at two instants.
        long t = System.currentTimeMillis();
        // With t = 1000 and now = 1000 no millisecond boundary fell between the reads and "Time
        // stood still!" prints; now = 1001, or any larger value, prints the forward message.
        long now = System.currentTimeMillis();
        // This holds only when System.currentTimeMillis went backwards between the reads, for
        // example t = 5000 and now = 4990, since it follows the adjustable wall clock rather than
        // a monotonic timer.
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void timeCheck2() {
        // The equality branch uses the reading of the first comparison, so it is reached
        // only if the clock stayed on the same millisecond across both reads.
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
    public void timeCheck3() {
        // timeCheck3 to timeCheck7 copy timeCheck1 line for line: two reads, then exactly one of
        // the three println calls per invocation.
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
    public void timeCheck6() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Only the order of now and t picks the branch; the gap is never printed, so a 1 ms step
        // and an hour-long jump both give the forward message.
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void timeCheck7() {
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

    // ==================== Date 返回桩 ====================
    public Date dateValue1() { return new Date(); }
    /**
     * Like dateValue1, dateValue2 to dateValue5 build a new Date from the current time on each
     * call, so callers get separate objects they can change without affecting later results.
     */
    public Date dateValue2() { return new Date(); }
    public Date dateValue3() { return new Date(); }
    public Date dateValue4() { return new Date(); }
    public Date dateValue5() { return new Date(); }

    // ==================== printHello 桩 ====================
    public static void printHello1(String[] args) { System.out.println("Hello"); }
    /**
     * Each printHello method is static and never reads args, so null or an empty array works; it
     * writes Hello and the line separator to System.out.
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
}
