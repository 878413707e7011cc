/*
 * Groups small stand-alone helpers with no shared state: methods that print a greeting, return the
 * current time, throw an unchecked failure, compare two clock readings, or run an empty loop. No
 * method calls another, so they can be called in any order and on any instance.
 */
package unnamed;

import java.util.Date;

public class TestHelpers {
   /**
    * The args parameter is ignored; each sayHello variant prints the same line to standard output.
    */
   public static void sayHello1(String args[]) {
      System.out.println("Hello");
   }
   public static void sayHello2(String args[]) {
      System.out.println("Hello");
   }
   public static void sayHello3(String args[]) {
      System.out.println("Hello");
   }
   public static void sayHello4(String args[]) {
      System.out.println("Hello");
   }
   public static void sayHello5(String args[]) {
      System.out.println("Hello");
   }

   /**
    * Wraps a checked Exception in a RuntimeException, so the method always fails yet callers need
    * no throws clause; the original stays reachable through getCause().
    */
   public void throwFailure1() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Each call allocates a new Date holding the current time at millisecond precision, so two
    * calls can return equal but distinct objects.
    */
   public Date createDate1() {
      return new Date();
   }

   public Date createDate2() {
      return new Date();
   }

   public Date createDate3() {
      return new Date();
   }

   public Date createDate4() {
      return new Date();
   }

   /**
    * Behaves like throwFailure1: it always throws a RuntimeException whose cause carries the
    * message Failed.
    */
   public void throwFailure2() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void throwFailure3() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Reads the wall clock twice in a row. With millisecond resolution, back-to-back reads usually
    * match and print the standing-still line, while a clock set backwards between the reads makes
    * later smaller than now.
    */
   public void checkClock1() {
      long now = System.currentTimeMillis();
      long later = System.currentTimeMillis();
      if (later < now)
         System.out.println("Time travelling, woo hoo!");
      else if (later == now)
         System.out.println("Time stood still!");
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Same comparison as checkClock1; the branch taken depends only on the two readings.
    */
   public void checkClock2() {
      long now = System.currentTimeMillis();
      long later = System.currentTimeMillis();
      if (later < now)
         System.out.println("Time travelling, woo hoo!");
      else if (later == now)
         System.out.println("Time stood still!");
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Returns a new Date for the moment of the call, like the other createDate methods.
    */
   public Date createDate5() {
      return new Date();
   }

   public void throwFailure4() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Same two-reading comparison; equal readings are the common outcome.
    */
   public void checkClock3() {
      long now = System.currentTimeMillis();
      long later = System.currentTimeMillis();
      if (later < now)
         System.out.println("Time travelling, woo hoo!");
      else if (later == now)
         System.out.println("Time stood still!");
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date createDate6() {
      return new Date();
   }

   public Date createDate7() {
      return new Date();
   }

   /**
    * Always throws, like the other throwFailure methods.
    */
   public void throwFailure5() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date createDate8() {
      return new Date();
   }

   public void throwFailure6() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date createDate9() {
      return new Date();
   }

   public void throwFailure7() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void throwFailure8() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Same clock comparison as checkClock1.
    */
   public void checkClock4() {
      long now = System.currentTimeMillis();
      long later = System.currentTimeMillis();
      if (later < now)
         System.out.println("Time travelling, woo hoo!");
      else if (later == now)
         System.out.println("Time stood still!");
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkClock5() {
      long now = System.currentTimeMillis();
      long later = System.currentTimeMillis();
      if (later < now)
         System.out.println("Time travelling, woo hoo!");
      else if (later == now)
         System.out.println("Time stood still!");
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date createDate10() {
      return new Date();
   }

   /**
    * Same clock comparison as checkClock1.
    */
   public void checkClock6() {
      long now = System.currentTimeMillis();
      long later = System.currentTimeMillis();
      if (later < now)
         System.out.println("Time travelling, woo hoo!");
      else if (later == now)
         System.out.println("Time stood still!");
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void throwFailure9() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * The loop body is empty and i is never read, so the method returns after ten iterations with
    * no observable effect.
    */
   public void idle1() {
      for (int i = 0; i < 10; i++) {
         // busy for 10 cycles
      }
   }

   public void idle2() {
      for (int i = 0; i < 10; i++) {
         // busy for 10 cycles
      }
   }

   public void idle3() {
      for (int i = 0; i < 10; i++) {
         // busy for 10 cycles
      }
   }

   public void idle4() {
      for (int i = 0; i < 10; i++) {
         // busy for 10 cycles
      }
   }

   public void idle5() {
      for (int i = 0; i < 10; i++) {
         // busy for 10 cycles
      }
   }

   public void idle6() {
      for (int i = 0; i < 10; i++) {
         // busy for 10 cycles
      }
   }

   public void idle7() {
      for (int i = 0; i < 10; i++) {
         // busy for 10 cycles
      }
   }

   public void idle8() {
      for (int i = 0; i < 10; i++) {
         // busy for 10 cycles
      }
   }

   public void idle9() {
      for (int i = 0; i < 10; i++) {
         // busy for 10 cycles
      }
   }

   /**
    * Same empty ten-iteration loop as idle1.
    */
   public void idle10() {
      for (int i = 0; i < 10; i++) {
         // busy for 10 cycles
      }
   }
}
