/*
 * Holds independent public methods that share no state and never call one another, so they can run
 * in any order. Static printers write Hello to standard output, and instance methods compare two
 * wall-clock readings, return the current Date, always throw, or run fixed-count empty loops. Only
 * the printers are static; the rest need an instance of the class.
 */
package unnamed;

import java.util.Date;

/**
 * Demo methods that print, check the clock, throw and loop.
 *
 */
public class DemoUtils3 {
   /**
    * Prints Hello and a line separator to standard output. args is never read, so any array,
    * including null, gives the same output, and the seven printHello methods below behave
    * identically.
    */
   public static void printHelloOne(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloTwo(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloThree(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloFour(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloFive(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloSix(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloSeven(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloEight(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Both branches share one later reading, so the comparisons use the same reading.
    * currentTimeMillis is wall-clock time and can step backwards when the system time changes,
    * which makes the first branch reachable.
    */
   public void checkClockOne() {
      // beginTime is read first and now second with nothing between them, so at millisecond
      // resolution the two are often equal. For example, readings 1000 and 1000 print Time stood
      // still, while 1000 and 1001 print the last message.
      long beginTime = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      // The three branches cover less than, equal and greater, so exactly one message prints on
      // each call.
      if (now < beginTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == beginTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Repeats checkClockOne's two-reading comparison unchanged, as do the other checkClock methods,
    * and keeps nothing between calls.
    */
   public void checkClockTwo() {
      long beginTime = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < beginTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == beginTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Returns a Date for the moment of the call. Each call allocates a fresh object, so a caller
    * that changes its Date does not affect other results. getDateTwo through getDateSix work the
    * same way.
    */
   public Date getDateOne() {
      return new Date();
   }

   public Date getDateTwo() {
      return new Date();
   }

   public void checkClockThree() {
      long beginTime = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < beginTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == beginTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date getDateThree() {
      return new Date();
   }

   /**
    * Always ends by throwing. The checked Exception with message Failed is caught at once and
    * rethrown wrapped in an unchecked RuntimeException, so callers need no throws clause and can
    * reach the original through getCause. The other throwFailure methods are identical.
    */
   public void throwFailureOne() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void throwFailureTwo() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void throwFailureThree() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void throwFailureFour() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void checkClockFour() {
      long beginTime = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < beginTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == beginTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkClockFive() {
      long beginTime = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < beginTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == beginTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date getDateFour() {
      return new Date();
   }

   public void throwFailureFive() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void throwFailureSix() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void checkClockSix() {
      long beginTime = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < beginTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == beginTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkClockSeven() {
      long beginTime = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < beginTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == beginTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkClockEight() {
      long beginTime = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < beginTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == beginTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date getDateFive() {
      return new Date();
   }

   public void throwFailureSeven() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date getDateSix() {
      return new Date();
   }

   public void checkClockNine() {
      long beginTime = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < beginTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == beginTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void throwFailureEight() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void throwFailureNine() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Counts i from 0 to 9 with an empty body, so the call returns after ten iterations with no
    * result, output or change to any state. The other spinLoop methods match it.
    */
   public void spinLoopOne() {
      for (int i = 0; i < 10; i++) {
      }
   }

   public void spinLoopTwo() {
      for (int i = 0; i < 10; i++) {
      }
   }

   public void spinLoopThree() {
      for (int i = 0; i < 10; i++) {
      }
   }

   public void spinLoopFour() {
      for (int i = 0; i < 10; i++) {
      }
   }

   public void spinLoopFive() {
      for (int i = 0; i < 10; i++) {
      }
   }

   public void spinLoopSix() {
      for (int i = 0; i < 10; i++) {
      }
   }

   public void spinLoopSeven() {
      for (int i = 0; i < 10; i++) {
      }
   }

   public void spinLoopEight() {
      for (int i = 0; i < 10; i++) {
      }
   }
}
