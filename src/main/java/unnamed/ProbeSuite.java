/*
 * Groups of methods with the same bodies share no fields, so each call stands alone and they may
 * run in any order. The clock checks take two back-to-back currentTimeMillis readings and print
 * one of three lines by comparing them. The hello methods print a fixed line, the loop methods
 * count to ten with an empty body, and the date methods return a fresh Date. The failure methods
 * always end by throwing a RuntimeException that wraps a checked Exception.
 */
package unnamed;

import java.util.Date;

public class ProbeSuite {

    /**
     * Because the two readings are taken one after another with nothing between them, they often
     * fall in the same millisecond. The equality branch is then a common result, and the forward
     * branch appears only when a millisecond boundary passes between the reads.
     */
    public void checkClock1() {
        long lastTime = System.currentTimeMillis();

        // Both comparisons share one fresh currentTimeMillis reading and compare it
        // against lastTime. The wall clock can go backwards if the system time is adjusted, which
        // is the case this branch reports.
        long now = System.currentTimeMillis();
        // Only a strictly smaller second reading counts as backwards: with lastTime 1000, a now of
        // 999 prints the first line, 1000 the second and 1001 the third.
        if (now < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == lastTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same body as checkClock1; each call takes its own pair of readings, so repeated calls can
     * print different lines.
     */
    public void checkClock2() {
        long lastTime = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == lastTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock3() {
        long lastTime = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == lastTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock4() {
        long lastTime = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == lastTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock5() {
        long lastTime = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == lastTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock6() {
        long lastTime = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == lastTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other clock checks, this prints exactly one line per call, since the three branches
     * cover less than, equal to and greater than.
     */
    public void checkClock7() {
        long lastTime = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == lastTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args array is never read, so null, an empty array or any contents all print the same
     * Hello line.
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

    /**
     * The counter i takes the values 0 through 9 and is local, and the body is empty, so no field
     * or output changes.
     */
    public void spinLoop1() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop2() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop3() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop4() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop5() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop6() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop7() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop8() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop9() {
        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * Each call builds a new Date set to the time of construction, so two calls give distinct
     * objects that can still hold equal times if made within the same millisecond.
     */
    public Date currentDate1() {
        return new Date();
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

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    /**
     * The checked Exception is caught at once in the same method and rethrown inside a
     * RuntimeException, which is why no throws clause is needed; the method never returns
     * normally.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Passing e as the cause keeps the original: getCause returns the Exception with
            // message Failed, and the wrapper's own message becomes that cause's toString,
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwFailure1; callers that catch RuntimeException and inspect getCause see the
     * Failed Exception.
     */
    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
