/*
 * Groups standalone helpers that share no state: static methods that print a greeting, instance
 * methods that each return a new Date for the current moment, and clock checks that compare two
 * back-to-back millisecond readings and print one of three messages. It also holds methods that
 * always throw an unchecked exception and counting loops with empty bodies. No method calls
 * another, so they can be called in any order.
 */
package unnamed;

import java.util.Date;

public class ProbeHelper2 {
  /**
   * The args array is never read, so null or empty input makes no difference; every printHello
   * variant prints the same line.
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
  /**
   * Each call builds a separate Date set to the current time, so two results compare equal only
   * when both calls land in the same millisecond.
   */
  public Date getCurrentDate() {
    return new Date();
  }
  /**
   * Reads the wall clock twice in a row and classifies the step between the two readings.
   */
  public void checkClockDrift1() {
    long startCheckTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // True only if the system clock is set back between the two reads, since currentTimeMillis
    // follows the wall clock rather than a monotonic source.
    if (now < startCheckTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == startCheckTime) {
      // Reached when both reads fall within one millisecond.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public Date getNowDate() {
    return new Date();
  }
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
  public Date getTodayDate() {
    return new Date();
  }
  public Date getDateValue() {
    return new Date();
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
  /**
   * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
   * "Failed"; the wrapping lets the method declare no throws clause.
   */
  public void raiseFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Same behavior as raiseFailure1; a caller reaches the inner exception through getCause().
   */
  public void raiseFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void raiseFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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
  public void raiseFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public Date getSystemDate() {
    return new Date();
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
  public Date getDefaultDate() {
    return new Date();
  }
  public Date getFreshDate() {
    return new Date();
  }
  /**
   * Throws on every call, so any statement after a call to it in the same block is not reached.
   */
  public void raiseFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Counts from 0 to 9 with an empty body, returning nothing and touching no fields.
   */
  public void spinWait12() {
    for (int count = 0; count < 10; count++) {
    }
  }
  public void raiseFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Same three-way comparison as checkClockDrift1; the result is only printed, never returned.
   */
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
   * Returns a new Date on each call, so callers may modify it without affecting later results.
   */
  public Date getLatestDate() {
    return new Date();
  }
  public void checkClockDrift8() {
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
   * The loop runs exactly ten iterations; count is local and discarded on return.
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
  public void spinWait6() {
    for (int count = 0; count < 10; count++) {
    }
  }
  public void spinWait7() {
    for (int count = 0; count < 10; count++) {
    }
  }
  public void spinWait8() {
    for (int count = 0; count < 10; count++) {
    }
  }
  public void spinWait9() {
    for (int count = 0; count < 10; count++) {
    }
  }
  public void spinWait10() {
    for (int count = 0; count < 10; count++) {
    }
  }
  /**
   * Identical to the other spinWait methods: no output and no state change.
   */
  public void spinWait11() {
    for (int count = 0; count < 10; count++) {
    }
  }
}
