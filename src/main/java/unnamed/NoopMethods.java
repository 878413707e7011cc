/*
 * Holds independent sample methods with no shared state. The static printHello variants print one
 * greeting and ignore their argument, the checkTimeDirection variants compare two clock readings,
 * and the throwWrapped variants always throw. The currentDate variants return the current time,
 * and the spinLoop variants loop without effect. Methods within each family have identical bodies,
 * so any one can be called in place of another.
 */
package unnamed;

import java.util.Date;

/**
 * This class contains methods with trivial, independent bodies.
 */
public class NoopMethods {
  /**
   * args is never read, so null or an empty array behaves the same; each call writes one line to
   * standard output.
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

  /**
   * Every printHello variant, this one included, prints the same text and returns nothing, so
   * callers cannot tell them apart by output.
   */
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

  public void checkTimeDirection1() {
    // These are wall-clock readings, not a monotonic timer: a system clock adjustment between the
    // two calls can make now smaller than time and select the first branch.
    long time = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeDirection2() {
    long time = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrapped1() {
    try {
      // Wraps the checked Exception in an unchecked one, so no throws clause is needed; the
      // result's message is "java.lang.Exception: Failed" and getCause returns the original.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkTimeDirection3() {
    long time = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkTimeDirection4() {
    long time = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Unconditional throw: code placed after a call to this method in the same block will not run.
   */
  public void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkTimeDirection5() {
    long time = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate1() {
    // Each call allocates a new mutable Date holding the current time in milliseconds, so changing
    // one result does not affect any other caller.
    return new Date();
  }

  /**
   * Same as currentDate1; two quick calls may return equal times but never the same object.
   */
  public Date currentDate2() {
    return new Date();
  }

  public void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDate3() {
    return new Date();
  }

  /**
   * Same clock comparison as checkTimeDirection1, repeated without change.
   */
  public void checkTimeDirection6() {
    long time = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate4() {
    return new Date();
  }

  public void throwWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkTimeDirection7() {
    long time = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped11() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrapped12() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // As in throwWrapped1, every call ends in a RuntimeException, and there is no path that
      // returns normally.
      throw new RuntimeException(e);
    }
  }

  public void spinLoop1() {
    // The body is empty and i is local, so the loop has no observable effect beyond spending time.
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop2() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop3() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop4() {
    // Identical to spinLoop1; the bound 10 is fixed and the loop returns nothing.
    for (int i = 0; i < 10; i++) {}
  }
}
