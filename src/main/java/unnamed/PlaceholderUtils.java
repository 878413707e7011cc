/*
 * Holds independent methods of five kinds: printing a fixed greeting, throwing a checked exception
 * wrapped as unchecked, comparing two back-to-back clock reads, returning the current date, and
 * running an empty loop. The class has no fields, and no method calls another, so call order never
 * matters.
 */
package unnamed;

public class PlaceholderUtils {

  /**
   * Prints the same greeting whatever args holds; the array is never read.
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
  
  /**
   * Allocates a new Date at the moment of the call, so each caller gets its own mutable copy.
   */
  public java.util.Date currentDate1() {
    return new java.util.Date();
  }
  
  /**
   * Takes two wall-clock reads in a row and prints which order they fell in; equal reads are
   * common at millisecond resolution, and a later read can be smaller only if the system clock is
   * set back in between.
   */
  public void checkClock1() {
    long now = System.currentTimeMillis();
    long later = System.currentTimeMillis();
    if (later < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (later == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public java.util.Date currentDate2() {
    return new java.util.Date();
  }
  
  /**
   * Throws every time: the checked exception is caught right away and rethrown inside a
   * RuntimeException, keeping the original as the cause.
   */
  public void failWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  public void failWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Same comparison as checkClock1, so its output varies with timing from call to call.
   */
  public void checkClock2() {
    long now = System.currentTimeMillis();
    long later = System.currentTimeMillis();
    if (later < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (later == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public java.util.Date currentDate3() {
    return new java.util.Date();
  }
  
  public void failWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  public void failWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Same as currentDate1; a fresh Date per call.
   */
  public java.util.Date currentDate4() {
    return new java.util.Date();
  }
  
  public java.util.Date currentDate5() {
    return new java.util.Date();
  }
  
  public void checkClock3() {
    long now = System.currentTimeMillis();
    long later = System.currentTimeMillis();
    if (later < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (later == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public java.util.Date currentDate6() {
    return new java.util.Date();
  }
  
  /**
   * Same wrap-and-rethrow; callers can unwrap the cause to reach the message Failed.
   */
  public void failWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  public java.util.Date currentDate7() {
    return new java.util.Date();
  }
  
  public java.util.Date currentDate8() {
    return new java.util.Date();
  }
  
  public java.util.Date currentDate9() {
    return new java.util.Date();
  }
  
  public java.util.Date currentDate10() {
    return new java.util.Date();
  }
  
  /**
   * Identical clock comparison; nothing is returned, only a line printed.
   */
  public void checkClock4() {
    long now = System.currentTimeMillis();
    long later = System.currentTimeMillis();
    if (later < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (later == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public void failWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  public void checkClock5() {
    long now = System.currentTimeMillis();
    long later = System.currentTimeMillis();
    if (later < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (later == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  /**
   * Another fresh current Date, independent of every earlier call.
   */
  public java.util.Date currentDate11() {
    return new java.util.Date();
  }
  
  public java.util.Date currentDate12() {
    return new java.util.Date();
  }
  
  /**
   * The trailing semicolon gives the loop an empty body, so it only counts i up to 10 and has no
   * effect.
   */
  public void spinLoop1() {
    for (int i = 0; i < 10; i++); 
  }
  
  public void spinLoop2() {
    for (int i = 0; i < 10; i++); 
  }
  
  public void spinLoop3() {
    for (int i = 0; i < 10; i++); 
  }
  
  public void spinLoop4() {
    for (int i = 0; i < 10; i++); 
  }
  
  public void spinLoop5() {
    for (int i = 0; i < 10; i++); 
  }
  
  public void spinLoop6() {
    for (int i = 0; i < 10; i++); 
  }
  
  public void spinLoop7() {
    for (int i = 0; i < 10; i++); 
  }
  
  public void spinLoop8() {
    for (int i = 0; i < 10; i++); 
  }
  
  /**
   * Last empty loop, behaving like spinLoop1.
   */
  public void spinLoop9() {
    for (int i = 0; i < 10; i++); 
  }
}
