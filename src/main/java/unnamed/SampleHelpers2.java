/*
 * Holds sample methods that touch no fields and need no call order. Static greet methods print
 * Hello. Fail methods throw a checked Exception and rethrow it inside a RuntimeException.
 * CheckClock methods compare two back-to-back System.currentTimeMillis readings and print one of
 * three lines. Now methods return a fresh Date, and spin methods count a local int up to 10.
 */
package unnamed;

import java.util.Date;

public class SampleHelpers2 {
  /**
   * The args array is never read, so the output is one Hello line for any input, null included.
   */
  public static void greetFirst(String[] args) {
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

  public void failFirst() {
    try {
      // The catch below always takes this throw, so every call ends in a RuntimeException whose
      // cause is this Exception with message Failed.
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Both comparisons below share one currentTimeMillis call, so the branches test one shared
   * reading.
   */
  public void checkClockFirst() {
    // Get the system time
    long currentTime = System.currentTimeMillis();
    // Read strictly after currentTime, so the first branch below runs only if the system clock is
    // set back between the two calls.
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      // We found time travel!
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      // Equal readings are routine, since the clock ticks in whole milliseconds. This requires the
      // second reading to match the first.
      System.out.println("Time stood still!");
    } else {
      // Covers a second reading above the first.
      System.out.println("Ok, time still moving forward");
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
      // Example: readings 1000 and 1000 print this line, 1000 then 1001 goes to the else branch,
      // and 1001 then 1000 goes to the first branch.
      System.out.println("Time stood still!");
    } else {
      // Reached for any positive gap between the second reading and the first, however large.
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date nowFirst() {
    // A new Date is allocated per call, so callers never share an instance and may change theirs
    // freely.
    return new Date();
  }

  public void failSecond() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Passing ex as the cause keeps its message and stack trace available through getCause on
      // the RuntimeException.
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
    // Both tests compare the same two stored values, so exactly one of the three lines is printed
    // per call.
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

  public Date nowThird() {
    return new Date();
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
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failFourth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The RuntimeException(Throwable) constructor sets the message to the cause's toString, here
      // java.lang.Exception: Failed.
      throw new RuntimeException(ex);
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

  public void failFifth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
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

  public void failSixth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Callers need no throws clause, because only the unchecked RuntimeException leaves the
      // method.
      throw new RuntimeException(ex);
    }
  }

  public Date nowFourth() {
    // The Date holds milliseconds since the epoch taken at construction, the same resolution as
    // currentTimeMillis.
    return new Date();
  }

  public Date nowFifth() {
    return new Date();
  }

  public void spinNinth() {
    int i = 0;
    // i is 0 through 9 each time the test passes, so the body runs ten times and the loop exits
    // with i at 10.
    while (i < 10) {
      i++;
    }
  }

  public void failSeventh() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void spinTenth() {
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  public void failEighth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void spinEleventh() {
    int i = 0;

    // i is a local int, so each call starts again from 0 and nothing carries over between calls or
    // threads.
    while (i < 10) {
      i++;
    }
  }

  public void checkClockTenth() {
    // Get the system time
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // Because now is read later, now < currentTime can only come from a backward clock adjustment,
    // not from normal elapsed time.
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
      // Ten increments from 0 end at 10, well inside int range, so the counter cannot overflow.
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
      i++;
    }
  }

  public void spinEighth() {
    int i = 0;

    while (i < 10) {
      // The bound 10 is fixed, so the running time does not depend on any input.
      i++;
    }
  }
}
