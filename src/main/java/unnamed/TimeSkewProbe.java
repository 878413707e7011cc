package unnamed;

import java.util.Date;

public class TimeSkewProbe {
   public void reportSkewB() {
      long startMillis = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void rethrowFailureE() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void reportSkewC() {
      long startMillis = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date createDateD() {
      return new Date();
   }

   public void spinLoopD() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void reportSkewD() {
      long startMillis = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void rethrowFailureF() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date createDateE() {
      return new Date();
   }

   public void spinLoopE() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void reportSkewE() {
      long startMillis = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void rethrowFailureG() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void reportSkewF() {
      long startMillis = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void rethrowFailureH() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date createDateF() {
      return new Date();
   }

   public void spinLoopF() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void rethrowFailureI() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date createDateG() {
      return new Date();
   }

   public void spinLoopG() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void rethrowFailureJ() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date createDateH() {
      return new Date();
   }

   public void spinLoopH() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void rethrowFailureK() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void rethrowFailureL() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void greetSix(String[] args) {
      System.out.println("Hello");
   }

   public void rethrowFailureA() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void greetFive(String[] args) {
      System.out.println("Hello");
   }

   public Date createDateA() {
      return new Date();
   }

   public void spinLoopA() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void rethrowFailureB() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date createDateB() {
      return new Date();
   }

   public void spinLoopB() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void rethrowFailureC() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date createDateC() {
      return new Date();
   }

   public void spinLoopC() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void rethrowFailureD() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public void reportSkewA() {
      long startMillis = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if (now == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void greetOne(String[] args) {
      System.out.println("Hello");
   }

   public static void greetTwo(String[] args) {
      System.out.println("Hello");
   }

   public static void greetThree(String[] args) {
      System.out.println("Hello");
   }

   public static void greetFour(String[] args) {
      System.out.println("Hello");
   }
}
