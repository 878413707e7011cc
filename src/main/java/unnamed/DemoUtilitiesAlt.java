/*
 * Standalone demo methods with no fields, so call order never matters. Static hello printers
 * ignore their arguments. Other methods compare two clock readings, rethrow a checked Exception as
 * an unchecked one, return new Date objects, or run empty counting loops. Several numeric suffixes
 * appear out of order in the file, and methods in one family have the same bodies whatever their
 * number.
 */
package unnamed;

import java.util.Date;

public class DemoUtilitiesAlt {
   /**
    * The args array is not read, so passing null or an empty array prints the same "Hello" line.
    */
   public static void printHelloAlt1(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloAlt2(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloAlt3(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloAlt4(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloAlt5(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Returns a newly allocated Date set to the current wall-clock time; callers may mutate it
    * without affecting other calls.
    */
   public Date currentDateAlt1() {
      return new Date();
   }

   /**
    * The checked Exception is caught at once and becomes the cause of a RuntimeException, so this
    * method never returns normally.
    */
   public void throwWrappedAlt1() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   public Date currentDateAlt2() {
      return new Date();
   }

   public Date currentDateAlt3() {
      return new Date();
   }

   public Date currentDateAlt4() {
      return new Date();
   }

   /**
    * Compares two back-to-back wall-clock reads. Equal readings are typical at millisecond
    * resolution. A later second reading means a millisecond boundary passed. An earlier one
    * requires the system clock to be moved backwards between the reads.
    */
   public void checkClockTimeAlt1() {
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
    * Same behavior as throwWrappedAlt1: the caller receives an unchecked exception carrying the
    * "Failed" Exception as its cause.
    */
   public void throwWrappedAlt2() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   public void throwWrappedAlt3() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   public void throwWrappedAlt4() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   public void throwWrappedAlt5() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   public void throwWrappedAlt6() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   public void throwWrappedAlt7() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   /**
    * Same two-read comparison as checkClockTimeAlt1; because the printed line depends on timing,
    * it can differ between runs.
    */
   public void checkClockTimeAlt2() {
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
    * A fresh Date on every call; two calls in the same millisecond give equal but distinct
    * objects.
    */
   public Date currentDateAlt5() {
      return new Date();
   }

   /**
    * Callers that catch Exception will see the RuntimeException, not the inner Exception, unless
    * they call getCause().
    */
   public void throwWrappedAlt8() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   public Date currentDateAlt6() {
      return new Date();
   }

   public Date currentDateAlt7() {
      return new Date();
   }

   public Date currentDateAlt8() {
      return new Date();
   }

   public Date currentDateAlt9() {
      return new Date();
   }

   /**
    * Exactly one of the three messages is printed per call; the method takes no input and returns
    * nothing.
    */
   public void checkClockTimeAlt3() {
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

   public Date currentDateAlt10() {
      return new Date();
   }

   /**
    * The catch block always runs, because the try block unconditionally throws.
    */
   public void throwWrappedAlt9() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   /**
    * "Time travelling" appears only after a backwards clock adjustment between the two
    * currentTimeMillis calls.
    */
   public void checkClockTimeAlt4() {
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

   public Date currentDateAlt11() {
      return new Date();
   }

   /**
    * Sits before throwWrappedAlt10 in the file despite its higher number; the order has no effect
    * on behavior.
    */
   public void throwWrappedAlt11() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   public void throwWrappedAlt12() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   public Date currentDateAlt12() {
      return new Date();
   }

   /**
    * Same wrap-and-rethrow as the others; the message "Failed" is reachable only through the
    * cause.
    */
   public void throwWrappedAlt10() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   public void throwWrappedAlt13() {
      try {
         throw new Exception("Failed");
      } catch (Exception exc) {
         throw new RuntimeException(exc);
      }
   }

   /**
    * Returns the current time as a new Date, independent of any earlier result.
    */
   public Date currentDateAlt13() {
      return new Date();
   }

   /**
    * The counter runs from 0 to 9 and is then discarded; the loop produces no output and no state
    * change.
    */
   public void spinLoopAlt1() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void spinLoopAlt2() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   /**
    * Placed before spinLoopAlt3 but identical to it: ten empty iterations.
    */
   public void spinLoopAlt4() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void spinLoopAlt3() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   /**
    * Removing a call to this method would change no observable result, since the loop body is
    * empty.
    */
   public void spinLoopAlt5() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }
}
