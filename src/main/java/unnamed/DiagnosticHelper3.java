/*
 * Groups stateless utility methods of five kinds: static greeters that print a fixed line to
 * standard output, clock checks that compare successive System.currentTimeMillis readings and
 * print which way time moved, failure methods that end by throwing an unchecked exception,
 * factories for a Date holding the current time, and methods that run a ten-step empty loop. The
 * class has no fields, so no method depends on another having run, and calls can come in any
 * order. Methods of the same kind share one body and differ only in name.
 */
package unnamed;

import java.util.Date;

public class DiagnosticHelper3 {



	/**
	 * Prints "Hello" followed by the line separator; the output is the same for a null, empty or
	 * filled argv, since the body does not touch it.
	 */
	static public void printHello(String[] argv){
		System.out.println("Hello");
	}
	
	/**
	 * Same output as printHello; each greeter down to writeHello prints the same line.
	 */
	static public void sayHello(String[] argv){
		System.out.println("Hello");
	}
	
	static public void displayHello(String[] argv){
		System.out.println("Hello");
	}
	
	static public void showHello(String[] argv){
		System.out.println("Hello");
	}
	
	static public void outputHello(String[] argv){
		System.out.println("Hello");
	}
	
	static public void echoHello(String[] argv){
		System.out.println("Hello");
	}
	
	static public void announceHello(String[] argv){
		System.out.println("Hello");
	}
	
	static public void writeHello(String[] argv){
		System.out.println("Hello");
	}
	
    /**
     * Throws a checked Exception and catches it at once so that it leaves as a RuntimeException
     * wrapping it, which means callers need no throws clause; getMessage on what they catch
     * returns "java.lang.Exception: Failed", because the wrapper takes its message from the
     * cause's toString.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
	
	/**
	 * Takes one start reading, then each comparison makes its own fresh call, so the equality test
	 * uses a third reading. Example: start is 1000, the second read of 1000 fails the < test, the
	 * third read of 1001 fails ==, and the method prints the moving-forward line.
	 */
	public void checkClock(){
		long start=System.currentTimeMillis();
		// True only if the wall clock is set back between the two reads, since currentTimeMillis
		// follows system time rather than a monotonic counter.
		if(System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Same body as checkClock, as are the later methods whose names end in Clock.
	 */
	public void verifyClock(){
		long start=System.currentTimeMillis();
		if(System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void inspectClock(){
		long start=System.currentTimeMillis();
		if(System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void probeClock(){
		long start=System.currentTimeMillis();
		if(System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void testClock(){
		long start=System.currentTimeMillis();
		if(System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Returns a new Date on each call, holding the current time to the millisecond, so a caller
	 * can change it without affecting any other caller.
	 */
	public Date fetchDate(){
		return new Date();
	}
	
	public void examineClock(){
		long start=System.currentTimeMillis();
		if(System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public Date obtainDate(){
		return new Date();
	}
	
    /**
     * Same wrap-and-rethrow as throwFailure; no Failure or Error method in this class returns
     * normally.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
	
	public void assessClock(){
		long start=System.currentTimeMillis();
		if(System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void monitorClock(){
		long start=System.currentTimeMillis();
		if(System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
	
	public Date supplyDate(){
		return new Date();
	}
	
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
	
    public void throwError() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
	
	public void watchClock(){
		long start=System.currentTimeMillis();
		if(System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
    public void raiseError() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
	
    public void signalError() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
	
    public void triggerError() {
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
	
	public void scanClock(){
		long start=System.currentTimeMillis();
		if(System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * The loop body is the empty statement after the header, so the ten iterations only advance i,
	 * and the method returns with nothing changed that a caller can see.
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
	
	public void rest(){
		for(int i=0;i<10;i++);
	}
	
	/**
	 * Same ten-step empty loop as spin, like the other waiting-named methods around it.
	 */
	public void tick(){
		for(int i=0;i<10;i++);
	}
	
	public void yieldCpu(){
		for(int i=0;i<10;i++);
	}
	
}
