/*
 * Demo methods that share no fields or state, so they can be called in any order. Static printers
 * write "Hello" and ignore their arguments. Clock checks compare two back-to-back time readings.
 * Other methods turn a checked Exception into an unchecked one, hand out a fresh Date, or run
 * counting loops with empty bodies. Methods in the same family differ only by numeric suffix and
 * have identical bodies, so a change in behavior has to be repeated in each copy.
 */
package unnamed;

import java.util.Date;

public class DemoUtilities {
   /**
    * args is never read, so null, an empty array or any other array gives the same result: the
    * single line "Hello" on standard output.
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

   public static void printHello9(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Reads the wall clock twice in a row and prints which of three cases the second reading falls
    * into.
    */
   public void checkClockTime1() {
      long mTime = System.currentTimeMillis();
      // Both reads have millisecond resolution and run back to back, so now usually equals mTime
      // and "Time stood still!" is the common outcome.
      long now = System.currentTimeMillis();
      // currentTimeMillis follows the system clock, so this branch is taken only if that clock is
      // set backwards between the two reads.
      if (now < mTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == mTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * This method never returns normally: callers always get a RuntimeException whose getCause() is
    * the Exception with message "Failed".
    */
   public void throwWrapped1() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         // Wrapping lets the checked exception leave a method that declares no throws clause;
         // handlers must unwrap the cause to see the original.
         throw new RuntimeException(exc);
      }
   }

   /**
    * Same two-read comparison as checkClockTime1; which line prints can vary from run to run.
    */
   public void checkClockTime2() {
      long mTime = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < mTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == mTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Each call allocates a new Date holding the current time in milliseconds, so mutating one
    * result does not affect later calls.
    */
   public Date currentDate1() {
      return new Date();
   }

   /**
    * Same wrap-and-rethrow as throwWrapped1; the original message survives only as the cause's
    * message.
    */
   public void throwWrapped2() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   public void throwWrapped3() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   public Date currentDate2() {
      return new Date();
   }

   /**
    * Prints exactly one of the three lines per call, chosen by comparing the two consecutive clock
    * reads.
    */
   public void checkClockTime3() {
      long mTime = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < mTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == mTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date currentDate3() {
      return new Date();
   }

   public Date currentDate4() {
      return new Date();
   }

   public void throwWrapped4() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   public Date currentDate5() {
      return new Date();
   }

   public Date currentDate6() {
      return new Date();
   }

   public void throwWrapped5() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   public Date currentDate7() {
      return new Date();
   }

   public void throwWrapped6() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   /**
    * A result of "Ok, time still moving forward" only means a millisecond boundary passed between
    * the two reads.
    */
   public void checkClockTime4() {
      long mTime = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < mTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == mTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date currentDate8() {
      return new Date();
   }

   public Date currentDate9() {
      return new Date();
   }

   public Date currentDate10() {
      return new Date();
   }

   /**
    * Identical to the other clock checks; the output depends on timing, not on any input.
    */
   public void checkClockTime5() {
      long mTime = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < mTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == mTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * The try block always throws, so the catch always runs and the method always ends with a
    * RuntimeException.
    */
   public void throwWrapped7() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   public void throwWrapped8() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   /**
    * Counts i from 0 to 9 with an empty body; i is local, so the loop returns nothing and changes
    * no state.
    */
   public void spinLoop1() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void spinLoop2() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void spinLoop3() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void spinLoop4() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void spinLoop5() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void spinLoop6() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void spinLoop7() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   /**
    * Ten empty iterations; the method produces no output and no state change.
    */
   public void spinLoop8() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }
}
