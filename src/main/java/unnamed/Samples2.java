/*
 * Independent, stateless methods in five repeated shapes: static greetings that print Hello, clock
 * checks that compare two consecutive wall-clock reads, methods that always throw an unchecked
 * exception, factories for the current Date, and empty counting loops. None shares fields or
 * depends on another, so they may be called in any order.
 */
package unnamed;

import java.util.Date;

public class Samples2 {

  /**
   * argv is never read, so null or an empty array behaves like any other; each greet method prints
   * the same single line.
   */
  public static void greetFirst(String[] argv) {
    System.out.println("Hello");
  }

  public static void greetSecond(String[] argv) {
    System.out.println("Hello");
  }

  public static void greetThird(String[] argv) {
    System.out.println("Hello");
  }

  public static void greetFourth(String[] argv) {
    System.out.println("Hello");
  }

  public static void greetFifth(String[] argv) {
    System.out.println("Hello");
  }

  public static void greetSixth(String[] argv) {
    System.out.println("Hello");
  }

  /**
   * Both reads use the same millisecond clock, so equal values are the usual outcome when the two
   * calls fall in the same millisecond.
   */
  public void checkClockFirst() {
    final long start = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // currentTimeMillis follows the system wall clock, not a monotonic one, so a backward clock
    // adjustment between the two reads can make now smaller than start.
    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    }
    else
      if (now == start) {
        System.out.println("Time stood still!");
      }
      else {
        // Reached when at least one millisecond boundary passed between the reads.
        System.out.println("Ok, time still moving forward");
      }
  }

  /**
   * The checked Exception is caught at once and wrapped, so the method needs no throws clause;
   * callers get a RuntimeException whose cause has the message Failed, and no normal return is
   * possible.
   */
  public void failFirst() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failSecond() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failThird() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failFourth() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failFifth() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failSixth() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same three-way comparison as checkClockFirst; each checkClock method prints exactly one of the
   * three lines.
   */
  public void checkClockSecond() {
    final long start = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    }
    else
      if (now == start) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
  }

  /**
   * Each call returns a fresh Date set to the current time in milliseconds, so two results are
   * separate objects even if they hold the same instant.
   */
  public Date dateFirst() {
    return new Date();
  }

  /**
   * Same wrap-and-rethrow shape as failFirst, repeated in every fail method.
   */
  public void failSeventh() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockThird() {
    final long start = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    }
    else
      if (now == start) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
  }

  public Date dateSecond() {
    return new Date();
  }

  public void failEighth() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date dateThird() {
    return new Date();
  }

  public Date dateFourth() {
    return new Date();
  }

  public void checkClockFourth() {
    final long start = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    }
    else
      if (now == start) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
  }

  public Date dateFifth() {
    return new Date();
  }

  public Date dateSixth() {
    return new Date();
  }

  public void checkClockFifth() {
    final long start = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < start) {
      System.out.println("Time travelling, woo hoo!");
    }
    else
      if (now == start) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
  }

  /**
   * Counts i from 0 to 9 with an empty body; nothing outside the method is read or changed.
   */
  public void spinEighth() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void failNinth() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date dateSeventh() {
    return new Date();
  }

  public Date dateEighth() {
    return new Date();
  }

  public Date dateNinth() {
    return new Date();
  }

  public Date dateTenth() {
    return new Date();
  }

  public void failTenth() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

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

  public void spinSeventh() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinNinth() {
    for (int i = 0; i < 10; i++) {
    }
  }

}
