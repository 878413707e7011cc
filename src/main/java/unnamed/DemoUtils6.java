/*
 * Holds independent demo methods with no shared state, and none of them calls another. Several
 * static methods ignore their argument and print the same line. Instance methods either return a
 * new Date, read the wall clock twice and print how the readings compare, throw a checked
 * Exception wrapped in a RuntimeException, or run an empty loop of ten iterations.
 */
package unnamed;

import java.util.Date;

/**
 * 若干简单的示例方法：打印问候语、获取当前时间、比较两次读取的系统时间、抛出包装异常以及空循环。
 */
public class DemoUtils6 {

    /**
     * 打印 Hello
     *
     * @param args 命令行参数（未使用）
     */
    public static void printGreeting(String[] args) {
        // The args parameter is never read, so any array, including null, gives the same output.
        System.out.println("Hello");
    }

    /**
     * 打印 Hello
     *
     * @param args 命令行参数（未使用）
     */
    public static void printWelcome(String[] args) {
        // Prints exactly the same text as printGreeting; the method name does not change the
        // output.
        System.out.println("Hello");
    }

    /**
     * 打印 Hello
     *
     * @param args 命令行参数（未使用）
     */
    public static void printHi(String[] args) {
        // Prints the same single line as the other print methods, ending with the platform line
        // separator.
        System.out.println("Hello");
    }

    /**
     * 打印 Hello
     *
     * @param args 命令行参数（未使用）
     */
    public static void printHey(String[] args) {
        // Has no return value and no other side effect beyond this standard output write.
        System.out.println("Hello");
    }

    /**
     * 打印 Hello
     *
     * @param args 命令行参数（未使用）
     */
    public static void printSalute(String[] args) {
        // Its output is identical to every other print method in this class.
        System.out.println("Hello");
    }

    /**
     * 打印 Hello
     *
     * @param args 命令行参数（未使用）
     */
    public static void printBanner(String[] args) {
        // Prints one line; there is no banner formatting.
        System.out.println("Hello");
    }

    /**
     * 打印 Hello
     *
     * @param args 命令行参数（未使用）
     */
    public static void printHelloWorld(String[] args) {
        // Prints only the same word as the others, not a longer greeting.
        System.out.println("Hello");
    }

    /**
     * 获取当前日期和时间。
     *
     * @return 当前时间的 {@link Date} 对象。
     */
    public Date getCurrentDate() {
        // Each call builds a new Date holding the current time in milliseconds.
        return new Date();
    }

    /**
     * 比较再次读取的系统时间与之前的时间并打印先后关系
     */
    public void checkTimeOrder() {
        // Both readings come from the wall clock, which has millisecond resolution and can be
        // adjusted.
        long previousTime = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        // Reading 1000 and then 1000 takes the equal branch, which is usual for back-to-back
        // reads; a backward clock adjustment can make now smaller.
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出异常并包装成运行时异常
     */
    public void throwRuntimeFailure() {
        try {
            // The checked Exception is caught at once, so the method needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original exception becomes the cause, and the method never returns normally.
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取当前日期和时间
     *
     * @return 当前时间的Date对象
     */
    public Date getSystemDate() {
        // Same result as getCurrentDate, a new object each call.
        return new Date();
    }

    /**
     * 比较再次读取的系统时间与之前的时间并打印先后关系
     */
    public void checkClockDrift() {
        long previousTime = System.currentTimeMillis();

        // Taken right after the first read, so the equal or later branch is expected.
        long now = System.currentTimeMillis();
        if (now < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出异常并立即包装成运行时异常
     */
    public void throwWrappedError() {
        try {
            // Always ends by throwing RuntimeException whose cause carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 比较再次读取的系统时间与之前的时间并打印先后关系
     */
    public void checkTimeFlow() {
        // Same two-read comparison as checkTimeOrder.
        long startTime = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出异常并包装成运行时异常
     */
    public void throwNestedFailure() {
        // Callers see RuntimeException; getCause returns the checked Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取当前系统时间的Date对象
     *
     * @return 当前系统时间的Date对象
     */
    public Date getNowDate() {
        // New Date per call, so two calls never return the same instance.
        return new Date();
    }

    /**
     * 比较再次读取的系统时间与之前的时间并打印先后关系
     */
    public void checkTimeDelta() {
        // Reading names differ, but the logic matches the other clock checks.
        long time1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取当前系统时间的Date对象
     *
     * @return 当前系统时间的Date对象
     */
    public Date getDateSnapshot() {
        // A snapshot only in that the Date holds the instant of construction.
        return new Date();
    }

    /**
     * 比较再次读取的系统时间与之前的时间并打印先后关系
     */
    public void checkTimeSkew() {
        // Prints exactly one of three messages, chosen by comparing the two readings.
        long time1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取当前日期和时间
     *
     * @return 当前时间的Date对象
     */
    public Date getTimeDate() {
        // Same as the other Date getters.
        return new Date();
    }

    /**
     * 比较再次读取的系统时间与之前的时间并打印先后关系
     */
    public void checkTimeStall() {
        // The equal branch covers reads inside the same millisecond.
        long time1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出异常并包装成运行时异常
     */
    public void throwChainedFailure() {
        // Same throw-and-wrap as throwRuntimeFailure.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 比较再次读取的系统时间与之前的时间并打印先后关系
     */
    public void checkTimeMonotonic() {
        // Wall-clock reads are not monotonic, so the earlier-time branch is reachable.
        long time1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 比较再次读取的系统时间与之前的时间并打印先后关系
     */
    public void checkTimeSequence() {
        // Identical logic to checkTimeMonotonic.
        long time1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出异常并包装成运行时异常
     */
    public void throwAlwaysFailure() {
        // Never completes normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 比较再次读取的系统时间与之前的时间并打印先后关系
     */
    public void checkClockTick() {
        // Same comparison, printing one line.
        long time1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 获取当前日期和时间
     *
     * @return 当前时间的Date对象
     */
    public Date getClockDate() {
        // Returns a new Date each call.
        return new Date();
    }

    /**
     * 比较再次读取的系统时间与之前的时间并打印先后关系
     */
    public void checkClockStep() {
        // Same three-way comparison as the other clock checks.
        long time1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出异常并包装成运行时异常
     */
    public void throwLoggedFailure() {
        // Nothing is logged here; the exception is only wrapped.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出异常并包装成运行时异常
     */
    public void throwCaughtFailure() {
        // The catch does not swallow the exception; it always rethrows it wrapped.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取当前系统时间的Date对象
     *
     * @return 当前系统时间的Date对象
     */
    public Date getDateValue() {
        // Returns a new Date.
        return new Date();
    }

    /**
     * 捕获异常并包装成运行时异常重新抛出
     */
    public void throwRethrown() {
        // Same wrap-and-rethrow as the other throw methods.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取当前系统时间的Date对象
     *
     * @return 当前系统时间的Date对象
     */
    public Date getDateInstance() {
        // Not a factory for shared instances; it returns a new Date every call.
        return new Date();
    }

    /**
     * 空循环，不执行任何操作。
     */
    public void spinOne() {
        // Runs ten iterations, with i going from 0 to 9, and has no effect.
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    /**
     * 空循环，不执行任何操作。
     */
    public void spinTwo() {
        // Same ten empty iterations.
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    /**
     * 空循环，不执行任何操作。
     */
    public void spinThree() {
        // Ten iterations, no state change.
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    /**
     * 空循环，不执行任何操作。
     */
    public void spinFour() {
        // Ten empty iterations.
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    /**
     * 空循环，不执行任何操作。
     */
    public void spinFive() {
        // Ten empty iterations.
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    /**
     * 空循环，不执行任何操作。
     */
    public void spinSix() {
        // Ten empty iterations.
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    /**
     * 空循环，不执行任何操作。
     */
    public void spinSeven() {
        // Ten empty iterations with nothing returned.
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }
}
