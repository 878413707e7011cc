/*
 * Collects static greet methods that print Hello and instance methods that share no state. Fail
 * methods turn a thrown Exception into a RuntimeException, and checkClock methods classify the
 * order of two consecutive System.currentTimeMillis readings and print a matching line. Now
 * methods return a new Date, and spin methods run a fixed ten-step counting loop. Any method can
 * be called alone and in any order.
 */
package unnamed;

import java.util.Date;

public class SampleTasks2 {
  public static void greetFirst(String[] args) {
    // Prints one Hello line per call; args may be null or empty, since it is never read.
    System.out.println("Hello");
  }

  public static void greetSecond(String[] args) {
    System.out.println("Hello");
  }

  public static void greetThird(String[] args) {
    System.out.println("Hello");
  }

  public static void greetFourth(String[] args) {
    System.out.println("Hello");
  }

  public static void greetFifth(String[] args) {
    System.out.println("Hello");
  }

  public static void greetSixth(String[] args) {
    System.out.println("Hello");
  }

  public static void greetSeventh(String[] args) {
    System.out.println("Hello");
  }

  public static void greetEighth(String[] args) {
    System.out.println("Hello");
  }

  public static void greetNinth(String[] args) {
    System.out.println("Hello");
  }

  public void failFirst() {
    try {
      // The matching catch below receives this Exception right away, so the method never returns
      // normally.
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Two clock reads happen here, since both conditions share one currentTimeMillis call.
   */
  public void checkClockFirst() {
    // Get the system time
    long currentTime = System.currentTimeMillis();
    // now comes from a second, later call, so under normal clock progress now >= currentTime and
    // the first branch is skipped.
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      // We found time travel!
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      // Millisecond granularity makes equal readings common. This branch needs the second reading
      // to equal the first.
      System.out.println("Time stood still!");
    } else {
      // Taken when the second reading is above currentTime.
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failSecond() {
    try {
      // The try block lets this checked throw be caught and rewrapped at once.
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void spinFirst() {
    int i = 0;

    while (i < 10) {
      i++;
    }
  }

  public void checkClockSecond() {
    // Get the system time
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      // We found time travel!
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      // Example: two reads inside the same millisecond, say 5000 and 5000, print this line.
      System.out.println("Time stood still!");
    } else {
      // Any now above currentTime, such as 5000 then 5003, lands here.
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failThird() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Chaining ex as the cause means getCause returns the Exception with message Failed.
      throw new RuntimeException(ex);
    }
  }

  public void checkClockThird() {
    // Get the system time
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      // We found time travel!
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failFourth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void failFifth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void checkClockFourth() {
    // Get the system time
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // Exactly one branch runs per call, since less, equal and greater cover every pair of long
    // values.
    if (now < currentTime) {
      // We found time travel!
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failSixth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Only the unchecked wrapper escapes, so callers need neither a throws clause nor a try
      // block.
      throw new RuntimeException(ex);
    }
  }

  public Date nowFirst() {
    // Each call yields a separate, mutable Date for the current instant, so changing one does not
    // affect another.
    return new Date();
  }

  public void checkClockFifth() {
    // Get the system time
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      // We found time travel!
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void spinSecond() {
    int i = 0;

    while (i < 10) {
      // Ten passes, with i from 0 to 9 inside the body, leave i at 10 when the test fails.
      i++;
    }
  }

  public void spinThird() {
    int i = 0;

    while (i < 10) {
      i++;
    }
  }

  public void spinFourth() {
    int i = 0;

    while (i < 10) {
      i++;
    }
  }

  public void checkClockSixth() {
    // Get the system time
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // Example: a first read of 7000 followed by a clock set back so the second read gives 6999
    // takes this branch.
    if (now < currentTime) {
      // We found time travel!
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockSeventh() {
    // Get the system time
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      // We found time travel!
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockEighth() {
    // Get the system time
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      // We found time travel!
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failSeventh() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // RuntimeException(Throwable) sets its message to the cause's toString, here
      // java.lang.Exception: Failed.
      throw new RuntimeException(ex);
    }
  }

  public void checkClockNinth() {
    // Get the system time
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      // We found time travel!
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failEighth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void checkClockTenth() {
    // Get the system time
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // Both readings are stored before comparing, so the three tests see one fixed pair and print
    // exactly one line.
    if (now < currentTime) {
      // We found time travel!
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date nowSecond() {
    // new Date() records the current time in milliseconds since the epoch, the same scale as
    // currentTimeMillis.
    return new Date();
  }

  public Date nowThird() {
    return new Date();
  }

  public Date nowFourth() {
    return new Date();
  }

  public void failNinth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void failTenth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The thrown RuntimeException carries the original stack trace through its cause.
      throw new RuntimeException(ex);
    }
  }

  public Date nowFifth() {
    return new Date();
  }

  public void spinFifth() {
    int i = 0;

    while (i < 10) {
      // The bound is a constant 10, so each call does the same work whatever the caller's state.
      i++;
    }
  }

  public void spinSixth() {
    int i = 0;

    while (i < 10) {
      // i is local, so concurrent calls each count their own copy from 0.
      i++;
    }
  }
}
