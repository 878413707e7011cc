/*
 * Holds independent helpers with no fields: static greeters that print a fixed line, and instance
 * methods that return a fresh Date, throw a wrapped exception, compare two successive clock
 * readings, or run an empty counting loop. Methods sharing a base name have identical bodies, so
 * calls need no order and leave nothing behind but console output, a thrown exception or a
 * returned Date.
 */
package unnamed;

import java.util.Date;

public class TimingProbe3 {
    /**
     * The args parameter is never read, so any array, or null, gives the same single Hello line.
     */
    public static void printGreeting1(String[] args) { System.out.println("Hello"); }
    public static void printGreeting2(String[] args) { System.out.println("Hello"); }
    public static void printGreeting3(String[] args) { System.out.println("Hello"); }
    public static void printGreeting4(String[] args) { System.out.println("Hello"); }
    public static void printGreeting5(String[] args) { System.out.println("Hello"); }
    public static void printGreeting6(String[] args) { System.out.println("Hello"); }
    public static void printGreeting7(String[] args) { System.out.println("Hello"); }
    public static void printGreeting8(String[] args) { System.out.println("Hello"); }
    public static void printGreeting9(String[] args) { System.out.println("Hello"); }
    public static void printGreeting10(String[] args) { System.out.println("Hello"); }
    
    /**
     * Throws every time: the inner Exception with message Failed is caught at once and rethrown
     * wrapped in a RuntimeException, whose cause is that Exception.
     */
    public void failWithWrapped1() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void failWithWrapped2() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Builds a Date from the clock at call time; each call returns a new object.
     */
    public Date currentDate1() { return new Date(); }
    /**
     * Runs ten iterations, i from 0 to 9, with an empty body and no result.
     */
    public void countToTen1() { for (int i = 0; i < 10; i++) { } }
    public void failWithWrapped3() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void countToTen2() { for (int i = 0; i < 10; i++) { } }
    public Date currentDate2() { return new Date(); }
    public void failWithWrapped4() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void failWithWrapped5() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Takes two consecutive millisecond readings and prints one message for behind, equal or
     * ahead; equal occurs whenever both reads fall in the same millisecond.
     */
    public void checkTimeDirection1() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // The backwards case only arises if the wall clock is moved back between the reads, since
        // currentTimeMillis follows system time.
        if (now < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    public Date currentDate3() { return new Date(); }
    public Date currentDate4() { return new Date(); }
    public void failWithWrapped6() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void failWithWrapped7() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void failWithWrapped8() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void checkTimeDirection2() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    /**
     * Identical to checkTimeDirection1 and checkTimeDirection2.
     */
    public void checkTimeDirection3() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    public Date currentDate5() { return new Date(); }
    public void failWithWrapped9() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void checkTimeDirection4() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == before) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    public void failWithWrapped10() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Same as currentDate1; nothing is cached between calls.
     */
    public Date currentDate6() { return new Date(); }
    public Date currentDate7() { return new Date(); }
    public Date currentDate8() { return new Date(); }
    /**
     * Like every failWithWrapped method here, never returns normally.
     */
    public void failWithWrapped11() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void countToTen3() { for (int i = 0; i < 10; i++) { } }
    public void countToTen4() { for (int i = 0; i < 10; i++) { } }
    public void countToTen5() { for (int i = 0; i < 10; i++) { } }
    public void countToTen6() { for (int i = 0; i < 10; i++) { } }
    /**
     * Last of the empty ten-step loops, identical to countToTen1.
     */
    public void countToTen7() { for (int i = 0; i < 10; i++) { } }
}
