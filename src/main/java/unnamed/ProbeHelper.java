/*
 * Collects stateless helpers that print a fixed greeting, compare successive wall-clock readings
 * and print the outcome, build a Date for the current time, end by throwing an unchecked
 * exception, or run an empty ten-step loop. No field exists, so calls share no state and may come
 * in any order. Every method of one kind has the same body as the others of that kind.
 */
package unnamed;

import java.util.Date;

public class ProbeHelper {

			
	/**
	 * Writes "Hello" and a line separator to standard output whatever argv holds, null included,
	 * because the body never looks at it.
	 */
	static public void printGreeting(String[] argv){
		System.out.println("Hello");
	}
	
	/**
	 * Prints the same line as printGreeting, as does each greeter through emitGreeting.
	 */
	static public void sayGreeting(String[] argv){
		System.out.println("Hello");
	}
	
	static public void displayGreeting(String[] argv){
		System.out.println("Hello");
	}
	
	static public void showGreeting(String[] argv){
		System.out.println("Hello");
	}
	
	static public void outputGreeting(String[] argv){
		System.out.println("Hello");
	}
	
	static public void echoGreeting(String[] argv){
		System.out.println("Hello");
	}
	
	static public void announceGreeting(String[] argv){
		System.out.println("Hello");
	}
	
	static public void writeGreeting(String[] argv){
		System.out.println("Hello");
	}
	
	static public void emitGreeting(String[] argv){
		System.out.println("Hello");
	}
	
	/**
	 * The first reading is kept in mark, and the two tests each read the clock again, so the ==
	 * test compares a third value. Example: mark 500, then 500 (not less), then 501 (not equal),
	 * and the forward line is printed even though the second reading matched mark.
	 */
	public void checkTime(){
		long mark=System.currentTimeMillis();
		// Can only hold when the system clock is moved back between reads, since currentTimeMillis
		// reports wall time.
		if(System.currentTimeMillis() < mark){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == mark){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Each call yields a separate Date stamped with the current millisecond, so mutating one
	 * leaves other results untouched.
	 */
	public Date makeDate(){
		return new Date();
	}
	
    /**
     * The checked Exception is caught right away and rethrown inside a RuntimeException, so this
     * method needs no throws clause. The caught wrapper reports "java.lang.Exception: Failed" as
     * its message, taken from the cause's toString.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
	
	/**
	 * Identical to checkTime, like every method here whose name ends in Time.
	 */
	public void verifyTime(){
		long mark=System.currentTimeMillis();
		if(System.currentTimeMillis() < mark){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == mark){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public Date newDate(){
		return new Date();
	}
	
	public void probeTime(){
		long mark=System.currentTimeMillis();
		if(System.currentTimeMillis() < mark){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == mark){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
    /**
     * Ends exactly like throwFailure; none of the Failure or Error methods here returns normally.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
	
	public Date createDate(){
		return new Date();
	}
	
	public void testTime(){
		long mark=System.currentTimeMillis();
		if(System.currentTimeMillis() < mark){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == mark){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public Date buildDate(){
		return new Date();
	}
	
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
	
	public Date obtainDate(){
		return new Date();
	}
	
	public void examineTime(){
		long mark=System.currentTimeMillis();
		if(System.currentTimeMillis() < mark){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == mark){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public Date fetchDate(){
		return new Date();
	}
	
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
	
	public Date supplyDate(){
		return new Date();
	}
	
    public void throwError() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
	
	public void assessTime(){
		long mark=System.currentTimeMillis();
		if(System.currentTimeMillis() < mark){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == mark){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * The semicolon after the loop header is the whole body, so the loop only counts i from 0 to
	 * 10 and leaves no trace when it returns.
	 */
	public void spin(){
		for(int i=0;i<10;i++);
	}
	
	public void pause(){
		for(int i=0;i<10;i++);
	}
	
	public void stall(){
		for(int i=0;i<10;i++);
	}
	
	public void busyWait(){
		for(int i=0;i<10;i++);
	}
	
	public void waitBriefly(){
		for(int i=0;i<10;i++);
	}
	
	public void linger(){
		for(int i=0;i<10;i++);
	}
	
	public void idle(){
		for(int i=0;i<10;i++);
	}
	
	public void dwell(){
		for(int i=0;i<10;i++);
	}
	
	public void hold(){
		for(int i=0;i<10;i++);
	}
	
	public void rest(){
		for(int i=0;i<10;i++);
	}
	
	public void yieldCpu(){
		for(int i=0;i<10;i++);
	}
	
	/**
	 * Another copy of the empty ten-step loop in spin, like each waiting-named method in this
	 * class.
	 */
	public void doNothing(){
		for(int i=0;i<10;i++);
	}
	
	public void tick(){
		for(int i=0;i<10;i++);
	}
	
}
