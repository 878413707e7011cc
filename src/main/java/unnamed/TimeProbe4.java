/*
 * Collects independent helpers with no shared fields: fourteen static methods printing a greeting,
 * instance methods returning a fresh Date, and clock checks that classify the gap between two
 * consecutive millisecond readings. It also holds methods that always throw an unchecked exception
 * and six empty counting loops.
 */
package unnamed;

import java.util.Date;

public class TimeProbe4 {
  /**
   * Ignores args entirely; the output is identical whatever is passed, including null.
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
    System.out.println("Hello");
  }

  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello10(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello11(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello12(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello13(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello14(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Throws a checked Exception and immediately wraps it in a RuntimeException, so callers get an
   * unchecked exception whose getCause() carries the "Failed" message.
   */
  public void raiseFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Each Date returned is a new mutable object stamped with the current time; changing it does not
   * affect later calls.
   */
  public Date getCurrentDate() {
    return new Date();
  }
  /**
   * Prints exactly one of three messages, depending on how the second clock reading compares to
   * the first.
   */
  public void checkClockDrift1() {
    long startCheckTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // A later reading can be smaller only if the wall clock is adjusted backward between the two
    // calls.
    if (now < startCheckTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == startCheckTime) {
      // Equal readings mean both calls fell within the same millisecond.
      System.out.println("Time stood still!");
    } else {
      // Any positive gap, even one millisecond, lands here.
      System.out.println("Ok, time still moving forward");
    }
  }
  public Date getNowDate() {
    return new Date();
  }
  public Date getTodayDate() {
    return new Date();
  }
  public Date getDateValue() {
    return new Date();
  }
  /**
   * Same as getCurrentDate; the name does not change the result.
   */
  public Date getSystemDate() {
    return new Date();
  }
  public Date getDefaultDate() {
    return new Date();
  }
  public Date getFreshDate() {
    return new Date();
  }
  /**
   * Identical to raiseFailure1; every call creates new exception objects.
   */
  public void raiseFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public Date getLatestDate() {
    return new Date();
  }
  /**
   * Behaves exactly like checkClockDrift1 and returns nothing, so the outcome is visible only on
   * standard output.
   */
  public void checkClockDrift2() {
    long startCheckTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < startCheckTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == startCheckTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void checkClockDrift3() {
    long startCheckTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < startCheckTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == startCheckTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public void checkClockDrift4() {
    long startCheckTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < startCheckTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == startCheckTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Returns a Date rather than a number, giving the current instant like the other date getters.
   */
  public Date getCurrentTime() {
    return new Date();
  }
  public void raiseFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void checkClockDrift5() {
    long startCheckTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < startCheckTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == startCheckTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * No input can make this return normally.
   */
  public void raiseFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void checkClockDrift6() {
    long startCheckTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < startCheckTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == startCheckTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Like the other clock checks, each call takes fresh readings, so repeated calls can print
   * different messages.
   */
  public void checkClockDrift7() {
    long startCheckTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < startCheckTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == startCheckTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  /**
   * Iterates ten times over an empty body; nothing is printed or stored.
   */
  public void spinWait1() {
    for (int count = 0; count < 10; count++) {
    }
  }
  public void spinWait2() {
    for (int count = 0; count < 10; count++) {
    }
  }
  public void spinWait3() {
    for (int count = 0; count < 10; count++) {
    }
  }
  public void spinWait4() {
    for (int count = 0; count < 10; count++) {
    }
  }
  public void spinWait5() {
    for (int count = 0; count < 10; count++) {
    }
  }
  /**
   * Same ten empty iterations as spinWait1, with no return value.
   */
  public void spinWait6() {
    for (int count = 0; count < 10; count++) {
    }
  }
}
