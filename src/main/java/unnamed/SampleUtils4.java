/*
 * Small, independent helper methods with no shared state, each group repeated under numbered names
 * whose bodies are identical. They read the wall clock, create Date objects, run empty loops,
 * throw wrapped exceptions or print a fixed greeting. No method calls another, so any of them can
 * be called alone and in any order.
 */
package unnamed;

import java.util.Date;

public class SampleUtils4 {
 /**
  * Takes two System.currentTimeMillis readings and prints which case holds. The less-than branch
  * only fires if the wall clock is stepped back between the reads; equal is common when both reads
  * fall in the same millisecond, e.g. t 1000 and a second read of 1000.
  */
 public void checkClock1(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 /**
  * Same body as checkClock1, like each later checkClock.
  */
 public void checkClock2(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 public void checkClock3(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 public void checkClock4(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 public void checkClock5(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 public void checkClock6(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 public void checkClock7(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 public void checkClock8(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 public void checkClock9(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 public void checkClock10(){long t=System.currentTimeMillis();if(System.currentTimeMillis()<t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}
 /**
  * Each call returns a new Date holding the current time to the millisecond, so two results are
  * separate objects and compare equal only if taken within the same millisecond.
  */
 public Date currentDate1(){return new Date();}
 public Date currentDate2(){return new Date();}
 public Date currentDate3(){return new Date();}
 public Date currentDate4(){return new Date();}
 public Date currentDate5(){return new Date();}
 public Date currentDate6(){return new Date();}
 public Date currentDate7(){return new Date();}
 public Date currentDate8(){return new Date();}
 /**
  * Counts i from 0 to 9 with an empty body, so it returns with no visible effect.
  */
 public void spinLoop1(){for(int i=0;i<10;i++){}}
 public void spinLoop2(){for(int i=0;i<10;i++){}}
 public void spinLoop3(){for(int i=0;i<10;i++){}}
 public void spinLoop4(){for(int i=0;i<10;i++){}}
 public void spinLoop5(){for(int i=0;i<10;i++){}}
 public void spinLoop6(){for(int i=0;i<10;i++){}}
 public void spinLoop7(){for(int i=0;i<10;i++){}}
 public void spinLoop8(){for(int i=0;i<10;i++){}}
 public void spinLoop9(){for(int i=0;i<10;i++){}}
 public void spinLoop10(){for(int i=0;i<10;i++){}}
 /**
  * Always throws: the checked Exception "Failed" is caught at once and rethrown as its cause
  * inside an unchecked RuntimeException, so callers need no throws clause.
  */
 public void throwWrapped1(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
 public void throwWrapped2(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
 public void throwWrapped3(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
 public void throwWrapped4(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
 public void throwWrapped5(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
 /**
  * Static and ignores args; it prints Hello on its own line to standard output each time it is
  * called.
  */
 public static void sayHello1(String[]args){System.out.println("Hello");}
 public static void sayHello2(String[]args){System.out.println("Hello");}
 public static void sayHello3(String[]args){System.out.println("Hello");}
 public static void sayHello4(String[]args){System.out.println("Hello");}
 public static void sayHello5(String[]args){System.out.println("Hello");}
 public static void sayHello6(String[]args){System.out.println("Hello");}
 public static void sayHello7(String[]args){System.out.println("Hello");}
}
