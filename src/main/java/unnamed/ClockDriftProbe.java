package unnamed;

import java.util.Date;

public class ClockDriftProbe {
   public void reportClockDrift5() {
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

   public void reportClockDrift6() {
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

   public void rethrowFailure5() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date createDate5() {
      return new Date();
   }

   public void spinLoop5() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void reportClockDrift7() {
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

   public void reportClockDrift8() {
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

   public void reportClockDrift9() {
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

   public void rethrowFailure6() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date createDate6() {
      return new Date();
   }

   public void spinLoop6() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void reportClockDrift10() {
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

   public void reportClockDrift1() {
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

   public void reportClockDrift2() {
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

   public void rethrowFailure1() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date createDate1() {
      return new Date();
   }

   public void spinLoop1() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void reportClockDrift3() {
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

   public void reportClockDrift4() {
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

   public void rethrowFailure2() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date createDate2() {
      return new Date();
   }

   public void spinLoop2() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void rethrowFailure3() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date createDate3() {
      return new Date();
   }

   public void spinLoop3() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void rethrowFailure4() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Date createDate4() {
      return new Date();
   }

   public void spinLoop4() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public Date createDate7() {
      return new Date();
   }

   public Date createDate8() {
      return new Date();
   }

   public void spinLoop7() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void spinLoop8() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void spinLoop9() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void spinLoop10() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public void spinLoop11() {
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   public static void greetFourth(String[] args) {
      System.out.println("Hello");
   }

   public static void greetFirst(String[] args) {
      System.out.println("Hello");
   }

   public static void greetSecond(String[] args) {
      System.out.println("Hello");
   }

   public static void greetThird(String[] args) {
      System.out.println("Hello");
   }

   public static void greetFifth(String[] args) {
      System.out.println("Hello");
   }
}
