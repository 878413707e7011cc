/*
 * Provides independent sample methods that read no fields and need no set-up. The static greet
 * methods print a fixed Hello line. The instance methods either wrap a thrown checked Exception in
 * a RuntimeException, compare two back-to-back wall-clock readings and print one of three lines,
 * return a new Date, or count a local int from 0 to 10.
 */
package unnamed;

import java.util.Date;

public class SampleUtilities {
  public static void greetFirst(String[] args) {
    // Writes Hello and a line separator to standard output; the args array is ignored, so null is
    // accepted.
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

  /**
   * Reads the wall clock twice, and both conditions reuse one fresh reading.
   */
  public void checkClockFirst() {
    // Get the system time
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      // We found time travel!
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      // At millisecond resolution, two reads in quick succession often return the same value. This
      // branch needs the second reading to equal the first.
      System.out.println("Time stood still!");
    } else {
      // Reached when the second reading is later than the first.
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date nowFirst() {
    // A fresh Date per call; its value is fixed at construction and does not advance afterward.
    return new Date();
  }

  public void failFirst() {
    try {
      // The adjacent catch clause takes this throw, so the call always exits through the
      // RuntimeException below.
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void checkClockSecond() {
    // Get the system time
    long currentTime = System.currentTimeMillis();
    // Taken after currentTime, so only a wall clock set back between the two reads makes now
    // smaller.
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      // We found time travel!
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      // Example: 12000 and 12000 print this line, while 12000 then 12002 prints the forward line.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failSecond() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // ex is kept as the cause, so its message Failed and its stack trace stay reachable.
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

  public void failThird() {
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
    // The three tests cover every ordering of two long values, so one line is printed per call.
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

  public void failFifth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The RuntimeException's own message becomes the cause's toString, java.lang.Exception:
      // Failed.
      throw new RuntimeException(ex);
    }
  }

  public void failSixth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void failSeventh() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void checkClockSixth() {
    // Get the system time
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      // We found time travel!
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    } else {
      // Any positive gap lands here, whether one millisecond or many.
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

  public Date nowSecond() {
    // Date() captures System.currentTimeMillis at construction, so it matches the scale of the
    // clock readings above.
    return new Date();
  }

  public void failTenth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void failNinth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Callers face only an unchecked exception and need no throws clause.
      throw new RuntimeException(ex);
    }
  }

  public Date nowThird() {
    return new Date();
  }

  public Date nowFourth() {
    return new Date();
  }

  public Date nowFifth() {
    return new Date();
  }

  public Date nowSixth() {
    return new Date();
  }

  public void checkClockSeventh() {
    // Get the system time
    long currentTime = System.currentTimeMillis();
    // Both readings are held in locals before any comparison, so all three tests use the same
    // pair.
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

  public void spinFirst() {
    int i = 0;

    while (i < 10) {
      // i runs 0 through 9 inside the body, so the loop makes ten passes and exits at 10.
      i++;
    }
  }

  public void spinSecond() {
    int i = 0;

    while (i < 10) {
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
      // i starts at 0 on each call, so no count carries over between calls.
      i++;
    }
  }

  public void spinFifth() {
    int i = 0;

    while (i < 10) {
      i++;
    }
  }

  public void spinSixth() {
    int i = 0;

    while (i < 10) {
      i++;
    }
  }

  public void spinSeventh() {
    int i = 0;

    while (i < 10) {
      // The fixed bound of 10 keeps the work constant and far below int overflow.
      i++;
    }
  }

  public void spinEighth() {
    int i = 0;

    while (i < 10) {
      // i is local to the call, so concurrent callers never share a counter.
      i++;
    }
  }
}
