/*
 * Groups small independent methods: printing a fixed greeting, throwing a wrapped exception,
 * returning a fresh Date, comparing two back-to-back wall-clock reads, and running empty loops.
 * The class has no fields, so no method shares state with another and none needs another to be
 * called first. The static printers need no instance, while the rest do. Each family is repeated
 * under ordinal-suffixed names with identical bodies, so a change to one copy does not reach the
 * others.
 */
package unnamed;

import java.util.Date;

public class SampleActions3 {

  /**
   * Prints Hello followed by the line separator to standard output; the fourteen methods below it
   * have the same body.
   */
  public static void printGreetingFirst(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingSecond(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingThird(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingFourth(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingFifth(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingSixth(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingSeventh(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingEighth(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingNinth(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingTenth(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingEleventh(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingTwelfth(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingThirteenth(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingFourteenth(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingFifteenth(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always throws. The checked Exception is caught at once and rethrown inside an unchecked
   * RuntimeException, so the method needs no throws clause. Callers see a RuntimeException whose
   * cause carries the message Failed.
   */
  public void throwFailureFirst() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call builds a new Date holding the moment of construction. Two calls return separate
   * objects, so a caller changing one does not affect the other.
   */
  public Date getCurrentDate() {
    return new Date();
  }

  /**
   * Same body as getCurrentDate; the getDate methods further down repeat it as well.
   */
  public Date getSystemDate() {
    return new Date();
  }

  /**
   * Reads the wall clock twice, and both comparisons share one fresh reading. The branch
   * taken therefore depends on how many milliseconds pass between reads. "Time stood still" needs
   * the second read to equal the first. The first
   * branch is reached only if the system clock is set back between reads. The other checkClock
   * methods repeat this.
   */
  public void checkClockFirst() {
    // Check for time travel!
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same logic as checkClockFirst: both reads can fall in the same millisecond, in which case Time
   * stood still is printed.
   */
  public void checkClockSecond() {
    // Check for time travel!
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same as throwFailureFirst: a RuntimeException wrapping an Exception with the message Failed
   * always escapes.
   */
  public void throwFailureSecond() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * As in the other clock checks, the output depends only on the two reads taken inside this call;
   * nothing from earlier calls carries over.
   */
  public void checkClockThird() {
    // Check for time travel!
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureThird() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getDateFirst() {
    return new Date();
  }

  public Date getDateSecond() {
    return new Date();
  }

  public void checkClockFourth() {
    // Check for time travel!
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockFifth() {
    // Check for time travel!
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockSixth() {
    // Check for time travel!
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockSeventh() {
    // Check for time travel!
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockEighth() {
    // Check for time travel!
    long currentTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Repeats throwFailureFirst. The caught exception becomes the cause of the thrown one, so a
   * printed stack trace shows both.
   */
  public void throwFailureFourth() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getDateThird() {
    return new Date();
  }

  public void throwFailureFifth() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a new Date, as getCurrentDate does, rather than one instance shared between calls.
   */
  public Date getDateFourth() {
    return new Date();
  }

  /**
   * Runs ten empty iterations, with i from 0 to 9, and returns with no other effect; the five spin
   * methods after it match.
   */
  public void spinFirst() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinSecond() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinThird() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinFourth() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinFifth() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinSixth() {
    for (int i = 0; i < 10; i++) {
    }
  }

}
