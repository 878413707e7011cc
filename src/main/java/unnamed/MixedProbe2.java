/*
 * Provides unrelated, self-contained helpers: static methods that print Hello, methods that throw
 * a RuntimeException wrapping a checked one, methods that return the current time as a Date, clock
 * checks that classify two consecutive readings, and empty loops. The class holds no fields, so
 * each call stands alone and the methods may be called in any order.
 */
package unnamed;

import java.util.Date;

public class MixedProbe2 {
    /**
     * The args array is never read, so any value, null included, gives the same one line of
     * output.
     */
    public static void printHello1( String [] args) {
        System.out.println("Hello") ;
    }


    /**
     * Same output as printHello1.
     */
    public static void printHello2( String [] args) {
        System.out.println("Hello") ;
    }


    public static void printHello3( String [] args) {
        System.out.println("Hello") ;
    }


    public static void printHello4( String [] args) {
        System.out.println("Hello") ;
    }


    public static void printHello5( String [] args) {
        System.out.println("Hello") ;
    }


    public static void printHello6( String [] args) {
        System.out.println("Hello") ;
    }


    public static void printHello7( String [] args) {
        System.out.println("Hello") ;
    }

    /**
     * Never returns: the try always throws, and the catch wraps the checked Exception in a
     * RuntimeException, so callers see an unchecked failure without a throws clause.
     */
    public void throwFailure1(){
           try {
            throw new Exception( "Failed") ;
      } catch (Exception e){
            // The wrapped Exception with message Failed stays available through getCause().
            throw new RuntimeException(e) ;
      }
  }

    /**
     * A new Date for the moment of the call; each caller gets its own mutable object.
     */
    public Date getDate1(){

   return new Date();
}

    public Date getDate2(){

   return new Date();
}

    /**
     * Both conditions share one later reading, so the == test compares the reading of the <
     * test. currentTimeMillis follows the wall clock, which can be set back, so the first branch
     * can be reached.
     */
    public void checkClock1(){
      long start = System.currentTimeMillis();

     // Read right after start; at millisecond resolution equal values are possible, e.g. start
     // 7000 and now 7000 prints the middle message.
     long now = System.currentTimeMillis();
     if (now < start){
            // Only when the wall clock was moved back between the readings, e.g. start 7000 and
            // now 6900.
            System.out.println("Time travelling, woo hoo!") ;
      } else if (now == start){
            System.out.println("Time stood still!") ;
      } else {
            // Forward case, e.g. start 7000 and now 7002.
            System.out.println("Ok, time still moving forward");
      }
  }

    /**
     * Same as checkClock1: both conditions share one clock reading.
     */
    public void checkClock2(){
      long start = System.currentTimeMillis();

     long now = System.currentTimeMillis();
     // The < test runs first, so a backward jump is never reported as time standing still.
     if (now < start){
            System.out.println("Time travelling, woo hoo!") ;
      } else if (now == start){
            System.out.println("Time stood still!") ;
      } else {
            System.out.println("Ok, time still moving forward");
      }
  }

    public Date getDate3(){

   return new Date();
}

    public Date getDate4(){

   return new Date();
}

    public void throwFailure3(){
           try {
            throw new Exception( "Failed") ;
      } catch (Exception e){
            throw new RuntimeException(e) ;
      }
  }

    public Date getDate5(){

   return new Date();
}

    public Date getDate6(){

   return new Date();
}

    /**
     * Same behaviour as throwFailure1.
     */
    public void throwFailure2(){
           try {
            throw new Exception( "Failed") ;
      } catch (Exception e){
            throw new RuntimeException(e) ;
      }
  }

    public Date getDate7(){

   return new Date();
}

    public void throwFailure4(){
           try {
            throw new Exception( "Failed") ;
      } catch (Exception e){
            throw new RuntimeException(e) ;
      }
  }

    public void throwFailure5(){
           try {
            throw new Exception( "Failed") ;
      } catch (Exception e){
            throw new RuntimeException(e) ;
      }
  }

    public void throwFailure6(){
           try {
            throw new Exception( "Failed") ;
      } catch (Exception e){
            throw new RuntimeException(e) ;
      }
  }

    public Date getDate8(){

   return new Date();
}

    public void throwFailure7(){
           try {
            throw new Exception( "Failed") ;
      } catch (Exception e){
            throw new RuntimeException(e) ;
      }
  }

    /**
     * Same as checkClock1: both conditions share one clock reading.
     */
    public void checkClock3(){
      long start = System.currentTimeMillis();

     long now = System.currentTimeMillis();
     if (now < start){
            System.out.println("Time travelling, woo hoo!") ;
      } else if (now == start){
            System.out.println("Time stood still!") ;
      } else {
            System.out.println("Ok, time still moving forward");
      }
  }

    public Date getDate9(){

   return new Date();
}

    /**
     * Same as checkClock1: both conditions share one clock reading.
     */
    public void checkClock4(){
      long start = System.currentTimeMillis();

     long now = System.currentTimeMillis();
     if (now < start){
            System.out.println("Time travelling, woo hoo!") ;
      } else if (now == start){
            // Printed when the two readings match, e.g. both 3000.
            System.out.println("Time stood still!") ;
      } else {
            System.out.println("Ok, time still moving forward");
      }
  }

    public Date getDate10(){

   // Reads the clock on every call; nothing is cached.
   return new Date();
}

    /**
     * Same as checkClock1: both conditions share one clock reading.
     */
    public void checkClock5(){
      long start = System.currentTimeMillis();

     long now = System.currentTimeMillis();
     if (now < start){
            System.out.println("Time travelling, woo hoo!") ;
      } else if (now == start){
            System.out.println("Time stood still!") ;
      } else {
            System.out.println("Ok, time still moving forward");
      }
  }

    /**
     * Like every throwFailure method here, ends in a RuntimeException whose cause is the checked
     * Exception.
     */
    public void throwFailure8(){
           try {
            throw new Exception( "Failed") ;
      } catch (Exception e){
            throw new RuntimeException(e) ;
      }
  }

    /**
     * Same as checkClock1: both conditions share one clock reading.
     */
    public void checkClock6(){
      long start = System.currentTimeMillis();

     long now = System.currentTimeMillis();
     // Exactly one branch runs per call; the else covers every now greater than start.
     if (now < start){
            System.out.println("Time travelling, woo hoo!") ;
      } else if (now == start){
            System.out.println("Time stood still!") ;
      } else {
            System.out.println("Ok, time still moving forward");
      }
  }

    public Date getDate11(){

   // Two calls within the same millisecond give equal but distinct Date objects.
   return new Date();
}

    /**
     * Same as checkClock1: both conditions share one clock reading.
     */
    public void checkClock7(){
      long start = System.currentTimeMillis();

     long now = System.currentTimeMillis();
     if (now < start){
            System.out.println("Time travelling, woo hoo!") ;
      } else if (now == start){
            System.out.println("Time stood still!") ;
      } else {
            System.out.println("Ok, time still moving forward");
      }
  }

    /**
     * Ten passes, i from 0 to 9, with an empty body; no field changes and nothing is returned, so
     * its only effect is elapsed time.
     */
    public void spin1(){

   for (int i = 0 ; i < 10 ; i++) {} 
}

    /**
     * Same empty loop as spin1.
     */
    public void spin2(){

   for (int i = 0 ; i < 10 ; i++) {} 
}

    public void spin3(){

   for (int i = 0 ; i < 10 ; i++) {} 
}

    public void spin4(){

   for (int i = 0 ; i < 10 ; i++) {} 
}

    public void spin5(){

   for (int i = 0 ; i < 10 ; i++) {} 
}

    public void spin6(){

   for (int i = 0 ; i < 10 ; i++) {} 
}

    public void spin7(){

   // The loop counter is local, so calls never affect each other.
   for (int i = 0 ; i < 10 ; i++) {} 
}

}
