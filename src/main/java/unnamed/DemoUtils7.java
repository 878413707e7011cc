/*
 * Groups demonstration methods that share no fields, so they can be called in any order and on any
 * instance. Each family repeats one body under numbered names. The sayHello methods print a fixed
 * greeting and ignore their arguments. The failWithException methods always throw an unchecked
 * wrapper around a checked exception. The checkClockMonotonic methods compare two wall-clock
 * readings, currentDate returns a new timestamp, and spinLoop runs an empty counting loop;
 * changing one copy in a family does not change the others.
 */
package unnamed;

import java.util.Date;

public class DemoUtils7 {

  /**
   * The args array is never read, so null or empty input changes nothing; the name differs from
   * main, so the launcher never treats it as an entry point.
   */
  public static void sayHello1 (String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello2 (String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello3 (String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello4 (String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello5 (String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello6 (String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello7 (String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello8 (String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello9 (String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello10 (String[] args) {
    System.out.println("Hello");
  }

  public void failWithException1 () {
    try {
      // The checked exception is thrown and caught within the same try, so callers never see it
      // directly and the method needs no throws clause.
      throw new Exception("Failed");
    } catch (Exception e) {
      // The cause-only constructor makes the runtime exception's message the cause's toString,
      // java.lang.Exception: Failed, and keeps the original reachable through getCause.
      throw new RuntimeException(e);
    }
  }

  public void failWithException2 () {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockMonotonic1 () {
    // currentTimeMillis follows the system wall clock, which can be set back, so the earlier
    // reading can exceed the later one.
    long startTime = System.currentTimeMillis();
    // Both conditions share one fresh reading, so the equality test compares the start against
    // the reading tested here.
    long now = System.currentTimeMillis();
    if (now < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == startTime) {
      // This branch runs whenever both reads fall in the same millisecond, e.g. start 1000 and now
      // 1000.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockMonotonic2 () {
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

  public Date currentDate1 () {
    // Date captures the current time in milliseconds at construction, and each call returns a new
    // mutable object, so one caller's changes do not reach another's.
    return new Date();
  }

  public void checkClockMonotonic3 () {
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

  public Date currentDate2 () {
    return new Date();
  }

  public void checkClockMonotonic4 () {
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

  public Date currentDate3 () {
    return new Date();
  }

  public Date currentDate4 () {
    return new Date();
  }

  public void failWithException7 () {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDate5 () {
    return new Date();
  }

  public Date currentDate6 () {
    return new Date();
  }

  public void failWithException3 () {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockMonotonic5 () {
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

  public void failWithException4 () {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failWithException5 () {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failWithException6 () {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockMonotonic6 () {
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

  public Date currentDate7 () {
    return new Date();
  }

  public Date currentDate8 () {
    return new Date();
  }

  public Date currentDate9 () {
    return new Date();
  }

  public void spinLoop1 () {
    // i is declared outside the loop so it outlives it, ending at 10 after ten passes of the empty
    // body; nothing else is computed or returned.
    int i;
    for (i = 0; i < 10; i++) ;
  }

  public void spinLoop2 () {
    int i;
    for (i = 0; i < 10; i++) ;
  }

  public void spinLoop3 () {
    int i;
    for (i = 0; i < 10; i++) ;
  }

  public void spinLoop4 () {
    int i;
    for (i = 0; i < 10; i++) ;
  }

  public void spinLoop5 () {
    int i;
    for (i = 0; i < 10; i++) ;
  }

  public void spinLoop6 () {
    int i;
    for (i = 0; i < 10; i++) ;
  }

  public void spinLoop7 () {
    int i;
    for (i = 0; i < 10; i++) ;
  }

  public void spinLoop8 () {
    int i;
    // Same ten-step empty loop as the other spinLoop methods, with no effect besides elapsed time.
    for (i = 0; i < 10; i++) ;
  }
}
